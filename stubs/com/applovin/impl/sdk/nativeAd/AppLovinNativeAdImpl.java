// Stand-in for AppLovin's native-ad field reader, folded into the app by R8; the AppLovin SDK is not part of this app, so no ad data exists.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.tl;

public final class AppLovinNativeAdImpl {
    private AppLovinNativeAdImpl() {
    }

    public static Object x(tl ad) {
        return null;
    }
}
