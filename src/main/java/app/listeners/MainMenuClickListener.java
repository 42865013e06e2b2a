/*
 * Handles taps on the main screen's menu entries and on the update prompt, choosing the behaviour
 * by the action code passed to the constructor. Most drawer entries close the drawer, clear
 * MainActivity.closeDrawerOnBack and then start another screen or an external view intent. The
 * order of those steps differs between entries, but the end state is the same. Code 0 routes
 * through the interstitial manager, and code 4 builds a rating dialog whose child views get their
 * own listeners. Any code outside 0 to 8, such as the 9 used by UpdateStateListener, completes a
 * downloaded app update.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.IntroActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.LanguageActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.MainActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.PremiumActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;

import ads.InterstitialManager;
import databinding.ActivityMainBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class MainMenuClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; it is never range-checked, so an unknown value falls to the
     * update-completion branch.
     */
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                // getInstance may return null, in which case the tap does nothing. Otherwise the
                // manager gets the activity and a PremiumDialogAction built with code 12. Unlike
                // the other drawer entries, this one leaves the drawer and closeDrawerOnBack
                // untouched.
                InterstitialManager interstitialManager = InterstitialManager.getInstance();
                if (interstitialManager != null) {
                    interstitialManager.onAdTrigger(activity, new PremiumDialogAction(activity, 12));
                }
                return;
            }
            case 1: {
                // This entry stores an empty launch source, while the intro and language entries
                // store "main".
                PremiumActivity.launchSource = "";
                // launchSource is a static field rather than an intent extra, so it is assigned
                // before the intent is sent.
                activity.startActivity(new Intent(activity, PremiumActivity.class));
                // closeDrawerOnBack is cleared by hand. If mainViews or its drawer layout is
                // null, only this flag changes.
                activity.closeDrawerOnBack = false;
                ActivityMainBinding mainViews = activity.mainViews;
                if (mainViews != null) {
                    DrawerLayout drawerLayout = mainViews.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.closeDrawers();
                    }
                }
                return;
            }
            case 2: {
                // The drawer closes before the flag is cleared and the intro screen starts; unlike
                // code 3, this activity is not finished.
                ActivityMainBinding mainViews = activity.mainViews;
                if (mainViews != null) {
                    DrawerLayout drawerLayout = mainViews.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.closeDrawers();
                    }
                }
                activity.closeDrawerOnBack = false;
                IntroActivity.launchSource = "main";
                activity.startActivity(new Intent(activity, IntroActivity.class));
                return;
            }
            case 3: {
                ActivityMainBinding mainViews = activity.mainViews;
                if (mainViews != null) {
                    DrawerLayout drawerLayout = mainViews.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.closeDrawers();
                    }
                }
                activity.closeDrawerOnBack = false;
                LanguageActivity.source = "main";
                activity.startActivity(new Intent(activity, LanguageActivity.class));
                // finish() removes MainActivity after the language screen starts, so leaving that
                // screen does not return here.
                activity.finish();
                return;
            }
            case 4: {
                ActivityMainBinding mainViews = activity.mainViews;
                if (mainViews != null) {
                    DrawerLayout drawerLayout = mainViews.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.closeDrawers();
                    }
                }
                activity.closeDrawerOnBack = false;
                // A new dialog is built on each tap; its window is asserted non-null before the
                // background is made transparent.
                Dialog dialog = new Dialog(activity);
                Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(R.layout.rate_us_dialog);
                // Not cancelable, so back presses and outside taps leave it open; it can close
                // only through the button listeners set below.
                dialog.setCancelable(false);
                // The findViewById results are used unchecked, so every id must exist in
                // rate_us_dialog or setting a listener throws NullPointerException.
                View rateUsButton = dialog.findViewById(R.id.rateusBtn);
                ImageView animationView = dialog.findViewById(R.id.lottieAnimation);
                View cancelButton = dialog.findViewById(R.id.cancelBtn);
                ImageView star1 = dialog.findViewById(R.id.rate_1);
                ImageView star2 = dialog.findViewById(R.id.rate_2);
                ImageView star3 = dialog.findViewById(R.id.rate_3);
                ImageView star4 = dialog.findViewById(R.id.rate_4);
                ImageView star5 = dialog.findViewById(R.id.rate_5);
                rateUsButton.setOnClickListener(new RatingDialogClickListener(activity, dialog, 2));
                // Each star listener gets all five stars plus the activity, with the activity
                // placed right after the tapped star and a distinct code from 5 to 9; for example,
                // star3 gets (star1, star2, star3, activity, star4, star5, 7).
                star1.setOnClickListener(new RatingStarClickListener(star1, activity, star2, star3, star4, star5, 5));
                star2.setOnClickListener(new RatingStarClickListener(star1, star2, activity, star3, star4, star5, 6));
                star3.setOnClickListener(new RatingStarClickListener(star1, star2, star3, activity, star4, star5, 7));
                star4.setOnClickListener(new RatingStarClickListener(star1, star2, star3, star4, activity, star5, 8));
                star5.setOnClickListener(new RatingStarClickListener(star1, star2, star3, star4, star5, activity, 9));
                cancelButton.setOnClickListener(new DialogDismissClickListener(dialog, 1));
                dialog.show();
                return;
            }
            case 5: {
                try {
                    // If starting the share chooser fails, the exception is caught and printed, so
                    // the drawer is still closed afterwards.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT",
                            "Hey check out this app at: https://play.google.com/store/apps/details?id=com.example.sampleapp");
                    intent.setType("text/plain");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.closeDrawerOnBack = false;
                ActivityMainBinding mainViews = activity.mainViews;
                if (mainViews != null) {
                    DrawerLayout drawerLayout = mainViews.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.closeDrawers();
                    }
                }
                return;
            }
            case 6: {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://sample-studio.example/home"));
                // Not wrapped in try, so if no app can handle the view intent, startActivity
                // throws ActivityNotFoundException and the drawer lines below do not run.
                activity.startActivity(intent);
                activity.closeDrawerOnBack = false;
                ActivityMainBinding mainViews = activity.mainViews;
                if (mainViews != null) {
                    DrawerLayout drawerLayout = mainViews.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.closeDrawers();
                    }
                }
                return;
            }
            case 7: {
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
                }
                activity.closeDrawerOnBack = false;
                ActivityMainBinding mainViews = activity.mainViews;
                if (mainViews != null) {
                    DrawerLayout drawerLayout = mainViews.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.closeDrawers();
                    }
                }
                return;
            }
            case 8: {
                try {
                    // Opens the Play Store subscriptions page; any failure is printed and the
                    // drawer still closes.
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/account/subscriptions")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.closeDrawerOnBack = false;
                ActivityMainBinding mainViews = activity.mainViews;
                if (mainViews != null) {
                    DrawerLayout drawerLayout = mainViews.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.closeDrawers();
                    }
                }
                return;
            }
            default: {
                // Completes a downloaded update through the Play update service.
                AppUpdateManager appUpdateManager = activity.appUpdateManager;
                // appUpdateManager is a late-initialised property, so if it is unset this throws
                // UninitializedPropertyAccessException and completeUpdate is not called.
                if (appUpdateManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
                // Finishes installing an update that is already downloaded; UpdateStateListener
                // attaches this branch as its snackbar action.
                appUpdateManager.completeUpdate();
                return;
            }
        }
    }
}
