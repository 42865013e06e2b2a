/*
 * Holds the views of the privacy screen and can build itself from an inflated root through bind.
 * The screen has two TemplateView fields, a small one and a regular one, next to the ad container,
 * frame and layout.
 */
package databinding;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.ads.nativetemplates.TemplateView;

/** Views of activity_privacy.xml, by id. */
public final class ActivityPrivacyBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout adContainer;
    public final FrameLayout adFrame;
    public final ConstraintLayout adLayout;
    public final TemplateView smallTemplateView;
    public final TemplateView templateView;

    public ActivityPrivacyBinding(ConstraintLayout root, ConstraintLayout adContainer, FrameLayout adFrame, ConstraintLayout adLayout, TemplateView smallTemplateView, TemplateView templateView) {
        this.root = root;
        this.adContainer = adContainer;
        this.adFrame = adFrame;
        this.adLayout = adLayout;
        this.smallTemplateView = smallTemplateView;
        this.templateView = templateView;
    }

    /** Looks up every view of activity_privacy.xml in root. */
    public static ActivityPrivacyBinding bind(View root) {
        // The cast of root throws ClassCastException if the layout's top view is not a
        // ConstraintLayout. Each findViewById result takes its type from the constructor
        // parameter, so an id missing from the layout stores null, and an id on a view of another
        // type throws ClassCastException.
        return new ActivityPrivacyBinding(
                (ConstraintLayout) root,
                root.findViewById(R.id.adContainer),
                root.findViewById(R.id.adFrame),
                root.findViewById(R.id.adLayout),
                root.findViewById(R.id.smallTemplateView),
                root.findViewById(R.id.templateView));
    }
}
