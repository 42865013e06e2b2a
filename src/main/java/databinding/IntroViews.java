/*
 * Holds the views of the intro screen: a ViewPager with three dot indicators, a next button, and
 * an ad area with a skeleton placeholder and a native template. Unlike most bindings here, it can
 * be built straight from an inflated root through bind.
 */
package databinding;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;
import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.ads.nativetemplates.TemplateView;

/** Views of activity_intro.xml, by id. */
public final class IntroViews {
    public final ConstraintLayout root;
    public final ConstraintLayout adContainer;
    public final ConstraintLayout adLayout;
    /**
     * firstDot, secondDot and thirdDot are plain Views. Nothing here ties them to ViewPager pages;
     * any link between them lives in the code that uses them.
     */
    public final View firstDot;
    public final AppCompatButton nextButton;
    /**
     * optionalView is also a plain View, and like the dots it has no narrower type to catch a
     * wrong id.
     */
    public final View optionalView;
    public final View secondDot;
    public final SkeletonRelativeLayout skeletonLayout;
    public final TemplateView templateView;
    public final View thirdDot;
    /**
     * The androidx ViewPager, not ViewPager2.
     */
    public final ViewPager viewPager;

    public IntroViews(ConstraintLayout root, ConstraintLayout adContainer, ConstraintLayout adLayout, View firstDot, AppCompatButton nextButton, View optionalView, View secondDot, SkeletonRelativeLayout skeletonLayout, TemplateView templateView, View thirdDot, ViewPager viewPager) {
        this.root = root;
        this.adContainer = adContainer;
        this.adLayout = adLayout;
        this.firstDot = firstDot;
        this.nextButton = nextButton;
        this.optionalView = optionalView;
        this.secondDot = secondDot;
        this.skeletonLayout = skeletonLayout;
        this.templateView = templateView;
        this.thirdDot = thirdDot;
        this.viewPager = viewPager;
    }

    /** Looks up every view of activity_intro.xml in root. */
    public static IntroViews bind(View root) {
        // The cast of root assumes the layout's top view is a ConstraintLayout. Each lookup takes
        // its type from the matching constructor parameter, so a view whose id is missing leaves
        // null in its field, and a view of another type under that id throws ClassCastException
        // here rather than later.
        return new IntroViews(
                (ConstraintLayout) root,
                root.findViewById(R.id.adContainer),
                root.findViewById(R.id.adLayout),
                root.findViewById(R.id.firstDot),
                root.findViewById(R.id.nextButton),
                root.findViewById(R.id.optionalView),
                root.findViewById(R.id.secondDot),
                root.findViewById(R.id.skeletonLayout),
                root.findViewById(R.id.templateView),
                root.findViewById(R.id.thirdDot),
                root.findViewById(R.id.viewPager));
    }
}
