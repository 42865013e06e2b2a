package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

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
import android.view.Window;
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
import java.util.WeakHashMap;

import actionbar.AppActionBar;

import billing.BillingStateListener;
import billing.PreferenceStore;

import billingclient.BillingClientBuilder;
import billingclient.BillingConnection;
import billingclient.PendingPurchasesOptions;

import compat.BaseActivity;

import content.ColorResolver;

import databinding.IntroViews;

import decor.DecorViewWrapper;

import helpers.KotlinSupport;

import app.listeners.DispatchListener;
import app.listeners.SplashRunnable;

import utils.ConnectivityUtils;

import viewcompat.Api23InsetsController;
import viewcompat.Api26InsetsController;
import viewcompat.Api30InsetsController;
import viewcompat.Api35InsetsController;
import viewcompat.ContentHelper;
import viewcompat.InsetsListenerHelper;
import viewcompat.LegacyInsetsController;

import windowcompat.WindowController;

/**
 * Launch screen. It applies the saved language, prepares billing and ads, then forwards to the
 * next screen after a delay, chosen by launchStep.
 */
@SuppressLint({"CustomSplashScreen"})
public final class SplashActivity extends BaseActivity {
    public IntroViews binding;
    public Handler handler;
    public PreferenceStore tinyDb;
    public int launchStep;
    public boolean adShown;
    public boolean adsLoaded;
    public NativeAd nativeAd;
    public static boolean isPremiumUser = false;
    public static InterstitialAd interstitialAd;

