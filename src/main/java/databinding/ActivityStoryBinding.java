/*
 * Holds the views of the story screen, which the caller passes in. Banner views sit in three
 * nested containers, and a separate native container and skeleton layout sit beside them.
 */
package databinding;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of activity_story.xml, by id. */
public final class ActivityStoryBinding {
    public final ConstraintLayout root;
    /**
     * bannerContainer is a FrameLayout, while bannerLayout, bannerWrapper and adsLayout are
     * LinearLayouts.
     */
    public final FrameLayout bannerContainer;
    public final LinearLayout bannerLayout;
    public final LinearLayout bannerWrapper;
    public final LinearLayout adsLayout;
    /**
     * Here nativeContainer is a FrameLayout, unlike the ConstraintLayout native containers in the
     * other bindings.
     */
    public final FrameLayout nativeContainer;
    public final ConstraintLayout rootLayout;
    public final SkeletonConstraintLayout skeletonLayout;

    /**
     * The constructor stores its eight arguments as given.
     */
    public ActivityStoryBinding(ConstraintLayout root, FrameLayout bannerContainer, LinearLayout bannerLayout, LinearLayout bannerWrapper, LinearLayout adsLayout, FrameLayout nativeContainer, ConstraintLayout rootLayout, SkeletonConstraintLayout skeletonLayout) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.bannerLayout = bannerLayout;
        this.bannerWrapper = bannerWrapper;
        this.adsLayout = adsLayout;
        this.nativeContainer = nativeContainer;
        this.rootLayout = rootLayout;
        this.skeletonLayout = skeletonLayout;
    }
}
