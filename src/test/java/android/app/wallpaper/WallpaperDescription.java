package android.app.wallpaper;

/**
 * Test-only placeholder for the API 36 class that Robolectric 4.18.1's ShadowWallpaperManager names in its method
 * signatures; the SDK 35 android-all jar lacks it, so WallpaperManager could not load under Robolectric without it.
 */
public final class WallpaperDescription {
}
