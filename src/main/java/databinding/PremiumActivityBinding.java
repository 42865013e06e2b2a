/*
 * Holds the views of the premium screen: a close icon, a price text, and a submit card with its
 * button text. The caller supplies every view, since there is no bind method.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;

/** Views of activity_premium.xml, by id. */
public final class PremiumActivityBinding {
    public final ConstraintLayout root;
    public final TextView btnText;
    public final ImageView close;
    public final ConstraintLayout rootLayout;
    public final TextView priceText;
    public final MaterialCardView submitBtn;

    /**
     * The constructor stores the six views as given, with no null checks.
     */
    public PremiumActivityBinding(ConstraintLayout root, TextView btnText, ImageView close, ConstraintLayout rootLayout, TextView priceText, MaterialCardView submitBtn) {
        this.root = root;
        this.btnText = btnText;
        this.close = close;
        this.rootLayout = rootLayout;
        this.priceText = priceText;
        this.submitBtn = submitBtn;
    }
}
