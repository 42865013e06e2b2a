/*
 * Receives full-screen ad lifecycle events and routes each one by the type fixed at construction.
 * Type 0 is built on the rewarded-ad load path with a shared reward flag and MainActivity. It logs
 * events and, on dismissal, opens the "emf" target only if the flag was set, then drops the
 * activity's ad reference. Type 1 forwards open and close events to a mediation interstitial
 * listener with its adapter, and its other events fall to the base class.
 */
package app.listeners;

import android.util.Log;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.MainActivity;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Full-screen callback with two uses. Type 0 serves MainActivity's rewarded ad, with adapter
 * holding the reward flag (a Ref.BooleanRef) and listener the activity. Type 1 forwards to a mediation listener.
 * Fields are cast by type, so the constructor fixes their meaning.
 */
public final class AdFullScreenCallback extends FullScreenContentCallback {

    /**
     * Either 0 or 1, set only by the constructor chosen; every callback switches on it and treats
     * any non-zero value as the mediation case.
     */
    public final int type;
    public final Object adapter;
    public final Object listener;

    /**
     * Called from RewardedAdLoadListener.onAdLoaded with the same BooleanRef handed to the
     * CallbackDispatcher there, so any change that dispatcher makes to element is visible here.
     */
    public AdFullScreenCallback(Ref.BooleanRef rewardFlag, MainActivity activity) {
        this.type = 0;
        this.adapter = rewardFlag;
        this.listener = activity;
    }

    @Override
    public final void onAdClicked() {
        switch (this.type) {
            case 0:
                Log.d("RewardedAd", "Ad was clicked.");
                break;
            default:
                super.onAdClicked();
                break;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.type) {
            case 0:
                Log.d("RewardedAd", "Ad dismissed fullscreen content.");
                // The flag is read only now, at dismissal, so navigation happens after the ad is
                // gone; false, the BooleanRef default, skips navigation. Either way rewardedAd is
                // cleared afterwards, so a later request must load a new ad.
                if (((Ref.BooleanRef) this.adapter).element) {
                    MainActivity mainActivity = (MainActivity) this.listener;
                    mainActivity.navigationTarget = "emf";
                    mainActivity.navigateToTarget();
                }
                ((MainActivity) this.listener).rewardedAd = null;
                break;
            default:
                ((MediationInterstitialListener) this.listener).onAdClosed((AbstractAdViewAdapter) this.adapter);
                break;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.type) {
            case 0:
                // Only the type 0 path rejects a null error; both paths then defer to the base
                // class.
                Intrinsics.checkNotNullParameter(adError, "p0");
                super.onAdFailedToShowFullScreenContent(adError);
                break;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                break;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.type) {
            case 0:
                Log.d("RewardedAd", "Ad recorded an impression.");
                break;
            default:
                super.onAdImpression();
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.type) {
            case 0:
                Log.d("RewardedAd", "Ad showed fullscreen content.");
                break;
            default:
                ((MediationInterstitialListener) this.listener).onAdOpened((AbstractAdViewAdapter) this.adapter);
                break;
        }
    }

    /**
     * Mediation form: dismissal maps to onAdClosed and showing maps to onAdOpened, each passing
     * the adapter, while click and impression go only to the base class.
     */
    public AdFullScreenCallback(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        this.type = 1;
        this.adapter = abstractAdViewAdapter;
        this.listener = mediationInterstitialListener;
    }
}
