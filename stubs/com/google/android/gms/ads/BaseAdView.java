// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): BaseAdView, the banner view behind AdView.
// loadAd answers on the main looper: an empty ad unit id fails with a LoadAdError (code 1), any other id shows a
// "Test Ad" label at the ad size's height and calls AdListener.onAdLoaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class BaseAdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (adSize == null) {
            throw new IllegalStateException("The ad size must be set before loadAd is called.");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (listener != null) {
                    listener.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit ID.", "com.google.android.gms.ads"));
                }
                return;
            }
            if (getChildCount() == 0) {
                TextView label = new TextView(getContext());
                label.setText("Test Ad");
                label.setGravity(Gravity.CENTER);
                addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            setMinimumHeight(Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density));
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
