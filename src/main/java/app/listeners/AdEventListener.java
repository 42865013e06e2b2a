/*
 * Sends native-ad load, click and impression events from the Google Mobile Ads SDK back to the
 * screen that asked for the ad, so one class serves several screens. The type given at
 * construction picks the screen and how target is cast: 0 EMFDetectActivity, 1 IntroActivity, 2
 * LanguageActivity, 3 MainActivity, 4 PrivacyActivity, 5 SplashActivity, and any other value
 * ExitBottomSheet. A failed load resets that screen's request flags and hides or swaps its ad
 * views. An impression clears the screen's reference to the shown ad. The listener writes the
 * screens' fields and views directly, so those fields are state it shares with each screen.
 */
package app.listeners;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;
import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import databinding.ActivityMainBinding;
import databinding.ActivityPrivacyBinding;
import databinding.ActivitySplashBinding;
import databinding.FragmentExitBottomBinding;
import databinding.IntroViews;
import databinding.ActivityLanguageBinding;
import databinding.ActivityEmfdetectBinding;
import app.media.ui.ExitBottomSheet;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.EMFDetectActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.IntroActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.LanguageActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.MainActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.PrivacyActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.SplashActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

/**
 * A type with no case of its own falls to the default branch. In onAdFailedToLoad and
 * onAdImpression that branch casts target to ExitBottomSheet, so any other target there throws
 * ClassCastException.
 */
public final class AdEventListener extends AdListener {
    /**
     * Final, so one instance keeps serving the same screen. It must match target's runtime class,
     * because each branch casts without checking.
     */
    public final int type;
    /**
     * Held as Object and cast in each branch. Type 3's impression branch does not read it, because
     * MainActivity keeps its ad in a static field.
     */
    public final Object target;

    /**
     * Nothing is checked here. A mismatched target and type only fail later, when an event arrives
     * and the branch casts target.
     */
    public AdEventListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Each branch only calls AdListener's own onAdClicked, so a click changes no screen state for
     * any type.
     */
    @Override
    public final void onAdClicked() {
        switch (type) {
            case 0: {
                super.onAdClicked();
                return;
            }
            case 1: {
                super.onAdClicked();
                return;
            }
            case 2: {
                super.onAdClicked();
                return;
            }
            case 5: {
                super.onAdClicked();
                return;
            }
            default: {
                super.onAdClicked();
                return;
            }
        }
    }

