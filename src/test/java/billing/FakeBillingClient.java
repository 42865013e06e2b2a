/*
 * A BillingClient subclass that reports itself connected and ready, and answers from public lists
 * that a test fills. Product and purchase queries pass details and owned to the listener with code
 * 0 (OK) before returning. Acknowledging records the token and replies with ackCode, and
 * launchBillingFlow records the activity and returns OK. The remaining overrides either return OK
 * or do nothing, and those that do nothing never call their listeners. result builds any
 * BillingResult, and product builds ProductDetails from Play's JSON.
 */
package billing;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener;
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener;
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ExternalOfferAvailabilityListener;
import com.android.billingclient.api.ExternalOfferInformationDialogListener;
import com.android.billingclient.api.ExternalOfferReportingDetailsListener;
import com.android.billingclient.api.GetBillingConfigParams;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/** A connected Play client that answers from the test's own data (no Play Store runs under Robolectric). */
public class FakeBillingClient extends BillingClient {
    /**
     * The query listener receives this list itself, not a copy, so what it sees is whatever the
     * test has added by the time of the call.
     */
    public final List<ProductDetails> details = new ArrayList<>();
    public final List<Purchase> owned = new ArrayList<>();
    /**
     * Purchase tokens are kept in call order, and a token acknowledged twice appears twice.
     */
    public final List<String> acknowledged = new ArrayList<>();
    /**
     * Left at 0 each acknowledgement succeeds with OK. Any other code is passed straight to the
     * listener, so a test can force a failed acknowledgement.
     */
    public int ackCode;
    /**
     * Stays null until launchBillingFlow is called, so a test can tell whether a purchase flow was
     * started and from which screen.
     */
    public Activity launchedFrom;

    public static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    /** ProductDetails from Play's JSON (its constructor is not public). */
    public static ProductDetails product(String json) throws Exception {
        // If the hidden constructor is missing, getDeclaredConstructor throws
        // NoSuchMethodException. JSON that the constructor rejects surfaces as an
        // InvocationTargetException from newInstance.
        Constructor<ProductDetails> c = ProductDetails.class.getDeclaredConstructor(String.class);
        c.setAccessible(true);
        return c.newInstance(json);
    }

    /**
     * The listener runs inside this call, so the caller's response code runs before
     * queryProductDetailsAsync returns.
     */
    @Override public void queryProductDetailsAsync(QueryProductDetailsParams p, ProductDetailsResponseListener l) { l.onProductDetailsResponse(result(0), details); }
    @Override public void queryPurchasesAsync(QueryPurchasesParams p, PurchasesResponseListener l) { l.onQueryPurchasesResponse(result(0), owned); }
    @Override public BillingResult launchBillingFlow(Activity a, BillingFlowParams p) { launchedFrom = a; return result(0); }
    @Override public void acknowledgePurchase(AcknowledgePurchaseParams p, AcknowledgePurchaseResponseListener l) {
        acknowledged.add(p.getPurchaseToken());
        l.onAcknowledgePurchaseResponse(result(ackCode));
    }
    @Override public int getConnectionState() { return ConnectionState.CONNECTED; }
    @Override public boolean isReady() { return true; }
    /**
     * Setup finishes with OK inside startConnection, so code waiting to connect continues at once.
     */
    @Override public void startConnection(BillingClientStateListener l) { l.onBillingSetupFinished(result(0)); }
    @Override public void endConnection() { }
    @Override public BillingResult isFeatureSupported(String f) { return result(0); }
    @Override public BillingResult showAlternativeBillingOnlyInformationDialog(Activity a, AlternativeBillingOnlyInformationDialogListener l) { return result(0); }
    @Override public BillingResult showExternalOfferInformationDialog(Activity a, ExternalOfferInformationDialogListener l) { return result(0); }
    @Override public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) { return result(0); }
    /**
     * These listeners are never called, so code that waits on any of these answers never gets one.
     */
    @Override public void consumeAsync(ConsumeParams p, ConsumeResponseListener l) { }
    @Override public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) { }
    @Override public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) { }
    @Override public void getBillingConfigAsync(GetBillingConfigParams p, BillingConfigResponseListener l) { }
    @Override public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) { }
    @Override public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) { }
    @Override public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams p, PurchaseHistoryResponseListener l) { }
    @Override public void queryPurchaseHistoryAsync(String t, PurchaseHistoryResponseListener l) { }
    @Override public void queryPurchasesAsync(String t, PurchasesResponseListener l) { }
    @Override public void querySkuDetailsAsync(SkuDetailsParams p, SkuDetailsResponseListener l) { }
}
