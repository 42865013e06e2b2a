/*
 * Holds the views of the ringtone list screen: a back icon, a RecyclerView list, a skeleton
 * placeholder, and a banner area made of a frame and three linear layouts. The caller passes every
 * view in.
 */
package databinding;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of activity_ringtones.xml, by id. */
public final class RingtonesBinding {
    public final ConstraintLayout root;
    /**
     * frameBannerContainer, layoutShowBannerAds, layoutLoading and linearLayoutAds are the same
     * group of banner views that WirelessActivity finds by id for BannerManager.setUp.
     */
    public final FrameLayout frameBannerContainer;
    public final ImageView ivBack;
    public final LinearLayout layoutShowBannerAds;
    public final LinearLayout layoutLoading;
    public final LinearLayout linearLayoutAds;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SkeletonConstraintLayout skeletonLayout;

    /**
     * Three LinearLayout arguments come next to each other, so their order decides which field
     * gets which banner view.
     */
    public RingtonesBinding(ConstraintLayout root, FrameLayout frameBannerContainer, ImageView ivBack, LinearLayout layoutShowBannerAds, LinearLayout layoutLoading, LinearLayout linearLayoutAds, ConstraintLayout rootLayout, RecyclerView recyclerView, SkeletonConstraintLayout skeletonLayout) {
        this.root = root;
        this.frameBannerContainer = frameBannerContainer;
        this.ivBack = ivBack;
        this.layoutShowBannerAds = layoutShowBannerAds;
        this.layoutLoading = layoutLoading;
        this.linearLayoutAds = linearLayoutAds;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.skeletonLayout = skeletonLayout;
    }
}
