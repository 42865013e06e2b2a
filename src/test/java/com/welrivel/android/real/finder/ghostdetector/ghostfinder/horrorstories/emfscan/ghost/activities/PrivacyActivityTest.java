/*
 * Checks that a splash screen started with 1 stored under "exe" hands off to PrivacyActivity and
 * finishes itself.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.idle;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.openNext;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.LanguageActivityTest.prefs;
import static org.junit.Assert.assertTrue;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    @Rule
    public final TestState state = new TestState();

    @Test
    public void splashOpensPrivacyForStageOne() {
        // The stage value must be stored before the splash is built, since the splash reads it
        // while starting.
        prefs().putInt(1, "exe");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 11 seconds of looper time covers every delay the splash waits on before it moves on.
        idle(11_000);
        assertTrue(openNext(splash) instanceof PrivacyActivity);
        assertTrue(splash.isFinishing());
    }
}
