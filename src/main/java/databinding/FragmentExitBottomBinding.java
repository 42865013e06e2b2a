/*
 * Holds the views of the exit bottom sheet: an exit button and image, a native ad template in its
 * container, and a progress bar with text shown while the ad loads. The caller passes every view
 * in, since no bind method exists.
 */
package databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;

/** Views of fragment_exit_bottom.xml, by id. */
public final class FragmentExitBottomBinding {
    public final ConstraintLayout root;
    /**
     * The progress bar and the adloadingText label work as a pair for the loading state.
     */
    public final ProgressBar adloadingProgress;
    public final TextView adloadingText;
    public final MaterialCardView exitBtn;
    public final ImageView exitimage;
    public final TemplateView myTemplate;
    public final ConstraintLayout nativeContainer;
    public final ConstraintLayout rootLayout;

    /**
     * The constructor stores the eight views in field order without null checks.
     */
    public FragmentExitBottomBinding(ConstraintLayout root, ProgressBar adloadingProgress, TextView adloadingText, MaterialCardView exitBtn, ImageView exitimage, TemplateView myTemplate, ConstraintLayout nativeContainer, ConstraintLayout rootLayout) {
        this.root = root;
        this.adloadingProgress = adloadingProgress;
        this.adloadingText = adloadingText;
        this.exitBtn = exitBtn;
        this.exitimage = exitimage;
        this.myTemplate = myTemplate;
        this.nativeContainer = nativeContainer;
        this.rootLayout = rootLayout;
    }
}
