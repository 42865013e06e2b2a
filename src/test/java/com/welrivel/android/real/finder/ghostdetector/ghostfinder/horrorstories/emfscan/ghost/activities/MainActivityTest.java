/*
 * Exercises the main screen: its cards and premium icon, and the EMF card's premium dialog with
 * its rewarded-ad and premium routes. It also covers the drawer entries, the rating and exit
 * dialogs shown on back, the in-app update flows, and the two scan screens the main screen opens.
 * Each test starts from a main screen built in setUp, with 1 s of looper time already run. Started
 * screens are checked through the shadow's queue of next-started intents, which each check
 * consumes in order. Update tests put a fake update manager in place before registering callbacks.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.idle;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.remote;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.setOnline;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.GhostDetectorController;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ads.InterstitialManager;
import app.listeners.AppUpdateCallback;
import app.listeners.SuccessCallback;
import app.media.ui.ExitBottomSheet;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final TestState state = new TestState();
    /**
     * Rebuilt by the tests that need different statics at creation, such as premium or an empty
     * native id.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
    }

    /**
     * Consumes the next started intent and checks its action. If nothing was started, the call on
     * a null intent throws rather than failing with a message.
     */
    private Intent startedView(String action) {
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(action, next.getAction());
        return next;
    }

    private void clickMenu(int id) {
        // The drawer opens without animation, since no frames run, and each entry's click must
        // leave closeDrawerOnBack false.
        main.mainViews.drawerLayout.openDrawer(GravityCompat.START, false);
        main.mainViews.navView.findViewById(id).performClick();
        assertFalse(main.closeDrawerOnBack);
    }

    /**
     * Depth-first search in child order. It returns the first TextView whose text equals the given
     * string exactly, or null when nothing in the tree matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void cardsAndPremiumIconOpenTheirScreensThroughTheInterstitialGate() {
        // Online, so interstitials can load while the cards are clicked.
        setOnline(true);
        Object[][] cards = {{main.mainViews.btnHorrorSounds, RingtonesActivity.class},
                {main.mainViews.btnHorrorWallpapers, WallpapersActivity.class},
                {main.mainViews.btnCameraScan, DetectInfraredCameraActivity.class},
                {main.mainViews.btnWirelessScan, WirelessActivity.class},
                {main.mainViews.btnHorrorStories, StoryListActivity.class},
                {main.mainViews.premium, PremiumActivity.class}};
        // Each click gets 3 s of looper time, so the gate can load or show its ad before the
        // started intent is checked; intents are read in click order.
        for (Object[] card : cards) {
            ((View) card[0]).performClick();
            idle(3000);
            started(main, (Class<?>) card[1]);
        }
        // the second trigger reached the click limit and loaded the first interstitial, the third showed it
        assertTrue(InterstitialManager.useSecondAd);
        // The premium icon leaves the premium screen's launch source empty.
        assertEquals("", PremiumActivity.launchSource);
    }

    @Test
    public void emfCardShowsPremiumDialogThatCloses() {
        // Non-premium users see the pro badge, and the EMF card opens the premium dialog instead
        // of the meter.
        assertEquals(View.VISIBLE, main.mainViews.emfpro.getVisibility());
        main.mainViews.btnEmfScan.performClick();
        Dialog dialog = main.premiumDialog;
        assertTrue(dialog.isShowing());
        // The main native template hides while the dialog is up and returns once the dialog
        // closes.
        assertEquals(View.GONE, main.mainViews.myTemplate.getVisibility());
        dialog.findViewById(R.id.close).performClick();
        idle(1000);
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, main.mainViews.myTemplate.getVisibility());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void watchAdShowsRewardedAdThenOpensEmf() {
        main.mainViews.btnEmfScan.performClick();
        // Watching an ad swaps the premium dialog for a loading dialog. After 1 s the loading
        // dialog is gone and the meter has started.
        main.premiumDialog.findViewById(R.id.watchad_btn).performClick();
        assertFalse(main.premiumDialog.isShowing());
        assertTrue(main.adLoadingDialog.isShowing());
        idle(1000);
        assertFalse("the ad loading dialog stays up", main.adLoadingDialog.isShowing());
        started(main, EMFDetectActivity.class);
    }

    @Test
    public void watchAdWithEmptyRewardedIdSaysNotReady() {
        // An empty rewarded id makes the load fail: the loading dialog closes, a not-ready toast
        // appears and nothing starts.
        remote("{\"EmfRewarded\":{\"id\":\"\",\"show\":true}}");
        main.mainViews.btnEmfScan.performClick();
        main.premiumDialog.findViewById(R.id.watchad_btn).performClick();
        idle(1000);
        assertFalse(main.adLoadingDialog.isShowing());
        assertEquals(main.getString(R.string.the_rewarded_ad_wasn_t_ready_yet), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void goPremiumFromEmfDialogOpensPremium() {
        main.mainViews.btnEmfScan.performClick();
        main.premiumDialog.findViewById(R.id.premium_btn).performClick();
        assertFalse(main.premiumDialog.isShowing());
        started(main, PremiumActivity.class);
    }

    @Test
    public void premiumUserSeesManageSubscriptionAndGoesStraightToEmf() {
        // Premium must be set before building, so a new main screen replaces the one from setUp.
        SplashActivity.isPremiumUser = true;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.mainViews.premium.getVisibility());
        assertEquals(View.GONE, main.mainViews.emfpro.getVisibility());
        assertEquals(View.GONE, main.mainViews.navView.findViewById(R.id.removeads).getVisibility());
        assertEquals(View.VISIBLE, main.mainViews.navView.findViewById(R.id.managesubscription).getVisibility());
        clickMenu(R.id.managesubscription);
        // Manage subscription opens the store's subscriptions page.
        assertEquals("https://play.google.com/store/account/subscriptions", startedView(Intent.ACTION_VIEW).getDataString());
        main.mainViews.btnEmfScan.performClick();
        // For premium users, the EMF card skips the dialog and opens the meter directly.
        started(main, EMFDetectActivity.class);
    }

    @Test
    public void drawerEntriesOpenTheirTargets() {
        assertEquals("Version:3.4", ((TextView) main.mainViews.navView.findViewById(R.id.version)).getText().toString());
        clickMenu(R.id.removeads);
        started(main, PremiumActivity.class);
        clickMenu(R.id.help);
        started(main, IntroActivity.class);
        // Help tags the intro with source main; IntroActivityTest shows that this route ends by
        // just finishing.
        assertEquals("main", IntroActivity.launchSource);
        clickMenu(R.id.share_app);
        assertEquals("text/plain", startedView(Intent.ACTION_SEND).getType());
        clickMenu(R.id.privacy_policy);
        assertEquals("https://sample-studio.example/home", startedView(Intent.ACTION_VIEW).getDataString());
        clickMenu(R.id.moreapps);
        // The more-apps link is checked only for the developer-page path.
        assertTrue(startedView(Intent.ACTION_VIEW).getDataString().contains("/store/apps/developer"));
    }

    @Test
    public void languageEntryOpensLanguageAndFinishesMain() {
        clickMenu(R.id.language);
        started(main, LanguageActivity.class);
        assertEquals("main", LanguageActivity.source);
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateUsEntryAsksForStarsThenOpensStore() {
        // Pressing rate with no star selected shows a toast and keeps the dialog open. Four stars
        // store rate = 1, open the app's store page by package id, and close the dialog.
        clickMenu(R.id.rate_us);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rateusBtn).performClick();
        assertEquals("Please Select Rating", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rate_4).performClick();
        dialog.findViewById(R.id.rateusBtn).performClick();
        assertEquals(1, main.tinyDB.preferences.getInt("rate", 0));
        assertTrue(startedView(Intent.ACTION_VIEW).getDataString().endsWith("id=" + main.getPackageName()));
        assertFalse(dialog.isShowing());
    }

    // Robolectric draws no frames, so the drawer's slide is stepped to its end here
    private static void settle(DrawerLayout drawer) {
        idle(1000);
        drawer.computeScroll();
        idle(1000);
    }

    @Test
    public void drawerHidesNativeAdWhileOpenAndBackClosesIt() {
        assertTrue(main.mainViews.myTemplate.isShown());
        DrawerLayout drawer = main.mainViews.drawerLayout;
        // Selecting the home item opens the drawer, and the handler reports the item as handled.
        assertTrue(main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(View.GONE, main.mainViews.myTemplate.getVisibility());
        // With the drawer open, back closes it instead of showing the exit sheet.
        main.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(main.mainViews.myTemplate.isShown());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ExitBottomSheet"));
    }

    @Test
    public void failedNativeAdLeavesThePlainAdHolder() {
        // An empty main native id, with the cached ad cleared first, leaves nativeAd null after
        // the load. The plain holder is shown and the native container is hidden.
        remote("{\"MainNative\":{\"id\":\"\",\"show\":true}}");
        MainActivity.nativeAd = null;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        assertNull(MainActivity.nativeAd);
        assertTrue(main.mainViews.adholder.isShown());
        assertEquals(View.GONE, main.mainViews.nativeContainer.getVisibility());
    }

    @Test
    public void backShowsExitSheetWhoseButtonExits() {
        // Back shows the exit sheet, which carries its own native template.
        main.onBackPressed();
        idle(1000);
        ExitBottomSheet sheet = (ExitBottomSheet) main.getSupportFragmentManager().findFragmentByTag("ExitBottomSheet");
        assertTrue(sheet.binding.myTemplate.isShown());
        sheet.binding.root.findViewById(R.id.exitBtn).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void everySixthBackShowsExitRateDialog() {
        // Presses one to five each add one more fragment, so an exit sheet is added again on every
        // press.
        for (int press = 1; press <= 5; press++) {
            main.onBackPressed();
            idle(1000);
            assertEquals(press, main.getSupportFragmentManager().getFragments().size());
        }
        // The sixth press shows the rate dialog instead, and the exitdialog counter restarts at 0.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.close_btn));
        assertEquals(0, main.tinyDB.preferences.getInt("exitdialog", -1));
        dialog.findViewById(R.id.rateusBtn).performClick();
        assertEquals("Please Select Rating", ShadowToast.getTextOfLatestToast());
        // Two stars thank the user and close the dialog but leave rate at 0.
        dialog.findViewById(R.id.rate_2).performClick();
        dialog.findViewById(R.id.rateusBtn).performClick();
        assertEquals("Thank you for rating", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals(0, main.tinyDB.preferences.getInt("rate", 0));
    }

    @Test
    public void exitRateDialogHighRatingStoresRateAndCancelExits() {
        // A counter of 5 makes the very next back show the rate dialog.
        main.tinyDB.putInt(5, "exitdialog");
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rate_5).performClick();
        dialog.findViewById(R.id.rateusBtn).performClick();
        // Five stars store rate = 1 and open the store.
        assertEquals(1, main.tinyDB.preferences.getInt("rate", 0));
        startedView(Intent.ACTION_VIEW);
        main.onBackPressed();
        // once rated, back goes straight to the exit sheet and leaves the counter alone
        assertEquals(0, main.tinyDB.preferences.getInt("exitdialog", -1));
        // Clearing rate and setting the counter to 5 again brings the dialog back; cancel there
        // finishes the main screen.
        main.tinyDB.putInt(0, "rate");
        main.tinyDB.putInt(5, "exitdialog");
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelBtn).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void downloadedUpdateOffersRestartThatCompletesIt() {
        // The fake replaces the screen's manager before any callback is registered, so the
        // callback's calls reach the fake.
        FakeAppUpdateManager fake = new FakeAppUpdateManager(main);
        main.appUpdateManager = fake;
        // With version 2 available, the callback built with these arguments starts an immediate
        // flow.
        fake.setUpdateAvailable(2);
        AppUpdateInfo info = fake.getAppUpdateInfo().getResult();
        fake.getAppUpdateInfo().addOnSuccessListener(new SuccessCallback(3, new AppUpdateCallback(main, 1)));
        idle(1000);
        assertTrue(fake.isImmediateFlowVisible());
        // the fake reports install states of flexible flows only: one drives the listener registered above
        fake.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, main, 100);
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        // Once the download completes, a message with a RESTART action appears in the window.
        // Clicking it completes the update, which the fake shows as its install splash.
        fake.downloadCompletes();
        idle(1000);
        assertNotNull(findText(main.getWindow().getDecorView(), "An update has just been downloaded."));
        findText(main.getWindow().getDecorView(), "RESTART").performClick();
        assertTrue(fake.isInstallSplashScreenVisible());
    }

    @Test
    public void forcedUpdateInProgressResumesImmediateAndCancelFinishes() {
        GhostDetectorController.forceUpdate = true;
        int[] flowType = {-1};
        // This fake records the type of each flow started through it; the value stays -1 while
        // none has started.
        FakeAppUpdateManager fake = new FakeAppUpdateManager(main) {
            @Override
            public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) {
                flowType[0] = type;
                return super.startUpdateFlowForResult(info, type, activity, requestCode);
            }
        };
        main.appUpdateManager = fake;
        fake.setUpdateAvailable(2);
        fake.getAppUpdateInfo().addOnSuccessListener(new SuccessCallback(2, new AppUpdateCallback(main, 0)));
        idle(1000);
        // With no update in progress, this callback starts no flow.
        assertEquals(-1, flowType[0]);
        // Starting an immediate flow and its download puts an update in progress, and the same
        // callback then resumes it as an immediate flow.
        fake.startUpdateFlowForResult(fake.getAppUpdateInfo().getResult(), AppUpdateType.IMMEDIATE, main, 100);
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        flowType[0] = -1;
        fake.getAppUpdateInfo().addOnSuccessListener(new SuccessCallback(2, new AppUpdateCallback(main, 0)));
        idle(1000);
        assertEquals(AppUpdateType.IMMEDIATE, flowType[0]);
        // A result of OK for request 100 keeps the screen open, while a cancelled forced update
        // finishes it.
        main.onActivityResult(100, Activity.RESULT_OK, null);
        assertFalse(main.isFinishing());
        main.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertTrue(main.isFinishing());
    }

    /**
     * Shared by both scan tests; the scan screen is built from the intent the card started.
     */
    private void scanCountsDown(View card, Class<? extends Activity> screen) {
        card.performClick();
        idle(1000);
        Activity scan = Robolectric.buildActivity(screen, started(main, screen)).setup().get();
        idle(1000);
        TextView countdown = scan.findViewById(R.id.countdown);
        // After about 2 s of looper time, the countdown reads Scaning... followed by a value from
        // 110 to 119.
        assertTrue(countdown.getText().toString().matches("Scaning... \n11\\d"));
        // 120 s more hides the countdown and shows the banner container, and back then finishes
        // the screen.
        idle(120_000);
        assertEquals(View.GONE, countdown.getVisibility());
        assertTrue(scan.findViewById(R.id.frameBannerContainer).isShown());
        scan.onBackPressed();
        assertTrue(scan.isFinishing());
    }

    @Test
    public void cameraScanCountsDownTwoMinutes() {
        scanCountsDown(main.mainViews.btnCameraScan, DetectInfraredCameraActivity.class);
    }

    @Test
    public void wirelessScanCountsDownTwoMinutes() {
        scanCountsDown(main.mainViews.btnWirelessScan, WirelessActivity.class);
    }
}
