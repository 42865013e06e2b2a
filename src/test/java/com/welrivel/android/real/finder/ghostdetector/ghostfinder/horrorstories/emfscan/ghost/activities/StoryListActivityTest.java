/*
 * Checks that StoryListActivity sends each of its eight entries to StoryActivity with the right
 * key, and that its back arrow leaves only after the interstitial gate has run. The first test
 * reaches the list from MainActivity so it reuses the Intent the app itself sends. It then builds
 * a fresh list for every entry, since each click finishes the list it was made on.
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

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoryListActivityTest {
    /**
     * ENTRIES and KEYS pair by index (story3 with "three"); the loop runs over ENTRIES, so both
     * arrays must keep the same length and order.
     */
    private static final int[] ENTRIES = {R.id.story1, R.id.story2, R.id.story3, R.id.story4, R.id.story5, R.id.story6, R.id.story7, R.id.story8};
    private static final String[] KEYS = {"one", "two", "three", "four", "five", "six", "seven", "eight"};

    @Rule
    public final TestState state = new TestState();

    @Before
    public void setUp() {
        // An empty JSON object: the tests here set no ad entries.
        remote("{}");
    }

    @Test
    public void everyEntryFromMainsStoriesCardOpensItsOwnStory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnHorrorStories).performClick();
        idle(0);
        Intent list = started(main, StoryListActivity.class);
        for (int i = 0; i < ENTRIES.length; i++) {
            StoryListActivity activity = Robolectric.buildActivity(StoryListActivity.class, list).setup().get();
            activity.findViewById(ENTRIES[i]).performClick();
            // started returns the Intent that started StoryActivity, whose "story" extra must be
            // the key at the same index.
            assertEquals(KEYS[i], started(activity, StoryActivity.class).getStringExtra("story"));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void backLeavesThroughTheGate() {
        StoryListActivity activity = Robolectric.buildActivity(StoryListActivity.class).setup().get();
        armGate(activity);
        activity.findViewById(R.id.ivBack).performClick();
        // idle(0) alone leaves the list open; only after idle(2000) has the gate let it finish.
        idle(0);
        assertFalse(activity.isFinishing());
        idle(2000);
        assertTrue(activity.isFinishing());
    }
}
