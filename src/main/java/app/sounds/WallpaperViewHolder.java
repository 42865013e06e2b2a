package app.sounds;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.d1_2;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;

public final class WallpaperViewHolder extends d1_2 {
    public final ImageView thumbnail;

    public WallpaperViewHolder(View view) {
        super(view);
        // Looked up once per inflated view; the adapter loads each wallpaper into it.
        this.thumbnail = (ImageView) this.itemView.findViewById(R.id.imageContainer);
    }
}
