package app.listeners;

import android.view.View;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.WallpaperPreviewActivity;

import databinding.WallpaperPreviewViews;

public final class WallpaperImageListener implements d4.e_2 {
    public final WallpaperPreviewActivity activity;

    public WallpaperImageListener(WallpaperPreviewActivity wallpaperPreviewActivity) {
        this.activity = wallpaperPreviewActivity;
    }

    @Override
    public void a(e4.e_2 target) {
    }

    // Hides the loading views once the wallpaper image is ready
    @Override
    public void b(Object resource, Object model, p3.a_2 dataSource) {
        WallpaperPreviewActivity wallpaperPreviewActivity = this.activity;
        // binding is read again for each view, so a null binding skips both changes without error.
        WallpaperPreviewViews wallpaperPreviewViews = wallpaperPreviewActivity.binding;
        if (wallpaperPreviewViews != null) {
            View loadingView = wallpaperPreviewViews.loadingView;
            if (loadingView != null) {
                // GONE (8) removes the loading views from layout rather than just hiding them.
                loadingView.setVisibility(8);
            }
        }
        WallpaperPreviewViews wallpaperPreviewViews2 = wallpaperPreviewActivity.binding;
        if (wallpaperPreviewViews2 != null) {
            View loadingText = wallpaperPreviewViews2.loadingText;
            if (loadingText != null) {
                loadingText.setVisibility(8);
            }
        }
    }
}
