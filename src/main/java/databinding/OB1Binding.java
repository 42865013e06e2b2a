/*
 * Holds the views of the first onboarding screen: five selectable cards, each matched by number to
 * a check image, and a continue button. It can build itself from an inflated root through bind.
 */
package databinding;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;

/** Views of activity_ob1.xml, by id. */
public final class OB1Binding {
    public final ConstraintLayout root;
    /**
     * card1 to card5 line up with check1 to check5 by their digit; nothing in this class enforces
     * that pairing beyond the names.
     */
    public final MaterialCardView card1;
    public final MaterialCardView card2;
    public final MaterialCardView card3;
    public final MaterialCardView card4;
    public final MaterialCardView card5;
    /**
     * The check images are plain ImageViews, so any showing or hiding of them is done by the
     * screen code.
     */
    public final ImageView check1;
    public final ImageView check2;
    public final ImageView check3;
    public final ImageView check4;
    public final ImageView check5;
    public final AppCompatButton continueBtn;

    /**
     * Twelve positional arguments. The five cards share one type, and so do the five checks, so a
     * swapped pair compiles but pairs the wrong card and check.
     */
    public OB1Binding(ConstraintLayout root, MaterialCardView card1, MaterialCardView card2, MaterialCardView card3, MaterialCardView card4, MaterialCardView card5, ImageView check1, ImageView check2, ImageView check3, ImageView check4, ImageView check5, AppCompatButton continueBtn) {
        this.root = root;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.card5 = card5;
        this.check1 = check1;
        this.check2 = check2;
        this.check3 = check3;
        this.check4 = check4;
        this.check5 = check5;
        this.continueBtn = continueBtn;
    }

    /** Looks up every view of activity_ob1.xml in root. */
    public static OB1Binding bind(View root) {
        // Looks the views up in the same order as the constructor parameters. A missing id stores
        // null, and a view of the wrong type under an id throws ClassCastException.
        return new OB1Binding(
                (ConstraintLayout) root,
                root.findViewById(R.id.card1),
                root.findViewById(R.id.card2),
                root.findViewById(R.id.card3),
                root.findViewById(R.id.card4),
                root.findViewById(R.id.card5),
                root.findViewById(R.id.check1),
                root.findViewById(R.id.check2),
                root.findViewById(R.id.check3),
                root.findViewById(R.id.check4),
                root.findViewById(R.id.check5),
                root.findViewById(R.id.continueBtn));
    }
}
