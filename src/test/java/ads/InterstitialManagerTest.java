/*
 * Checks how the wireless-scan button on the main screen works with interstitial ad loading under
 * Robolectric. Each test writes the two ad caps on GhostDetectorController and then builds
 * MainActivity. It clicks the button and reads, through TestState.next, which screen was started.
 * The TestState rule starts each test online, and the second test changes the online state and the
 * static premium flag partway through.
 */
package ads;

import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.idle;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.GhostDetectorController;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.MainActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.SplashActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.WirelessActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialManagerTest {
    private static final String WIRELESS = WirelessActivity.class.getName();

    @Rule
    public final TestState state = new TestState().online();

    /**
     * Both static caps are written before the activity is built. TestState.idle(100) then runs the
     * clock so work posted during setup finishes before the caller clicks.
     */
    private MainActivity startMain(long firstLimit, long secondLimit) {
        GhostDetectorController.primaryAdFrequency = firstLimit;
        GhostDetectorController.secondaryAdFrequency = secondLimit;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        return main;
    }

    @Test
    public void wirelessButtonShowsTheAdAtTheCapAndOpensTheScreenAfterIt() {
        // With caps 2 and 3, the first click opens WirelessActivity at once. The second click
        // shows the loading dialog and starts nothing until the clock has run.
        MainActivity main = startMain(2, 3);
        assertNotNull(InterstitialManager.firstAd);
        View wireless = main.mainViews.btnWirelessScan;
        wireless.performClick();
        assertEquals(WIRELESS, next(main));

        wireless.performClick();
        assertTrue(InterstitialManager.getInstance().loadingDialog.isShowing());
        // While the loading dialog is up no activity has been started, so next returns null.
        assertNull(next(main));
        // After 1500 ms the ad has run its course, WirelessActivity opens, and the ad flag is
        // clear again.
        idle(1500);
        assertEquals(WIRELESS, next(main));
        assertFalse(GhostDetectorController.isAdShowing);
        // Once the first ad is shown it is cleared and the manager switches to the second slot,
        // which already holds a loaded ad.
        assertTrue(InterstitialManager.useSecondAd);
        assertNull(InterstitialManager.firstAd);
        assertNotNull(InterstitialManager.secondAd);
    }

    @Test
    public void offlineOrPremiumNothingLoadsAndTheActionRunsAtOnce() {
        // Offline with cap 1, the click opens the screen directly, and no first ad exists even
        // after the clock runs.
        TestState.setOnline(false);
        MainActivity main = startMain(1, 0);
        main.mainViews.btnWirelessScan.performClick();
        assertEquals(WIRELESS, next(main));
        idle(100);
        assertNull(InterstitialManager.firstAd);

        TestState.setOnline(true);
        // The premium flag is static, and being online again is not enough to load an ad for a
        // premium user.
        SplashActivity.isPremiumUser = true;
        main.mainViews.btnWirelessScan.performClick();
        assertEquals(WIRELESS, next(main));
        idle(100);
        assertNull(InterstitialManager.firstAd);
    }
}
