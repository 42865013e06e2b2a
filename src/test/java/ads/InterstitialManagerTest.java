package ads;

import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.AdState.idle;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.AdState.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.AdState;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.GhostDetectorController;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.MainActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.SplashActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.WirelessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialManagerTest {
    private static final String WIRELESS = WirelessActivity.class.getName();

    @Before
    @After
    public void reset() {
        AdState.reset();
    }

    private MainActivity startMain(long firstLimit, long secondLimit) {
        GhostDetectorController.primaryAdFrequency = firstLimit;
        GhostDetectorController.secondaryAdFrequency = secondLimit;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        return main;
    }

    @Test
    public void wirelessButtonShowsTheAdAtTheCapAndOpensTheScreenAfterIt() {
        MainActivity main = startMain(2, 3);
        assertNotNull(InterstitialManager.firstAd);
        View wireless = main.mainViews.btnWirelessScan;
        wireless.performClick();
        assertEquals(WIRELESS, next(main));

        wireless.performClick();
        assertTrue(InterstitialManager.getInstance().loadingDialog.isShowing());
        assertNull(next(main));
        idle(1500);
        assertEquals(WIRELESS, next(main));
        assertFalse(GhostDetectorController.isAdShowing);
        assertTrue(InterstitialManager.useSecondAd);
        assertNull(InterstitialManager.firstAd);
        assertNotNull(InterstitialManager.secondAd);
    }

    @Test
    public void offlineOrPremiumNothingLoadsAndTheActionRunsAtOnce() {
        AdState.setOnline(false);
        MainActivity main = startMain(1, 0);
        main.mainViews.btnWirelessScan.performClick();
        assertEquals(WIRELESS, next(main));
        idle(100);
        assertNull(InterstitialManager.firstAd);

        AdState.setOnline(true);
        SplashActivity.isPremiumUser = true;
        main.mainViews.btnWirelessScan.performClick();
        assertEquals(WIRELESS, next(main));
        idle(100);
        assertNull(InterstitialManager.firstAd);
    }
}
