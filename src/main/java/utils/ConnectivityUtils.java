package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;

/** Analytics, network and click helpers shared by the screens. */
public final class ConnectivityUtils {
    private ConnectivityUtils() {
    }

    /** Logs an analytics event; screen, when given, goes along as the "screen" parameter. */
    public static void logEvent(Context context, String event, String screen) {
        Bundle params = new Bundle();
        if (screen != null) {
            params.putString("screen", screen);
        }
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }

    /** True when the active network has internet access. */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Runs action on a click, ignoring clicks that come within a second of the last one. */
    public static void setOnSafeClickListener(View view, Function0 action) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick = -1000L;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - lastClick < 1000L) {
                    return;
                }
                lastClick = now;
                action.invoke();
            }
        });
    }
}
