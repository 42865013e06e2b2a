// Stand-in for NativeTemplateStyle of Google's AdMob native-templates source module (not published): the look a
// TemplateView applies. The app only builds the default style, which changes nothing.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
    private NativeTemplateStyle() {
    }

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
