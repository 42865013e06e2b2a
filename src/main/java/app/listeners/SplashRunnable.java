/*
 * Runnable posted for the splash screen: action 0 sets up ads, and every other action calls
 * navigateNext. For non-premium users, action 0 shows the countdown text, starts one interstitial
 * load, and then either loads a native ad behind a skeleton placeholder or shows a native ad the
 * activity already holds. Premium users skip ads: all pending handler callbacks are cleared and
 * action 2 is posted to navigate after 2000 ms. The adsLoaded and adShown flags on the activity
 * ensure repeated runs start each load at most once.
 */
package app.listeners;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.InterstitialLoadCallback;
import app.callbacks.CallbackDispatcher;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.SplashActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import kotlin.jvm.internal.Intrinsics;

public final class SplashRunnable implements Runnable {
    public final int action;
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                if (!SplashActivity.isPremiumUser) {
                    if (activity.binding != null && activity.binding.countdownText != null) {
                        activity.binding.countdownText.setVisibility(View.VISIBLE);
                    }
                    String adUnitId = activity.getResources().getString(R.string.splash_interstitial);
                    Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
                    // A load starts only when no interstitial is cached in the static field and
                    // none has been started; the flag is set before the asynchronous load, so a
                    // second run while it is pending starts nothing.
                    if (SplashActivity.interstitialAd == null && !activity.adsLoaded) {
                        activity.adsLoaded = true;
                        AdRequest adRequest = new AdRequest.Builder().build();
                        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                        InterstitialAd.load(activity, adUnitId, adRequest, new InterstitialLoadCallback(activity, 2));
                    }
                    String nativeAdUnitId = activity.getString(R.string.native_splash);
                    Intrinsics.checkNotNullExpressionValue(nativeAdUnitId, "getString(...)");
                    if (activity.binding != null && activity.binding.nativeContainer != null) {
                        ((ConstraintLayout) activity.binding.nativeContainer).setVisibility(View.VISIBLE);
                    }
                    // The native ad view stays hidden until an ad is available to bind.
                    if (activity.binding != null && activity.binding.nativeAdView != null) {
                        activity.binding.nativeAdView.setVisibility(View.GONE);
                    }
                    NativeAd nativeAd = activity.nativeAd;
                    // There are three cases: with no ad and no request yet, a load starts; with an
                    // ad already held, it is shown at once; with no ad but a request already made,
                    // the current skeleton state is left as it is.
                    if (nativeAd == null && !activity.adShown) {
                        activity.adShown = true;
                        if (activity.binding != null && activity.binding.skeletonView != null) {
                            activity.binding.skeletonView.setVisibility(View.VISIBLE);
                        }
                        if (activity.binding != null && activity.binding.skeletonView != null) {
                            activity.binding.skeletonView.startLoading();
                        }
                        if (activity.binding != null && activity.binding.nativeAdView != null) {
                            activity.binding.nativeAdView.setVisibility(View.GONE);
                        }
                        // CallbackDispatcher with index 9 receives the loaded native ad and
                        // AdEventListener with index 5 receives load events; custom mute is
                        // requested and the AdChoices icon is placed top right.
                        AdLoader adLoader = new AdLoader.Builder(activity, nativeAdUnitId).forNativeAd(new CallbackDispatcher(activity, 9)).withAdListener(new AdEventListener(activity, 5)).withNativeAdOptions(new NativeAdOptions.Builder().setRequestCustomMuteThisAd(true).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()).build();
                        Intrinsics.checkNotNullExpressionValue(adLoader, "build(...)");
                        adLoader.loadAd(new AdRequest.Builder().build());
                    } else if (nativeAd != null) {
                        if (activity.binding != null && activity.binding.skeletonView != null) {
                            activity.binding.skeletonView.stopLoading();
                        }
                        if (activity.binding != null && activity.binding.skeletonView != null) {
                            activity.binding.skeletonView.setVisibility(View.GONE);
                        }
                        if (activity.binding != null && activity.binding.nativeAdView != null) {
                            activity.binding.nativeAdView.setNativeAd(activity.nativeAd);
                        }
                        if (activity.binding != null && activity.binding.nativeAdView != null) {
                            activity.binding.nativeAdView.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (activity.binding != null && activity.binding.countdownText != null) {
                        activity.binding.countdownText.setVisibility(View.GONE);
                    }
                    if (activity.handler != null) {
                        // A null token removes every pending callback and message on the handler,
                        // so only the delayed navigation posted below remains.
                        activity.handler.removeCallbacksAndMessages(null);
                    }
                    if (activity.handler != null) {
                        // Action 2 calls navigateNext once the 2000 ms delay has passed.
                        activity.handler.postDelayed(new SplashRunnable(activity, 2), 2000L);
                    }
                    if (activity.binding != null && activity.binding.countdownText != null) {
                        // The text ends up INVISIBLE, which keeps its layout space while hidden,
                        // unlike the GONE set just above.
                        activity.binding.countdownText.setVisibility(View.INVISIBLE);
                    }
                }
                return;
            case 1:
                boolean unused = SplashActivity.isPremiumUser;
                // Actions 1, 2 and 3, and any other value, all end in navigateNext; the premium
                // flag read above does not change that.
                activity.navigateNext();
                return;
            case 2:
                boolean unused2 = SplashActivity.isPremiumUser;
                activity.navigateNext();
                return;
            case 3:
                activity.navigateNext();
                return;
            default:
                activity.navigateNext();
        }
    }
}
