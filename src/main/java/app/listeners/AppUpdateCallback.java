package app.listeners;

import android.content.IntentSender;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.GhostDetectorController;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.MainActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import aa.OneArgFunction;
import i8.Intrinsics;
import n6.AppUpdateInfo;
import n6.AppUpdateManager;
import n6.AppUpdateOptions;
import p9.UnitValue;

/**
 * These are two handlers for app update info. Mode 0 acts only when updateInfo.a equals 3. Any
 * other mode acts only when it equals 2 and updateInfo.a(AppUpdateOptions.a(1)) is non-null.
 * Otherwise both return without acting.
 */
public final class AppUpdateCallback
        implements OneArgFunction {
    public final int mode;
    public final MainActivity activity;

    // Handles app update info results; the action depends on the "mode" value
    public AppUpdateCallback(MainActivity obj, int mode) {
        this.mode = mode;
        this.activity = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
                NativeAd ad = MainActivity.nativeAd;
                Intrinsics.i(updateInfo, "appUpdateInfo");

                if (updateInfo.a == 3) {

                    MainActivity activity = this.activity;
                    try {
                        // Makes the checked exception catchable; the calls below do not declare it.
                        if (false) {
                            throw (IntentSender.SendIntentException) null;
                        }

                        // forceUpdate picks the second argument of AppUpdateManager.b: 1 when set,
                        // 0 otherwise.
                        if (GhostDetectorController.forceUpdate) {

                            // appUpdateManager is only checked here; the call itself is static and
                            // takes the activity. A null field ends at throw null.
                            if (activity.appUpdateManager == null) {
                                Intrinsics.x0("appUpdateManager");
                                throw null;
                            }

                            AppUpdateManager.b(updateInfo, 1, activity);
                        } else {

                            if (activity.appUpdateManager == null) {
                                Intrinsics.x0("appUpdateManager");
                                throw null;
                            }

                            AppUpdateManager.b(updateInfo, 0, activity);
                        }
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }

                return UnitValue.INSTANCE;
            }
            default: {
                MainActivity activity = this.activity;
                AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
                NativeAd ad = MainActivity.nativeAd;


                if (updateInfo.a == 2 && updateInfo.a(AppUpdateOptions.a(1)) != null) {
                    try {
                        // Makes the checked exception catchable; the calls below do not declare it.
                        if (false) {
                            throw (IntentSender.SendIntentException) null;
                        }

                        if (activity.appUpdateManager == null) {
                            Intrinsics.x0("appUpdateManager");
                            throw null;
                        }

                        // The listener is registered only after this call returns. If the call
                        // throws SendIntentException, registration is skipped.
                        AppUpdateManager.b(updateInfo, 1, activity);

                        AppUpdateManager updateManager = activity.appUpdateManager;
                        if (updateManager == null) {
                            Intrinsics.x0("appUpdateManager");
                            throw null;
                        }

                        UpdateStateListener listener = activity.eventListener;
                        Intrinsics.f(listener);

                        // Registration on updateManager.b happens while holding the manager's
                        // monitor.
                        synchronized (updateManager) {
                            updateManager.b.a(listener);
                        }

                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }

                return UnitValue.INSTANCE;
            }
        }
    }

}
