/*
 * Once the start-up billing client is connected, asks which subscriptions the user holds and hands
 * the answer to DispatchListener.updateHasPurchases.
 */
package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

import app.listeners.DispatchListener;

/** Once the start-up client connects, asks for the active subscriptions to learn whether the user is premium. */
public final class BillingStateListener implements BillingClientStateListener {
    public final BillingClient client;

    public BillingStateListener(BillingClient client) {
        this.client = client;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // With any response code other than OK, nothing is queried and nothing is reported.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            client.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                    DispatchListener::updateHasPurchases);
        }
    }

    /**
     * A dropped connection is not retried here.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }
}
