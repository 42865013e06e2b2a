/*
 * Covers the horror sounds list opened from Main's card. It checks the loading dialog and the rows
 * built from the two fixture files, the offline alert, back through the ad gate, playback with one
 * row at a time, pausing, and opening details from a row. Rows are fetched through
 * SoundsFixture.row, which lays the list out again on each call, so view state read after a click
 * reflects the adapter's latest binding.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.idle;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.setOnline;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.sounds.SoundItem;

/** Horror sounds list, from Main's card: rows, offline, back, play / stop, row click. */
public class RingtonesActivityTest extends SoundsFixture {
    /**
     * Reads the text of a TextView inside a row or window by id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheRingtonesFolderOnline() throws Exception {
        RingtonesActivity activity = openFromMain();
        Dialog waiting = activity.getWaitingDialog();
        assertTrue(ShadowDialog.getShownDialogs().contains(waiting));
        assertEquals("Loading Ringtones", ((TextView) waiting.findViewById(R.id.textView5)).getText().toString());

        // The loading dialog stays up until both files are listed, then it is dismissed.
        waitFor(() -> activity.adapter.getItemCount() == 2);
        assertFalse(waiting.isShowing());
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            View row = row(activity, i);
            // Each name comes from a fixture file name without its bracketed part and extension,
            // so "Ghost Scream[1].mp3" shows as "Ghost Scream". Row order is not fixed, so names
            // are compared as a set.
            names.add(text(row, R.id.soundname));
            assertTrue(text(row, R.id.duration_txt).matches("\\d+ sec"));
            assertTrue(activity.ringtoneNames.contains(text(row, R.id.sounds_category)));
        }
        assertEquals(new HashSet<>(Arrays.asList("Ghost Scream", "Whisper")), names);
        // RingtoneBanner (shown, "down"): a banner in the ads area, its placeholder gone once loaded.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.frameBannerContainer)).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutloading).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutShowBannerAds).getVisibility());
    }

    @Test
    public void offlineShowsAlertWhoseButtonFinishes() {
        // Turns the network off before the build, overriding the fixture's online default, so
        // onCreate sees no connection.
        setOnline(false);
        RingtonesActivity activity = Robolectric.buildActivity(RingtonesActivity.class).setup().get();
        Dialog alert = activity.getErrorDialog();
        assertTrue(alert.isShowing());
        // Offline, nothing is loaded and the alert's button both dismisses it and finishes the
        // screen.
        assertEquals(0, activity.adapter.getItemCount());

        alert.findViewById(R.id.materialButton).performClick();
        assertFalse(alert.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFinishesThroughTheAdGate() throws Exception {
        RingtonesActivity activity = openList();
        activity.findViewById(R.id.ivBack).performClick();
        idle(3000);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playsOneRowAtATimeAndStops() throws Exception {
        RingtonesActivity activity = openList();
        row(activity, 0).findViewById(R.id.playButton).performClick();
        assertTrue(activity.getMediaPlayer().isPlaying());
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.stopButton).getVisibility());

        // Starting row 1 releases row 0's player (state END) and plays a new one, and row 0's
        // buttons revert, so at most one row plays at a time.
        MediaPlayer first = activity.getMediaPlayer();
        row(activity, 1).findViewById(R.id.playButton).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(activity.isMediaPlaying());
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.playButton).getVisibility());
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.stopButton).getVisibility());
        assertEquals(View.VISIBLE, row(activity, 1).findViewById(R.id.stopButton).getVisibility());

        row(activity, 1).findViewById(R.id.stopButton).performClick();
        assertFalse(activity.isMediaPlaying());
        assertEquals(View.VISIBLE, row(activity, 1).findViewById(R.id.playButton).getVisibility());
    }

    @Test
    public void pauseStopsPlayback() throws Exception {
        RingtonesActivity activity = openList();
        row(activity, 0).findViewById(R.id.playButton).performClick();
        // Pausing the list's controller must stop whatever row is playing.
        listScreen.pause();
        assertFalse(activity.isMediaPlaying());
    }

    @Test
    public void rowClickOpensDetails() throws Exception {
        RingtonesActivity activity = openList();
        String name = text(row(activity, 1), R.id.soundname);
        RingtoneDetailsActivity details = openDetails(activity, 1);
        // Clicking row 1 publishes that item's soundUri as the details screen's static selection;
        // the details screen then shows the row's name.
        assertEquals(((SoundItem) activity.ringtoneFiles.get(1)).soundUri, RingtoneDetailsActivity.selectedRingtoneUri);
        assertEquals(name, text(details.getWindow().getDecorView(), R.id.ringtoneName));
    }
}
