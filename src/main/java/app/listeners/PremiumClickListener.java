/*
 * Click handler for PremiumActivity. Type 0 runs the back handling, and any other value starts a
 * purchase of the selected product. The purchase path first checks connectivity and, when offline,
 * only shows a please-connect message. When online it builds a new BillingClient with pending
 * one-time purchases enabled and purchase updates sent to a type 11 CallbackDispatcher. It stores
 * that client in BillingHolder.billingClient and starts the connection with a
 * ConnectionStateListener that carries the product id.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import app.callbacks.CallbackDispatcher;
import utils.ConnectivityUtils;
import billing.BillingHolder;
import utils.MessageUtils;
import billing.ConnectionStateListener;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.PremiumActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumClickListener implements View.OnClickListener {
    public final int type;
    public final PremiumActivity activity;

    public PremiumClickListener(PremiumActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                activity.onBackPressed();
                return;
            }
            default: {
                PremiumActivity premium = activity;
                if (ConnectivityUtils.isOnline(premium)) {
                    String key = premium.selectedProductId;
                    // selectedProductId must be non-null at click time, or this check throws
                    // before any client is built.
                    Intrinsics.checkNotNullParameter(key, "key");
                    BillingClient billingClient = BillingClient.newBuilder(premium)
                            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                            .setListener(new CallbackDispatcher(premium, 11))
                            .build();
                    BillingHolder.billingClient = billingClient;

                    // The price callback discards its value, so this click updates no price text.
                    Function1<String, Unit> listener = price -> Unit.INSTANCE;
                    try {
                        billingClient.startConnection(new ConnectionStateListener(premium, key, listener, true));
                    } catch (Exception e) {
                        Log.e("PurchaseUtils", "Exception: " + e.getMessage());
                    }
                    return;
                }

                String message = premium.getString(R.string.please_connect_to_the_internet);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                MessageUtils.showMessage(premium, message);
                return;
            }
        }
    }
}
