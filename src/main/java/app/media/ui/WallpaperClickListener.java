/*
 * Handles the wallpaper sheet's buttons, choosing its work by the action index fixed at
 * construction. Indices 0 and 1 show the waiting dialog and launch a coroutine job in GlobalScope,
 * 2 checks the media or storage permission and then calls downloadImage, and any other value
 * shares the address as plain text. Every branch reads the static SetWallpaperFragment.selectedUri
 * and does nothing when it is null.
 */
package app.media.ui;

import androidx.core.content.ContextCompat;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.app.ActivityCompat;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import kotlin.coroutines.EmptyCoroutineContext;

public final class WallpaperClickListener implements View.OnClickListener {
    public final int action;
    public final SetWallpaperFragment fragment;

    public WallpaperClickListener(SetWallpaperFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // GlobalScope jobs are not tied to the sheet's lifecycle, so a launched job can outlive
        // the sheet.
        GlobalScope scope = GlobalScope.INSTANCE;

        switch (action) {
            case 0:
                if (SetWallpaperFragment.selectedUri != null) {
                    // The dialog is up before the job starts; WallpaperLoadJob and
                    // WallpaperApplyJob both receive the fragment, and through it that dialog.
                    fragment.showWaitingDialog("Setting Wallpaper...");
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WallpaperLoadJob(fragment));
                }
                break;

            case 1:
                if (SetWallpaperFragment.selectedUri != null) {
                    fragment.showWaitingDialog("Setting Wallpaper...");
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WallpaperApplyJob(fragment));
                }
                break;


            case 2:
                if (SetWallpaperFragment.selectedUri != null) {

                    // API 33 and up checks READ_MEDIA_IMAGES, 23 to 32 check
                    // WRITE_EXTERNAL_STORAGE, and below 23 the download starts at once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (ContextCompat.checkSelfPermission(fragment.requireContext(),
                                Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                            // The request goes through the activity with code 111, so its result
                            // reaches the activity's callback rather than the fragment's; this
                            // click only asks, and no download starts in this call.
                            ActivityCompat.requestPermissions(fragment.requireActivity(),
                                    new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                                    111);
                        } else {
                            Context ctx = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
                            fragment.downloadImage(ctx, String.valueOf(SetWallpaperFragment.selectedUri));
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(fragment.requireContext(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(fragment.requireActivity(),
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    111);
                        } else {
                            Context ctx = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
                            fragment.downloadImage(ctx, String.valueOf(SetWallpaperFragment.selectedUri));
                        }
                    } else {
                        Context ctx = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
                        fragment.downloadImage(ctx, String.valueOf(SetWallpaperFragment.selectedUri));
                    }
                }
                break;

            default:
                if (SetWallpaperFragment.selectedUri != null) {
                    Context ctx = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
                    String shareUri = String.valueOf(SetWallpaperFragment.selectedUri);

                    // Shares the storage address itself as text, not the image file; the chooser
                    // lets the user pick the receiving app.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareUri);

                    ctx.startActivity(Intent.createChooser(shareIntent, "Share using"));
                }
                break;
        }
    }
}
