/*
 * One holder serves both sheets, and kind records which layout the views came from. The fields
 * keep the same names whichever sheet supplied them.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of the two "set as" sheets, fragment_set_ringtone.xml (kind 0) and
 * fragment_set_wallpaper_bottom.xml (kind 1): a download button, two set buttons and share.
 */
public final class FragmentBinding {
    public final ConstraintLayout root;
    public final MaterialCardView downloadBtn;
    public final MaterialCardView primaryActionBtn;
    public final MaterialCardView secondaryActionBtn;
    public final MaterialCardView shareBtn;
    /**
     * view2 is a plain View with no narrower type.
     */
    public final View view2;
    /**
     * The constructor does not check kind, so a value other than 0 or 1 is stored as given and any
     * checks fall to the code that reads it.
     */
    public final int kind;

    /**
     * Four MaterialCardView arguments come in a row, so their order must match the field order.
     */
    public FragmentBinding(ConstraintLayout root, MaterialCardView downloadBtn, MaterialCardView primaryActionBtn,
            MaterialCardView secondaryActionBtn, MaterialCardView shareBtn, View view2, int kind) {
        this.root = root;
        this.downloadBtn = downloadBtn;
        this.primaryActionBtn = primaryActionBtn;
        this.secondaryActionBtn = secondaryActionBtn;
        this.shareBtn = shareBtn;
        this.view2 = view2;
        this.kind = kind;
    }
}
