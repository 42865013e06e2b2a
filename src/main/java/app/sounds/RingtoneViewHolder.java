/*
 * Caches the six child views of a ringtone row, looked up once when the holder is created so
 * binding does not search the layout again.
 */
package app.sounds;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

public final class RingtoneViewHolder extends RecyclerView.ViewHolder {
    public final TextView categoryText;
    public final MaterialCardView cardView;
    public final TextView durationText;
    public final TextView nameText;
    public final ImageView playButton;
    public final ImageView stopButton;

    public RingtoneViewHolder(View view) {
        super(view);
        // Each lookup is checked for null and then cast, so a layout missing one of these ids
        // throws at creation and a view of the wrong class throws ClassCastException.
        View durationView = itemView.findViewById(R.id.duration_txt);
        Intrinsics.checkNotNullExpressionValue(durationView, "findViewById(...)");
        this.durationText = (TextView) durationView;
        View categoryView = itemView.findViewById(R.id.sounds_category);
        Intrinsics.checkNotNullExpressionValue(categoryView, "findViewById(...)");
        this.categoryText = (TextView) categoryView;
        View nameView = itemView.findViewById(R.id.soundname);
        Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(...)");
        this.nameText = (TextView) nameView;
        View playView = itemView.findViewById(R.id.playButton);
        Intrinsics.checkNotNullExpressionValue(playView, "findViewById(...)");
        this.playButton = (ImageView) playView;
        View stopView = itemView.findViewById(R.id.stopButton);
        Intrinsics.checkNotNullExpressionValue(stopView, "findViewById(...)");
        this.stopButton = (ImageView) stopView;
        // The whole-card click target is the view with id itemclick, which must be a
        // MaterialCardView; the ringtone adapter sets the card's click listener on it.
        View cardClickView = itemView.findViewById(R.id.itemclick);
        Intrinsics.checkNotNullExpressionValue(cardClickView, "findViewById(...)");
        this.cardView = (MaterialCardView) cardClickView;
    }

}
