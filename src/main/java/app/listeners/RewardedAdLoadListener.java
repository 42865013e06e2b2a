/*
 * Load callback for the rewarded ad requested from MainActivity. Either outcome first dismisses
 * adLoadingDialog if one is present. On failure it logs the message, shows a short toast and
 * clears rewardedAd. On success it stores the ad, shows it at once and attaches the full-screen
 * callback that acts on dismissal.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.MainActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;
import app.callbacks.CallbackDispatcher;
import kotlin.jvm.internal.Ref;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {

    public final MainActivity activity;

    public RewardedAdLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(adError, "adError");
        // String.valueOf turns a null message into the text "null" instead of passing null to
        // Log.d.
        Log.d("RewardedAd", String.valueOf(adError.getMessage()));
        Dialog dialog = activity.adLoadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Toast.makeText(activity, activity.getString(R.string.the_rewarded_ad_wasn_t_ready_yet), Toast.LENGTH_SHORT).show();
        activity.rewardedAd = null;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d("RewardedAd", "Ad was loaded.");
        Dialog dialog = activity.adLoadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.rewardedAd = ad;
        // A new reward flag (Ref.BooleanRef) per load is shared by the earned listener and the full-screen callback,
        // which reads it on dismissal to decide whether to open the feature.
        Ref.BooleanRef rewardFlag = new Ref.BooleanRef();
        ad.show(activity, new CallbackDispatcher(rewardFlag, 8));
        // The field is read back instead of using ad, so the callback is attached only if
        // rewardedAd is still set when show returns.
        RewardedAd rewardedAd = activity.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new AdFullScreenCallback(rewardFlag, activity));
        }
    }
}
