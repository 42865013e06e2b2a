// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): AppOpenAd and its AppOpenAdLoadCallback.
// load (the overload with an orientation) answers on the main looper: an empty ad unit id fails with a LoadAdError
// (code 1), any other id loads an ad. show posts onAdShowedFullScreenContent, then onAdDismissedFullScreenContent, to the
// callback set at that time; a second show of the same ad fails.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdStandIn;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAd {
    private final FullScreenAdStandIn ad = new FullScreenAdStandIn();

    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation, AppOpenAdLoadCallback loadCallback) {
        FullScreenAdStandIn.load(adUnitId, loadCallback, new AppOpenAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        ad.setCallback(callback);
    }

    public void show(Activity activity) {
        ad.show(null);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
