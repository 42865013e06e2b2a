// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): LoadAdError, why an ad load failed.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
