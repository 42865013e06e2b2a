package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import ads.InterstitialManager;
import app.media.ui.ExitBottomSheet;
import app.media.ui.SetWallpaperFragment;

@RunWith(RobolectricTestRunner.class)
public class WallpapersActivityTest {
    /** Statics Robolectric keeps between tests, set back; the storage root gets two wallpapers and three Halloween ones. */
    @Before
    public void setUp() throws IOException {
        prepare();
    }

    public static void prepare() throws IOException {
        InterstitialManager.instance = null;
        InterstitialManager.firstAd = InterstitialManager.secondAd = null;
        InterstitialManager.isLoading = InterstitialManager.useSecondAd = false;
        InterstitialManager.firstClickCount = InterstitialManager.secondClickCount = 1;
        SplashActivity.isPremiumUser = false;
        SplashActivity.interstitialAd = null;
        MainActivity.nativeAd = null;
        ExitBottomSheet.nativeAd = null;
        WallpaperPreviewActivity.selectedWallpaperUri = null;
        SetWallpaperFragment.selectedUri = null;
        File root = Files.createTempDirectory("storage").toFile();
        images(new File(root, "Wallpapers"), "a.png", "b.png");
        images(new File(root, "Halloween"), "h1.png", "h2.png", "h3.png");
        System.setProperty("ghost.storage.dir", root.getPath());
    }

    public static void images(File folder, String... names) throws IOException {
        folder.mkdirs();
        for (String name : names) {
            ImageIO.write(new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB), "png", new File(folder, name));
        }
    }

    /** Robolectric's network has no capabilities (offline) until given internet. */
    public static void online() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Runs the main looper until done holds (Storage and Glide answer from other threads), for at most 10 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(25);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Clicks and lets the interstitial gate (1.5 s when it shows an ad) run. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Main's Wallpapers card, online. */
    static WallpapersActivity openGrid() {
        online();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.mainViews.btnHorrorWallpapers);
        return next(main, WallpapersActivity.class);
    }

    static void assertThumbnails(RecyclerView list, List<?> uris, String folder) throws InterruptedException {
        waitFor(() -> list.getChildCount() == uris.size()
                && ((ImageView) list.getChildAt(uris.size() - 1).findViewById(R.id.imageContainer)).getDrawable() != null);
        for (int i = 0; i < uris.size(); i++) {
            assertTrue(uris.get(i).toString().contains("/" + folder + "/"));
            assertNotNull(((ImageView) list.getChildAt(i).findViewById(R.id.imageContainer)).getDrawable());
        }
    }

    @Test
    public void gridShowsTheWallpapersWithThumbnailsAndBanner() throws Exception {
        WallpapersActivity grid = openGrid();
        waitFor(() -> grid.items.size() == 2);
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

        online();
        System.setProperty("ghost.storage.dir", Files.createTempDirectory("empty").toString());
        WallpapersActivity failed = Robolectric.buildActivity(WallpapersActivity.class).setup().get();
        waitFor(() -> failed.getErrorDialog().isShowing());
        failed.getErrorDialog().findViewById(R.id.materialButton).performClick();
        assertTrue(failed.isFinishing());
        HalloweenSpecialActivity failedHalloween = Robolectric.buildActivity(HalloweenSpecialActivity.class).setup().get();
        waitFor(() -> failedHalloween.getExitDialog().isShowing());
        assertFalse(failedHalloween.getLoadingDialog().isShowing());
    }

    @Test
    public void thumbnailOpensPreviewShowingTheImage() throws Exception {
        WallpapersActivity grid = openGrid();
        waitFor(() -> grid.items.size() == 2 && grid.binding.recyclerView.getChildCount() == 2);
        click(grid.binding.recyclerView.getChildAt(1));
        WallpaperPreviewActivity preview = next(grid, WallpaperPreviewActivity.class);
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
        waitFor(() -> halloween.wallpapers.size() == 3);
        assertTrue(ShadowDialog.getShownDialogs().contains(halloween.getLoadingDialog()));
        assertFalse(halloween.getLoadingDialog().isShowing());
        RecyclerView list = halloween.findViewById(R.id.recyclerView);
        assertThumbnails(list, halloween.wallpapers, "Halloween");
        click(list.getChildAt(2));
        next(halloween, WallpaperPreviewActivity.class);
        assertEquals(halloween.wallpapers.get(2), WallpaperPreviewActivity.selectedWallpaperUri);
        click(halloween.findViewById(R.id.ivBack));
        assertTrue(halloween.isFinishing());
    }
}
