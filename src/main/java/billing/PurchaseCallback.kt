package billing

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import callbacks.CompletionCallback
import com.google.android.gms.internal.play_billing.zzbe
import com.google.android.gms.internal.play_billing.zzco
import com.google.android.gms.tasks.TaskCompletionSource
import delivery.ReportDelivery
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import l3.e0_2
import l3.f_2
import l3.h_2
import l3.n_2
import l3.o_2
import l3.p_2
import o0.d_2
import p.b0_2
import purchase.BillingHolder
import reporting.ReportExecutors
import reporting.ReportResult
import runnables.Runnable2

/**
 * The three fields change meaning by entry point. onComplete reads them as ReportDelivery,
 * TaskCompletionSource and ReportResult. launchPurchase reads them as product id, price callback
 * and Context. A wrong shape throws ClassCastException.
 */
internal class PurchaseCallback(
    @JvmField val waitForConnection: Boolean,
    @JvmField val primary: Any?,
    @JvmField val taskSource: Any?,
    @JvmField val context: Any?
) : CompletionCallback {
    override fun onComplete(e: Exception?) {
        val source = primary as ReportDelivery
        val task = taskSource as TaskCompletionSource<Any?>
        val result = context as ReportResult?
        if (e != null) {
            // trySet* leaves an already completed task unchanged instead of throwing.
            task.trySetException(e)
        } else {
            // Waits up to 2 s for Runnable2 to count down the latch. The result is set whether or
            // not it did.
            if (waitForConnection) {
                val latch = CountDownLatch(1)
                Thread(Runnable2(23, source, latch)).start()
                val executor = ReportExecutors.executor
                // Wait up to two seconds for the thread, keeping the interrupt flag if interrupted meanwhile.
                var interrupted = false
                try {
                    var timeout = TimeUnit.SECONDS.toNanos(2L)
                    val deadline = System.nanoTime() + timeout
                    while (true) {
                        try {
                            if (latch.await(timeout, TimeUnit.NANOSECONDS)) {
                                break
                            }
                        } catch (ignore: InterruptedException) {
                            interrupted = true
                            // The remainder comes from the fixed deadline, so repeated interrupts
                            // never stretch the wait past 2 s. A negative remainder makes await
                            // return false at once.
                            timeout = deadline - System.nanoTime()
                            continue
                        }
                        break
                    }
                } finally {
                    if (interrupted) Thread.currentThread().interrupt()
                }
            }
            task.trySetResult(result)
        }
    }

    fun launchPurchase(prodDetailsList: List<p_2>) {
        val productId = primary as String
        val callback = taskSource as (String) -> Unit
        val host = context as Context
        if (prodDetailsList.isNotEmpty()) {
            for (details in prodDetailsList) {
                val offers = details.h
                // offers[0] is read before any check, so an empty offer list throws.
                val firstOffer = offers[0] as o_2
                if (firstOffer.b.a.size >= 1) {
                    // The first phase of offers[0] is read as trial text, and the price comes from
                    // offers[1]. At least two offers are required.
                    if (productId == "premium_weekly_trial") {
                        val trialPhaseText: String = ((offers[0] as o_2).b.a[0] as n_2).b
                        val price = ((offers[1] as o_2).b.a[0] as n_2).a
                        BillingHolder.price = price
                    } else {
                        val firstOffer = offers[0] as o_2?
                        val priceText = (firstOffer?.b?.a?.get(0) as n_2?)?.a
                        // A missing price becomes the string "null".
                        BillingHolder.price = priceText.toString()
                    }
                    Log.d("PurchaseUtils", "Price : ${BillingHolder.price}")
                    // Called once for each details entry whose first offer has at least one phase.
                    callback.invoke(BillingHolder.price)
                }

                if (waitForConnection) {
                    val activity = host as Activity
                    val detailsParams = arrayOfNulls<f_2>(1)
                    val builder = b0_2()
                    builder.c = details
                    if (details.a() != null) {
                        details.a()
                        val token = details.a().a
                        if (token != null) builder.d = token
                    }
                    val offerToken = (offers[0] as o_2).a
                    // An empty offer token aborts with IllegalArgumentException before anything is
                    // launched for this entry.
                    if (TextUtils.isEmpty(offerToken)) {
                        throw IllegalArgumentException("offerToken can not be empty")
                    }
                    builder.d = offerToken
                    zzbe.zzc(builder.c, "ProductDetails is required for constructing ProductDetailsParams.")
                    if ((builder.c as p_2).h != null) {
                        zzbe.zzc(builder.d, "offerToken is required for constructing ProductDetailsParams for subscriptions.")
                    }
                    detailsParams[0] = f_2(builder)
                    val list2 = arrayListOf(*detailsParams)
                    val mutable = ArrayList(list2)
                    val hasDetails = !mutable.isEmpty()
                    if (!hasDetails) {
                        throw IllegalArgumentException("Details of the products must be provided.")
                    }
                    mutable.forEach(e0_2())
                    val params = h_2()
                    params.a = hasDetails && !(mutable[0] as f_2).a.d().isEmpty()
                    params.b = null
                    params.c = null
                    val oldInfo = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
                    val sourceInfo = !TextUtils.isEmpty(null)
                    if (oldInfo && sourceInfo) {
                        throw IllegalArgumentException(
                            "Please provide Old SKU purchase information(token/id) or original external transaction id, not both."
                        )
                    }
                    val d = d_2(0)
                    d.c = null
                    d.b = 0
                    d.d = null
                    params.d = d
                    params.f = ArrayList()
                    params.g = false
                    params.e = zzco.zzk(mutable)
                    val client = BillingHolder.billingClient
                    client.M(activity, params)
                }
            }
        }
    }
}
