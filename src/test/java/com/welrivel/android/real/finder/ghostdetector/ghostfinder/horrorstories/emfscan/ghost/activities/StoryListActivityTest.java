package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoryListActivityTest {
    private static final int[] ENTRIES = {R.id.story1, R.id.story2, R.id.story3, R.id.story4, R.id.story5, R.id.story6, R.id.story7, R.id.story8};
    private static final String[] KEYS = {"one", "two", "three", "four", "five", "six", "seven", "eight"};

    @Before
    public void setUp() {
        EMFDetectActivityTest.resetState("{}");
    }

    @Test
    public void everyEntryFromMainsStoriesCardOpensItsOwnStory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnHorrorStories).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(StoryListActivity.class.getName(), list.getComponent().getClassName());
        for (int i = 0; i < ENTRIES.length; i++) {
            StoryListActivity activity = Robolectric.buildActivity(StoryListActivity.class, list).setup().get();
            activity.findViewById(ENTRIES[i]).performClick();
            Intent story = shadowOf(activity).getNextStartedActivity();
            assertEquals(StoryActivity.class.getName(), story.getComponent().getClassName());
            assertEquals(KEYS[i], story.getStringExtra("story"));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void backLeavesThroughTheGate() {
        StoryListActivity activity = Robolectric.buildActivity(StoryListActivity.class).setup().get();
        EMFDetectActivityTest.armGate(activity);
        activity.findViewById(R.id.ivBack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
    }
}
