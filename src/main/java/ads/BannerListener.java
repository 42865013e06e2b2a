package ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Swaps a banner's loading placeholder for the ad, or hides the banner area when no ad comes. */
public final class BannerListener extends AdListener {
    public final BannerManager manager;

    public BannerListener(BannerManager manager, int kind) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded() {
        manager.loadingLayout.setVisibility(View.GONE);
        manager.adsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        manager.loadingLayout.setVisibility(View.GONE);
        manager.adsLayout.setVisibility(View.GONE);
    }
}
