/*
 * Walks the first-run route, from splash to language (Italian chosen) to OB1 to the intro pages,
 * and also the drawer's help entry on the main screen, to check where each route ends. OB1's cards
 * toggle a check mark and stroke color, and its continue button stores a value and opens the
 * intro. The intro's three pages lead to premium or main after a first run, or just finish when
 * opened from the drawer.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.openNext;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.LanguageActivityTest.fromSplash;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.LanguageActivityTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** OB1 and the intro pages, reached as on a first run (Splash, Language, OB1) or from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    @Rule
    public final TestState state = new TestState();

    /**
     * Each helper rebuilds the whole route from a new splash, so tests share no screen.
     */
    private static OB1Activity ob1() {
        LanguageActivity language = fromSplash();
        language.binding.italian.performClick();
        language.binding.next.performClick();
        return (OB1Activity) openNext(language);
    }

    private static IntroActivity introFromSplash() {
        OB1Activity ob1 = ob1();
        ob1.binding.continueBtn.performClick();
        return (IntroActivity) openNext(ob1);
    }

    /**
     * A page counts as current when its dot's background was inflated from solid_bg and the button
     * shows the expected label.
     */
    private static void assertPage(IntroActivity intro, View solidDot, int label) {
        assertEquals(R.drawable.solid_bg, shadowOf(solidDot.getBackground()).getCreatedFromResId());
        assertEquals(intro.getString(label), intro.binding.nextButton.getText().toString());
    }

    @Test
    public void cardsToggleAndContinueOpensIntro() {
        OB1Activity ob1 = ob1();
        ob1.binding.card2.performClick();
        assertEquals(View.VISIBLE, ob1.binding.check2.getVisibility());
        assertEquals(ob1.getColor(R.color.red), ob1.binding.card2.getStrokeColor());
        // A second click on the same card undoes the first: the check is hidden and the stroke
        // goes back to white.
        ob1.binding.card2.performClick();
        assertEquals(View.GONE, ob1.binding.check2.getVisibility());
        assertEquals(ob1.getColor(R.color.white), ob1.binding.card2.getStrokeColor());
        ob1.binding.card5.performClick();
        ob1.binding.continueBtn.performClick();
        // After these clicks, continue stores 2 under "exe" and finishes OB1.
        assertEquals(2, prefs().preferences.getInt("exe", 0));
        assertTrue(ob1.isFinishing());
        assertTrue(openNext(ob1) instanceof IntroActivity);
    }

    @Test
    public void pagesShowDotsAndLabelsThenPremium() {
        IntroActivity intro = introFromSplash();
        assertPage(intro, intro.binding.firstDot, R.string.next);
        intro.binding.nextButton.performClick();
        assertPage(intro, intro.binding.secondDot, R.string.next);
        intro.binding.nextButton.performClick();
        // Two clicks move the pager to index 2, the last page, where the label becomes continues.
        assertEquals(2, intro.binding.viewPager.getCurrentItem());
        assertPage(intro, intro.binding.thirdDot, R.string.continues);
        assertFalse(intro.isFinishing());
        intro.binding.nextButton.performClick();
        assertTrue(intro.isFinishing());
        assertTrue(openNext(intro) instanceof PremiumActivity);
        // The premium screen is told it came from the splash route.
        assertEquals("splash", PremiumActivity.launchSource);
    }

    @Test
    public void premiumUserGoesFromLastPageToMain() {
        IntroActivity intro = introFromSplash();
        // Premium is set after the intro is built, so the choice between premium and main is made
        // at the last click.
        SplashActivity.isPremiumUser = true;
        for (int click = 0; click < 3; click++) {
            intro.binding.nextButton.performClick();
        }
        assertTrue(openNext(intro) instanceof MainActivity);
    }

    @Test
    public void helpFromDrawerFinishesBackToMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mainViews.navView.findViewById(R.id.help).performClick();
        IntroActivity intro = (IntroActivity) openNext(main);
        // When the intro was opened from the drawer, the last click finishes it and starts
        // nothing, leaving the main screen below it.
        for (int click = 0; click < 3; click++) {
            intro.binding.nextButton.performClick();
        }
        assertTrue(intro.isFinishing());
        assertNull(shadowOf(intro).getNextStartedActivity());
    }
}
