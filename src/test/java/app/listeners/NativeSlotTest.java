/*
 * Checks the native ad slots of the splash screen, the main screen and the exit sheet under
 * Robolectric, with the TestState rule set online. The helpers build a screen and run the clock
 * 100 ms. exitSheet stores a rating so that Back opens the exit bottom sheet, and returns the
 * sheet's binding. The tests read view visibility and the static MainActivity.nativeAd, and call
 * AdEventListener's impression callback directly with a screen and a slot number.
 */
package app.listeners;

import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.idle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.MainActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.media.ui.ExitBottomSheet;
import billing.PreferenceStore;
import databinding.FragmentExitBottomBinding;

@RunWith(RobolectricTestRunner.class)
public class NativeSlotTest {
    @Rule
    public final TestState state = new TestState().online();

    private static <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle(100);
        return activity;
    }

    /** With a rating stored, Back on the main screen opens the exit sheet. */
    private static FragmentExitBottomBinding exitSheet(MainActivity main) {
        new PreferenceStore(main).putInt(1, "rate");
        main.onBackPressed();
        idle(100);
        // The sheet is looked up by the tag it was added with. If Back did not add it, reading
        // binding throws NullPointerException.
        return ((ExitBottomSheet) main.getSupportFragmentManager().findFragmentByTag("ExitBottomSheet")).binding;
    }

    /** The screen tests cover the Language, Main, EMF and exit-sheet loads and the first three failures. */
    @Test
    public void splashSlotShowsItsLoadedAd() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 1300 ms gives the splash ad time to load, so the ad view shows and the skeleton
        // placeholder is hidden.
        idle(1300);
        assertTrue(splash.binding.nativeAdView.isShown());
        assertFalse(splash.binding.skeletonView.isShown());
    }

    @Test
    public void exitSheetSlotHidesWhenItsAdFailsToLoad() {
        // Remote config gives the exit slot the id shown, and the test expects that load to fail:
        // the native container is hidden while the exit image stays visible.
        TestState.remote("{'ExitNative':{'id':''}}");
        FragmentExitBottomBinding sheet = exitSheet(start(MainActivity.class));
        assertFalse(sheet.nativeContainer.isShown());
        assertTrue(sheet.exitimage.isShown());
    }

    @Test
    public void impressionOnADetachedExitSheetIsSkipped() {
        // The sheet here was never attached to an activity, so the test passes only if the
        // impression callback returns without throwing.
        new AdEventListener(new ExitBottomSheet(), 6).onAdImpression();
    }

    @Test
    public void mainLoadsAFreshAdAfterAnImpression() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        idle(100);
        NativeAd first = MainActivity.nativeAd;
        assertNotNull(first);
        // An impression on slot 3 of the main screen, followed by pause and resume, must replace
        // the static NativeAd with a new one that the template still shows.
        new AdEventListener(screen.get(), 3).onAdImpression();
        screen.pause().resume();
        idle(100);
        assertNotSame(first, MainActivity.nativeAd);
        assertTrue(screen.get().mainViews.myTemplate.isShown());
    }
}
