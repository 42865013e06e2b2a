// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): MobileAds. Loads are answered locally by the
// other stand-ins, so there is nothing to start.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
