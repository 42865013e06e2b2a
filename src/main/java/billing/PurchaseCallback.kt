/*
 * Serves as two unrelated callbacks over one set of fields. One is a transport schedule callback
 * that settles a TaskCompletionSource, and the other turns a product-details list into a price
 * string and, optionally, a billing flow. onSchedule fails the task with the scheduling exception.
 * Otherwise, when waitForConnection is set, it starts a Runnable2 worker and blocks up to two
 * seconds on its latch before setting the result. launchPurchase writes each product's price into
 * BillingHolder.price and hands it to the callback. When waitForConnection is set, it also
 * launches the billing flow on the host Activity.
 */
package billing

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.gms.tasks.TaskCompletionSource
import delivery.ReportDelivery
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import reports.ReportExecutors
import reports.ReportResult
import runnables.Runnable2

/**
 * The three fields change meaning by entry point. onSchedule reads them as ReportDelivery,
 * TaskCompletionSource and ReportResult. launchPurchase reads them as product id, price callback
 * and Context. A wrong shape throws ClassCastException.
 */
internal class PurchaseCallback(
    @JvmField val waitForConnection: Boolean,
    @JvmField val primary: Any?,
    @JvmField val taskSource: Any?,
    @JvmField val context: Any?
) : TransportScheduleCallback {
    override fun onSchedule(e: Exception?) {
        val source = primary as ReportDelivery
        val task = taskSource as TaskCompletionSource<Any?>
        val result = context as ReportResult?
        if (e != null) {
            // The trySet calls return false instead of throwing when the task is already complete,
            // so a repeated call is dropped.
            task.trySetException(e)
        } else {
            if (waitForConnection) {
                val latch = CountDownLatch(1)
                Thread(Runnable2(23, source, latch)).start()
                val executor = ReportExecutors.EXECUTOR
                // Wait up to two seconds for the thread, keeping the interrupt flag if interrupted meanwhile.
                var interrupted = false
                try {
                    var timeout = TimeUnit.SECONDS.toNanos(2L)
                    val deadline = System.nanoTime() + timeout
                    while (true) {
                        try {
                            // A timeout falls through to the break below, so the result is still
                            // set after two seconds even if the latch never opened.
                            if (latch.await(timeout, TimeUnit.NANOSECONDS)) {
                                break
                            }
                        } catch (ignore: InterruptedException) {
                            interrupted = true
                            // Recomputing from the fixed deadline keeps the total wait at two
                            // seconds; interrupted after 0.5 s, the next await gets about 1.5 s.
                            timeout = deadline - System.nanoTime()
                            continue
                        }
                        break
                    }
                } finally {
                    // Restores the interrupt flag that the catch consumed, so later code on this
                    // thread still sees it.
                    if (interrupted) Thread.currentThread().interrupt()
                }
            }
            task.trySetResult(result)
        }
    }

    fun launchPurchase(prodDetailsList: List<ProductDetails>) {
        val productId = primary as String
        val callback = taskSource as (String) -> Unit
        val host = context as Context
        // An empty list does nothing: no price, no callback and no flow.
        if (prodDetailsList.isNotEmpty()) {
            for (details in prodDetailsList) {
                // Products without subscription offers throw NullPointerException here.
                val offers = details.subscriptionOfferDetails!!
                val firstOffer = offers[0]
                if (firstOffer.pricingPhases.pricingPhaseList.size >= 1) {
                    if (productId == "premium_weekly_trial") {
                        val trialPhaseText: String = offers[0].pricingPhases.pricingPhaseList[0].billingPeriod
                        // For this product the price comes from offers[1], so it needs at least
                        // two offers.
                        val price = offers[1].pricingPhases.pricingPhaseList[0].formattedPrice
                        BillingHolder.price = price
                    } else {
                        val firstOffer = offers[0]
                        val priceText = firstOffer.pricingPhases.pricingPhaseList.getOrNull(0)?.formattedPrice
                        BillingHolder.price = priceText.toString()
                    }
                    Log.d("PurchaseUtils", "Price : ${BillingHolder.price}")
                    // With several products the callback fires once per product, and
                    // BillingHolder.price ends with the last one's price.
                    callback.invoke(BillingHolder.price)
                }

                if (waitForConnection) {
                    // The host must be an Activity on this path; a plain Context throws
                    // ClassCastException.
                    val activity = host as Activity
                    // The flow uses the first offer's token even when, as for the trial product,
                    // the price was read from the second offer.
                    val offerToken = offers[0].offerToken
                    val params = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(listOf(BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(details).setOfferToken(offerToken).build()))
                        .build()
                    val client = BillingHolder.billingClient
                    client.launchBillingFlow(activity, params)
                }
            }
        }
    }
}
