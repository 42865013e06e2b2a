/*
 * Takes the AppUpdateInfo passed to invoke and may start an update flow on the activity's
 * appUpdateManager. The mode set at construction picks the branch. Mode 0 resumes an update
 * already in progress. Any other mode starts an immediate update and then registers the activity's
 * updateStateListener. Both branches read appUpdateManager from the activity, so it must be set
 * before invoke runs, and both return Unit.INSTANCE whatever the outcome.
 */
package app.listeners;

import android.content.IntentSender;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.GhostDetectorController;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import kotlin.Unit;

/**
 * These are two handlers for app update info. Mode 0 acts only when an update the developer
 * triggered is in progress. Any other mode acts only when an update is available and the
 * immediate flow is allowed. Otherwise both return without acting.
 */
public final class AppUpdateCallback
        implements Function1 {
    /**
     * Fixed for each instance: 0 selects the resume branch, and any other value, negative ones
     * included, selects the fresh-update branch.
     */
    public final int mode;
    /**
     * Supplies appUpdateManager and updateStateListener, and is also passed as the Activity that
     * hosts the update flow.
     */
    public final MainActivity activity;

    // Handles app update info results; the action depends on the "mode" value
    public AppUpdateCallback(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // The argument must be an AppUpdateInfo; any other type fails this cast with
                // ClassCastException before the null check runs.
                AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
                Intrinsics.checkNotNullParameter(updateInfo, "appUpdateInfo");

                if (updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {

                    MainActivity activity = this.activity;
                    try {
                        // forceUpdate picks the immediate flow when set, the flexible one
                        // otherwise.
                        if (GhostDetectorController.forceUpdate) {

                            // A null appUpdateManager ends at throw null.
                            if (activity.appUpdateManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                                throw null;
                            }

                            // All three startUpdateFlowForResult calls use request code 100, so
                            // the activity gets the result under the same code whichever flow type
                            // ran.
                            activity.appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, activity, 100);
                        } else {

                            if (activity.appUpdateManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                                throw null;
                            }

                            activity.appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.FLEXIBLE, activity, 100);
                        }
                    } catch (IntentSender.SendIntentException e) {
                        // A SendIntentException from starting the flow is only printed; invoke
                        // still returns Unit.INSTANCE and nothing is retried.
                        e.printStackTrace();
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                MainActivity activity = this.activity;
                AppUpdateInfo updateInfo = (AppUpdateInfo) obj;


                // Both conditions must hold. If an update is available but IMMEDIATE is not
                // allowed, nothing happens, and FLEXIBLE is never tried in this branch.
                if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                    try {
                        if (activity.appUpdateManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                            throw null;
                        }

                        activity.appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, activity, 100);

                        // The manager is read again after the flow has started and checked again,
                        // with the same throw on null.
                        AppUpdateManager updateManager = activity.appUpdateManager;
                        if (updateManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                            throw null;
                        }

                        // checkNotNull throws NullPointerException if updateStateListener is null.
                        // The listener is registered only when startUpdateFlowForResult returned
                        // without throwing, because an exception jumps straight to the catch.
                        UpdateStateListener listener = activity.updateStateListener;
                        Intrinsics.checkNotNull(listener);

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
