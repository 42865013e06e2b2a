/*
 * Shows image URIs as rows, loading each thumbnail with Glide, and sends a row's click to
 * ItemClickListener with type 0, which passes the URI at that index to listener. Both context and
 * listener are public fields left null by the constructor and must be assigned before binding and
 * clicking respectively.
 */
package app.sounds;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.bumptech.glide.Glide;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class WallpaperAdapter extends RecyclerView.Adapter {
    public Context context;
    public UriSelectListener listener;
    public ArrayList uris;

    public WallpaperAdapter() {
        this.uris = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.uris.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(wallpaperViewHolder, "holder");
        Context context = this.context;
        if (context == null) {
            // Binding throws when context has not been set, so assign it before the adapter is
            // attached.
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        Uri uri = (Uri) this.uris.get(position);
        // Glide loads the image asynchronously into the recycled ImageView, replacing any earlier
        // request for that view.
        Glide.with(context).load(uri).into(wallpaperViewHolder.thumbnail);
        // Captures the position at bind time. Type 0 makes the click read uris at that same index.
        wallpaperViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_horrorwallpaper, parent, false);
        Intrinsics.checkNotNull(view);
        return new WallpaperViewHolder(view);
    }
}
