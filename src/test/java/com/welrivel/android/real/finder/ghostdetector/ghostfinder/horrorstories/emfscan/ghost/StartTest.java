/*
 * Checks where SplashActivity sends the user, depending on the stored "exe" value. With no value
 * stored the next screen is LanguageActivity, and with 2 stored it is PremiumActivity. In both
 * cases the next screen records "splash" as its source.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost;

import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.idle;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.next;
import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.LanguageActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.PremiumActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import billing.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Runs the clock 11 seconds so the splash's timed work finishes, then returns the class name
     * of the activity the splash started.
     */
    private String startSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(11_000);
        return next(splash);
    }

    @Test
    public void firstRunGoesToLanguage() {
        assertEquals(LanguageActivity.class.getName(), startSplash());
        assertEquals("splash", LanguageActivity.source);
    }

    @Test
    public void laterRunGoesToPremium() {
        // The value is stored before the splash is built, so the splash reads 2 and not the
        // first-run default.
        new PreferenceStore(RuntimeEnvironment.getApplication()).putInt(2, "exe");
        assertEquals(PremiumActivity.class.getName(), startSplash());
        assertEquals("splash", PremiumActivity.launchSource);
    }
}
