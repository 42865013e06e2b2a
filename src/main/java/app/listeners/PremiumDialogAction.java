/*
 * Runs one of fifteen branches for MainActivity, chosen by the mode set at construction; each
 * returns Unit.INSTANCE. Modes 0, 1, 2, 4 and 5 go through InterstitialManager.onAdTrigger,
 * passing a new instance whose mode is the follow-up action: 13, 14, 9, 10 and 11. Mode 3 either
 * shows premiumDialog, with its close, watch-ad and premium buttons wired to modes 6, 7 and 8, or
 * navigates at once. State is shared through MainActivity fields and the static remoteDataModel
 * and isPremiumUser.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;


import ads.InterstitialManager;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.GhostDetectorController;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.MainActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.PremiumActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.SplashActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.firebase.RemoteDataModel;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.firebase.RemoteDetailSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.card.MaterialCardView;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import utils.ConnectivityUtils;
import databinding.ActivityMainBinding;
import kotlin.Unit;

public final class PremiumDialogAction
        implements Function0 {
    /**
     * Mode 14 and any value outside 0–13 fall to the default branch, which sets navigationTarget
     * to horrorwallpaper.
     */
    public final int mode;
    public final MainActivity activity;

    // Each "mode" value runs a different action for the main screen
    public PremiumDialogAction(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // When getInstance returns null, the follow-up action (mode 13, horror) never
                // runs, and the click ends with no navigation at all.
                InterstitialManager manager = InterstitialManager.getInstance();

                if (manager != null) {
                    manager.onAdTrigger(this.activity, new PremiumDialogAction(this.activity, 13));
                    return Unit.INSTANCE;
                }

                return Unit.INSTANCE;
            }
            case 1: {
                InterstitialManager manager = InterstitialManager.getInstance();

                // Same pattern as mode 0; the follow-up mode 14 has no case of its own and reaches
                // the default branch.
                if (manager != null) {
                    manager.onAdTrigger(this.activity, new PremiumDialogAction(this.activity, 14));
                    return Unit.INSTANCE;
                }

                return Unit.INSTANCE;
            }
            case 2: {
                InterstitialManager manager = InterstitialManager.getInstance();

                if (manager != null) {
                    manager.onAdTrigger(this.activity, new PremiumDialogAction(this.activity, 9));
                    return Unit.INSTANCE;
                }

                return Unit.INSTANCE;
            }
            case 3: {
                // navigationTarget is set before the gate, so it is emf whether the dialog opens
                // or navigateToTarget runs at once.
                this.activity.navigationTarget = "emf";
                RemoteDataModel remoteDataModel =
                        GhostDetectorController.remoteDataModel;

                if (remoteDataModel != null) {
                    RemoteDetailSettings emfRewarded = remoteDataModel.getEmfRewarded();
                    // The dialog path needs all of these: remote config loaded, emfRewarded
                    // present and true, and a non-premium user. If any check fails, control drops
                    // to navigateToTarget at the end of this case.
                    if (emfRewarded != null && emfRewarded.getValue() && !SplashActivity.isPremiumUser) {


                        // Setting closeDrawerOnBack and hiding myTemplate happen only on the
                        // dialog path, never when the gate fails.
                        this.activity.closeDrawerOnBack = true;
                        ActivityMainBinding mainViews = this.activity.mainViews;
                        if (mainViews != null) {
                            View adContainer = mainViews.myTemplate;
                            if (adContainer != null) {
                                adContainer.setVisibility(View.GONE);
                            }
                        }
                        Window window = null;
                        Dialog dialog = this.activity.premiumDialog;
                        if (dialog != null) {
                            window = dialog.getWindow();
                        }
                        // This throws NullPointerException if premiumDialog is null or has no
                        // window, so the dialog must exist before this mode runs.
                        Objects.requireNonNull(window);
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                        dialog = this.activity.premiumDialog;
                        if (dialog != null) {
                            // The content view is set before show and before the findViewById
                            // calls below, so the close, watch-ad and premium views are looked up
                            // in dialog_premium.
                            dialog.setContentView(R.layout.dialog_premium);
                        }
                        dialog = this.activity.premiumDialog;
                        if (dialog != null) {
                            dialog.setCancelable(false);
                        }

                        dialog = this.activity.premiumDialog;
                        if (dialog != null) {
                            dialog.show();
                        }

                        dialog = this.activity.premiumDialog;
                        if (dialog != null) {
                            ImageView closeButton = dialog.findViewById(R.id.close);
                            if (closeButton != null) {
                                // Close runs mode 6, which only dismisses premiumDialog.
                                ConnectivityUtils.setOnSafeClickListener(closeButton, new PremiumDialogAction(this.activity, 6));
                            }
                        }

                        dialog = this.activity.premiumDialog;
                        if (dialog != null) {
                            MaterialCardView watchAdButton = dialog.findViewById(R.id.watchad_btn);
                            if (watchAdButton != null) {
                                // Watch-ad runs mode 7, which may show adLoadingDialog and start a
                                // rewarded-ad load, then dismisses premiumDialog.
                                ConnectivityUtils.setOnSafeClickListener(watchAdButton, new PremiumDialogAction(this.activity, 7));
                            }
                        }

                        dialog = this.activity.premiumDialog;
                        if (dialog != null) {
                            MaterialCardView premiumButton = dialog.findViewById(R.id.premium_btn);
                            if (premiumButton != null) {
                                // Premium runs mode 8, which opens PremiumActivity and dismisses
                                // premiumDialog.
                                ConnectivityUtils.setOnSafeClickListener(premiumButton, new PremiumDialogAction(this.activity, 8));
                            }
                        }

                        dialog = this.activity.premiumDialog;
                        if (dialog != null) {
                            // Modes 6, 7 and 8 all dismiss premiumDialog, so any of the three
                            // buttons also fires this DismissListener.
                            dialog.setOnDismissListener(new DismissListener(this.activity, 0));
                        }
                        // Returns without calling navigateToTarget; the emf target set above stays
                        // in navigationTarget.
                        return Unit.INSTANCE;
                    }
                }
                this.activity.navigateToTarget();
                return Unit.INSTANCE;
            }
            case 4: {
                InterstitialManager manager = InterstitialManager.getInstance();

                if (manager != null) {
                    manager.onAdTrigger(this.activity, new PremiumDialogAction(this.activity, 10));
                    return Unit.INSTANCE;
                }

                return Unit.INSTANCE;
            }
            case 5: {
                InterstitialManager manager = InterstitialManager.getInstance();

                if (manager != null) {
                    manager.onAdTrigger(this.activity, new PremiumDialogAction(this.activity, 11));
                    return Unit.INSTANCE;
                }

                return Unit.INSTANCE;
            }
            case 6: {
                Dialog dialog = this.activity.premiumDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                RemoteDataModel remoteDataModel = GhostDetectorController.remoteDataModel;

                if (remoteDataModel != null) {
                    RemoteDetailSettings emfRewarded = remoteDataModel.getEmfRewarded();
                    // Mode 7 checks the same gate as mode 3 again. If it fails, only the
                    // premiumDialog dismissal at the end of this case runs.
                    if (emfRewarded != null && emfRewarded.getValue() && !SplashActivity.isPremiumUser) {
                        // remoteDataModel is read a second time and null-checked again before
                        // getKey is used.
                        RemoteDataModel currentModel = GhostDetectorController.remoteDataModel;

                        if (currentModel != null) {
                            RemoteDetailSettings currentRewarded = currentModel.getEmfRewarded();
                            if (currentRewarded != null) {
                                // getKey supplies the rewarded ad unit id. A null key skips the ad
                                // dialog and the load, but premiumDialog is still dismissed below.
                                String adUnitId = currentRewarded.getKey();

                                if (adUnitId != null) {
                                    Window window = null;
                                    Dialog adDialog = this.activity.adLoadingDialog;
                                    if (adDialog != null) {
                                        window = adDialog.getWindow();
                                    }
                                    // Same precondition as in mode 3, here for adLoadingDialog: it
                                    // must exist and have a window.
                                    Objects.requireNonNull(window);
                                    window.setBackgroundDrawableResource(android.R.color.transparent);
                                    adDialog = this.activity.adLoadingDialog;
                                    if (adDialog != null) {
                                        adDialog.setContentView(R.layout.addialog);
                                    }
                                    adDialog = this.activity.adLoadingDialog;
                                    if (adDialog != null) {
                                        adDialog.setCancelable(false);
                                    }

                                    adDialog = this.activity.adLoadingDialog;
                                    if (adDialog != null) {
                                        adDialog.show();
                                    }


                                    // A load starts only when the activity holds no rewardedAd. If
                                    // one is held, adLoadingDialog is still shown but no load
                                    // begins.
                                    if (this.activity.rewardedAd == null) {
                                        AdRequest req = (new AdRequest.Builder()).build();
                                        Intrinsics.checkNotNullExpressionValue(req, "build(...)");
                                        // The ad unit id is the key from emfRewarded, and the load
                                        // outcome goes to a RewardedAdLoadListener built on this
                                        // activity.
                                        RewardedAd.load(this.activity, adUnitId, req, new RewardedAdLoadListener(this.activity));
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached on every path of mode 7, whether or not a load was started.
                Dialog premiumDialog = this.activity.premiumDialog;
                if (premiumDialog != null) {
                    premiumDialog.dismiss();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // launchSource is reset to an empty string before PremiumActivity starts. Mode 11
                // does the same but has no dialog to dismiss.
                PremiumActivity.launchSource = "";
                this.activity.startActivity(new Intent(this.activity, PremiumActivity.class));
                Dialog dialog = this.activity.premiumDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Modes 9, 10, 12, 13 and the default differ only in the navigationTarget string
                // they set before navigateToTarget.
                this.activity.navigationTarget = "camera";
                this.activity.navigateToTarget();
                return Unit.INSTANCE;
            }
            case 10: {
                this.activity.navigationTarget = "horror_stories";
                this.activity.navigateToTarget();
                return Unit.INSTANCE;
            }
            case 11: {
                PremiumActivity.launchSource = "";
                this.activity.startActivity(new Intent(this.activity, PremiumActivity.class));
                return Unit.INSTANCE;
            }
            case 12: {
                this.activity.navigationTarget = "wireless";
                this.activity.navigateToTarget();
                return Unit.INSTANCE;
            }
            case 13: {
                this.activity.navigationTarget = "horror";
                this.activity.navigateToTarget();
                return Unit.INSTANCE;
            }
            // Covers mode 14, the follow-up of mode 1, and every unlisted value.
            default:
                this.activity.navigationTarget = "horrorwallpaper";
                this.activity.navigateToTarget();
                return Unit.INSTANCE;
        }
    }

}
