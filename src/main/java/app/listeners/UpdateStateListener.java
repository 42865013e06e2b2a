package app.listeners;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.MainActivity;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.zza;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts only to install state 11; every other state is ignored.
 */
public final class UpdateStateListener implements p6.b_2 {

    public final MainActivity activity;

    public UpdateStateListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void a(zza installState) {
        MainActivity activity = this.activity;
        // 11: the update has been downloaded
        if (installState.a == 11) {
            i6.o_2 snackbar = i6.o_2.f(activity.findViewById(R.id.view), "An update has just been downloaded.", -2);
            // RESTART uses action 9, the default branch of MainMenuClickListener, which requests
            // completion of the downloaded update.
            snackbar.g("RESTART", new MainMenuClickListener(activity, 9));
            int color = activity.getResources().getColor(R.color.white);
            ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView().setTextColor(color);
            snackbar.h();
            // After the prompt is shown, the activity's own listener is passed to b.c under the
            // manager's lock.
            n6.e_2 appUpdateManager = activity.appUpdateManager;
            UpdateStateListener updateStateListener = activity.installStateListener;
            if (appUpdateManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;
            }
            // Throws NullPointerException if installStateListener was never assigned.
            Intrinsics.checkNotNull(updateStateListener);
            synchronized (appUpdateManager) {
                appUpdateManager.b.c(updateStateListener);
            }
        }
    }
}
