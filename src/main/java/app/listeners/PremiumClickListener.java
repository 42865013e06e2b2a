package app.listeners;

import android.util.Log;
import android.view.View;

import app.billingclient.ClientBuilder;
import app.billingclient.PendingPurchasesConfig;
import app.billingclient.PurchaseClient;
import app.callbacks.ResultCallback;
import app.callbacks.CallbackDispatcher;
import app.network.ConnectivityUtils;
import app.purchases.BillingHolder;
import app.utils.MessageUtils;
import billing.ConnectionStateListener;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.PremiumActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 acts as back. Any other type starts a purchase for the activity's productId.
 */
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
                String tag = PremiumActivity.TAG;
                activity.onBackPressed();
                return;
            }
            default: {
                PremiumActivity premium = activity;
                String tag = PremiumActivity.TAG;
                // With no connection no billing client is built, and the user only sees a message.
                if (ConnectivityUtils.isInternetAvailable(premium)) {
                    String key = premium.productId;
                    // A null productId throws here, before any client exists.
                    Intrinsics.checkNotNullParameter(key, "key");
                    ClientBuilder builder = new ClientBuilder(premium);
                    PendingPurchasesConfig builder1 = new PendingPurchasesConfig();
                    // Pending purchases are allowed for one-time products only, not prepaid plans.
                    builder1.oneTimeProductsEnabled = true;
                    builder1.prepaidPlansEnabled = false;
                    builder.pendingConfig = builder1;
                    builder.purchasesListener = new CallbackDispatcher(premium, 11);

                    PurchaseClient billingClient = builder.build();
                    // Stored statically, replacing the client from any earlier click. Each click
                    // builds and connects a fresh client.
                    BillingHolder.client = billingClient;

                    ResultCallback listener = new ResultCallback(4);
                    // Exceptions from startConnection are only logged, and the user sees no
                    // message.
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
