// Stand-in for SkeletonRelativeLayout of the AGSkeletonLoading library (JitPack only, not served here): a RelativeLayout
// that dims its content as a loading placeholder between startLoading and stopLoading.
package aglibs.loading.skeleton.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SkeletonRelativeLayout extends RelativeLayout {
    private boolean loading;

    public SkeletonRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkeletonRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
