/*
 * Exercises the ringtone details screen reached from row 0 of the sounds list: playing and
 * stopping, pausing through the lifecycle, sharing the ringtone link, going back, and opening the
 * set-ringtone sheet. It relies on SoundsFixture for the files, the MediaPlayer data sources and
 * the two activity controllers.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.media.ui.SetRingtoneFragment;

/** The ringtone details screen, opened from a row of the list. */
public class RingtoneDetailsActivityTest extends SoundsFixture {
    @Test
    public void playsAndStops() throws Exception {
        // Play and stop swap which of the two buttons is visible; only one of them is shown at a
        // time.
        RingtoneDetailsActivity details = openDetails(openList(), 0);
        details.findViewById(R.id.playButton).performClick();
        assertTrue(details.getMediaPlayer().isPlaying());
        assertEquals(View.GONE, details.findViewById(R.id.playButton).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.stopButton).getVisibility());

        details.findViewById(R.id.stopButton).performClick();
        assertFalse(details.getMediaPlayer().isPlaying());
        assertEquals(View.VISIBLE, details.findViewById(R.id.playButton).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.stopButton).getVisibility());

        // Playing again releases the previous player (state END), so each play uses a fresh
        // MediaPlayer and the earlier reference must not be reused.
        MediaPlayer first = details.getMediaPlayer();
        details.findViewById(R.id.playButton).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
    }

    @Test
    public void pauseStopsPlayback() throws Exception {
        RingtoneDetailsActivity details = openDetails(openList(), 0);
        details.findViewById(R.id.playButton).performClick();
        // Pausing through the ActivityController runs onPause, which must stop playback.
        detailsScreen.pause();
        assertFalse(details.getMediaPlayer().isPlaying());
    }

    @Test
    public void sharesTheLinkThenGoesBack() throws Exception {
        RingtoneDetailsActivity details = openDetails(openList(), 0);
        details.findViewById(R.id.shareBtn).performClick();
        // Sharing starts a chooser that wraps a send intent whose EXTRA_TEXT is the selected
        // ringtone's URI as a string.
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(RingtoneDetailsActivity.selectedRingtoneUri.toString(), send.getStringExtra(Intent.EXTRA_TEXT));

        details.findViewById(R.id.ivBack).performClick();
        // Back goes through the ad gate, so the screen finishes only after the 3000 ms delay has
        // run.
        idle(3000);
        assertTrue(details.isFinishing());
    }

    @Test
    public void setOpensTheSheetForThisRingtone() throws Exception {
        RingtoneDetailsActivity details = openDetails(openList(), 0);
        details.findViewById(R.id.setBtn).performClick();
        // The sheet is added under the tag "SetRingtoneFragment" after the 1000 ms delay, and it
        // receives the same URI the details screen shows.
        idle(1000);
        assertNotNull(details.getSupportFragmentManager().findFragmentByTag("SetRingtoneFragment"));
        assertEquals(RingtoneDetailsActivity.selectedRingtoneUri, SetRingtoneFragment.selectedUri);
    }
}
