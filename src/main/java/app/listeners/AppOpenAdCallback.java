/*
 * Handles full-screen ad events for two owners, picked by type: 0 serves PremiumActivity and any
 * other value serves AppOpenManager. For type 0, dismissal and show failure both clear
 * GhostDetectorController.isAdShowing and the static SplashActivity.interstitialAd, then call
 * navigateToMain on the activity. For other types, the same two events clear the manager's ad and
 * the static AppOpenManager.isShowing, then call fetchAd. Click, impression and showed events only
 * log or defer to FullScreenContentCallback.
 */
package app.listeners;

import android.util.Log;

import ads.AppOpenManager;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.GhostDetectorController;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.PremiumActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdCallback extends FullScreenContentCallback {
    /**
     * 0 means target is a PremiumActivity. Any other value means it is an AppOpenManager.
     */
    public final int type;
    public final Object target;

    public AppOpenAdCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAdClicked() {
        switch (type) {
            case 0: {
                Log.d("Ad-123", "Ad was clicked.");
                return;
            }
            default: {
                super.onAdClicked();
                return;
            }
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (type) {
            // Dismissal and show failure run the same steps for type 0, so the premium screen
            // calls navigateToMain whether or not the ad was seen.
            case 0: {
                Log.d("ContentValues", "Ad dismissed fullscreen content.");
                GhostDetectorController.isAdShowing = false;
                SplashActivity.interstitialAd = null;
                PremiumActivity activity = (PremiumActivity) target;
                activity.navigateToMain();
                return;
            }
            default: {
                AppOpenManager manager = (AppOpenManager) target;
                // ad and isShowing are reset before fetchAd is called, so fetchAd runs with no
                // held ad and no show marked as in progress.
                manager.ad = null;
                AppOpenManager.isShowing = false;
                Log.d("AppOpenManager", "onAdDismissedFullScreenContent.");
                manager.fetchAd();
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        switch (type) {
            case 0: {
                // Throws when error is null, before any state is reset.
                Intrinsics.checkNotNullParameter(error, "p0");
                Log.e("Ad-123", "Ad failed to show fullscreen content.");
                GhostDetectorController.isAdShowing = false;
                SplashActivity.interstitialAd = null;
                PremiumActivity activity = (PremiumActivity) target;
                activity.navigateToMain();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(error, "adError");
                AppOpenManager manager = (AppOpenManager) target;
                manager.ad = null;
                AppOpenManager.isShowing = false;
                Log.d("AppOpenManager", "onAdFailedToShowFullScreenContent: " + error.getMessage());
                manager.fetchAd();
                return;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        switch (type) {
            case 0: {
                Log.d("Ad-123", "Ad recorded an impression.");
                return;
            }
            default: {
                super.onAdImpression();
                return;
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (type) {
            case 0: {
                Log.d("Ad-123", "Ad showed fullscreen content.");
                return;
            }
            default: {
                Log.d("AppOpenManager", "onAdShowedFullScreenContent.");
                return;
            }
        }
    }
}
