// Stand-in for SkeletonConstraintLayout of the AGSkeletonLoading library (JitPack only, not served here): a
// ConstraintLayout that dims its content as a loading placeholder between startLoading and stopLoading.
package aglibs.loading.skeleton.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SkeletonConstraintLayout extends ConstraintLayout {
    public SkeletonConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startLoading() {
        setAlpha(0.5f);
    }

    public void stopLoading() {
        setAlpha(1f);
    }
}
