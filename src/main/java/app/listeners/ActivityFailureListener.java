/*
 * Failure callback for Google Play services tasks that shows an error dialog on the activity it
 * was built with. The index picks the activity type: 0 casts the stored object to
 * HalloweenSpecialActivity, and any other value casts it to WallpapersActivity, so the object
 * given to the constructor must match the index or the cast throws ClassCastException.
 */
package app.listeners;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.HalloweenSpecialActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.WallpapersActivity;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityFailureListener implements OnFailureListener {
    public final int index;
    public final Object activity;

    public ActivityFailureListener(Object activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception it) {
        // The exception is only checked for null; its content never reaches the dialog.
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "exception");
                ((HalloweenSpecialActivity) this.activity).showErrorDialog();
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "exception");
                ((WallpapersActivity) this.activity).showErrorDialog();
                return;
        }
    }
}
