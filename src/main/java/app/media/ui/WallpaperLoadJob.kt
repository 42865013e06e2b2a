/*
 * Downloads the image at SetWallpaperFragment.selectedUri, decodes it and applies it as wallpaper,
 * choosing the WallpaperManager call by API level. It then posts code 0 on success, 1 on an
 * IOException and 2 on any other exception to the fragment on the UI thread. invoke creates a
 * fresh job for the same fragment and runs invokeSuspend synchronously on the calling thread.
 */
package app.media.ui

import android.app.Activity
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation

internal class WallpaperLoadJob(
    @JvmField val fragment: SetWallpaperFragment
) : (Any?, Any?) -> Any? {
    fun create(value: Any?, completion: Continuation<*>): WallpaperLoadJob = WallpaperLoadJob(fragment)

    fun invokeSuspend(result: Any?): Any? {
        val activity: Activity = fragment.requireActivity()
        val uriString = SetWallpaperFragment.selectedUri.toString()
        try {
            val wallpaperManager = WallpaperManager.getInstance(activity)
            // A malformed address raises MalformedURLException, an IOException, giving code 1; a
            // non-HTTP scheme fails the cast and gives code 2.
            val connection = URL(uriString).openConnection() as HttpURLConnection
            connection.setDoInput(true)
            connection.connect()
            val inputStream: InputStream = connection.inputStream
            val bitmap: Bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
            connection.disconnect()
            // From API 24 the bitmap goes to the home and the lock screen; older levels use setBitmap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // A null crop hint applies the whole bitmap, and true allows the wallpaper to be
                // backed up.
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK)
            } else {
                wallpaperManager.setBitmap(bitmap)
            }
            // Offset steps are set only from API 24 on here, while WallpaperApplyJob sets them on
            // every level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wallpaperManager.setWallpaperOffsetSteps(1.0f, 1.0f)
            }
            // Success posts 0 here, distinct from the 3 that WallpaperApplyJob posts.
            activity.runOnUiThread(WallpaperResultRunnable(fragment, 0))
        } catch (e: IOException) {
            e.printStackTrace()
            activity.runOnUiThread(WallpaperResultRunnable(fragment, 1))
        } catch (e: Exception) {
            e.printStackTrace()
            activity.runOnUiThread(WallpaperResultRunnable(fragment, 2))
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val job = create(p1, p2 as Continuation<*>)
        job.invokeSuspend(Unit)
        return Unit
    }
}
