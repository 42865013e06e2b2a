/*
 * Acts on the billing library's acknowledgement result for a purchase. Only an OK response has any
 * effect: it sets the shared premium flag in SplashActivity, then, on the main thread, opens
 * MainActivity and finishes the activity that was passed in.
 */
package purchases;

import android.app.Activity;
import android.content.Intent;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.MainActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.SplashActivity;

/** A purchase Play has acknowledged makes the user premium and leaves the premium screen for the main one. */
public final class PurchaseResponseListener implements AcknowledgePurchaseResponseListener {
    /**
     * The screen to finish after success. It is held from construction until the callback arrives.
     */
    public final Activity activity;

    public PurchaseResponseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Any response code other than OK returns before any change, so the user stays non-premium
        // and stays on the current screen.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        // The flag is set before the screen change is posted, so code that reads it afterwards
        // already sees the premium state.
        SplashActivity.isPremiumUser = true;
        // startActivity and finish are posted with runOnUiThread so the screen change happens on
        // the main thread, whichever thread delivers the acknowledgement.
        activity.runOnUiThread(() -> {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        });
    }
}
