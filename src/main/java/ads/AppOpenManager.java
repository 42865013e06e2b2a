/*
 * Shows an app-open ad whenever the app process comes back to the foreground, and keeps one such
 * ad preloaded. The constructor registers for per-activity callbacks and for process lifecycle
 * events. The activity callbacks keep currentActivity pointing at the activity most recently
 * started or resumed. The process ON_START event calls showAdIfAvailable unless the current screen
 * is the splash, ad or premium screen. fetchAd requests an ad whose result AppOpenLoadCallback
 * stores in ad, loadTime and isLoading, and showAdIfAvailable consumes that state. Premium users
 * get neither ad requests nor ads.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.listeners.AppOpenAdCallback;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.GhostDetectorController;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.PremiumActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.SplashActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.Date;

public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * True from the moment a load is issued until AppOpenLoadCallback reports success or failure,
     * so overlapping requests are not started.
     */
    public boolean isLoading;

    public AppOpenAd ad;

    public AppOpenLoadCallback loadCallback;

    /**
     * Epoch milliseconds when the current ad arrived; both fetchAd and showAdIfAvailable compare
     * now minus this value with 14400000 ms.
     */
    public long loadTime;

    public final GhostDetectorController application;

    public Activity currentActivity;

    /**
     * Static and set just before an ad is shown; while it is true, showAdIfAvailable neither shows
     * nor fetches.
     */
    public static boolean isShowing;

    public AppOpenManager(GhostDetectorController myApplication) {
        Intrinsics.checkNotNullParameter(myApplication, "myApplication");
        this.application = myApplication;
        // Registering both observers in the constructor lets currentActivity be filled by activity
        // callbacks before the first process ON_START asks to show an ad.
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void fetchAd() {
        if (SplashActivity.isPremiumUser) return;
        // A loaded ad is considered fresh for four hours.
        if (isLoading || ad != null && new Date().getTime() - loadTime < 14400000L) return;
        isLoading = true;
        loadCallback = new AppOpenLoadCallback(this);
        AdRequest request = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(request, "build(...)");
        // The ad unit id is read through the current activity, so when no activity is tracked no
        // request is made.
        Context context = currentActivity;
        if (context != null) {
            String adUnitId = context.getString(R.string.app_open);
            if (adUnitId == null) return;
            Intrinsics.checkNotNull(loadCallback);
            // The load runs against the application context rather than the activity, and its
            // result arrives in loadCallback.
            AppOpenAd.load(application, adUnitId, request, 1, loadCallback);
        }
    }

    public final void showAdIfAvailable() {
        if (GhostDetectorController.isAdShowing) {
            Log.d("AppOpenManager", "The app open ad is already showing.");
        } else if (!isShowing && !SplashActivity.isPremiumUser) {
            // An ad loaded exactly 14,400,000 ms ago counts as stale, while one loaded 14,399,999
            // ms ago is still shown.
            if (ad == null || new Date().getTime() - loadTime >= 14400000L) {
                Log.d("AppOpenManager", "The app open ad is not ready yet.");
                Intent intent = new Intent(currentActivity, PremiumActivity.class);
                // SINGLE_TOP with CLEAR_TOP reuses an existing PremiumActivity in the task and
                // finishes anything above it. NEW_TASK allows the start from a context outside the
                // task.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Activity activity = currentActivity;
                if (activity != null) {
                    activity.startActivity(intent);
                }
                // Fetching after opening the premium screen gives the next foreground return a
                // chance at a ready ad.
                fetchAd();
                return;
            }
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenAd appOpenAd = ad;
            Intrinsics.checkNotNull(appOpenAd);
            // The full-screen callback is attached before show so that dismissal and failure
            // events reach this manager.
            appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(this, 1));
            // The flag is raised before show, so an ON_START arriving while the ad is on screen
            // does nothing.
            isShowing = true;
            Activity activity = currentActivity;
            if (activity == null) return;
            AppOpenAd appOpenAd2 = ad;
            Intrinsics.checkNotNull(appOpenAd2);
            appOpenAd2.show(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Clears the reference only when the tracked activity is destroyed.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Both onActivityStarted and onActivityResumed set this field, so it follows whichever
        // activity came forward last.
        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * The process-level ON_START fires when the app returns to the foreground after all its
     * activities were stopped, not on every activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        try {
            Activity activity = currentActivity;
            // Screens are matched by simple class name only. When currentActivity is null the
            // first comparison is false, so the checkNotNull below throws; the catch absorbs this
            // and no ad is shown.
            if (!StringsKt.equals(activity != null ? activity.getClass().getSimpleName() : null, "SplashActivity", false)) {
                Activity activity2 = currentActivity;
                Intrinsics.checkNotNull(activity2);
                if (!activity2.getClass().getSimpleName().equals("AdActivity")) {
                    Activity activity3 = currentActivity;
                    Intrinsics.checkNotNull(activity3);
                    if (!activity3.getClass().getSimpleName().equals("PremiumActivity") && currentActivity != null) {
                        showAdIfAvailable();
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
