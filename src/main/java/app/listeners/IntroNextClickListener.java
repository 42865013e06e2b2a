/*
 * Routes the user onward from the intro pager's final page, index 2. When the intro was launched
 * from the splash screen, it stores the int 2 under the key "exe", opens PremiumActivity for
 * non-premium users or MainActivity for premium ones, and finishes the intro either way. For any
 * other launch source, control passes to the shared InterstitialManager, which gets a
 * FinishIntroAction to close the intro.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import ads.InterstitialManager;
import billing.PreferenceStore;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.IntroActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.MainActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.PremiumActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.SplashActivity;

import kotlin.jvm.internal.Intrinsics;
import utils.ConnectivityUtils;

/**
 * Next button of the intro pager. Each click advances the pager by one page; on the last page it
 * leaves the intro.
 */
public final class IntroNextClickListener implements View.OnClickListener {
    public final ViewPager pager;
    public final IntroActivity activity;
    public final PreferenceStore preferenceStore;

    public IntroNextClickListener(ViewPager pager, IntroActivity activity, PreferenceStore preferenceStore) {
        this.pager = pager;
        this.activity = activity;
        this.preferenceStore = preferenceStore;
    }

    @Override
    public final void onClick(View view) {

        // currentPage itself is not advanced here
        if (activity.currentPage != 2) {
            pager.setCurrentItem(activity.currentPage + 1);
            return;
        }

        // Always true at this point, because any other page returned above.
        if (activity.currentPage == 2) {
            if (Intrinsics.areEqual(IntroActivity.launchSource, "splash")) {
                // Written before either navigation path, so it is stored whether or not the user
                // is premium.
                preferenceStore.putInt(2, "exe");

                if (!SplashActivity.isPremiumUser) {
                    ConnectivityUtils.logEvent(activity, "IntroActivity_to_IAP", "IntroActivity");
                    // The static launch source is set before startActivity so the value is in
                    // place when the premium screen is created.
                    PremiumActivity.launchSource = "splash";
                    activity.startActivity(new Intent(activity, PremiumActivity.class));
                    // Finishing drops the intro from the back stack, so pressing back on the next
                    // screen does not return here.
                    activity.finish();
                } else {
                    ConnectivityUtils.logEvent(activity, "IntroActivity_move_to_MainActivity", "IntroActivity");
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                }
            } else {

                // For any other launch source, the intro is closed through the interstitial
                // trigger with FinishIntroAction index 1.
                final InterstitialManager interstitialAdManager = InterstitialManager.getInstance();

                // With no manager instance, nothing happens and the intro stays on its last page.
                if (interstitialAdManager != null) {
                    interstitialAdManager.onAdTrigger(activity, new FinishIntroAction(activity, 1));
                }
            }
        }
    }
}
