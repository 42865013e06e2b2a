/*
 * Fills WallpapersActivity's wallpaper list from a Firebase Storage listing in two stages. Mode 0
 * takes the ListResult and starts one getDownloadUrl task per file, each with a new mode-1
 * instance wrapped in a SuccessCallback. Any non-zero mode takes a Uri, appends it to
 * activity.items, dismisses waitingDialog while the activity is alive, and hands the whole list to
 * the adapter for a refresh. Both stages share the activity's waitingDialog.
 */
package app.listeners;

import android.app.Dialog;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.WallpapersActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.StorageReference;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import app.sounds.WallpaperAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class WallpaperLoadCallback implements Function1 {
    public final int mode;
    public final WallpapersActivity activity;


    public WallpaperLoadCallback(WallpapersActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result;
        switch (this.mode) {
            case 0: {
                // obj must be a ListResult. getItems holds the files at this level and getPrefixes
                // the subfolders, which are not listed further.
                ListResult res = (ListResult) obj;
                List<StorageReference> items = res.getItems();
                Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
                List<StorageReference> prefixes = res.getPrefixes();
                Intrinsics.checkNotNullExpressionValue(prefixes, "getPrefixes(...)");

                // Prefixes are walked but not used.
                for (StorageReference prefix : prefixes) {
                }

                // An empty listing starts no download-URL task, so the waiting dialog is closed
                // here.
                Dialog waitingDialog = this.activity.waitingDialog;
                if (items.isEmpty() && waitingDialog != null) {
                    waitingDialog.dismiss();
                }

                // Each item gets one download-URL task and one mode-1 callback. A failed task
                // closes the waiting dialog as well.
                for (StorageReference item : items) {
                    Task<Uri> downloadUrlTask = item.getDownloadUrl();
                    WallpaperLoadCallback listener = new WallpaperLoadCallback(this.activity, 1);
                    downloadUrlTask.addOnSuccessListener(new SuccessCallback(6, listener))
                            .addOnFailureListener(e -> {
                                if (waitingDialog != null) {
                                    waitingDialog.dismiss();
                                }
                            });
                }

                result = Unit.INSTANCE;
                break;
            }
            default: {
                Uri url = (Uri) obj;
                // Uris are appended in the order their tasks succeed, which need not match the
                // order of the listing.
                this.activity.items.add(url);
                // The first successful Uri closes the dialog; later ones call dismiss again on a
                // dialog that is already closed.
                if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    Dialog waitingDialog = this.activity.waitingDialog;
                    if (waitingDialog != null) {
                        waitingDialog.dismiss();
                    }
                }

                WallpaperAdapter adapter = this.activity.adapter;
                // The adapter must be set before any download URL arrives; otherwise this branch
                // throws after the Uri was already appended.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapater");
                    throw null;
                }

                ArrayList wallpapers = this.activity.items;
                Intrinsics.checkNotNullParameter(wallpapers, "listofwallpapers");
                // The adapter gets the activity's own list by reference, not a copy, so every
                // later append is visible to it.
                adapter.uris = wallpapers;
                adapter.context = this.activity;
                adapter.listener = this.activity;
                RecyclerView.Adapter<?> recyclerAdapter = this.activity.adapter;
                if (recyclerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapater");
                    throw null;
                }

                // Each arriving Uri triggers a full refresh rather than a single-item insert.
                recyclerAdapter.notifyDataSetChanged();
                result = Unit.INSTANCE;
            }
        }

        return result;
    }

}
