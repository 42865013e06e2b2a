/*
 * Routes callbacks from several libraries through one class: permission errors, window insets,
 * purchase updates and database-store functions all arrive here, and the constructor's kind picks
 * the branch inside each callback. The insets and permission callbacks behave the same for every
 * kind. The store function is where the kinds really differ. Kind 16 runs a query, then builds a
 * second instance of kind 20 to read the resulting cursor. Every branch casts its untyped input to
 * the type it needs, so a mismatched input throws a ClassCastException.
 */
package app.listeners

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.android.datatransport.runtime.util.PriorityMapping
import eventstore.EventStore
import eventstore.StoreFunction
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.SplashActivity
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener
import helpers.ContextHolder

// One listener class for several callbacks; [kind] selects the behaviour of each callback.
class DispatchListener(val kind: Int) : OnApplyWindowInsetsListener,
    PurchasesUpdatedListener, PermissionRequestErrorListener,
    StoreFunction<Any?, Any?> {

    /**
     * Logs the error name and shows a short toast using the context held by ContextHolder,
     * whatever the kind.
     */
    override fun onError(error: DexterError) {
        Log.d("TAG", "checkPermission: " + error.name)
        Toast.makeText(ContextHolder.context, "Some error occurred. Please try again!", Toast.LENGTH_SHORT).show()
    }

    /**
     * Every kind applies the same rule: the view gets a top margin equal to the system-bar top
     * inset, and its other margins are set to zero. For example, a top inset of 63 gives margins
     * (0, 63, 0, 0). The cast throws if the view's layout params are not MarginLayoutParams.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            0 -> {
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, statusBarInsets.top, 0, 0)
                v.layoutParams = params
            }
            1 -> {
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, statusBarInsets.top, 0, 0)
                v.layoutParams = params
            }
            2 -> {
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, statusBarInsets.top, 0, 0)
                v.layoutParams = params
            }
            3 -> {
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, statusBarInsets.top, 0, 0)
                v.layoutParams = params
            }
            4 -> {
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, statusBarInsets.top, 0, 0)
                v.layoutParams = params
            }
            5 -> {
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, statusBarInsets.top, 0, 0)
                v.layoutParams = params
            }
            6 -> {
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, statusBarInsets.top, 0, 0)
                v.layoutParams = params
            }
            7 -> {
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, statusBarInsets.top, 0, 0)
                v.layoutParams = params
            }
            8 -> {
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, statusBarInsets.top, 0, 0)
                v.layoutParams = params
            }
            else -> {
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, statusBarInsets.top, 0, 0)
                v.layoutParams = params
            }
        }
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }

    /**
     * Kind 10 ignores the update. Other kinds only log when the response code is 0 and the list is
     * non-null. The premium flag is not touched here.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        when (kind) {
            10 -> { }
            else -> {
                if (billingResult.responseCode == 0 && list != null) {
                    Log.d("PurchaseUtils", "onlygetPrice: ")
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun updateHasPurchases(billingResult1: BillingResult, list: List<*>) {
            // The flag changes only when the response code is 0; otherwise it keeps its previous value. An
            // empty list sets it to false.
            if (billingResult1.responseCode == 0) {
                SplashActivity.isPremiumUser = list.isNotEmpty()
            }
        }
    }

    override fun apply(input: Any?): Any? {
        return when (kind) {
            16 -> {
                // Selects each transport context that has at least one event. The join repeats a
                // context once per event, and distinct collapses these repeats. The cursor is
                // passed to EventStore.useCursor together with a kind-20 listener, and that call's
                // result is returned.
                val database = input as SQLiteDatabase
                EventStore.useCursor(
                    database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", arrayOfNulls<String>(0)),
                    DispatchListener(20)
                )
            }
            17 -> {
                // Kinds 17 and 19 never return. They wrap the incoming throwable as the cause of a
                // SynchronizationException.
                val exception = input as Throwable
                throw SynchronizationException("Timed out while trying to open db.", exception)
            }
            18 -> {
                val cursor = input as Cursor
                // Reads the first column of the next row as a Long, or returns 0 if no row is
                // left.
                if (cursor.moveToNext()) cursor.getLong(0) else 0L
            }
            19 -> {
                val exception = input as Throwable
                throw SynchronizationException("Timed out while trying to acquire the lock.", exception)
            }
            20 -> {
                val cursor = input as Cursor
                val list = ArrayList<Any?>()
                while (cursor.moveToNext()) {
                    // Column 0 (_id) is not read. Backend name, priority and extras come from
                    // columns 1 to 3.
                    val builder = TransportContext.builder()
                    builder.setBackendName(cursor.getString(1))
                    // PriorityMapping converts the stored integer back into a priority value.
                    builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                    val extras = cursor.getString(3)
                    // Extras are stored as Base64 text. A null column stays null instead of being
                    // decoded.
                    builder.setExtras(if (extras == null) null else Base64.decode(extras, Base64.DEFAULT))
                    list.add(builder.build())
                }
                list
            }
            21 -> {
                val cursor = input as Cursor
                // True if the query returned at least one row. The cursor position is not moved.
                cursor.count > 0
            }
            22 -> {
                val cursor = input as Cursor
                // Advances the cursor one row and reports whether a row was there.
                cursor.moveToNext()
            }
            23 -> {
                val cursor = input as Cursor
                // Kind 23 is the same as kind 18, except that an exhausted cursor yields null
                // instead of 0.
                if (cursor.moveToNext()) cursor.getLong(0) else null
            }
            else -> {
                // Concatenates the blobs of all rows into one array
                val cursor = input as Cursor
                // A first pass collects the blobs and their total size, so the result array can be
                // allocated once.
                val list = ArrayList<ByteArray>()
                var totalSize = 0
                while (cursor.moveToNext()) {
                    val blob = cursor.getBlob(0)
                    list.add(blob)
                    totalSize += blob.size
                }
                val bytes = ByteArray(totalSize)
                var offset = 0
                for (index in list.indices) {
                    val chunk = list[index]
                    // Each chunk is copied at the running offset. For example, blobs of 3 and 5
                    // bytes give an 8-byte array, filled at offsets 0 and 3.
                    System.arraycopy(chunk, 0, bytes, offset, chunk.size)
                    offset += chunk.size
                }
                bytes
            }
        }
    }
}
