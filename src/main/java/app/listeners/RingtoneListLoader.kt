/*
 * Lists every item under the storage reference, then asynchronously requests each item's download
 * URL. Each URL is handed to a new RingtoneResultHandler with the activity and 0.
 */
package app.listeners

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.RingtonesActivity
import com.google.firebase.storage.StorageReference
import kotlinx.coroutines.tasks.await

class RingtoneListLoader(
    private val storageRef: StorageReference,
    private val activity: RingtonesActivity
) {
    suspend fun load() {
        try {
            val result = storageRef.listAll().await()
            for (item in result.items) {
                // URLs arrive after load() returns, in no fixed order. A failed URL request has no
                // listener, and the catch below does not cover it.
                item.downloadUrl.addOnSuccessListener { RingtoneResultHandler(activity, 0).invoke(it) }
            }
        } catch (e: Exception) {
            // Listing failures are ignored
        }
    }
}
