package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import ads.InterstitialManager;
import app.media.ui.SetRingtoneFragment;
import app.sounds.SoundItem;

/** Shared set-up of the horror sounds tests: a storage folder with two sounds, online, clean statics. */
@RunWith(RobolectricTestRunner.class)
public abstract class SoundsFixture {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();
    public ActivityController<RingtonesActivity> listScreen;
    public ActivityController<RingtoneDetailsActivity> detailsScreen;

    @Before
    public void setUp() throws Exception {
        File folder = storage.newFolder("Ringtones");
        Files.write(new File(folder, "Ghost Scream[1].mp3").toPath(), new byte[] {1, 2, 3});
        Files.write(new File(folder, "Whisper[2].mp3").toPath(), new byte[] {4, 5, 6});
        System.setProperty("ghost.storage.dir", storage.getRoot().getPath());
        resetStatics();
        setOnline(true);
    }

    @After
    public void resetStatics() {
        InterstitialManager.firstAd = null;
        InterstitialManager.secondAd = null;
        InterstitialManager.isLoading = false;
        InterstitialManager.useSecondAd = false;
        InterstitialManager.firstClickCount = 1;
        InterstitialManager.secondClickCount = 1;
        InterstitialManager.firstClickLimit = 0;
        InterstitialManager.secondClickLimit = 0;
        SplashActivity.isPremiumUser = false;
        MainActivity.nativeAd = null;
        RingtoneDetailsActivity.sharedUri = null;
        SetRingtoneFragment.selectedUri = null;
    }

    /** Robolectric's default network has no INTERNET capability, which the app reads as offline. */
    public static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Idles the main looper until done holds (storage answers arrive from a background thread). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    public static void idleSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Main's Horror Sounds card, then the screen it starts. */
    public RingtonesActivity openFromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnHorrorSounds).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RingtonesActivity.class.getName(), next.getComponent().getClassName());
        listScreen = Robolectric.buildActivity(RingtonesActivity.class, next).setup();
        return listScreen.get();
    }

    /** Opens the list, waits for its rows and lets MediaPlayer know each download URL. */
    public RingtonesActivity openList() throws InterruptedException {
        RingtonesActivity activity = openFromMain();
        idleUntil(() -> activity.adapter.getItemCount() == 2);
        for (Object item : activity.ringtoneFiles) {
            Uri uri = ((SoundItem) item).soundUri;
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, uri), new ShadowMediaPlayer.MediaInfo(5000, 0));
        }
        return activity;
    }

    /** The row at position, laid out. */
    public static View row(RingtonesActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A row's click, through the ad gate, then the details screen it starts. */
    public RingtoneDetailsActivity openDetails(RingtonesActivity list, int position) {
        row(list, position).findViewById(R.id.itemclick).performClick();
        idleSeconds(3);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(RingtoneDetailsActivity.class.getName(), next.getComponent().getClassName());
        detailsScreen = Robolectric.buildActivity(RingtoneDetailsActivity.class, next).setup();
        return detailsScreen.get();
    }
}
