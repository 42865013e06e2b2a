/*
 * Finishes a wallpaper job on the sheet: every case closes the waiting dialog, then action 0
 * reports single-wallpaper success, 1 failure, 2 a general error and any other value success for
 * both screens.
 */
package app.media.ui;

import android.widget.Toast;

public final class WallpaperResultRunnable implements Runnable {
    public final int action;
    public final SetWallpaperFragment fragment;

    public WallpaperResultRunnable(SetWallpaperFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Touches the dialog, the fragment and toasts, so it must run on the main thread.
     */
    @Override
    public final void run() {
        switch (action) {
            case 0:
                fragment.getWaitingDialog().dismiss();
                // Only this success case also closes the sheet; the default case leaves it open.
                fragment.dismiss();
                fragment.showResultToast("wallpaper");
                break;

            case 1:
                fragment.getWaitingDialog().dismiss();
                // requireActivity throws if the sheet is detached by the time this runs.
                Toast.makeText(fragment.requireActivity(), "Failed to set wallpaper!", Toast.LENGTH_SHORT).show();
                break;

            case 2:
                fragment.getWaitingDialog().dismiss();
                Toast.makeText(fragment.requireActivity(), "An error occurred!", Toast.LENGTH_SHORT).show();
                break;

            default:
                fragment.getWaitingDialog().dismiss();
                fragment.showResultToast("bothwallpaper");
                break;
        }
    }
}
