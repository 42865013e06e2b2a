package app.sounds;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.d0_2;
import androidx.recyclerview.widget.d1_2;

import com.bumptech.glide.p_2;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;

import i8.r_2;

import java.util.ArrayList;

public final class WallpaperAdapter extends d0_2 {
    /**
     * Must be set before the first bind, or binding throws.
     */
    public Context context;
    public UriSelectListener listener;
    /**
     * Raw list: bind and the click handler cast each entry to Uri.
     */
    public ArrayList uris;

    public WallpaperAdapter() {
        this.uris = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.uris.size();
    }

    @Override
    public final void onBindViewHolder(d1_2 viewHolder, int i) {
        WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder)viewHolder;
        r_2.i(wallpaperViewHolder, "holder");
        Context context = this.context;
        if (context == null) {
            r_2.x0("context");
            throw null;
        }
        p_2 requestManager = com.bumptech.glide.b_2.b(context).b(context);
        Uri uri = (Uri) this.uris.get(i);
        requestManager.getClass();
        com.bumptech.glide.n_2 requestBuilder = new com.bumptech.glide.n_2(requestManager.b, requestManager, Drawable.class, requestManager.c);
        com.bumptech.glide.n_2 request = requestBuilder.A(uri);
        // android.resource URIs get an extra builder step; other schemes and null use the plain
        // request.
        if (uri != null && "android.resource".equals(uri.getScheme())) {
            request = requestBuilder.u(request);
        }
        request.x(wallpaperViewHolder.thumbnail);
        // Captures index i at bind time. Type 0 makes the click read uris at that same index.
        wallpaperViewHolder.itemView.setOnClickListener(new ItemClickListener(this, i, 0));
    }

    @Override
    public final d1_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        r_2.i(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_horrorwallpaper, viewGroup, false);
        r_2.f(view);
        return new WallpaperViewHolder(view);
    }
}
