// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): AdMobAdapter, the class whose network-extras
// bundle carries AdMob settings such as a collapsible banner.
package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdMobAdapter extends AbstractAdViewAdapter {
}
