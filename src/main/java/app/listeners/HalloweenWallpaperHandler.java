/*
 * Fills HalloweenSpecialActivity's wallpaper list from a Firebase Storage folder in two stages,
 * with the type selecting the stage. Type 0 receives the ListResult of a folder listing and starts
 * one download-URL task per file. Each task gets a type 1 handler wrapped in a SuccessCallback.
 * Type 1 receives one Uri, appends it to activity.wallpapers, closes the loading dialog, and hands
 * the whole list to the activity's WallpaperAdapter before refreshing it.
 */
package app.listeners;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import app.sounds.WallpaperAdapter;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.HalloweenSpecialActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.StorageReference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HalloweenWallpaperHandler implements Function1 {
    public final int type;
    public final HalloweenSpecialActivity activity;

    public HalloweenWallpaperHandler(HalloweenSpecialActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        switch (type) {
            case 0: {
                ListResult result = (ListResult) obj;
                List items = result.getItems();
                Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
                List prefixes = result.getPrefixes();
                Intrinsics.checkNotNullExpressionValue(prefixes, "getPrefixes(...)");
                Iterator prefixIt = prefixes.iterator();
                while (prefixIt.hasNext()) {
                    prefixIt.next();
                }
                // An empty listing starts no download-URL task, so the loading dialog is closed
                // here.
                if (items.isEmpty()) {
                    activity.getLoadingDialog().dismiss();
                }
                Iterator itemIt = items.iterator();
                while (itemIt.hasNext()) {
                    StorageReference item = (StorageReference) itemIt.next();
                    // Each file gets its own download-URL task. The Uris arrive independently, so
                    // the list follows completion order, not listing order. A task that fails
                    // closes the loading dialog, and its file is simply absent.
                    Task task = item.getDownloadUrl();

                    // Each file gets a new type 1 handler, wrapped in a type 1 SuccessCallback
                    // that only forwards the Uri.
                    HalloweenWallpaperHandler handler =new HalloweenWallpaperHandler(activity,1);
                    task.addOnSuccessListener(new SuccessCallback(1,handler))
                            .addOnFailureListener(e -> activity.getLoadingDialog().dismiss());
                }
                return unitValue;
            }
            default: {
                Uri uri = (Uri) obj;
                activity.wallpapers.add(uri);
                // The dialog closes when the first URL arrives, so later wallpapers can still be
                // added after it is gone.
                activity.getLoadingDialog().dismiss();
                WallpaperAdapter adapter = activity.adapter;
                if (adapter != null) {
                    ArrayList list = activity.wallpapers;
                    Intrinsics.checkNotNullParameter(list, "listofwallpapers");
                    // The adapter is given the activity's own ArrayList, not a copy, so it sees
                    // every Uri added so far. notifyDataSetChanged then redraws all rows.
                    adapter.uris = list;
                    adapter.context = activity;
                    adapter.listener = activity;

                    // Both else branches throw Kotlin's uninitialized-property exception, so the
                    // adapter must be set before any Uri arrives.
                    RecyclerView.Adapter recyclerAdapter = activity.adapter;
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyDataSetChanged();
                        return unitValue;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapater");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapater");
                    throw null;
                }
            }
        }
    }
}
