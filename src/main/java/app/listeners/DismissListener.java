package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.MainActivity;

/**
 * Dismiss handler. Type 0 casts target to MainActivity; any other type does nothing.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {

    public final int type;
    public final Object target;

    public DismissListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.closeDrawerOnBack = false;
                // closeDrawerOnBack is cleared either way, but the ad container is shown again only once
                // an ad has loaded.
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
}
