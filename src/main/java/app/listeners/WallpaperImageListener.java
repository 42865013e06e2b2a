/*
 * Glide request callback for the wallpaper preview. When the image arrives it hides the preview
 * screen's loadingView and loadingText. In both outcomes it returns false, so Glide still delivers
 * the result or the failure to its target itself.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.WallpaperPreviewActivity;

import databinding.WallpaperPreviewViews;

public final class WallpaperImageListener implements RequestListener<Drawable> {
    /**
     * Preview activity whose binding holds the loading views. The binding is read on each
     * callback, so one set after this listener was built is still seen.
     */
    public final WallpaperPreviewActivity activity;

    public WallpaperImageListener(WallpaperPreviewActivity wallpaperPreviewActivity) {
        this.activity = wallpaperPreviewActivity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide handle the failure as usual. The loading views stay visible,
        // because only onResourceReady hides them.
        return false;
    }

    // Hides the loading views once the wallpaper image is ready
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        WallpaperPreviewActivity wallpaperPreviewActivity = this.activity;
        // A null binding or view skips that step without error.
        WallpaperPreviewViews wallpaperPreviewViews = wallpaperPreviewActivity.binding;
        if (wallpaperPreviewViews != null) {
            View loadingView = wallpaperPreviewViews.loadingView;
            if (loadingView != null) {
                // GONE removes the loading views from layout rather than just hiding them.
                loadingView.setVisibility(View.GONE);
            }
        }
        WallpaperPreviewViews wallpaperPreviewViews2 = wallpaperPreviewActivity.binding;
        if (wallpaperPreviewViews2 != null) {
            View loadingText = wallpaperPreviewViews2.loadingText;
            if (loadingText != null) {
                loadingText.setVisibility(View.GONE);
            }
        }
        // false lets Glide put the image into the view.
        return false;
    }
}
