// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): RewardItem, the reward a rewarded ad grants.
// The app reads none of its fields.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