    /**
     * On a failed load each branch first clears its loading flag so a later request can start. It
     * then drops the held ad and hides the ad views so no empty slot remains. The
     * binding and each view are null-checked separately, so a failure that arrives while the
     * layout is unbound only updates the flags.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (type) {
            case 0: {
                // Throws when the SDK passes a null error, before any flag or view is touched.
                Intrinsics.checkNotNullParameter(adError, "adError");
                Log.d("Ad-123", "Ad load failed");
                EMFDetectActivity activity = (EMFDetectActivity) target;
                activity.adRequested = false;
                activity.nativeAd = null;
                ActivityEmfdetectBinding binding = activity.binding;
                if (binding != null) {
                    SkeletonRelativeLayout layout = binding.skeletonLayout;
                    if (layout != null) {
                        layout.stopLoading();
                    }
                }
                ActivityEmfdetectBinding binding1 = activity.binding;
                if (binding1 != null) {
                    View container = binding1.adContainer;
                    if (container != null) {
                        // The views are set to GONE rather than INVISIBLE, so the hidden
                        // containers also stop taking layout space.
                        container.setVisibility(View.GONE);
                    }
                }
                ActivityEmfdetectBinding binding2 = activity.binding;
                if (binding2 != null) {
                    View container2 = binding2.nativeContainer;
                    if (container2 != null) {
                        container2.setVisibility(View.GONE);
                    }
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(adError, "adError");
                Log.d("Ad-123", "Ad load failed");
                IntroActivity activity = (IntroActivity) target;
                activity.adRequested = false;
                // Only this type also resets adLoaded, so the failed ad is not reported as ready.
                activity.adLoaded = false;
                activity.nativeAd = null;
                IntroViews views = activity.binding;
                if (views != null) {
                    // The skeleton field is cast to SkeletonRelativeLayout, so the intro layout
                    // must use that class there or the cast throws.
                    SkeletonRelativeLayout layout = (SkeletonRelativeLayout) views.skeletonLayout;
                    if (layout != null) {
                        layout.stopLoading();
                    }
                }
                IntroViews views1 = activity.binding;
                if (views1 != null) {
                    // After the skeleton stops, three intro views are hidden: the template,
                    // adContainer and the adLayout around them.
                    TemplateView templateView = views1.templateView;
                    if (templateView != null) {
                        templateView.setVisibility(View.GONE);
                    }
                }
                IntroViews views2 = activity.binding;
                if (views2 != null) {
                    View container = views2.adContainer;
                    if (container != null) {
                        container.setVisibility(View.GONE);
                    }
                }
                IntroViews views3 = activity.binding;
                if (views3 != null) {
                    ConstraintLayout constraint = views3.adLayout;
                    if (constraint != null) {
                        constraint.setVisibility(View.GONE);
                    }
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(adError, "adError");
                Log.d("Ad-123", "Ad load failed");
                LanguageActivity activity = (LanguageActivity) target;
                // The language screen resets adRequested but has no adLoaded flag to clear here.
                activity.adRequested = false;
                activity.nativeAd = null;
                ActivityLanguageBinding binding = activity.binding;
                if (binding != null) {
                    // The language screen's skeleton is a SkeletonConstraintLayout and is read
                    // from the binding without a cast.
                    SkeletonConstraintLayout layout = binding.skeletonLayout;
                    if (layout != null) {
                        layout.stopLoading();
                    }
                }
                ActivityLanguageBinding binding1 = activity.binding;
                if (binding1 != null) {
                    // Unlike types 0, 1 and 5, this branch also hides the skeleton view itself
                    // after stopping it.
                    View view = binding1.skeletonLayout;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
                ActivityLanguageBinding binding2 = activity.binding;
                if (binding2 != null) {
                    View view = binding2.nativeContainer;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(adError, "adError");
                Log.d("Ad-123", "Ad load failed");
                // Type 3 clears the static MainActivity.nativeAd before casting target. Unlike
                // types 0, 1, 2 and 5, it resets no request flag on the activity.
                MainActivity.nativeAd = null;
                MainActivity activity = (MainActivity) target;
                ActivityMainBinding holder = activity.mainViews;
                if (holder != null) {
                    View fallback = holder.adholder;
                    if (fallback != null) {
                        // Type 3 shows a fallback view where the ad container was.
                        fallback.setVisibility(View.VISIBLE);
                    }
                }
                ActivityMainBinding holder1 = activity.mainViews;
                if (holder1 != null) {
                    View container = holder1.nativeContainer;
                    if (container != null) {
                        container.setVisibility(View.GONE);
                    }
                }
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(adError, "adError");
                // Type 4 and the default branch also log the SDK error message. The other types
                // log fixed text only.
                Log.d("Ad-123", "Ad load failed " + adError.getMessage());
                PrivacyActivity activity = (PrivacyActivity) target;
                // PrivacyActivity tracks loading with isAdLoading. This branch leaves its nativeAd
                // as it is, and only the impression branch clears it.
                activity.isAdLoading = false;
                ActivityPrivacyBinding views = activity.binding;
                // Five views are hidden: both template sizes plus adLayout, adFrame and
                // adContainer, so no part of the privacy ad area keeps layout space.
                if (views != null) {
                    View container = views.adLayout;
                    if (container != null) {
                        container.setVisibility(View.GONE);
                    }
                }
                ActivityPrivacyBinding views1 = activity.binding;
                if (views1 != null) {
                    TemplateView templateView = views1.templateView;
                    if (templateView != null) {
                        templateView.setVisibility(View.GONE);
                    }
                }
                ActivityPrivacyBinding views2 = activity.binding;
                if (views2 != null) {
                    TemplateView templateView = views2.smallTemplateView;
                    if (templateView != null) {
                        templateView.setVisibility(View.GONE);
                    }
                }
                ActivityPrivacyBinding views3 = activity.binding;
                if (views3 != null) {
                    View frame = views3.adFrame;
                    if (frame != null) {
                        frame.setVisibility(View.GONE);
                    }
                }
                ActivityPrivacyBinding views4 = activity.binding;
                if (views4 != null) {
                    View container = views4.adContainer;
                    if (container != null) {
                        container.setVisibility(View.GONE);
                    }
                }
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(adError, "adError");
                Log.d("Ad-123", "Ad load failed");
                SplashActivity activity = (SplashActivity) target;
                // The splash clears adShown rather than an adRequested flag.
                activity.adShown = false;
                activity.nativeAd = null;
                // Unlike IntroActivity, the splash neither hides adContainer nor resets adLoaded.
                ActivitySplashBinding views = activity.binding;
                if (views != null) {
                    SkeletonRelativeLayout layout = views.skeletonView;
                    if (layout != null) {
                        layout.stopLoading();
                    }
                }
                ActivitySplashBinding views1 = activity.binding;
                if (views1 != null) {
                    TemplateView templateView = views1.nativeAdView;
                    if (templateView != null) {
                        templateView.setVisibility(View.GONE);
                    }
                }
                ActivitySplashBinding views2 = activity.binding;
                if (views2 != null) {
                    // nativeContainer is cast to ConstraintLayout, so the splash layout must use
                    // that class there or the cast throws.
                    ConstraintLayout constraint = (ConstraintLayout) views2.nativeContainer;
                    if (constraint != null) {
                        constraint.setVisibility(View.GONE);
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(adError, "adError");
                Log.d("Ad-123", "Ad load failed " + adError.getMessage());
                // Reached by any type outside 0 to 5, so target must be an ExitBottomSheet.
                ExitBottomSheet sheet = (ExitBottomSheet) target;
                // Clears only the request flag. ExitBottomSheet.nativeAd is left for the
                // impression branch to clear.
                sheet.adRequested = false;
                FragmentExitBottomBinding binding = sheet.binding;
                if (binding != null) {
                    ImageView image = binding.exitimage;
                    if (image != null) {
                        // exitimage is shown in the ad's place, and the template, progress bar and
                        // loading text are hidden, so the sheet shows an image instead of a loader
                        // that will never finish.
                        image.setVisibility(View.VISIBLE);
                    }
                }
                FragmentExitBottomBinding binding1 = sheet.binding;
                if (binding1 != null) {
                    TemplateView templateView = binding1.myTemplate;
                    if (templateView != null) {
                        templateView.setVisibility(View.GONE);
                    }
                }
                FragmentExitBottomBinding binding2 = sheet.binding;
                if (binding2 != null) {
                    ProgressBar progress = binding2.adloadingProgress;
                    if (progress != null) {
                        progress.setVisibility(View.GONE);
                    }
                }
                FragmentExitBottomBinding binding3 = sheet.binding;
                if (binding3 != null) {
                    TextView text = binding3.adloadingText;
                    if (text != null) {
                        text.setVisibility(View.GONE);
                    }
                }
                return;
            }
        }
    }

    /**
     * Each branch first calls AdListener's own onAdImpression and then clears the owner's
     * nativeAd. Types 4 and the default also clear their loading or request flag.
     */
    @Override
    public final void onAdImpression() {
        switch (type) {
            case 0: {
                super.onAdImpression();
                EMFDetectActivity activity = (EMFDetectActivity) target;
                // Only the reference is cleared here. No view is changed on an impression.
                activity.nativeAd = null;
                Log.d("Ad-123", "Ad impression counted");
                return;
            }
            case 1: {
                super.onAdImpression();
                IntroActivity activity = (IntroActivity) target;
                activity.nativeAd = null;
                Log.d("Ad-123", "Ad impression counted");
                return;
            }
            case 2: {
                super.onAdImpression();
                LanguageActivity activity = (LanguageActivity) target;
                activity.nativeAd = null;
                Log.d("Ad-123", "Ad impression counted");
                return;
            }
            case 3: {
                super.onAdImpression();
                // The ad is held in a static field on MainActivity, so target is not cast here.
                MainActivity.nativeAd = null;
                Log.d("Ad-123", "Ad impression counted");
                return;
            }
            case 4: {
                super.onAdImpression();
                PrivacyActivity activity = (PrivacyActivity) target;
                activity.nativeAd = null;
                // Besides the failure branch, this is the only place in this class that clears
                // isAdLoading.
                activity.isAdLoading = false;
                Log.d("Ad-123", "Ad impression counted");
                return;
            }
            case 5: {
                super.onAdImpression();
                SplashActivity activity = (SplashActivity) target;
                activity.nativeAd = null;
                Log.d("Ad-123", "Ad impression counted");
                return;
            }
            default: {
                super.onAdImpression();
                // The early return for a detached sheet also skips the nativeAd and adRequested
                // resets further down, not just the analytics event.
                ExitBottomSheet sheet = (ExitBottomSheet) target;
                // A sheet no longer attached to an activity has none to log the event with, so the
                // event is only logged while it is attached.
                FragmentActivity activity = sheet.getActivity();
                if (activity == null) {
                    return;
                }
                // Logs an ad_impression event whose bundle holds fixed platform, source, format,
                // unit and currency strings and no amount.
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
                Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(...)");
                Bundle bundle = new Bundle();
                bundle.putString("ad_platform", "Admob");
                bundle.putString("ad_source", "Admob");
                bundle.putString("ad_format", "Splash Native");
                bundle.putString("ad_unit_name", "Splash Native");
                bundle.putString("currency", "USD");
                analytics.logEvent("ad_impression", bundle);
                // The ad is static on the sheet class, while adRequested below belongs to this
                // sheet instance.
                ExitBottomSheet.nativeAd = null;
                sheet.adRequested = false;
                Log.d("Ad-123", "Ad impression counted");
                return;
            }
        }
    }
}
