/*
 * Holds the views of the splash layout in final fields that the caller supplies through the
 * constructor; there is no bind method. Besides the root and rootLayout, it has a Lottie
 * animation, a call-to-action button, a native ad template inside its container, a progress bar, a
 * skeleton view and three text views.
 */
package databinding;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;

/** Views of activity_splash.xml, by id. */
public final class ActivitySplashBinding {
    public final ConstraintLayout root;
    /**
     * A LottieAnimationView from the Lottie library, not a plain ImageView.
     */
    public final LottieAnimationView animationView;
    public final ConstraintLayout constraintLayout14;
    public final ConstraintLayout constraintLayout6;
    public final AppCompatButton cta;
    public final TemplateView nativeAdView;
    public final ImageView img001;
    public final ConstraintLayout nativeContainer;
    public final ConstraintLayout rootLayout;
    /**
     * progreeBar is kept under that name, so callers must use this exact spelling.
     */
    public final ProgressBar progreeBar;
    public final SkeletonRelativeLayout skeletonView;
    /**
     * countdownText, textView21 and textView22 are all TextViews. Their order in the constructor
     * is the only thing that keeps them apart.
     */
    public final TextView countdownText;
    public final TextView textView21;
    public final TextView textView22;

    /**
     * Stores the fourteen views in field order without checks. A wrong order among views of the
     * same type goes unnoticed at compile time.
     */
    public ActivitySplashBinding(ConstraintLayout root, LottieAnimationView animationView, ConstraintLayout constraintLayout14, ConstraintLayout constraintLayout6, AppCompatButton cta, TemplateView nativeAdView, ImageView img001, ConstraintLayout nativeContainer, ConstraintLayout rootLayout, ProgressBar progreeBar, SkeletonRelativeLayout skeletonView, TextView countdownText, TextView textView21, TextView textView22) {
        this.root = root;
        this.animationView = animationView;
        this.constraintLayout14 = constraintLayout14;
        this.constraintLayout6 = constraintLayout6;
        this.cta = cta;
        this.nativeAdView = nativeAdView;
        this.img001 = img001;
        this.nativeContainer = nativeContainer;
        this.rootLayout = rootLayout;
        this.progreeBar = progreeBar;
        this.skeletonView = skeletonView;
        this.countdownText = countdownText;
        this.textView21 = textView21;
        this.textView22 = textView22;
    }
}
