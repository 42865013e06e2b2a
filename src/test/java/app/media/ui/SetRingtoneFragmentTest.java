/*
 * Drives the ringtone "set as" sheet opened from RingtoneDetailsActivity. It checks the copied
 * files in the public Ringtones and Music folders, the system default ringtone and notification
 * URIs, toasts, permission and write-settings requests, and the share chooser. SoundsFixture
 * supplies openList, openDetails and storage, whose Ringtones folder holds the source sounds. The
 * FinishedScan shadow calls the scan listener as soon as scanFile is called, so the set flow can
 * finish inside a test. Results are awaited with TestState.waitFor on the latest toast, not with a
 * fixed clock advance.
 */
package app.media.ui;

import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.idle;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.RingtoneDetailsActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.SoundsFixture;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The "set as" sheet of a ringtone, opened from the details screen. */
@Config(shadows = SetRingtoneFragmentTest.FinishedScan.class)
public class SetRingtoneFragmentTest extends SoundsFixture {
    private static final String MEDIA = "android.permission.READ_MEDIA_AUDIO";
    /**
     * These two extras carry the permission names and the grant results in a permission-request
     * intent and its reply; answerPermissionRequest reads the first and writes both.
     */
    private static final String PERMISSIONS = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    /** Robolectric's scanner only records paths; this one reports each file scanned at once, as the system does later. */
    @Implements(MediaScannerConnection.class)
    public static class FinishedScan {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types, MediaScannerConnection.OnScanCompletedListener done) {
            // The callback runs for each path before scanFile returns, with a file Uri built from
            // that path. An empty paths array produces no callback at all.
            for (String path : paths) {
                done.onScanCompleted(path, Uri.fromFile(new File(path)));
            }
        }
    }

    private RingtoneDetailsActivity details;
    private SetRingtoneFragment sheet;

    /**
     * The media permission is granted first when asked for, because a click without it starts a
     * permission request instead of the action. The sheet is opened from item 0 of the list, the
     * clock runs 1000 ms so the sheet is added, and the sheet is then found by its tag.
     */
    private void openSheet(boolean mediaGranted) throws Exception {
        if (mediaGranted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        }
        details = openDetails(openList(), 0);
        details.findViewById(R.id.setBtn).performClick();
        idle(1000);
        sheet = (SetRingtoneFragment) details.getSupportFragmentManager().findFragmentByTag("SetRingtoneFragment");
    }

    private void click(int id) {
        // requireView throws IllegalStateException once the sheet has no view, so clicks must come
        // before it is dismissed.
        sheet.requireView().findViewById(id).performClick();
    }

    private void awaitToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private Uri defaultUri(int type) {
        // Returns null while no default of that type has been set, which the tests use to show
        // that nothing changed.
        return RingtoneManager.getActualDefaultRingtoneUri(details, type);
    }

    /** The file lies in folder and holds the selected sound's bytes. */
    private void assertCopied(String folder, File file) throws Exception {
        assertEquals(Environment.getExternalStoragePublicDirectory(folder), file.getParentFile());
        // The source is rebuilt from the selected URI's last segment; for example, a URI ending in
        // a.mp3 gives storage-root/Ringtones/a.mp3.
        File source = new File(storage.getRoot(), "Ringtones/" + SetRingtoneFragment.selectedUri.getLastPathSegment());
        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void setRingtone() throws Exception {
        openSheet(true);
        // Only the ringtone default changes. The notification default stays null, the waiting
        // dialog is closed, and the sheet has removed itself.
        click(R.id.setRingtoneBtn);
        awaitToast("Ringtone set successfully");
        assertCopied(Environment.DIRECTORY_RINGTONES, new File(defaultUri(RingtoneManager.TYPE_RINGTONE).getPath()));
        assertNull(defaultUri(RingtoneManager.TYPE_NOTIFICATION));
        assertFalse(sheet.getWaitingDialog().isShowing());
        assertFalse(sheet.isAdded());
    }

    @Test
    public void setNotificationTone() throws Exception {
        openSheet(true);
        click(R.id.setNotificationBtn);
        awaitToast("Notification tone set successfully");
        // The notification tone is also copied into the Ringtones folder, not into a separate
        // notifications folder.
        assertCopied(Environment.DIRECTORY_RINGTONES, new File(defaultUri(RingtoneManager.TYPE_NOTIFICATION).getPath()));
        assertNull(defaultUri(RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void withoutWriteSettingsAsksForIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Setting the WRITE_SETTINGS app op to MODE_ERRORED leaves the app without write-settings
        // access. Each set button should then open the manage-write-settings screen for this
        // package and leave both defaults unset.
        shadowOf(app.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        openSheet(true);
        for (int button : new int[] {R.id.setRingtoneBtn, R.id.setNotificationBtn}) {
            click(button);
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the request made by its own click.
            Intent asked = shadowOf(details).getNextStartedActivity();
            assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, asked.getAction());
            assertEquals("package:" + details.getPackageName(), asked.getDataString());
        }
        assertNull(defaultUri(RingtoneManager.TYPE_RINGTONE));
        assertNull(defaultUri(RingtoneManager.TYPE_NOTIFICATION));
    }

    @Test
    public void downloadsToMusic() throws Exception {
        openSheet(true);
        click(R.id.downloadRingtoneBtn);
        awaitToast("Download Successfully");
        File[] music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).listFiles();
        // Exactly one file must be in Music, so a second copy or a leftover file fails the test.
        assertEquals(1, music.length);
        assertCopied(Environment.DIRECTORY_MUSIC, music[0]);
    }

    @Test
    public void failedDownloadsCloseTheWaitingDialog() throws Exception {
        openSheet(true);
        // Deleting the source sound makes the copy fail. Each button must still end with a toast
        // and a closed waiting dialog.
        new File(storage.getRoot(), "Ringtones/" + SetRingtoneFragment.selectedUri.getLastPathSegment()).delete();
        for (int button : new int[] {R.id.downloadRingtoneBtn, R.id.setRingtoneBtn}) {
            // The toast is cleared before each click, so the wait below ends on this click's toast
            // and not on the previous one.
            ShadowToast.reset();
            click(button);
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertFalse(sheet.getWaitingDialog().isShowing());
        }
    }

    @Test
    public void scanEndingAfterTheSheetLeftStillSetsTheRingtone() throws Exception {
        openSheet(true);
        // The sheet is removed before the scan result arrives. A listener built for type 1, which
        // is RingtoneManager.TYPE_RINGTONE, must still set the default from the scanned URI.
        sheet.dismissNow();
        Uri sound = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES), "a.mp3"));
        new RingtoneSetListener(sheet, 1).onScanCompleted(sound.getPath(), sound);
        assertEquals(sound, defaultUri(RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void sharesTheLink() throws Exception {
        openSheet(true);
        click(R.id.shareBtn);
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a send intent whose text is the selected sound's URI string.
        assertEquals(SetRingtoneFragment.selectedUri.toString(),
                chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Answers the pending permission request as the system's dialog does; returns the permissions asked. */
    private String[] answerPermissionRequest(int result) {
        // Removes the pending request intent and replies with RESULT_OK and a single result, so
        // one permission per request is assumed. It returns the names that were asked for.
        Intent request = shadowOf(details).getNextStartedActivity();
        String[] asked = request.getStringArrayExtra(PERMISSIONS);
        shadowOf(details).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra(PERMISSIONS, asked).putExtra(RESULTS, new int[] {result}));
        return asked;
    }

    @Test
    public void permissionResultsRerunTheActionOrTellItIsRequired() throws Exception {
        // Without the media permission, a denial shows "Permission is required" and sets nothing.
        openSheet(false);
        click(R.id.setRingtoneBtn);
        assertArrayEquals(new String[] {MEDIA}, answerPermissionRequest(PackageManager.PERMISSION_DENIED));
        assertEquals("Permission is required", ShadowToast.getTextOfLatestToast());
        assertNull(defaultUri(RingtoneManager.TYPE_RINGTONE));

        click(R.id.downloadRingtoneBtn);
        // The shadow grants the permission before the grant is reported, so the action that runs
        // again after the answer passes its own permission check and completes the download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        answerPermissionRequest(PackageManager.PERMISSION_GRANTED);
        awaitToast("Download Successfully");
    }

    @Test
    public void withNoRingtoneSelectedSetDoesNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        // The details screen is built directly, not from the list, so it is not opened through
        // openList and openDetails. Both set buttons should then show no toast and change no
        // default.
        details = Robolectric.buildActivity(RingtoneDetailsActivity.class).setup().get();
        details.findViewById(R.id.setBtn).performClick();
        idle(1000);
        sheet = (SetRingtoneFragment) details.getSupportFragmentManager().findFragmentByTag("SetRingtoneFragment");
        click(R.id.setRingtoneBtn);
        click(R.id.setNotificationBtn);
        // The clock runs 1000 ms so that any work posted by the clicks has its chance to run
        // before the absence of a toast is asserted.
        idle(1000);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(defaultUri(RingtoneManager.TYPE_RINGTONE));
    }
}
