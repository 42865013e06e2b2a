/*
 * Runs StoryActivity under Robolectric and checks which story it shows, where its back actions
 * lead and when it shows a banner. Each test goes through open, which puts the key in the "story"
 * extra, drives the activity through setup and calls idle(0) before any assertion. story then
 * reads the text back from the txtPrivacy view. setUp gives each test a StoryReadingBanner entry
 * with an ad id, and the banner test replaces it case by case after calling TestState.reset.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.armGate;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.idle;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.remote;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoryActivityTest {
    @Rule
    public final TestState state = new TestState();

    @Before
    public void setUp() {
        // With an id and no show field, the first case of the banner test expects an AdView to be
        // added.
        remote("{\"StoryReadingBanner\":{\"id\":\"ca-app-pub-test/story\"}}");
    }

    private static StoryActivity open(String key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoryActivity.class);
        // A null key leaves the extra out entirely, so the last assertion of the first test covers
        // an Intent with no story at all.
        if (key != null) {
            intent.putExtra("story", key);
        }
        StoryActivity activity = Robolectric.buildActivity(StoryActivity.class, intent).setup().get();
        idle(0);
        return activity;
    }

    private static String story(StoryActivity activity) {
        return ((TextView) activity.findViewById(R.id.txtPrivacy)).getText().toString();
    }

    @Test
    public void showsTheChosenStoryAsHtmlAndLeavesLayoutTextForUnknownKey() {
        StoryActivity activity = open("three");
        // trim drops whitespace around the converted HTML while the blank line inside stays; the
        // scrolling movement method lets long stories scroll inside the view.
        assertEquals("Story Three\n\nPlaceholder text.", story(activity).trim());
        assertTrue(((TextView) activity.findViewById(R.id.txtPrivacy)).getMovementMethod() instanceof ScrollingMovementMethod);
        assertTrue(story(open("eight")).startsWith("Story Eight"));
        // Keys run from "one" to "eight"; for "nine" or no key the view keeps its layout text,
        // which is empty.
        assertEquals("", story(open("nine")));
        assertEquals("", story(open(null)));
    }

    @Test
    public void backGoesThroughTheGateToTheList() {
        // Without armGate the back arrow finishes at once and starts the list; the armed second
        // case must wait for idle(2000) before it finishes.
        StoryActivity activity = open("one");
        activity.findViewById(R.id.ivBackPressed).performClick();
        assertTrue(activity.isFinishing());
        started(activity, StoryListActivity.class);

        activity = open("two");
        armGate(activity);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        idle(2000);
        assertTrue(activity.isFinishing());
        started(activity, StoryListActivity.class);
    }

    @Test
    public void bannerFollowsStoryReadingBanner() {
        StoryActivity activity = open("one");
        FrameLayout container = activity.findViewById(R.id.frameBannerContainer);
        assertTrue(container.getChildAt(0) instanceof AdView);
        // While the ad has not loaded, the loading layout shows and the banner layout stays
        // hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutloading).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutShowBannerAds).getVisibility());

        TestState.reset();
        remote("{\"StoryReadingBanner\":{\"id\":\"ca-app-pub-test/story\",\"show\":false}}");
        assertEquals(View.GONE, open("one").findViewById(R.id.linearLayoutAds).getVisibility());

        TestState.reset();
        // An empty id hides both the loading and the banner layouts, whereas show false hides the
        // whole linearLayoutAds block.
        remote("{\"StoryReadingBanner\":{\"id\":\"\"}}");
        activity = open("one");
        assertEquals(View.GONE, activity.findViewById(R.id.layoutloading).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutShowBannerAds).getVisibility());

        TestState.reset();
        remote("{\"StoryReadingBanner\":{\"id\":\"ca-app-pub-test/story\"}}");
        // A premium user gets no AdView even with a valid id; the static flag is set before open
        // builds the activity.
        SplashActivity.isPremiumUser = true;
        assertEquals(0, ((FrameLayout) open("one").findViewById(R.id.frameBannerContainer)).getChildCount());
    }
}
