/*
 * Holds one wallpaper row and caches its ImageView, found once at creation by id and cast without
 * a null check, as the Glide target.
 */
package app.sounds;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;


import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;

    public WallpaperViewHolder(View view) {
        super(view);
        this.thumbnail = (ImageView) this.itemView.findViewById(R.id.imageContainer);
    }
}
