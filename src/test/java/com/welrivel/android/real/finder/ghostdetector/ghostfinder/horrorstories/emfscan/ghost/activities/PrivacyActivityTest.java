package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.LanguageActivityTest.idle;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.LanguageActivityTest.next;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.LanguageActivityTest.prefs;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    @After
    public void reset() {
        new LanguageActivityTest().reset();
    }

    @Test
    public void splashOpensPrivacyForStageOne() {
        prefs().putInt(1, "exe");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(11);
        assertTrue(next(splash) instanceof PrivacyActivity);
        assertTrue(splash.isFinishing());
    }
}
