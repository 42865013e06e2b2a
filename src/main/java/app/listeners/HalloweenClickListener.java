/*
 * Click handler for HalloweenSpecialActivity. Type 0 runs the activity's back handling, and any
 * other value dismisses the exit dialog and then finishes the activity.
 */
package app.listeners;

import android.view.View;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.HalloweenSpecialActivity;

public final class HalloweenClickListener implements View.OnClickListener {
    public final int type;
    public final HalloweenSpecialActivity activity;

    public HalloweenClickListener(HalloweenSpecialActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                activity.onBackPressed();
                return;
            }
            default: {
                activity.getExitDialog().dismiss();
                activity.finish();
                return;
            }
        }
    }
}
