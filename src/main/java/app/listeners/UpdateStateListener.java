/*
 * Watches Play in-app update progress for MainActivity. When a download finishes, it shows an
 * indefinite snackbar whose RESTART action is MainMenuClickListener code 9, which calls
 * completeUpdate. It then unregisters the activity's stored listener, so that listener raises no
 * further prompts.
 */
package app.listeners;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.MainActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts only to InstallStatus.DOWNLOADED; every other state is ignored.
 */
public final class UpdateStateListener implements InstallStateUpdatedListener {

    public final MainActivity activity;

    public UpdateStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        MainActivity activity = this.activity;
        // InstallStatus values are int constants, so == compares them directly.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            // LENGTH_INDEFINITE keeps the prompt up until it is acted on or dismissed;
            // findViewById(R.id.view) must find a view for make to anchor the snackbar.
            Snackbar snackbar = Snackbar.make(activity.findViewById(R.id.view), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("RESTART", new MainMenuClickListener(activity, 9));
            snackbar.setActionTextColor(activity.getResources().getColor(R.color.white));
            snackbar.show();
            // After the prompt is shown, the activity's own listener is unregistered from the
            // update manager.
            AppUpdateManager appUpdateManager = activity.appUpdateManager;
            // activity.updateStateListener is unregistered rather than this, so this object is
            // detached only when the activity holds this same instance.
            UpdateStateListener updateStateListener = activity.updateStateListener;
            if (appUpdateManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;
            }
            // Throws NullPointerException if updateStateListener was never assigned.
            Intrinsics.checkNotNull(updateStateListener);
            appUpdateManager.unregisterListener(updateStateListener);
        }
    }
}
