/*
 * Downloads the image at SetWallpaperFragment.selectedUri over HTTP, decodes it, sets it as the
 * device wallpaper and reports an outcome code to the fragment on the UI thread. invoke builds a
 * fresh job around the same fragment and runs invokeSuspend synchronously, so the network work
 * happens on whatever thread calls invoke. Each outcome is a WallpaperResultRunnable posted
 * through runOnUiThread.
 */
package app.media.ui

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.fragment.app.FragmentActivity
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation

internal class WallpaperApplyJob(
    @JvmField val fragment: SetWallpaperFragment
) : (Any?, Any?) -> Any? {
    fun create(value: Any?, completion: Continuation<*>): WallpaperApplyJob = WallpaperApplyJob(fragment)

    /**
     * Same download as WallpaperLoadJob, but setBitmap is used on every API level; success posts
     * code 3, an IOException 1 and any other exception 2.
     */
    fun invokeSuspend(result: Any?): Any? {
        // requireActivity runs before the try, so a detached fragment throws out of invokeSuspend
        // and no result code is posted.
        val activity: FragmentActivity = fragment.requireActivity()
        val uriString = SetWallpaperFragment.selectedUri.toString()
        try {
            val wallpaperManager = WallpaperManager.getInstance(activity)
            val connection = URL(uriString).openConnection() as HttpURLConnection
            connection.setDoInput(true)
            connection.connect()
            val inputStream: InputStream = connection.inputStream
            // use closes the stream even if decoding throws; a null decode result fails Kotlin's
            // non-null Bitmap check and lands in the Exception branch, giving code 2.
            val bitmap: Bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
            connection.disconnect()
            wallpaperManager.setBitmap(bitmap)
            wallpaperManager.setWallpaperOffsetSteps(1.0f, 1.0f)
            fragment.requireActivity().runOnUiThread(WallpaperResultRunnable(fragment, 3))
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
        // The arguments are used only for the Continuation cast; the new job carries just the
        // fragment.
        val job = create(p1, p2 as Continuation<*>)
        job.invokeSuspend(Unit)
        return Unit
    }
}
