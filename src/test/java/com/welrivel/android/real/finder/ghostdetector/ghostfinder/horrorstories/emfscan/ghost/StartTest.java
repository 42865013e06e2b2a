package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.LanguageActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.PremiumActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import billing.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Intent startSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunGoesToLanguage() {
        Intent next = startSplash();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("splash", LanguageActivity.source);
    }

    @Test
    public void laterRunGoesToPremium() {
        new PreferenceStore(RuntimeEnvironment.getApplication()).putInt(2, "exe");
        Intent next = startSplash();
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("splash", PremiumActivity.launchSource);
    }
}
