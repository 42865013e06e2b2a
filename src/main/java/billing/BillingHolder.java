package billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;

import app.listeners.DispatchListener;
import kotlin.jvm.functions.Function1;

/** The billing client of the current purchase or price query, and the last price read. */
public final class BillingHolder {
    public static BillingClient billingClient;
    public static String price = "";

    private BillingHolder() {
    }

    /** Connects a client that only reads the product's price and hands it to callback. */
    public static void loadPrice(Context context, String productId, Function1 callback) {
        billingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .setListener(new DispatchListener(0))
                .build();
        billingClient.startConnection(new ConnectionStateListener(context, productId, callback, false));
    }
}
