/*
 * Tests the wallpaper grid, the Halloween list and the preview screen against image files on local
 * disk, found through the ghost.storage.dir system property. Before each test, prepare writes two
 * PNGs under Wallpapers and three under Halloween in a new temp folder; some tests then point the
 * property at other folders before building a screen. openGrid reaches the grid from MainActivity
 * while online, next builds whatever activity the previous one started from its own Intent, and
 * click follows each tap with idle(2000). Thumbnails load in the background, so checks go through
 * waitFor instead of asserting straight after setup.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.idle;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.setOnline;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.started;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WallpapersActivityTest {
    @Rule
    public final TestState state = new TestState();

    /** The storage root gets two wallpapers and three Halloween ones. */
    @Before
    public void setUp() throws IOException {
        prepare();
    }

    public static void prepare() throws IOException {
        // A new temp folder per call, so files written for one test never show up in another.
        File root = Files.createTempDirectory("storage").toFile();
        images(new File(root, "Wallpapers"), "a.png", "b.png");
        images(new File(root, "Halloween"), "h1.png", "h2.png", "h3.png");
        // The property is set only after the images exist, and since it is JVM-wide it stays until
        // a later call overwrites it.
        System.setProperty("ghost.storage.dir", root.getPath());
    }

    public static void images(File folder, String... names) throws IOException {
        // With no names this leaves an empty folder, which emptyFoldersCloseTheWaitingDialog
        // relies on.
        folder.mkdirs();
        for (String name : names) {
            // Blank 40 by 60 pixel images are enough, since the tests only check that a drawable
            // arrives, not what it shows.
            ImageIO.write(new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB), "png", new File(folder, name));
        }
    }

    /** Clicks and lets the interstitial gate (1.5 s when it shows an ad) run. */
    public static void click(View view) {
        view.performClick();
        idle(2000);
    }

    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Builds the activity from the very Intent that from started, so any extras it carries
        // reach the new screen.
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** Main's Wallpapers card, online. */
    static WallpapersActivity openGrid() {
        setOnline(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.mainViews.btnHorrorWallpapers);
        return next(main, WallpapersActivity.class);
    }

    static void assertThumbnails(RecyclerView list, List<?> uris, String folder) throws InterruptedException {
        // Glide loads the thumbnails in parallel: wait until every one is in.
        waitFor(() -> list.getChildCount() == uris.size() && java.util.stream.IntStream.range(0, uris.size())
                .allMatch(i -> ((ImageView) list.getChildAt(i).findViewById(R.id.imageContainer)).getDrawable() != null));
        // Each path must contain the folder name, so a grid that listed .../Halloween/h1.png while
        // checked against "Wallpapers" would fail here.
        for (Object uri : uris) {
            assertTrue(uri.toString().contains("/" + folder + "/"));
        }
    }

    @Test
    public void gridShowsTheWallpapersWithThumbnailsAndBanner() throws Exception {
        WallpapersActivity grid = openGrid();
        waitFor(() -> grid.items.size() == 2);
        // The waiting dialog must have been shown at some point and be closed once the two items
        // are in.
        assertTrue(ShadowDialog.getShownDialogs().contains(grid.waitingDialog));
        assertFalse(grid.waitingDialog.isShowing());
        assertThumbnails(grid.binding.recyclerView, grid.items, "Wallpapers");
        assertEquals(View.VISIBLE, grid.binding.layoutloading.getVisibility());
        assertEquals(View.GONE, grid.binding.layoutShowBannerAds.getVisibility());
        click(grid.binding.ivBack);
        assertTrue(grid.isFinishing());
    }

    @Test
    public void offlineOrFailedListingShowsErrorDialogWhoseButtonFinishes() throws Exception {
        // Built without setOnline(true), the screen shows its error dialog already during setup;
        // the dialog's button both closes it and finishes the activity.
        WallpapersActivity offline = Robolectric.buildActivity(WallpapersActivity.class).setup().get();
        assertTrue(offline.getErrorDialog().isShowing());
        offline.getErrorDialog().findViewById(R.id.materialButton).performClick();
        assertFalse(offline.getErrorDialog().isShowing());
        assertTrue(offline.isFinishing());

        HalloweenSpecialActivity halloween = Robolectric.buildActivity(HalloweenSpecialActivity.class).setup().get();
        assertTrue(halloween.getExitDialog().isShowing());
        halloween.getExitDialog().findViewById(R.id.materialButton).performClick();
        assertFalse(halloween.getExitDialog().isShowing());
        assertTrue(halloween.isFinishing());

        setOnline(true);
        // Online, but the storage root has neither subfolder, so both screens show their dialogs
        // only later and are read through waitFor.
        System.setProperty("ghost.storage.dir", Files.createTempDirectory("empty").toString());
        WallpapersActivity failed = Robolectric.buildActivity(WallpapersActivity.class).setup().get();
        waitFor(() -> failed.getErrorDialog().isShowing());
        failed.getErrorDialog().findViewById(R.id.materialButton).performClick();
        assertTrue(failed.isFinishing());
        HalloweenSpecialActivity failedHalloween = Robolectric.buildActivity(HalloweenSpecialActivity.class).setup().get();
        waitFor(() -> failedHalloween.getExitDialog().isShowing());
        // The Halloween screen shows its exit dialog and must also have closed its loading dialog.
        assertFalse(failedHalloween.getLoadingDialog().isShowing());
    }

    @Test
    public void emptyFoldersCloseTheWaitingDialog() throws Exception {
        File root = Files.createTempDirectory("storage").toFile();
        // Both folders exist but hold no files, unlike the failed case above: the dialogs just
        // close and no error dialog is checked.
        images(new File(root, "Wallpapers"));
        images(new File(root, "Halloween"));
        System.setProperty("ghost.storage.dir", root.getPath());
        WallpapersActivity grid = openGrid();
        waitFor(() -> !grid.waitingDialog.isShowing());
        HalloweenSpecialActivity halloween = Robolectric.buildActivity(HalloweenSpecialActivity.class).setup().get();
        waitFor(() -> !halloween.getLoadingDialog().isShowing());
        assertEquals(0, grid.items.size() + halloween.wallpapers.size());
    }

    @Test
    public void thumbnailOpensPreviewShowingTheImage() throws Exception {
        WallpapersActivity grid = openGrid();
        // Waits for the views too, since the click below needs the second child bound.
        waitFor(() -> grid.items.size() == 2 && grid.binding.recyclerView.getChildCount() == 2);
        click(grid.binding.recyclerView.getChildAt(1));
        WallpaperPreviewActivity preview = next(grid, WallpaperPreviewActivity.class);
        // The preview gets its image through the static selectedWallpaperUri, which must equal the
        // second item.
        assertEquals(grid.items.get(1), WallpaperPreviewActivity.selectedWallpaperUri);
        waitFor(() -> preview.binding.imageView.getDrawable() != null);
        assertEquals(View.GONE, preview.binding.loadingView.getVisibility());
        assertEquals(View.GONE, preview.binding.loadingText.getVisibility());
        click(preview.binding.ivBack);
        assertTrue(preview.isFinishing());
    }

    @Test
    public void halloweenButtonOpensItsOwnListWhoseThumbnailsOpenPreview() throws Exception {
        WallpapersActivity grid = openGrid();
        click(grid.binding.halloweenspecialBtn);
        HalloweenSpecialActivity halloween = next(grid, HalloweenSpecialActivity.class);
        // prepare wrote three Halloween files, so the list is complete at size 3.
        waitFor(() -> halloween.wallpapers.size() == 3);
        assertTrue(ShadowDialog.getShownDialogs().contains(halloween.getLoadingDialog()));
        assertFalse(halloween.getLoadingDialog().isShowing());
        RecyclerView list = halloween.findViewById(R.id.recyclerView);
        assertThumbnails(list, halloween.wallpapers, "Halloween");
        // Tapping the third thumbnail must hand its own item, wallpapers.get(2), to the preview.
        click(list.getChildAt(2));
        next(halloween, WallpaperPreviewActivity.class);
        assertEquals(halloween.wallpapers.get(2), WallpaperPreviewActivity.selectedWallpaperUri);
        click(halloween.findViewById(R.id.ivBack));
        assertTrue(halloween.isFinishing());
    }
}
