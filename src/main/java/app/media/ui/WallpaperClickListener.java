package app.media.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import i8.r_2;

import ka.p0_2;

/**
 * One listener type serves all four wallpaper buttons, and action picks the behavior. 0 and 1
 * start wallpaper jobs, 2 downloads, and any other value shares. With no selectedUri every action
 * does nothing.
 */
public final class WallpaperClickListener implements View.OnClickListener {
    public final int action;
    public final SetWallpaperFragment fragment;

    public WallpaperClickListener(SetWallpaperFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        p0_2 uiScope = p0_2.b;

        switch (action) {
            case 0:
                // The dialog is shown before the job is handed off, so it is up while the job
                // runs.
                if (SetWallpaperFragment.selectedUri != null) {
                    fragment.showWaitingDialog("Setting Wallpaper...");
                    i8.o_2.S(uiScope, new WallpaperLoadJob(fragment, null));
                }
                break;

            case 1:
                if (SetWallpaperFragment.selectedUri != null) {
                    fragment.showWaitingDialog("Setting Wallpaper...");
                    i8.o_2.S(uiScope, new WallpaperApplyJob(fragment, null));
                }
                break;


            case 2:
                if (SetWallpaperFragment.selectedUri != null) {

                    // Without the permission this only asks, using code 111, and the download does
                    // not start in this call.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (n0.c_2.checkSelfPermission(fragment.requireContext(),
                                "android.permission.READ_MEDIA_IMAGES") != 0) {
                            m0.c_2.a(fragment.requireActivity(),
                                    new String[]{"android.permission.READ_MEDIA_IMAGES"},
                                    111);
                        } else {
                            Context ctx = fragment.requireContext();
                            r_2.h(ctx, "requireContext(...)");
                            fragment.downloadImage(ctx, String.valueOf(SetWallpaperFragment.selectedUri));
                        }
                    } else if (Build.VERSION.SDK_INT >= 23) {
                        if (n0.c_2.checkSelfPermission(fragment.requireContext(),
                                "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                            m0.c_2.a(fragment.requireActivity(),
                                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                                    111);
                        } else {
                            Context ctx = fragment.requireContext();
                            r_2.h(ctx, "requireContext(...)");
                            fragment.downloadImage(ctx, String.valueOf(SetWallpaperFragment.selectedUri));
                        }
                    } else {
                        Context ctx = fragment.requireContext();
                        r_2.h(ctx, "requireContext(...)");
                        fragment.downloadImage(ctx, String.valueOf(SetWallpaperFragment.selectedUri));
                    }
                }
                break;

            default:
                if (SetWallpaperFragment.selectedUri != null) {
                    Context ctx = fragment.requireContext();
                    r_2.h(ctx, "requireContext(...)");
                    // Shares the URI text as plain text, not the image file itself.
                    String shareUri = String.valueOf(SetWallpaperFragment.selectedUri);

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareUri);

                    ctx.startActivity(Intent.createChooser(shareIntent, "Share using"));
                }
                break;
        }
    }
}
