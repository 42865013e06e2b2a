/*
 * Runs timed steps for the premium screen that read and change PremiumActivity's fields:
 * canShowAd, the binding's close icon and adDialog, plus the interstitial held in
 * SplashActivity.interstitialAd.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.GhostDetectorController;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.PremiumActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.SplashActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import databinding.PremiumActivityBinding;

/**
 * Action 0 lets back through again and shows the close icon. Other actions close the ad dialog
 * and then show the interstitial or carry on.
 */
public final class PremiumAdRunnable implements Runnable {
    public final PremiumActivity premiumActivity;
    public final int action;

    public PremiumAdRunnable(PremiumActivity premiumActivity, int action) {
        this.action = action;
        this.premiumActivity = premiumActivity;

    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                premiumActivity.canShowAd = true;
                PremiumActivityBinding binding = premiumActivity.binding;
                // A missing binding or icon leaves the icon hidden, but canShowAd is still set.
                if (binding != null) {
                    ImageView closeButton = binding.close;
                    if (closeButton != null) {
                        closeButton.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                PremiumActivity activity = premiumActivity;
                // The dialog is dismissed only while the activity is alive; dismissing a dialog
                // whose window is already gone can throw.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Dialog dialog = activity.adDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                if (SplashActivity.interstitialAd != null) {
                    // isAdShowing is raised before show() so other code that checks it sees the ad
                    // as showing from the start.
                    GhostDetectorController.isAdShowing = true;
                    InterstitialAd ad = SplashActivity.interstitialAd;
                    if (ad != null) {
                        ad.show(activity);
                    }
                    // The field is read again rather than reusing ad; the full-screen callback is
                    // attached after show() is called.
                    InterstitialAd loadedAd = SplashActivity.interstitialAd;
                    if (loadedAd != null) {
                        loadedAd.setFullScreenContentCallback(new AppOpenAdCallback(activity, 0));
                    }
                } else {
                    // With no interstitial loaded, the flow goes straight on through
                    // navigateToMain.
                    activity.navigateToMain();
                }
                break;

        }
    }
}
