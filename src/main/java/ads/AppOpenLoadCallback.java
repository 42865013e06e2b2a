/*
 * Receives the outcome of an app-open ad load and writes it back into the owning AppOpenManager. A
 * loaded ad is stored with its load timestamp. Either outcome clears the manager's loading flag,
 * so that a later fetchAd can issue a new request.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager owner;

    public AppOpenLoadCallback(AppOpenManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Log.e("error", loadAdError.getMessage());
        owner.isLoading = false;
        Log.d("AppOpenManager", "App Open Ad Failed");
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        Intrinsics.checkNotNullParameter(appOpenAd, "appOpenAd");
        owner.ad = appOpenAd;
        // The timestamp in epoch milliseconds is what AppOpenManager compares against its
        // four-hour freshness limit of 14400000 ms.
        owner.loadTime = new Date().getTime();
        owner.isLoading = false;
        Log.d("AppOpenManager", "App Open Ad Loaded");
    }
}
