/*
 * Holds the views of the EMF detection layout in final fields set once by the constructor. There
 * is no bind method here, so whoever inflates the layout must find each view and pass it in.
 */
package databinding;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.ads.nativetemplates.TemplateView;

/** Views of activity_emfdetect.xml, by id. */
public final class ActivityEmfdetectBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final TemplateView templateView;
    public final ConstraintLayout nativeContainer;
    public final ConstraintLayout rootLayout;
    public final SkeletonRelativeLayout skeletonLayout;

    /**
     * Stores each argument as given, without null checks, so a missing view only shows up when its
     * field is used.
     */
    public ActivityEmfdetectBinding(ConstraintLayout root, FrameLayout adContainer, TemplateView templateView, ConstraintLayout nativeContainer, ConstraintLayout rootLayout, SkeletonRelativeLayout skeletonLayout) {
        this.root = root;
        this.adContainer = adContainer;
        this.templateView = templateView;
        this.nativeContainer = nativeContainer;
        this.rootLayout = rootLayout;
        this.skeletonLayout = skeletonLayout;
    }
}
