package app.listeners;

import android.content.IntentSender;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.GhostDetectorController;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.MainActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import kotlin.Unit;

/**
 * These are two handlers for app update info. Mode 0 acts only when updateInfo.a equals 3. Any
 * other mode acts only when it equals 2 and updateInfo.a(AppUpdateOptions.a(1)) is non-null.
 * Otherwise both return without acting.
 */
public final class AppUpdateCallback
        implements Function1 {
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
                Intrinsics.checkNotNullParameter(updateInfo, "appUpdateInfo");

                if (updateInfo.updateAvailability() == 3) {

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
                                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                                throw null;
                            }

                            activity.appUpdateManager.startUpdateFlowForResult(updateInfo, 1, activity, 100);
                        } else {

                            if (activity.appUpdateManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                                throw null;
                            }

                            activity.appUpdateManager.startUpdateFlowForResult(updateInfo, 0, activity, 100);
                        }
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                MainActivity activity = this.activity;
                AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
                NativeAd ad = MainActivity.nativeAd;


                if (updateInfo.updateAvailability() == 2 && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
                    try {
                        // Makes the checked exception catchable; the calls below do not declare it.
                        if (false) {
                            throw (IntentSender.SendIntentException) null;
                        }

                        if (activity.appUpdateManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                            throw null;
                        }

                        // The listener is registered only after this call returns. If the call
                        // throws SendIntentException, registration is skipped.
                        activity.appUpdateManager.startUpdateFlowForResult(updateInfo, 1, activity, 100);

                        AppUpdateManager updateManager = activity.appUpdateManager;
                        if (updateManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                            throw null;
                        }

                        UpdateStateListener listener = activity.updateStateListener;
                        Intrinsics.checkNotNull(listener);

                        // Registration on updateManager.b happens while holding the manager's
                        // monitor.
                        updateManager.registerListener(listener);

                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }

}
