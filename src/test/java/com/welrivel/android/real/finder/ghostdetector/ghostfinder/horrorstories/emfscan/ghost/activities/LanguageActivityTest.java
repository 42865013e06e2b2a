/*
 * Covers the language screen reached two ways. From a first-run splash it has no back arrow or
 * apply button, and next leads on to onboarding. From the main screen's drawer, apply saves the
 * choice and returns to main. The choice is stored under "language" in the preference store and
 * the default locale switches to it; a saved choice is applied when the splash or the main screen
 * starts. Back from the drawer passes through the interstitial gate and leaves the stored value
 * unchanged, and the native ad slot follows remote data and premium.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.idle;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.openNext;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.remote;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.setOnline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.GhostDetectorController;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState;

import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.InterstitialManager;
import billing.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    @Rule
    public final TestState state = new TestState();

    /**
     * A new store over the application context on each call, so reads see what the screens wrote.
     * This helper and fromSplash are also used by IntroActivityTest.
     */
    static PreferenceStore prefs() {
        return new PreferenceStore(RuntimeEnvironment.getApplication());
    }

    /** First run: the splash opens the language screen. */
    static LanguageActivity fromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 11 s of main-looper time lets the splash's delayed hand-off run before the started
        // intent is read.
        idle(11_000);
        return (LanguageActivity) openNext(splash);
    }

    /** The drawer's "Language" entry on the main screen. */
    static LanguageActivity fromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer's language entry finishes the main screen as it opens this one.
        main.mainViews.navView.findViewById(R.id.language).performClick();
        assertTrue(main.isFinishing());
        return (LanguageActivity) openNext(main);
    }

    @Test
    public void rowsShowOnlyTheirCheck() {
        LanguageActivity language = fromSplash();
        // With nothing saved, English starts checked. Each row click shows only its own check and
        // sets selectedLanguage to its code, de for German.
        assertEquals(View.VISIBLE, language.binding.englishCheck.getVisibility());
        language.binding.french.performClick();
        assertEquals(View.VISIBLE, language.binding.frenchCheck.getVisibility());
        assertEquals(View.GONE, language.binding.englishCheck.getVisibility());
        language.binding.german.performClick();
        assertEquals(View.VISIBLE, language.binding.germanCheck.getVisibility());
        assertEquals(View.GONE, language.binding.frenchCheck.getVisibility());
        assertEquals("de", language.selectedLanguage);
    }

    @Test
    public void nextFromSplashSavesLanguageAndOpensOnboarding() {
        LanguageActivity language = fromSplash();
        // From the splash, the back arrow and skip button are hidden.
        assertEquals(View.GONE, language.binding.ivBack.getVisibility());
        assertEquals(View.GONE, language.binding.skipBtn.getVisibility());
        language.binding.french.performClick();
        language.binding.next.performClick();
        assertEquals("fr", prefs().preferences.getString("language", ""));
        // Next switches the default locale as well as storing the code.
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertTrue(language.isFinishing());
        assertTrue(openNext(language) instanceof OB1Activity);
    }

    @Test
    public void nextWithNothingChosenKeepsSavedLanguage() {
        // A saved language is preselected, and next with no row clicked keeps it rather than
        // clearing it.
        prefs().preferences.edit().putString("language", "es").apply();
        LanguageActivity language = fromSplash();
        assertEquals(View.VISIBLE, language.binding.spainishCheck.getVisibility());
        language.binding.next.performClick();
        assertEquals("es", prefs().preferences.getString("language", ""));
        assertTrue(openNext(language) instanceof OB1Activity);
    }

    @Test
    public void applyFromDrawerSavesLanguageAndReturnsToMain() {
        GhostDetectorController.screenMode = 1;
        LanguageActivity language = fromMain();
        assertEquals(View.VISIBLE, language.binding.ivBack.getVisibility());
        // From the drawer the controls swap: next is hidden, back is shown, and skip acts as
        // Apply.
        assertEquals(View.GONE, language.binding.next.getVisibility());
        assertEquals("Apply", language.binding.skipTxt.getText().toString());
        language.binding.hindi.performClick();
        language.binding.skipBtn.performClick();
        assertEquals("hi", prefs().preferences.getString("language", ""));
        // Apply also stores 2 under "exe".
        assertEquals(2, prefs().preferences.getInt("exe", 0));
        assertTrue(language.isFinishing());
        assertTrue(openNext(language) instanceof MainActivity);
    }

    @Test
    public void backClosesAppFromSplashAndReturnsToMainFromDrawer() {
        LanguageActivity first = fromSplash();
        // From the splash, back closes the screen and starts nothing.
        first.onBackPressed();
        assertTrue(first.isFinishing());
        assertNull(shadowOf(first).getNextStartedActivity());

        setOnline(true);
        LanguageActivity drawer = fromMain();
        idle(1000); // the main screen's interstitial has loaded; this press reaches the click limit
        // The count is forced up to the limit rather than reached by clicking, so the next trigger
        // shows the loaded ad.
        InterstitialManager.firstClickCount = InterstitialManager.firstClickLimit;
        drawer.binding.korean.performClick();
        // While the ad is up nothing starts. After 2 s the screen finishes and opens main, and the
        // Korean row clicked before back is never saved.
        drawer.binding.ivBack.performClick();
        assertNull(shadowOf(drawer).getNextStartedActivity());
        idle(2000);
        assertTrue(drawer.isFinishing());
        assertTrue(openNext(drawer) instanceof MainActivity);
        assertEquals("", prefs().preferences.getString("language", ""));
    }

    @Test
    public void savedLanguageIsAppliedAtNextStart() {
        prefs().preferences.edit().putString("language", "ko").apply();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Both the splash's resource configuration and the default locale take the saved language
        // as the splash is set up.
        assertEquals("ko", splash.getResources().getConfiguration().locale.getLanguage());
        assertEquals("ko", Locale.getDefault().getLanguage());

        prefs().preferences.edit().putString("language", "ja").apply();
        // The main screen applies the saved language at its own start too, so a change made after
        // the splash still takes effect.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("ja", main.getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void nativeAdSlotFollowsRemoteSettings() {
        LanguageActivity language = fromSplash();
        idle(1000);
        // After 1 s the ad has loaded: the container and template are shown and the skeleton is
        // hidden.
        assertEquals(View.VISIBLE, language.binding.nativeContainer.getVisibility());
        assertEquals(View.VISIBLE, language.binding.myTemplate.getVisibility());
        assertEquals(View.GONE, language.binding.skeletonLayout.getVisibility());

        SplashActivity.isPremiumUser = true;
        // Built directly, without the splash route; premium hides the whole container.
        LanguageActivity premium = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertEquals(View.GONE, premium.binding.nativeContainer.getVisibility());

        SplashActivity.isPremiumUser = false;
        // An empty id hides the container and sends no request, so adRequested stays false.
        remote("{\"LanguageNative\":{\"id\":\"\"}}");
        LanguageActivity noAdId = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        idle(1000);
        assertEquals(View.GONE, noAdId.binding.nativeContainer.getVisibility());
        assertFalse(noAdId.adRequested);
    }
}
