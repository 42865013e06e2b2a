/*
 * Click handler for RingtonesActivity: index 0 acts as the back button, and any other index
 * dismisses the error dialog and finishes the activity.
 */
package app.listeners;

import android.view.View;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.RingtonesActivity;

public final class RingtonesClickListener implements View.OnClickListener {
    public final int index;
    public final RingtonesActivity activity;

    public RingtonesClickListener(RingtonesActivity ringtonesActivity, int index) {
        this.index = index;
        this.activity = ringtonesActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                // The dialog is dismissed before finish so it does not outlive the window it is
                // attached to.
                this.activity.getErrorDialog().dismiss();
                this.activity.finish();
                return;
        }
    }
}
