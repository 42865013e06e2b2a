/*
 * Runs the splash screen: it applies the saved language, styles the window, binds the splash
 * layout, then reads the saved launch step and starts billing and mobile ads setup. Two
 * SplashRunnable tasks go to the main looper: one after 1222 ms on a separate Handler, and one
 * after 10 s on the handler field, which onDestroy clears. navigateNext picks the next screen from
 * launchStep and finishes this activity. The static isPremiumUser flag is read here and by
 * RingtonesActivity to decide about the purchase screen and ads.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import androidx.viewbinding.ViewBindings;
import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Locale;

import androidx.appcompat.app.ActionBar;

import billing.BillingStateListener;
import billing.PreferenceStore;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.content.ContextCompat;

import databinding.ActivitySplashBinding;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.DispatchListener;
import app.listeners.SplashRunnable;

import utils.ConnectivityUtils;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

@SuppressLint({"CustomSplashScreen"})
public final class SplashActivity extends AppCompatActivity {
    public ActivitySplashBinding binding;
    public Handler handler;
    // Created first in onCreate; its preferences supply both the saved language and the launch
    // step.
    public PreferenceStore tinyDb;
    // Read from preference key "exe" with default 0; only 0, 1 and 2 lead to a screen in
    // navigateNext.
    public int launchStep;
    public boolean adShown;
    public boolean adsLoaded;
    public NativeAd nativeAd;
    // Static and shared with other activities; it starts false and nothing in this class changes
    // it.
    public static boolean isPremiumUser = false;
    public static InterstitialAd interstitialAd;

    // Each branch logs an event, starts one activity and finishes this one. Example: a first
    // launch with no "exe" value has launchStep 0 and goes to LanguageActivity, while step 2 goes
    // to PremiumActivity for a non-premium user and to MainActivity otherwise. Any other value
    // returns without navigating and leaves the splash open.
    public final void navigateNext() {
        int step = this.launchStep;
        if (step == 0) {
            ConnectivityUtils.logEvent(this, "FirstTimeUser_SplashActivity_move_to_LanguageActivity", "Splash");
            // The static source is set before starting the activity so the target can read
            // where it came from.
            LanguageActivity.source = "splash";
            startActivity(new Intent(this, LanguageActivity.class));
            finish();
        } else if (step == 1) {
            ConnectivityUtils.logEvent(this, "FirstTimeUser_SplashActivity_move_to_PrivacyActivity", "Splash");
            startActivity(new Intent(this, PrivacyActivity.class));
            finish();
        } else if (step == 2) {
            if (!isPremiumUser) {
                ConnectivityUtils.logEvent(this, "Splash_to_IAP", "Splash");
                // Set before startActivity for the same reason as LanguageActivity.source above.
                PremiumActivity.launchSource = "splash";
                startActivity(new Intent(this, PremiumActivity.class));
                finish();
            } else {
                ConnectivityUtils.logEvent(this, "SplashActivity_move_to_MainActivity", "Splash");
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    // Replaces the JVM default locale and writes the locale into this activity's resource
    // configuration. Example: "fr" builds new Locale("fr"), makes it the default, and sets it on
    // getResources().getConfiguration().
    public final void setAppLocale(String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // For API 24+
            Configuration config = getResources().getConfiguration();
            config.setLocale(locale);
            createConfigurationContext(config);
            // Both branches end by setting the locale field and calling updateConfiguration on the
            // activity's own Resources, so resources read afterwards from this activity use the
            // new locale.
            Resources resources = getResources();
            Configuration resourcesConfig = resources.getConfiguration();
            resourcesConfig.locale = locale;
            resources.updateConfiguration(resourcesConfig, resources.getDisplayMetrics());
        } else {
            // For older APIs
            Resources resources = getResources();
            Configuration config = resources.getConfiguration();
            config.locale = locale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tinyDb = new PreferenceStore(this);
        handler = new Handler(Looper.getMainLooper());

        SharedPreferences sharedPrefsUser = tinyDb.preferences;
        // A default of "" means no saved choice, and then the locale is left unchanged.
        String savedLanguage = sharedPrefsUser.getString(LanguageActivity.LANGUAGE_KEY, "");
        if (!Intrinsics.areEqual(savedLanguage, "")) {
            if (savedLanguage != null) {
                setAppLocale(savedLanguage);
            } else {
                // Reached only when the stored value is null, which falls back to "en".
                setAppLocale("en");
            }
        }

        ConnectivityUtils.logEvent(this, "Splash_OnCreate", null);

        int currentVersion = Build.VERSION.SDK_INT;
        // Below API 30, the decor view flags, the window flags and the hidden action bar make the
        // splash fullscreen; from 30 on, only the bar colours are set. Both branches give the
        // status and navigation bars the same parsed colour.
        if (currentVersion < 30) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setStatusBarColor(Color.parseColor("#181a20"));
            getWindow().setNavigationBarColor(Color.parseColor("#181a20"));
        } else {
            getWindow().setStatusBarColor(Color.parseColor("#181a20"));
            getWindow().setNavigationBarColor(Color.parseColor("#181a20"));
        }

        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        ActivitySplashBinding splashViews = null;
        // Id of the first required view that is missing from the layout
        int missingId = R.id.animationView;
        // Same lookup pattern as the ringtone screen: missingId is set before each lookup, so the
        // first absent view ends the block and names itself in the exception. Example: if only
        // skeletonLayout is missing, the block breaks with missingId equal to R.id.skeletonLayout.
        findViews:
        {
            LottieAnimationView animationView = ViewBindings.findChildViewById(view, R.id.animationView);
            if (animationView == null) {
                break findViews;
            }
            missingId = R.id.constraintLayout14;
            ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(view, R.id.constraintLayout14);
            if (constraintLayout14 == null) {
                break findViews;
            }
            missingId = R.id.constraintLayout6;
            ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(view, R.id.constraintLayout6);
            if (constraintLayout6 == null) {
                break findViews;
            }
            missingId = R.id.cta;
            AppCompatButton cta = ViewBindings.findChildViewById(view, R.id.cta);
            if (cta == null) {
                break findViews;
            }
            missingId = R.id.down_my_template;
            TemplateView downTemplate = ViewBindings.findChildViewById(view, R.id.down_my_template);
            if (downTemplate == null) {
                break findViews;
            }
            missingId = R.id.img001;
            ImageView img001 = ViewBindings.findChildViewById(view, R.id.img001);
            if (img001 == null) {
                break findViews;
            }
            missingId = R.id.nativeContainer;
            ConstraintLayout nativeContainer = ViewBindings.findChildViewById(view, R.id.nativeContainer);
            if (nativeContainer == null) {
                break findViews;
            }
            // The layout's top view must be a ConstraintLayout. It is passed to ActivitySplashBinding twice.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.progreeBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progreeBar);
            if (progressBar == null) {
                break findViews;
            }
            missingId = R.id.skeletonLayout;
            SkeletonRelativeLayout skeletonLayout = ViewBindings.findChildViewById(view, R.id.skeletonLayout);
            if (skeletonLayout == null) {
                break findViews;
            }
            missingId = R.id.text001;
            // text001 must exist even though ActivitySplashBinding does not keep it.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.text001) == null) {
                break findViews;
            }
            missingId = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(view, R.id.textView);
            if (textView == null) {
                break findViews;
            }
            missingId = R.id.textView21;
            TextView textView21 = ViewBindings.findChildViewById(view, R.id.textView21);
            if (textView21 == null) {
                break findViews;
            }
            missingId = R.id.textView22;
            TextView textView22 = ViewBindings.findChildViewById(view, R.id.textView22);
            if (textView22 == null) {
                break findViews;
            }
            splashViews = new ActivitySplashBinding(root, animationView, constraintLayout14, constraintLayout6, cta, downTemplate,
                    img001, nativeContainer, root, progressBar, skeletonLayout, textView, textView21, textView22);
        }
        if (splashViews == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = splashViews;
        setContentView(view);

        // Runs only from API 35 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.app_themecolor));

            new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
            ActivitySplashBinding binding = this.binding;
            if (binding != null) {
                ConstraintLayout container = (ConstraintLayout) binding.nativeContainer;
                if (container != null) {
                    DispatchListener dispatchListener = new DispatchListener(4);
                    ViewCompat.setOnApplyWindowInsetsListener(container, dispatchListener);
                }
            }
        }

        // Hidden here for every API level, since the earlier hide runs only below API 30.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        PreferenceStore preferenceStore = this.tinyDb;
        if (preferenceStore != null) {
            // A missing key yields 0, which is the first-launch branch in navigateNext.
            this.launchStep = preferenceStore.preferences.getInt("exe", 0);

            // Pending purchases are enabled for one-time products, and purchase updates go to the
            // listener built with DispatchListener(10).
            BillingClient billingClient = BillingClient.newBuilder(this)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .setListener(new DispatchListener(10))
                    .build();

            // The connection listener gets the same client instance it is attached to.
            billingClient.startConnection(new BillingStateListener(billingClient));

            MobileAds.initialize(this);
            // This Handler is not stored, so onDestroy's cleanup of the handler field does not
            // remove this 1222 ms task.
            new Handler(Looper.getMainLooper()).postDelayed(new SplashRunnable(this, 0), 1222L);

            Handler handler = this.handler;
            if (handler != null) {
                // The 10000 ms task sits on the field handler, so it is cancelled if the activity
                // is destroyed first.
                handler.postDelayed(new SplashRunnable(this, 1), 10000L);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        Handler handler = this.handler;
        if (handler != null) {
            // Passing null removes every pending callback and message on this handler; the field
            // is then set to null.
            handler.removeCallbacksAndMessages(null);
        }
        this.handler = null;
        super.onDestroy();
    }
}
