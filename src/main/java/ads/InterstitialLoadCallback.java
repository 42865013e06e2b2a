/*
 * One load callback class serves three interstitial loaders, chosen by kind. Kind 0 fills
 * InterstitialManager.secondAd, kind 1 fills firstAd, and any other value treats target as a
 * SplashActivity. onAdLoaded forwards every kind to handleLoaded. On failure, kinds 0 and 1 only
 * clear the shared loading flag, with kind 1 also clearing the global ad-showing flag. The splash
 * kind instead drops the ad and navigates on at once. For the splash, a successful load cancels
 * pending handler work and schedules the next step after a delay that depends on whether a native
 * ad is ready.
 */
package ads;

import android.os.Handler;
import android.util.Log;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.GhostDetectorController;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.SplashActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.SplashRunnable;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Selects the branch in both callbacks; a value other than 0 or 1 requires target to be a
     * SplashActivity, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public InterstitialLoadCallback(Object owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

    public void handleLoaded(InterstitialAd ad) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(ad, "interstitialAd");
                InterstitialManager.secondAd = ad;
                InterstitialManager.isLoading = false;
                // The unused getClass() call only dereferences target, throwing
                // NullPointerException if it is null.
                this.target.getClass();
                Log.d("interadd", "loadAd: ==========adloded");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(ad, "interstitialAd");
                InterstitialManager.firstAd = ad;
                InterstitialManager.isLoading = false;
                this.target.getClass();
                Log.d("interadd", "loadAd: ==========adloded");
                return;
            default:
                Intrinsics.checkNotNullParameter(ad, "interstitialAd");
                Log.d("Ad-123", "Ad was loaded.");
                SplashActivity splashActivity = (SplashActivity) target;
                splashActivity.getClass();
                SplashActivity.interstitialAd = ad;
                // adsLoaded is set false on both load success and failure for the splash.
                splashActivity.adsLoaded = false;
                Handler handler = splashActivity.handler;
                if (handler != null) {
                    // Passing null removes every pending runnable and message on this handler, so
                    // only the step posted below remains scheduled.
                    handler.removeCallbacksAndMessages(null);
                }
                // With a native ad already present, SplashRunnable kind 3 runs after 2000 ms;
                // without one, kind 4 runs after 4000 ms.
                if (splashActivity.nativeAd != null) {
                    Handler handler1 = splashActivity.handler;
                    if (handler1 != null) {
                        handler1.postDelayed(new SplashRunnable(splashActivity, 3), 2000L);
                    }
                } else {
                    Handler handler1 = splashActivity.handler;
                    if (handler1 != null) {
                        handler1.postDelayed(new SplashRunnable(splashActivity, 4), 4000L);
                    }
                }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adError, "adError");
                InterstitialManager.isLoading = false;
                this.target.getClass();
                Log.d("interadd", "loadAd: ==========" + adError.getMessage());
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adError, "adError");
                GhostDetectorController.isAdShowing = false;
                InterstitialManager.isLoading = false;
                this.target.getClass();
                Log.d("interadd", "loadAd: ==========" + adError.getMessage());
                return;
            default:
                Intrinsics.checkNotNullParameter(adError, "adError");
                String message = adError.toString();
                if (message != null) {
                    Log.d("Ad-123", message);
                }
                SplashActivity splashActivity = (SplashActivity) target;
                splashActivity.getClass();
                SplashActivity.interstitialAd = null;
                splashActivity.adsLoaded = false;
                Handler handler = splashActivity.handler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                // Nulling the handler after clearing it means later splash callbacks skip their
                // posts, since they check for null; navigateNext then continues without an
                // interstitial.
                splashActivity.handler = null;
                splashActivity.navigateNext();
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd response) {
        // All three cases make the same call; handleLoaded does the real branching on kind.
        switch (kind) {
            case 0:
                handleLoaded(response);
                break;
            case 1:
                handleLoaded(response);
                break;
            default:
                handleLoaded(response);
        }
    }
}
