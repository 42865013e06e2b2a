package app.media.ui;

import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.waitFor;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.WallpapersActivityTest.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FirebaseStorage;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.WallpaperPreviewActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.WallpapersActivityTest;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetWallpaperFragmentTest {
    @Rule
    public final TestState state = new TestState();
    private WallpaperPreviewActivity preview;

    @Before
    public void setUp() throws Exception {
        WallpapersActivityTest.prepare();
    }

    private static Uri downloadUrl(String path) throws Exception {
        // Waits until the Task completes. getResult then returns the download URI, or throws if
        // the lookup failed.
        Task<Uri> url = FirebaseStorage.getInstance().getReferenceFromUrl("gs://storage-bucket.example/" + path).getDownloadUrl();
        waitFor(url::isComplete);
        return url.getResult();
    }

    /** The preview of uri with its "set" sheet open. */
    private SetWallpaperFragment openSheet(Uri uri) {
        // The static URI is written before the activity is built, so each call replaces the
        // previous preview's selection.
        WallpaperPreviewActivity.selectedWallpaperUri = uri;
        preview = Robolectric.buildActivity(WallpaperPreviewActivity.class).setup().get();
        click(preview.binding.setBtn);
        // Takes the first fragment, which assumes the sheet is the only fragment on the preview.
        return (SetWallpaperFragment) preview.getSupportFragmentManager().getFragments().get(0);
    }

    /** Clicks a sheet button, checks the waiting dialog's text, and waits for the job to close it. */
    private void runJob(SetWallpaperFragment sheet, int button, String dialogText) throws Exception {
        click(sheet.requireView().findViewById(button));
        // The dialog text is read straight after the click, while the dialog is showing. The wait
        // below then ends only when the job has closed it.
        assertEquals(dialogText, ((TextView) sheet.getWaitingDialog().findViewById(R.id.textView5)).getText().toString());
        waitFor(() -> !sheet.getWaitingDialog().isShowing());
    }

    private Bitmap wallpaper(int which) {
        return shadowOf(WallpaperManager.getInstance(preview)).getBitmap(which);
    }

    @Test
    public void setBothSetsHomeAndLockScreen() throws Exception {
        SetWallpaperFragment sheet = openSheet(downloadUrl("Wallpapers/a.png"));
        runJob(sheet, R.id.setBothWallpaperBtn, "Setting Wallpaper...");
        // Set both must put the decoded image on the home screen (FLAG_SYSTEM) and the lock screen
        // (FLAG_LOCK).
        assertEquals(40, wallpaper(WallpaperManager.FLAG_SYSTEM).getWidth());
        assertEquals(40, wallpaper(WallpaperManager.FLAG_LOCK).getWidth());
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isAdded());
    }

    @Test
    public void setWallpaperSetsIt() throws Exception {
        SetWallpaperFragment sheet = openSheet(downloadUrl("Wallpapers/b.png"));
        runJob(sheet, R.id.setwallpaperBtn, "Setting Wallpaper...");
        assertEquals(60, wallpaper(WallpaperManager.FLAG_SYSTEM).getHeight());
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedSetClosesTheDialogAndSaysSo() throws Exception {
        Uri image = downloadUrl("Wallpapers/a.png");
        // Replacing a.png with missing.png keeps the download URL's form but points at no object,
        // and the expected result is "Failed to set wallpaper!".
        Uri missing = Uri.parse(image.toString().replace("a.png", "missing.png"));
        SetWallpaperFragment sheet = openSheet(missing);
        for (int button : new int[] {R.id.setBothWallpaperBtn, R.id.setwallpaperBtn}) {
            // The URI is reset on each pass because the second half of the loop overwrites it with
            // a file URI.
            SetWallpaperFragment.selectedUri = missing;
            runJob(sheet, button, "Setting Wallpaper...");
            assertEquals("Failed to set wallpaper!", ShadowToast.getTextOfLatestToast());
            // not an HTTP link
            SetWallpaperFragment.selectedUri = Uri.fromFile(new File(System.getProperty("ghost.storage.dir"), "Wallpapers/a.png"));
            runJob(sheet, button, "Setting Wallpaper...");
            assertEquals("An error occurred!", ShadowToast.getTextOfLatestToast());
        }
        // Neither kind of failure for either button may leave a home-screen wallpaper set.
        assertNull(wallpaper(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void downloadAsksPermissionThenSavesToPictures() throws Exception {
        SetWallpaperFragment sheet = openSheet(downloadUrl("Wallpapers/a.png"));
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        click(sheet.requireView().findViewById(R.id.downloadImageBtn));
        // The first click without permission only requests it, with request code 111, and writes
        // nothing to Pictures.
        ShadowActivity.PermissionsRequest request = shadowOf(preview).getLastRequestedPermission();
        assertEquals(111, request.requestCode);
        assertFalse(pictures.exists() && pictures.list().length > 0);

        // Grants exactly what was asked. The second click, made through runJob, then downloads
        // with "Downloading.." shown.
        shadowOf(preview.getApplication()).grantPermissions(request.requestedPermissions);
        runJob(sheet, R.id.downloadImageBtn, "Downloading..");
        File[] saved = pictures.listFiles();
        assertEquals(1, saved.length);
        // The saved name ends in .jpg, but its bytes equal the PNG source, so the file is copied
        // unchanged rather than re-encoded.
        assertTrue(saved[0].getName().endsWith(".jpg"));
        File source = new File(System.getProperty("ghost.storage.dir"), "Wallpapers/a.png");
        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(saved[0].toPath()));
        assertEquals("Image downloaded and saved to Pictures folder", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheLink() throws Exception {
        Uri uri = downloadUrl("Wallpapers/a.png");
        SetWallpaperFragment sheet = openSheet(uri);
        click(sheet.requireView().findViewById(R.id.shareBtn));
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser's inner intent is an ACTION_SEND whose text is the download URI string.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(uri.toString(), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
