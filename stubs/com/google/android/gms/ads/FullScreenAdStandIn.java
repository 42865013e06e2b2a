// Stand-in helper, no class of the Google Mobile Ads SDK: the load and show logic that the InterstitialAd, RewardedAd and
// AppOpenAd stand-ins share (public only because they live in other packages).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class FullScreenAdStandIn {
    private FullScreenContentCallback callback;
    private boolean shown;

    /** Answers on the main looper: an empty ad unit id fails with a LoadAdError (code 1), any other id loads ad. */
    public static <T> void load(String adUnitId, AdLoadCallback<T> loadCallback, T ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit ID.", "com.google.android.gms.ads"));
            } else {
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    public void setCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Posts onAdShowedFullScreenContent, then beforeDismiss (if any) and onAdDismissedFullScreenContent, each to the
     * callback set at that time; a second show fails with onAdFailedToShowFullScreenContent.
     */
    public void show(Runnable beforeDismiss) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            FullScreenContentCallback current = callback;
            if (shown) {
                if (current != null) {
                    current.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
                return;
            }
            shown = true;
            if (current != null) {
                current.onAdShowedFullScreenContent();
            }
            main.post(() -> {
                if (beforeDismiss != null) {
                    beforeDismiss.run();
                }
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            });
        });
    }
}
