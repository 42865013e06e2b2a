/*
 * Once a billing connection is up, reads a subscription's product details and passes them to a
 * PurchaseCallback built from this listener's fields. The query runs on
 * BillingHolder.billingClient, not on a client handed in. That static must therefore hold the
 * client whose startConnection received this listener, which BillingHolder.loadPrice arranges by
 * assigning it first.
 */
package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

/**
 * Once the shared client connects, reads the subscription's details: the price goes to
 * priceCallback, and with launch set the purchase flow starts.
 */
public final class ConnectionStateListener implements BillingClientStateListener {
    public final Object host;
    public final String productId;
    public final Function1 priceCallback;
    public final boolean launch;

    public ConnectionStateListener(Object host, String productId, Function1 priceCallback, boolean launch) {
        this.host = host;
        this.productId = productId;
        this.priceCallback = priceCallback;
        this.launch = launch;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // A failed setup ends here: no details are read, so this listener never calls
        // priceCallback and never starts a purchase flow.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()))
                .build();
        // A new PurchaseCallback is built for each answer, with launch false when only the price
        // is wanted.
        BillingHolder.billingClient.queryProductDetailsAsync(params, (result, details) ->
                new PurchaseCallback(launch, productId, priceCallback, host).launchPurchase(details));
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
