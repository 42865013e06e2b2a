package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.firebase.RemoteDataModel;

import ads.AppOpenManager;
import helpers.ContextHolder;

/**
 * The application. It reads the remote settings into the statics the screens read, and starts the
 * app-open ad manager.
 */
public final class GhostDetectorController extends Application {
    /** Ad placements from the remote "remote_data" JSON; null when there is none. */
    public static RemoteDataModel remoteDataModel;
    /** Click limits of the two interstitial slots. */
    public static long primaryAdFrequency;
    public static long secondaryAdFrequency;
    public static boolean forceUpdate;
    /** "offer" or "trail": the product the premium screen sells. */
    public static String premiumType = "";
    /** Formatted prices cached for the premium screen; empty until known. */
    public static String offerPrice = "";
    public static String trialPrice = "";
    /** 1 shows the language screen's "Apply" card, 2 its Next button. */
    public static int screenMode;
    /** True while an interstitial is on screen, so the app-open ad stays away. */
    public static boolean isAdShowing;

    @Override
    public void onCreate() {
        super.onCreate();
        ContextHolder.context = this;
        FirebaseApp.initializeApp(this);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> readRemoteConfig(remoteConfig));
        readRemoteConfig(remoteConfig);
        new AppOpenManager(this);
    }

    static void readRemoteConfig(FirebaseRemoteConfig remoteConfig) {
        String json = remoteConfig.getString("remote_data");
        remoteDataModel = json.isEmpty() ? null : new Gson().fromJson(json, RemoteDataModel.class);
        primaryAdFrequency = remoteConfig.getLong("primary_ad_frequency");
        secondaryAdFrequency = remoteConfig.getLong("secondary_ad_frequency");
        forceUpdate = remoteConfig.getBoolean("force_update");
        premiumType = remoteConfig.getString("premium_type");
        screenMode = (int) remoteConfig.getLong("screen_mode");
    }
}
