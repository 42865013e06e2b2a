/*
 * Holds the views of the ringtone details screen: back, play and stop icons, the ringtone name,
 * and set and share cards. It builds itself from an inflated root through bind.
 */
package databinding;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;

/** Views of activity_ringtone_details.xml, by id. */
public final class RingtoneDetailsBinding {
    public final ConstraintLayout root;
    public final ImageView ivBack;
    /**
     * playButton and stopButton are separate ImageViews, so showing one and hiding the other is up
     * to the screen.
     */
    public final ImageView playButton;
    public final TextView ringtoneName;
    public final MaterialCardView setBtn;
    public final MaterialCardView shareBtn;
    public final ImageView stopButton;

    /**
     * setBtn and shareBtn are both MaterialCardViews, so their order here matters.
     */
    public RingtoneDetailsBinding(ConstraintLayout root, ImageView ivBack, ImageView playButton, TextView ringtoneName, MaterialCardView setBtn, MaterialCardView shareBtn, ImageView stopButton) {
        this.root = root;
        this.ivBack = ivBack;
        this.playButton = playButton;
        this.ringtoneName = ringtoneName;
        this.setBtn = setBtn;
        this.shareBtn = shareBtn;
        this.stopButton = stopButton;
    }

    /** Looks up every view of activity_ringtone_details.xml in root. */
    public static RingtoneDetailsBinding bind(View root) {
        // The root cast needs a ConstraintLayout at the top of the layout. Any id not found stores
        // null, and a view of a mismatched type throws ClassCastException during the lookup.
        return new RingtoneDetailsBinding(
                (ConstraintLayout) root,
                root.findViewById(R.id.ivBack),
                root.findViewById(R.id.playButton),
                root.findViewById(R.id.ringtoneName),
                root.findViewById(R.id.setBtn),
                root.findViewById(R.id.shareBtn),
                root.findViewById(R.id.stopButton));
    }
}
