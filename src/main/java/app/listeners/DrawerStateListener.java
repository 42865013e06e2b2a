package app.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.MainActivity;
import com.google.android.material.navigation.NavigationView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Drawer callbacks for two owners. The MainActivity constructor sets type 0 and the NavigationView
 * constructor sets type 1. The owner is cast by type, so the two must stay paired.
 */
public final class DrawerStateListener implements h1.c_2 {

    public final int type;
    public final KeyEvent.Callback owner;

    public DrawerStateListener(MainActivity owner) {
        this.type = 0;
        this.owner = owner;
    }

    @Override
    public final void a() {
    }

    /**
     * Type 0 marks the drawer open and hides the ad container regardless of whether an ad has
     * loaded.
     */
    @Override
    public final void b(View drawerView) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(drawerView, "drawerView");
                MainActivity mainActivity = (MainActivity) this.owner;
                mainActivity.drawerOpen = true;
                if (mainActivity.bannerHolder != null) {
                    View view = mainActivity.bannerHolder.adContainer;
                    if (view != null) {
                        view.setVisibility(8);
                    }
                }
                break;
            default:
                NavigationView navigationView = (NavigationView) this.owner;
                // Type 1 acts only when the event concerns this NavigationView. requireNonNull
                // throws if w is unset, before anything is posted.
                if (drawerView == navigationView) {
                    a6.g_2 helper = navigationView.w;
                    Objects.requireNonNull(helper);
                    drawerView.post(new f.l_2(helper, 21));
                    break;
                }
                break;
        }
    }

    @Override
    public final void c(View drawerView) {
        switch (this.type) {
            case 0:
                // Mirrors the opening branch, but the container is shown again only when adLoaded
                // is true, because opening hid it unconditionally.
                Intrinsics.checkNotNullParameter(drawerView, "drawerView");
                MainActivity mainActivity = (MainActivity) this.owner;
                mainActivity.drawerOpen = false;
                if (mainActivity.adLoaded && mainActivity.bannerHolder != null) {
                    View view = mainActivity.bannerHolder.adContainer;
                    if (view != null) {
                        view.setVisibility(0);
                    }
                }
                break;
            default:
                NavigationView navigationView = (NavigationView) this.owner;
                if (drawerView == navigationView) {
                    a6.g_2 helper = navigationView.w;
                    a6.d_2 delegate = helper.a;
                    if (delegate != null) {
                        delegate.c(helper.c);
                    }
                    // Resets r and reruns h with the current size only when s is set and r is
                    // nonzero, so a repeat close does no extra work.
                    if (navigationView.s && navigationView.r != 0) {
                        navigationView.r = 0;
                        navigationView.h(navigationView.getWidth(), navigationView.getHeight());
                    }
                }
                break;
        }
    }

    /**
     * The slide offset is ignored for both types; type 0 only null-checks the view.
     */
    @Override
    public final void d(View drawerView, float f) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(drawerView, "drawerView");
                break;
            default:
                break;
        }
    }

    public DrawerStateListener(NavigationView owner) {
        this.type = 1;
        this.owner = owner;
    }
}
