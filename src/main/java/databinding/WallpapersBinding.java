/*
 * Holds the views of the wallpaper list screen: a toolbar with a back icon, a RecyclerView, a
 * special card, a skeleton placeholder and the usual four-view banner area. No bind method exists,
 * so the caller supplies all fifteen views.
 */
package databinding;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

/** Views of activity_wallpapers.xml, by id. */
public final class WallpapersBinding {
    public final ConstraintLayout root;
    /**
     * A plain Button, separate from the MaterialCardView halloweenspecialBtn.
     */
    public final Button button;
    public final FrameLayout frameBannerContainer;
    public final MaterialCardView halloweenspecialBtn;
    public final ImageView imageView32;
    public final ImageView ivBack;
    /**
     * The banner views are named layoutShowBannerAds, layoutloading and linearLayoutAds.
     * layoutloading is lower-case here but camel-cased in RingtonesBinding, so code shared between
     * the two screens must use each class's own spelling.
     */
    public final LinearLayout layoutShowBannerAds;
    public final LinearLayout layoutloading;
    public final LinearLayout linearLayoutAds;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    /**
     * The field is named ringtoneName, though it lives on the wallpapers screen; callers must use
     * that name.
     */
    public final TextView ringtoneName;
    public final ConstraintLayout rlToolbar;
    public final SkeletonConstraintLayout skeletonLayout;
    public final TextView textView26;

    /**
     * Fifteen positional arguments, including three LinearLayouts, two ImageViews and two
     * ConstraintLayouts after root. A swap within a type compiles but misplaces views.
     */
    public WallpapersBinding(ConstraintLayout root, Button button, FrameLayout frameBannerContainer, MaterialCardView halloweenspecialBtn, ImageView imageView32, ImageView ivBack, LinearLayout layoutShowBannerAds, LinearLayout layoutloading, LinearLayout linearLayoutAds, ConstraintLayout rootLayout, RecyclerView recyclerView, TextView ringtoneName, ConstraintLayout rlToolbar, SkeletonConstraintLayout skeletonLayout, TextView textView26) {
        this.root = root;
        this.button = button;
        this.frameBannerContainer = frameBannerContainer;
        this.halloweenspecialBtn = halloweenspecialBtn;
        this.imageView32 = imageView32;
        this.ivBack = ivBack;
        this.layoutShowBannerAds = layoutShowBannerAds;
        this.layoutloading = layoutloading;
        this.linearLayoutAds = linearLayoutAds;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.ringtoneName = ringtoneName;
        this.rlToolbar = rlToolbar;
        this.skeletonLayout = skeletonLayout;
        this.textView26 = textView26;
    }
}
