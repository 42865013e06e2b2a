// Stand-in for SkeletonRelativeLayout of the AGSkeletonLoading library (JitPack only, not served here): a RelativeLayout
// that dims its content as a loading placeholder between startLoading and stopLoading.
package aglibs.loading.skeleton.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SkeletonRelativeLayout extends RelativeLayout {
    public SkeletonRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startLoading() {
        setAlpha(0.5f);
    }

    public void stopLoading() {
        setAlpha(1f);
    }
}
