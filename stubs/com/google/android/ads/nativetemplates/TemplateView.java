// Stand-in for TemplateView of Google's AdMob native-templates source module (not published; the app's copy adds the
// static CTA colour `ctaColor`): a view that shows a native ad's headline and call-to-action.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    /** Call-to-action colour as a hex string ("#08BCFF"), set by the screens before inflation; null keeps the default. */
    public static String ctaColor;

    private final TextView headlineView;
    private final TextView callToActionView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        headlineView = new TextView(context);
        callToActionView = new TextView(context);
        column.addView(headlineView);
        column.addView(callToActionView);
        addView(column);
    }

    /** The stand-in draws its own plain look, so the template style is not kept. */
    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(NativeAd nativeAd) {
        headlineView.setText(nativeAd.getHeadline());
        callToActionView.setText(nativeAd.getCallToAction());
        if (ctaColor != null) {
            try {
                callToActionView.setBackgroundColor(Color.parseColor(ctaColor));
            } catch (IllegalArgumentException e) {
                // Not a colour: the call-to-action keeps its default look.
            }
        }
    }
}
