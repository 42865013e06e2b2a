/*
 * A deferred step that closes the manager's loading dialog and then shows a stored interstitial.
 * Index 0 uses firstAd and any other index uses secondAd. When the chosen ad is null, onDone is
 * invoked at once so the caller proceeds without an ad; otherwise onDone is handed to showAd
 * together with the ad.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function0;

public final class InterstitialShowTask implements Runnable {
    public final int index;
    public final InterstitialManager manager;
    public final Function0 onDone;
    public final Activity activity;

    public InterstitialShowTask(InterstitialManager manager, Function0 onDone, Activity activity, int index) {
        this.index = index;
        this.manager = manager;
        this.onDone = onDone;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (index) {
            case 0:
                // The dialog is dismissed before the null check, so it closes whether or not an ad
                // is shown.
                manager.dismissLoadingDialog();
                InterstitialAd ad = InterstitialManager.firstAd;
                if (ad != null) {
                    manager.showAd(activity, onDone, ad);
                } else {
                    onDone.invoke();
                }
                return;
            default:
                manager.dismissLoadingDialog();
                ad = InterstitialManager.secondAd;
                if (ad != null) {
                    manager.showAd(activity, onDone, ad);
                } else {
                    onDone.invoke();
                }
                return;
        }
    }
}
