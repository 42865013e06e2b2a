/*
 * Starts the banner ad load once layout has first completed, so the manager's getAdSize runs after
 * the view is laid out. The manager's adRequested flag limits this to one load per manager, even
 * though global layout callbacks repeat. The "simple" placement sends a plain request and attaches
 * BannerListener kind 1. Any other placement sends a request carrying collapsible=bottom extras
 * through the AdMob adapter and attaches kind 0. If googleBannerAdView is null at any step, the
 * Kotlin uninitialized-property exception is thrown.
 */
package ads;

import android.os.Bundle;
import android.view.ViewTreeObserver;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

import kotlin.jvm.internal.Intrinsics;

public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BannerManager manager;
    public final String placement;

    public BannerLayoutListener(BannerManager manager, String placement) {
        this.manager = manager;
        this.placement = placement;
    }

    @Override
    public void onGlobalLayout() {
        if (this.manager.adRequested) {
            return;
        }

        // The flag is set before loading, so layout passes triggered while the banner loads return
        // at the check above.
        this.manager.adRequested = true;
        if (Intrinsics.areEqual(this.placement, "simple")) {
            AdSize adSize = this.manager.getAdSize();
            BaseAdView googleBannerAdView = this.manager.googleBannerAdView;
            if (googleBannerAdView != null) {
                googleBannerAdView.setAdSize(adSize);
                // This bundle is never attached to the request, so the "simple" banner carries no
                // network extras.
                new Bundle().putString("collapsible", "bottom");
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                googleBannerAdView = this.manager.googleBannerAdView;
                if (googleBannerAdView != null) {
                    googleBannerAdView.loadAd(adRequest);
                    googleBannerAdView = this.manager.googleBannerAdView;
                    if (googleBannerAdView != null) {
                        // The listener is attached after loadAd on the same view instance re-read
                        // from the manager.
                        googleBannerAdView.setAdListener(new BannerListener(this.manager, 1));
                        return;
                    }
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("googleBannerAdView");
            return;
        }
        AdSize adSize = this.manager.getAdSize();
        BaseAdView googleBannerAdView = this.manager.googleBannerAdView;
        if (googleBannerAdView != null) {
            googleBannerAdView.setAdSize(adSize);
            Bundle bundle = new Bundle();
            bundle.putString("collapsible", "bottom");
            // addNetworkExtrasBundle ties the collapsible=bottom setting to the AdMob adapter, so
            // that adapter receives it with the request.
            AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
            Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
            googleBannerAdView = this.manager.googleBannerAdView;
            if (googleBannerAdView != null) {
                googleBannerAdView.loadAd(adRequest);
                googleBannerAdView = this.manager.googleBannerAdView;
                if (googleBannerAdView != null) {
                    googleBannerAdView.setAdListener(new BannerListener(this.manager, 0));
                    return;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("googleBannerAdView");
            return;
        }
        // throwUninitializedPropertyAccessException always throws, so the returns that follow the
        // other two calls are never reached.
        Intrinsics.throwUninitializedPropertyAccessException("googleBannerAdView");
    }
}
