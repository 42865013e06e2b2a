/*
 * Keeps MainActivity's back-press flag and ad container in step with the navigation drawer.
 * Opening sets closeDrawerOnBack and hides the mainViews.myTemplate view. Closing clears the flag
 * and shows that view again only when adInitialized is true. Slide and state-change events do
 * nothing beyond the argument check.
 */
package app.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;


/**
 * Drawer callbacks for the main screen (type 0).
 */
public final class DrawerStateListener implements DrawerLayout.DrawerListener {

    /**
     * Fixed at 0 by the only constructor, so every callback takes its case 0 branch.
     */
    public final int type;
    public final MainActivity owner;

    public DrawerStateListener(MainActivity owner) {
        this.type = 0;
        this.owner = owner;
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(drawerView, "drawerView");
                MainActivity mainActivity = this.owner;
                // Hiding ignores adInitialized; if mainViews or its template is null, only the
                // flag changes.
                mainActivity.closeDrawerOnBack = true;
                if (mainActivity.mainViews != null) {
                    View view = mainActivity.mainViews.myTemplate;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(drawerView, "drawerView");
                MainActivity mainActivity = this.owner;
                mainActivity.closeDrawerOnBack = false;
                // Same rule as the dialog dismiss handler: the flag is always cleared, but the
                // view is shown only after an ad has loaded.
                if (mainActivity.adInitialized && mainActivity.mainViews != null) {
                    View view = mainActivity.mainViews.myTemplate;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(drawerView, "drawerView");
                break;
            default:
                break;
        }
    }

}
