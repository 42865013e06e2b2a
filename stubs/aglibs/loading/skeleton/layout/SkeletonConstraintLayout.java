// Stand-in for SkeletonConstraintLayout of the AGSkeletonLoading library (JitPack only, not served here): a
// ConstraintLayout that dims its content as a loading placeholder between startLoading and stopLoading.
package aglibs.loading.skeleton.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SkeletonConstraintLayout extends ConstraintLayout {
    private boolean loading;

    public SkeletonConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkeletonConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startLoading() {
        loading = true;
        setAlpha(0.5f);
    }

    public void stopLoading() {
        loading = false;
        setAlpha(1f);
    }

    public boolean isLoading() {
        return loading;
    }
}
