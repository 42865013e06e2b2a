/*
 * Provides the shared setup for the horror sounds tests. Before each test it writes two small
 * files into a temporary "Ringtones" folder and points the system property "ghost.storage.dir" at
 * that folder's root, and the TestState rule starts online. Tests open the list from Main's card,
 * wait for its two rows, register each row's URI with ShadowMediaPlayer, and can then open the
 * details screen from a row. The controllers are kept in public fields so subclasses can drive the
 * lifecycle, for example pause().
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.idle;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.started;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.waitFor;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

import app.sounds.SoundItem;

/** Shared set-up of the horror sounds tests: a storage folder with two sounds, online, clean statics. */
@RunWith(RobolectricTestRunner.class)
public abstract class SoundsFixture {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();
    @Rule
    public final TestState state = new TestState().online();
    /**
     * Set by openFromMain and openDetails; null until those run.
     */
    public ActivityController<RingtonesActivity> listScreen;
    public ActivityController<RingtoneDetailsActivity> detailsScreen;

    @Before
    public void setUp() throws Exception {
        File folder = storage.newFolder("Ringtones");
        // The file contents are arbitrary bytes. Playback is served by ShadowMediaPlayer's
        // registered media info, not by decoding these files.
        Files.write(new File(folder, "Ghost Scream[1].mp3").toPath(), new byte[] {1, 2, 3});
        Files.write(new File(folder, "Whisper[2].mp3").toPath(), new byte[] {4, 5, 6});
        // The list tests expect exactly these two files, so adding one here changes every count of
        // 2.
        System.setProperty("ghost.storage.dir", storage.getRoot().getPath());
    }

    /** Main's Horror Sounds card, then the screen it starts. */
    public RingtonesActivity openFromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnHorrorSounds).performClick();
        // Builds the list from the intent Main actually started, so it receives whatever extras
        // Main put on it.
        listScreen = Robolectric.buildActivity(RingtonesActivity.class, started(main, RingtonesActivity.class)).setup();
        return listScreen.get();
    }

    /** Opens the list, waits for its rows and lets MediaPlayer know each download URL. */
    public RingtonesActivity openList() throws InterruptedException {
        RingtonesActivity activity = openFromMain();
        waitFor(() -> activity.adapter.getItemCount() == 2);
        for (Object item : activity.ringtoneFiles) {
            Uri uri = ((SoundItem) item).soundUri;
            // Registers a 5000 ms duration with no preparation delay for each row's URI; without
            // this ShadowMediaPlayer rejects an unknown data source when a play button is pressed.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, uri), new ShadowMediaPlayer.MediaInfo(5000, 0));
        }
        return activity;
    }

    /** The row at position, laid out. */
    public static View row(RingtonesActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Measuring and laying out at 480x1600 makes the RecyclerView create view holders; without
        // a layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A row's click, through the ad gate, then the details screen it starts. */
    public RingtoneDetailsActivity openDetails(RingtonesActivity list, int position) {
        row(list, position).findViewById(R.id.itemclick).performClick();
        // The 3000 ms idle lets the ad gate finish before the started details intent is read.
        idle(3000);
        detailsScreen = Robolectric.buildActivity(RingtoneDetailsActivity.class, started(list, RingtoneDetailsActivity.class)).setup();
        return detailsScreen.get();
    }
}
