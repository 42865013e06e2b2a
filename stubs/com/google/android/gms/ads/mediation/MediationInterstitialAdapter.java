// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): MediationInterstitialAdapter, the adapter
// type a MediationInterstitialListener reports for.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
