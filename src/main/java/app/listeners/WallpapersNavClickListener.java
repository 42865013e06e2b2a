/*
 * Handles clicks on WallpapersActivity. Mode 0 acts as back, mode 1 defers a WallpapersClickAction
 * of mode 1 to InterstitialManager.onAdTrigger, and any other mode dismisses the error dialog and
 * finishes the activity.
 */
package app.listeners;

import android.view.View;


import ads.InterstitialManager;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.WallpapersActivity;

public final class WallpapersNavClickListener
        implements View.OnClickListener {
    public final int mode;
    public final WallpapersActivity activity;

    // unified click listener handling multiple expected actions based on "mode" value
    public WallpapersNavClickListener(WallpapersActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                this.activity.onBackPressed();
                return;
            }
            case 1: {
                // When getInstance returns null, the click does nothing at all.
                InterstitialManager manager = InterstitialManager.getInstance();

                // WallpapersClickAction mode 1 runs only through onAdTrigger.
                if (manager != null) {
                    manager.onAdTrigger(this.activity, new WallpapersClickAction(this.activity, 1));
                    return;
                }

                return;
            }
            default: {
                // getErrorDialog must return a dialog here, or the call throws before finish runs.
                this.activity.getErrorDialog().dismiss();
                this.activity.finish();
            }
        }
    }

}
