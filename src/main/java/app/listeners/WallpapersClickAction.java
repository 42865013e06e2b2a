/*
 * Callback for the wallpapers screen, chosen by index. Index 0 finishes WallpapersActivity, 1
 * opens HalloweenSpecialActivity, and any other value opens WallpaperPreviewActivity. Each branch
 * returns Unit.INSTANCE because Function0 must return a value.
 */
package app.listeners;

import android.content.Intent;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.HalloweenSpecialActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.WallpaperPreviewActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.WallpapersActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WallpapersClickAction implements Function0<Object> {
    public final int index;
    /**
     * Activity used both as the Intent's context and as the screen that index 0 finishes.
     */
    public final WallpapersActivity activity;

    public WallpapersClickAction(WallpapersActivity wallpapersActivity, int index) {
        this.index = index;
        this.activity = wallpapersActivity;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 0: {
                WallpapersActivity wallpapersActivity = this.activity;
                wallpapersActivity.finish();
                return Unit.INSTANCE;
            }
            case 1: {
                WallpapersActivity wallpapersActivity = this.activity;
                // Opening another screen does not finish this one, so back returns here. Only
                // index 0 closes it.
                wallpapersActivity.startActivity(new Intent(wallpapersActivity, HalloweenSpecialActivity.class));
                return Unit.INSTANCE;
            }
            default: {
                WallpapersActivity wallpapersActivity = this.activity;
                // The intent carries no extras, so anything the preview screen needs must come
                // from elsewhere, such as the static WallpaperPreviewActivity.selectedWallpaperUri.
                wallpapersActivity.startActivity(new Intent(wallpapersActivity, WallpaperPreviewActivity.class));
                return Unit.INSTANCE;
            }
        }
    }
}
