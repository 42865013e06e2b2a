/*
 * Drives the premium purchase screen and its billing helpers under Robolectric, asserting on what
 * the user sees and on which screen is started next. The tests set shared static state first: the
 * premium type, cached prices, the billing client and the launch source. They then open the
 * activity and feed billing callbacks by hand through ConnectionStateListener, CallbackDispatcher
 * and BillingStateListener, with a FakeBillingClient standing in for Play. The same statics are
 * wiped before and after each test, so no test sees another's leftovers.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.idle;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.next;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.setOnline;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.GhostDetectorController;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ads.InterstitialManager;
import app.callbacks.CallbackDispatcher;
import app.listeners.PriceTextHandler;
import billing.BillingHolder;
import billing.BillingStateListener;
import billing.ConnectionStateListener;
import billing.FakeBillingClient;
import billing.PreferenceStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {
    /**
     * Product-details JSON template: the first %s is the product id and the second is a
     * comma-joined list of OFFER entries, parsed by FakeBillingClient.product.
     */
    private static final String PRODUCT = "{\"productId\":\"%s\",\"type\":\"subs\",\"title\":\"Premium\",\"name\":\"Premium\","
            + "\"description\":\"\",\"subscriptionOfferDetails\":[%s]}";
    /**
     * One weekly offer with a single pricing phase: the first %s is the offer token and the second
     * is the formatted price. For example, ("trial-token", "Free") gives an offer whose
     * formattedPrice is "Free".
     */
    private static final String OFFER = "{\"basePlanId\":\"weekly\",\"offerIdToken\":\"%s\",\"offerTags\":[],\"pricingPhases\":"
            + "[{\"formattedPrice\":\"%s\",\"billingPeriod\":\"P1W\",\"priceAmountMicros\":0,\"priceCurrencyCode\":\"USD\","
            + "\"billingCycleCount\":0,\"recurrenceMode\":1}]}";

    @Rule
    public final TestState state = new TestState();

    /**
     * Runs both before and after each test because these are static fields that live for the whole
     * test JVM, so values left by an earlier test class could otherwise change what the activity
     * shows or which client it uses.
     */
    @Before
    @After
    public void reset() {
        GhostDetectorController.premiumType = "";
        GhostDetectorController.offerPrice = "";
        GhostDetectorController.trialPrice = "";
        BillingHolder.billingClient = null;
        BillingHolder.price = "";
    }

    private PremiumActivity open(String source) {
        // launchSource must be set before the build, because setup() runs onCreate through
        // onResume and the screen reads the source while it starts.
        PremiumActivity.launchSource = source;
        return Robolectric.buildActivity(PremiumActivity.class).setup().get();
    }

    @Test
    public void fromSplashCloseShowsAfterThreeSecondsAndBackWaitsUntilThen() {
        PremiumActivity activity = open("splash");
        // From splash the close button starts hidden and back is ignored: nothing is started and
        // the activity keeps running.
        assertEquals(View.INVISIBLE, activity.binding.close.getVisibility());
        activity.onBackPressed();
        assertNull(next(activity));
        assertFalse(activity.isFinishing());

        // After 3000 ms of looper time the close button appears; clicking it starts Main and
        // finishes.
        idle(3000);
        assertEquals(View.VISIBLE, activity.binding.close.getVisibility());
        activity.binding.close.performClick();
        assertEquals(MainActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFromSplashShowsTheSplashInterstitialThenMain() {
        // Loads a real InterstitialAd through the Robolectric ad stack into SplashActivity's
        // static slot; idle(10) lets the load callback run before the screen opens.
        InterstitialAd.load(RuntimeEnvironment.getApplication(), "splash-ad", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override public void onAdLoaded(InterstitialAd ad) { SplashActivity.interstitialAd = ad; }
                });
        idle(10);
        PremiumActivity activity = open("splash");
        idle(3000);
        activity.onBackPressed();
        // A back press with a splash ad ready shows adDialog first and starts nothing yet.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertSame(activity.adDialog, dialog);
        assertTrue(dialog.isShowing());
        assertNull(next(activity));

        // After 1600 ms the dialog is gone, the splash ad has been used up and cleared, the
        // ad-showing flag is reset, and only then is Main started.
        idle(1600);
        assertFalse(dialog.isShowing());
        assertNull(SplashActivity.interstitialAd);
        assertFalse(GhostDetectorController.isAdShowing);
        assertEquals(MainActivity.class.getName(), next(activity));
    }

    @Test
    public void backFromElsewhereGoesThroughTheAdGateAndFinishes() {
        // With a limit of 3, one back press must leave the gate's counter at 2. The activity
        // finishes without starting anything, so the ad gate handled the exit rather than Main.
        InterstitialManager.firstClickLimit = 3;
        PremiumActivity activity = open(""); // as Main's premium icon opens it
        activity.onBackPressed();
        assertEquals(2, InterstitialManager.firstClickCount);
        assertTrue(activity.isFinishing());
        assertNull(next(activity));
    }

    @Test
    public void offerTypeSellsTheOfferWithTheCachedPrice() {
        // The "offer" type selects premium_weekly_offer and builds the price line as offerPrice +
        // " / week", so "$2.49" shows as "$2.49 / week".
        GhostDetectorController.premiumType = "offer";
        GhostDetectorController.offerPrice = "$2.49";
        PremiumActivity activity = open("main");
        assertEquals("premium_weekly_offer", activity.selectedProductId);
        assertEquals("Start Now", activity.binding.btnText.getText().toString());
        assertEquals("$2.49 / week", activity.binding.priceText.getText().toString());
    }

    @Test
    public void trailTypeSellsTheTrialAndQueriesItsPrice() throws Exception {
        // The "trail" type selects the trial product and, on opening, installs a billing client to
        // query its price.
        GhostDetectorController.premiumType = "trail";
        PremiumActivity activity = open("main");
        assertEquals("premium_weekly_trial", activity.selectedProductId);
        assertEquals("Start Free Trial", activity.binding.btnText.getText().toString());
        assertNotNull(BillingHolder.billingClient);

        // Play answers the query: the trial's price is the second offer's; an empty one shows the fallback.
        FakeBillingClient play = new FakeBillingClient();
        play.details.add(FakeBillingClient.product(String.format(PRODUCT, "premium_weekly_trial",
                String.format(OFFER, "trial-token", "Free") + "," + String.format(OFFER, "base-token", ""))));
        BillingHolder.billingClient = play;
        // The last argument false asks only for the price, so no billing flow is launched
        // (launchedFrom stays null). PriceTextHandler writes the answer into priceText.
        new ConnectionStateListener(activity, activity.selectedProductId, new PriceTextHandler(activity, 1), false)
                .onBillingSetupFinished(FakeBillingClient.result(0));
        assertEquals("3 days free, then $9.99 / week", activity.binding.priceText.getText().toString());
        assertNull(play.launchedFrom);
    }

    @Test
    public void buyOfflineAsksForTheInternet() {
        PremiumActivity activity = open("main");
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the buy button only shows a toast and never creates a billing
        // client.
        shadowOf(cm).setActiveNetworkInfo(null);
        BillingHolder.billingClient = null;
        activity.binding.submitBtn.performClick();
        assertEquals("Please connect to the internet", ShadowToast.getTextOfLatestToast());
        assertNull(BillingHolder.billingClient);
    }

    @Test
    public void buyOnlineConnectsAndLaunchesTheBillingFlow() throws Exception {
        GhostDetectorController.premiumType = "offer";
        GhostDetectorController.offerPrice = "$2.49";
        PremiumActivity activity = open("main");
        setOnline(true);
        activity.binding.submitBtn.performClick();
        idle(100);
        // Play is absent here: the client answers "billing unavailable" and the user stays unpaid.
        assertNotNull(BillingHolder.billingClient);
        assertFalse(SplashActivity.isPremiumUser);

        // Play connects and knows the product: the flow starts for this screen.
        FakeBillingClient play = new FakeBillingClient();
        play.details.add(FakeBillingClient.product(String.format(PRODUCT, "premium_weekly_offer",
                String.format(OFFER, "offer-token", "$2.49"))));
        BillingHolder.billingClient = play;
        // Here the last argument is true, so after the product is found the purchase flow is
        // launched from this activity. BillingHolder.price takes the offer's formattedPrice,
        // "$2.49". Starting the flow does not grant premium.
        new ConnectionStateListener(activity, activity.selectedProductId, (Function1<String, Unit>) p -> Unit.INSTANCE, true)
                .onBillingSetupFinished(FakeBillingClient.result(0));
        assertSame(activity, play.launchedFrom);
        assertEquals("$2.49", BillingHolder.price);
        assertFalse(SplashActivity.isPremiumUser);
    }

    @Test
    public void completedPurchaseIsAcknowledgedThenPremiumAndMain() throws Exception {
        PremiumActivity activity = open("main");
        FakeBillingClient play = new FakeBillingClient();
        BillingHolder.billingClient = play;
        Purchase purchase = new Purchase("{\"productId\":\"premium_weekly_offer\",\"purchaseToken\":\"token-1\",\"purchaseState\":1}", "sig");
        CallbackDispatcher updates = new CallbackDispatcher(activity, 11);

        // The first update acknowledges but gets ERROR back, so premium stays off and no screen is
        // started.
        play.ackCode = BillingClient.BillingResponseCode.ERROR;
        updates.onPurchasesUpdated(FakeBillingClient.result(0), Collections.singletonList(purchase));
        assertFalse(SplashActivity.isPremiumUser);
        assertNull(next(activity));

        play.ackCode = BillingClient.BillingResponseCode.OK;
        updates.onPurchasesUpdated(FakeBillingClient.result(0), Collections.singletonList(purchase));
        idle(10);
        // Two entries, one per onPurchasesUpdated call: the failed acknowledgement is recorded
        // too. Only the OK reply sets premium, starts Main and finishes.
        assertEquals(Arrays.asList("token-1", "token-1"), play.acknowledged);
        assertTrue(SplashActivity.isPremiumUser);
        assertEquals(MainActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void premiumCheckAtStartTakesOnlyPlaysAnswer() throws Exception {
        FakeBillingClient play = new FakeBillingClient();
        // An OK setup with no owned purchases leaves the user unpaid.
        new BillingStateListener(play).onBillingSetupFinished(FakeBillingClient.result(0));
        assertFalse(SplashActivity.isPremiumUser);

        play.owned.add(new Purchase("{\"productId\":\"premium_weekly_trial\",\"purchaseToken\":\"token-2\"}", "sig"));
        // An owned purchase is ignored while the setup result is BILLING_UNAVAILABLE; the same
        // purchase counts once setup answers OK.
        new BillingStateListener(play).onBillingSetupFinished(FakeBillingClient.result(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE));
        assertFalse(SplashActivity.isPremiumUser);
        new BillingStateListener(play).onBillingSetupFinished(FakeBillingClient.result(0));
        assertTrue(SplashActivity.isPremiumUser);
    }

    @Test
    public void premiumUserGoesFromSplashToMain() {
        // Stores 2 under "exe" and marks the user premium before building splash, which is
        // expected to start Main within 3300 ms.
        new PreferenceStore(RuntimeEnvironment.getApplication()).putInt(2, "exe");
        SplashActivity.isPremiumUser = true;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(3300);
        started(splash, MainActivity.class);
    }
}
