/*
 * Handles the two buttons of the wallpaper preview. Index 0 goes back, and any other index shows
 * SetWallpaperFragment for the current wallpaper.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.media.ui.SetWallpaperFragment;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.WallpaperPreviewActivity;

public final class WallpaperPreviewClickListener implements View.OnClickListener {
    public final int index;
    public final WallpaperPreviewActivity activity;

    public WallpaperPreviewClickListener(WallpaperPreviewActivity wallpaperPreviewActivity, int index) {
        this.index = index;
        this.activity = wallpaperPreviewActivity;
    }

    @Override
    public void onClick(View view) {
        switch (this.index) {
            case 0:
                WallpaperPreviewActivity wallpaperPreviewActivity = this.activity;
                wallpaperPreviewActivity.onBackPressed();
                return;
            default:
                WallpaperPreviewActivity wallpaperPreviewActivity2 = this.activity;
                // The static URI is copied into the fragment's static field before show, so it is
                // already set when the fragment is displayed. The value is shared through static
                // fields rather than passed as fragment arguments.
                SetWallpaperFragment.selectedUri = WallpaperPreviewActivity.selectedWallpaperUri;
                FragmentManager fragmentManager = wallpaperPreviewActivity2.getSupportFragmentManager();
                SetWallpaperFragment setWallpaperFragment = new SetWallpaperFragment();
                // getTag on a fragment that has not yet been added returns null, so the fragment
                // is shown without a tag.
                setWallpaperFragment.show(fragmentManager, setWallpaperFragment.getTag());
                return;
        }
    }
}
