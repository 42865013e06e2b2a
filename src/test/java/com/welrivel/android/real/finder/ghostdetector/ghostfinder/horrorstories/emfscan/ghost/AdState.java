package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.MainActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.SplashActivity;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import ads.AppOpenManager;
import ads.InterstitialManager;
import app.media.ui.ExitBottomSheet;

/** Resets the ad statics (Robolectric keeps statics between tests), sets the network, runs the main looper. */
public final class AdState {
    public static void reset() {
        // Lets the app's pending remote-config read run first, so a test's remoteDataModel stands.
        shadowOf(Looper.getMainLooper()).idle();
        setOnline(true);
        InterstitialManager.firstAd = null;
        InterstitialManager.secondAd = null;
        InterstitialManager.isLoading = false;
        InterstitialManager.useSecondAd = false;
        InterstitialManager.firstClickCount = 1;
        InterstitialManager.secondClickCount = 1;
        InterstitialManager.firstClickLimit = 0;
        InterstitialManager.secondClickLimit = 0;
        InterstitialManager.loadFirstOnStart = false;
        InterstitialManager.loadSecondOnStart = false;
        AppOpenManager.isShowing = false;
        SplashActivity.isPremiumUser = false;
        SplashActivity.interstitialAd = null;
        MainActivity.nativeAd = null;
        ExitBottomSheet.nativeAd = null;
        GhostDetectorController.isAdShowing = false;
    }

    /** Robolectric's default network has no internet capability. */
    public static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The class name of the next activity started from activity, or null. */
    public static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
