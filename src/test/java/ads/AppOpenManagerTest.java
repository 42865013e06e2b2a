/*
 * Checks the app-open ad when the app goes to the background and comes back. It launches
 * StoryListActivity under Robolectric, sends it to the background and back three times, and checks
 * after each trip which activity started next and whether AppOpenManager.isShowing is set. Between
 * trips the shared flags GhostDetectorController.isAdShowing and SplashActivity.isPremiumUser are
 * changed.
 */
package ads;

import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.idle;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.startup.InitializationProvider;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.GhostDetectorController;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.PremiumActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.SplashActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.StoryListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The app-open ad runs on the process lifecycle, so this test starts ProcessLifecycleOwner's provider. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    /**
     * The rule gives each test a TestState set to online.
     */
    @Rule
    public final TestState state = new TestState().online();

    /**
     * Each trip pauses and stops the screen, waits with idle(1000), then restarts and resumes it,
     * which sends the lifecycle through background and foreground in order.
     */
    private static void toBackgroundAndBack(ActivityController<?> screen) {
        screen.pause().stop();
        idle(1000);
        screen.restart().resume(); // restart() starts the activity too
    }

    @Test
    public void returningToTheAppShowsAFreshAdElseThePremiumScreen() {
        // The androidx startup provider must be set up before the activity is built, so that
        // ProcessLifecycleOwner exists when the screen starts.
        Robolectric.setupContentProvider(InitializationProvider.class,
                "com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.androidx-startup");
        ActivityController<StoryListActivity> screen = Robolectric.buildActivity(StoryListActivity.class).setup();
        // On its first launch the story list is expected to start PremiumActivity.
        assertEquals(PremiumActivity.class.getName(), next(screen.get()));
        idle(100);

        // First trip: no activity is started, the ad shows at once, and after idle(100) it is no
        // longer showing.
        toBackgroundAndBack(screen);
        assertNull(next(screen.get()));
        assertTrue(AppOpenManager.isShowing);
        idle(100);
        assertFalse(AppOpenManager.isShowing);

        // While another ad is marked as showing, returning shows no app-open ad. The flag is then
        // cleared so the premium check below is tested on its own.
        GhostDetectorController.isAdShowing = true;
        toBackgroundAndBack(screen);
        assertNull(next(screen.get()));
        assertFalse(AppOpenManager.isShowing);
        GhostDetectorController.isAdShowing = false;
        // A premium user gets no ad and no screen on return.
        SplashActivity.isPremiumUser = true;
        toBackgroundAndBack(screen);
        assertNull(next(screen.get()));
        assertFalse(AppOpenManager.isShowing);
        // Ends with the screen stopped and idle(1000) run, as in each trip.
        screen.pause().stop();
        idle(1000);
    }
}
