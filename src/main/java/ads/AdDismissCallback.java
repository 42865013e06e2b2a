/*
 * Ends an interstitial's turn the same way whether the ad was dismissed or failed to show. The
 * shared ad state in InterstitialManager and the app-wide isAdShowing flag are reset, the second
 * slot reloads, and only then does the caller's pending action run.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.GhostDetectorController;

import kotlin.jvm.functions.Function0;

/**
 * Closes an interstitial's turn: the shown ad is used up, the second slot starts counting again
 * and preloads its next ad, and the caller's action runs.
 */
public final class AdDismissCallback extends FullScreenContentCallback {
    public final InterstitialManager manager;
    public final Function0 callback;
    public final Activity activity;

    public AdDismissCallback(InterstitialManager manager, Function0 callback, Activity activity) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        finish();
    }

    private void finish() {
        GhostDetectorController.isAdShowing = false;
        InterstitialManager.firstAd = null;
        InterstitialManager.secondAd = null;
        InterstitialManager.secondClickCount = 1;
        if (InterstitialManager.secondClickLimit > 0) {
            manager.loadSecondAd(activity, InterstitialManager.secondAdId);
        }
        // The pending action runs after the reset, so whatever it opens starts with isAdShowing
        // false and no ad held in either slot.
        callback.invoke();
    }
}
