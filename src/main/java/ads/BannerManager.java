package ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.SplashActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.firebase.RemoteDetailSettings;

/**
 * One screen's banner: the ad view goes into container, adsLayout (holding the container) shows
 * once the ad has loaded and loadingLayout covers the wait.
 */
public final class BannerManager {
    public final Activity activity;
    public final FrameLayout container;
    public final LinearLayout adsLayout;
    public final ViewGroup loadingLayout;
    public boolean adRequested;
    public BaseAdView googleBannerAdView;

    public BannerManager(Activity activity, FrameLayout container, LinearLayout adsLayout, ViewGroup loadingLayout) {
        this.activity = activity;
        this.container = container;
        this.adsLayout = adsLayout;
        this.loadingLayout = loadingLayout;
    }

    /** Puts a banner for adUnitId in the container; it loads on the next layout ("simple" or collapsible). */
    public void loadBanner(String adUnitId, String placement) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        googleBannerAdView = adView;
        container.removeAllViews();
        container.addView(adView);
        container.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this, placement));
    }

    /** An adaptive banner as wide as the container, or the screen before it is measured. */
    public AdSize getAdSize() {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float width = container.getWidth() > 0 ? container.getWidth() : metrics.widthPixels;
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width / metrics.density));
    }

    /**
     * The banner area of a screen as its remote entry says: hidden for premium users or when the
     * entry is off, else a banner ("down" gives a simple one, other locations a collapsible one).
     */
    public static void setUp(Activity activity, RemoteDetailSettings banner, View adsArea, FrameLayout container,
            LinearLayout adsLayout, ViewGroup loadingLayout) {
        if (SplashActivity.isPremiumUser || banner == null || !banner.getValue()) {
            adsArea.setVisibility(View.GONE);
            return;
        }
        adsArea.setVisibility(View.VISIBLE);
        adsLayout.setVisibility(View.VISIBLE);
        new BannerManager(activity, container, adsLayout, loadingLayout)
                .loadBanner(banner.getKey(), "down".equals(banner.getLocation()) ? "simple" : "collapsable");
    }
}
