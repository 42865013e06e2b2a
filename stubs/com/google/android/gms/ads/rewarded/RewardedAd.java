// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): RewardedAd.
// load answers on the main looper: an empty ad unit id fails with a LoadAdError (code 1), any other id loads an ad.
// show posts onAdShowedFullScreenContent, then the reward to the OnUserEarnedRewardListener, then
// onAdDismissedFullScreenContent (to the callback set at that time); a second show of the same ad fails.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdStandIn;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private final FullScreenAdStandIn ad = new FullScreenAdStandIn();

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        FullScreenAdStandIn.load(adUnitId, loadCallback, new RewardedAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        ad.setCallback(callback);
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        ad.show(() -> rewardListener.onUserEarnedReward(new RewardItem() {
        }));
    }
}
