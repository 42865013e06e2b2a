// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): NativeAd, the assets a native template shows.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getCallToAction();

    /** Frees what the ad holds; a stand-in ad holds nothing more than its texts. */
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