    // launchStep comes from the "exe" preference. 0 goes to LanguageActivity, 1 to
    // PrivacyActivity, and 2 to PremiumActivity or MainActivity depending on isPremiumUser. Any
    // other value starts nothing and the splash stays open.
    public final void navigateNext() {
        int i2 = this.launchStep;
        if (i2 == 0) {
            ConnectivityUtils.logEvent(this, "FirstTimeUser_SplashActivity_move_to_LanguageActivity", "Splash");
            // The static openedFrom is set before starting the activity so the target can read
            // where it came from.
            LanguageActivity.openedFrom = "splash";
            startActivity(new Intent(this, LanguageActivity.class));
            finish();
        } else if (i2 == 1) {
            ConnectivityUtils.logEvent(this, "FirstTimeUser_SplashActivity_move_to_PrivacyActivity", "Splash");
            startActivity(new Intent(this, PrivacyActivity.class));
            finish();
        } else if (i2 == 2) {
            if (!isPremiumUser) {
                ConnectivityUtils.logEvent(this, "Splash_to_IAP", "Splash");
                PremiumActivity.openedFrom = "splash";
                startActivity(new Intent(this, PremiumActivity.class));
                finish();
            } else {
                ConnectivityUtils.logEvent(this, "SplashActivity_move_to_MainActivity", "Splash");
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    // Changes the JVM default locale and this activity's resource configuration, e.g. "fr" becomes
    // Locale("fr"). The context returned by createConfigurationContext is not kept, so the
    // updateConfiguration call is what changes this activity's strings.
    public final void setAppLocale(String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // For API 24+
            Configuration config = getResources().getConfiguration();
            config.setLocale(locale);
            createConfigurationContext(config);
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
        // An empty string means no language was saved, and the system locale is kept. A null value
        // falls through to "en". This runs before inflation so the layout's strings resolve in the
        // chosen language.
        String saved_language = sharedPrefsUser.getString("language", "");
        if (!KotlinSupport.areEqual(saved_language, "")) {
            if (saved_language != null) {
                setAppLocale(saved_language);
            } else {
                setAppLocale("en");
            }
        }

        ConnectivityUtils.logEvent(this, "Splash_OnCreate", null);

        int currentVersion = Build.VERSION.SDK_INT;
        // Below API 30 the splash goes fullscreen through legacy flags. Both branches paint the
        // status and navigation bars #181a20.
        if (currentVersion < 30) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            AppActionBar actionBar = getAppActionBar();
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
        IntroViews inflate = null;
        // Id of the first required view that is missing from the layout
        int missingId = R.id.animationView;
        // Same missingId pattern as the ringtone screen: each id is set before its lookup so the
        // error names the first missing view.
        findViews:
        {
            LottieAnimationView animationView = (LottieAnimationView) KotlinSupport.findChildView(R.id.animationView, view);
            if (animationView == null) {
                break findViews;
            }
            missingId = R.id.constraintLayout14;
            ConstraintLayout constraintLayout14 = (ConstraintLayout) KotlinSupport.findChildView(R.id.constraintLayout14, view);
            if (constraintLayout14 == null) {
                break findViews;
            }
            missingId = R.id.constraintLayout6;
            ConstraintLayout constraintLayout6 = (ConstraintLayout) KotlinSupport.findChildView(R.id.constraintLayout6, view);
            if (constraintLayout6 == null) {
                break findViews;
            }
            missingId = R.id.cta;
            AppCompatButton cta = (AppCompatButton) KotlinSupport.findChildView(R.id.cta, view);
            if (cta == null) {
                break findViews;
            }
            missingId = R.id.down_my_template;
            TemplateView downTemplate = (TemplateView) KotlinSupport.findChildView(R.id.down_my_template, view);
            if (downTemplate == null) {
                break findViews;
            }
            missingId = R.id.img001;
            ImageView img001 = (ImageView) KotlinSupport.findChildView(R.id.img001, view);
            if (img001 == null) {
                break findViews;
            }
            missingId = R.id.nativeContainer;
            ConstraintLayout nativeContainer = (ConstraintLayout) KotlinSupport.findChildView(R.id.nativeContainer, view);
            if (nativeContainer == null) {
                break findViews;
            }
            // The layout's top view must be a ConstraintLayout. It is passed to IntroViews twice.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.progreeBar;
            ProgressBar progressBar = (ProgressBar) KotlinSupport.findChildView(R.id.progreeBar, view);
            if (progressBar == null) {
                break findViews;
            }
            missingId = R.id.skeletonLayout;
            SkeletonRelativeLayout skeletonLayout = (SkeletonRelativeLayout) KotlinSupport.findChildView(R.id.skeletonLayout, view);
            if (skeletonLayout == null) {
                break findViews;
            }
            missingId = R.id.text001;
            // text001 must exist even though IntroViews does not keep it.
            if ((TextView) KotlinSupport.findChildView(R.id.text001, view) == null) {
                break findViews;
            }
            missingId = R.id.textView;
            TextView textView = (TextView) KotlinSupport.findChildView(R.id.textView, view);
            if (textView == null) {
                break findViews;
            }
            missingId = R.id.textView21;
            TextView textView21 = (TextView) KotlinSupport.findChildView(R.id.textView21, view);
            if (textView21 == null) {
                break findViews;
            }
            missingId = R.id.textView22;
            TextView textView22 = (TextView) KotlinSupport.findChildView(R.id.textView22, view);
            if (textView22 == null) {
                break findViews;
            }
            inflate = new IntroViews(root, animationView, constraintLayout14, constraintLayout6, cta, downTemplate,
                    img001, nativeContainer, root, progressBar, skeletonLayout, textView, textView21, textView22);
        }
        if (inflate == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = inflate;
        setContentView(view);

        // Runs only on API 35 exactly, so the Api35 branch is always the one taken here.
        if (Build.VERSION.SDK_INT == 35) {
            getWindow().setStatusBarColor(ColorResolver.getColor(this, R.color.app_themecolor));

            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            DecorViewWrapper decorViewWrapper = new DecorViewWrapper(decorView);
            int sdkInt = Build.VERSION.SDK_INT;
            WindowController windowController;
            if (sdkInt >= 35) {
                Api35InsetsController api35Controller = new Api35InsetsController(window.getInsetsController(), decorViewWrapper);
                windowController = api35Controller;
                api35Controller.window = window;
            } else if (sdkInt >= 30) {
                Api30InsetsController api30Controller = new Api30InsetsController(window.getInsetsController(), decorViewWrapper);
                windowController = api30Controller;
                api30Controller.window = window;
            } else {
                windowController = sdkInt >= 26 ? new Api26InsetsController(window, decorViewWrapper)
                        : sdkInt >= 23 ? new Api23InsetsController(window, decorViewWrapper)
                        : new LegacyInsetsController(window, decorViewWrapper);
            }
            windowController.setLightStatusBars(true);
            IntroViews binding = this.binding;
            if (binding != null) {
                ConstraintLayout container = (ConstraintLayout) binding.nativeContainer;
                if (container != null) {
                    DispatchListener dispatchListener = new DispatchListener(4);
                    WeakHashMap weakHashMap = ContentHelper.viewMap;
                    // Insets for nativeContainer are dispatched to DispatchListener with selector
                    // 4.
                    InsetsListenerHelper.setInsetsListener(container, dispatchListener);
                }
            }
        }

        AppActionBar supportActionBar = getAppActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        PreferenceStore preferenceStore = this.tinyDb;
        // tinyDb was assigned at the top of onCreate, so this check always passes here.
        if (preferenceStore != null) {
            // A default of 0 means a first run goes to LanguageActivity.
            this.launchStep = preferenceStore.preferences.getInt("exe", 0);

            BillingClientBuilder mBillingClient = new BillingClientBuilder(this);
            PendingPurchasesOptions pendingPurchasesOptions = new PendingPurchasesOptions();
            // Pending purchases are enabled for one-time products but not for prepaid plans.
            pendingPurchasesOptions.oneTimeProducts = true;
            pendingPurchasesOptions.prepaidPlans = false;
            mBillingClient.pendingPurchases = pendingPurchasesOptions;
            mBillingClient.purchasesListener = new DispatchListener(10);
            BillingConnection billingClient = mBillingClient.build();

            // BillingStateListener holds the connection it reports on.
            billingClient.startConnection(new BillingStateListener(billingClient));

            MobileAds.initialize(this);
            // SplashRunnable 0 runs after 1222 ms on a separate main-thread Handler. onDestroy
            // does not clear that handler.
            new Handler(Looper.getMainLooper()).postDelayed(new SplashRunnable(this, 0), 1222L);

            Handler handler = this.handler;
            if (handler != null) {
                // SplashRunnable 1 runs after 10000 ms on this.handler, so onDestroy removes it.
                handler.postDelayed(new SplashRunnable(this, 1), 10000L);
            }
        } else {
            KotlinSupport.throwUninitialized("tinyDB");
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        Handler handler = this.handler;
        if (handler != null) {
            // A null token removes every pending callback and message on this handler, so the 10 s
            // runnable cannot fire after destroy.
            handler.removeCallbacksAndMessages(null);
        }
        this.handler = null;
        super.onDestroy();
    }
}
