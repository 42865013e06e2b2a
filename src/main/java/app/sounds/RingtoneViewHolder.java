package app.sounds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.d1_2;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.google.android.material.card.MaterialCardView;

import i8.r_2;

public final class RingtoneViewHolder extends d1_2 {
    public final TextView categoryText;
    public final MaterialCardView cardView;
    public final TextView durationText;
    public final TextView nameText;
    public final ImageView playButton;
    public final ImageView stopButton;

    /**
     * Each view is looked up once per inflated row so binding does no lookups. Every id must exist
     * in rv_ringtones, and a view of another type fails its cast.
     */
    public RingtoneViewHolder(View view) {
        super(view);
        View durationView = itemView.findViewById(R.id.duration_txt);
        r_2.h(durationView, "findViewById(...)");
        this.durationText = (TextView) durationView;
        View categoryView = itemView.findViewById(R.id.sounds_category);
        r_2.h(categoryView, "findViewById(...)");
        this.categoryText = (TextView) categoryView;
        View nameView = itemView.findViewById(R.id.soundname);
        r_2.h(nameView, "findViewById(...)");
        this.nameText = (TextView) nameView;
        View playView = itemView.findViewById(R.id.playButton);
        r_2.h(playView, "findViewById(...)");
        this.playButton = (ImageView) playView;
        View stopView = itemView.findViewById(R.id.stopButton);
        r_2.h(stopView, "findViewById(...)");
        this.stopButton = (ImageView) stopView;
        // Card clicks go to the itemclick card, not to the root itemView.
        View cardClickView = itemView.findViewById(R.id.itemclick);
        r_2.h(cardClickView, "findViewById(...)");
        this.cardView = (MaterialCardView) cardClickView;
    }

}
