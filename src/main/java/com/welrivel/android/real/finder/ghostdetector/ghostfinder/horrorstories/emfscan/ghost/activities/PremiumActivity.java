/*
 * Shows a premium subscription screen whose product id, button text and price text depend on
 * GhostDetectorController.premiumType. The price comes either from a price cached in that
 * controller or from BillingHolder.loadPrice with a PriceTextHandler, and the close and submit
 * controls get PremiumClickListener instances. The static launchSource picks the exit path. When
 * it is "splash", the close icon is hidden, canShowAd is cleared and a PremiumAdRunnable is posted
 * after 3000 ms; back then shows a loading dialog before a second runnable, or goes to
 * MainActivity. From any other source, back is routed through InterstitialManager. onCreate must
 * run before onBackPressed because it creates adDialog and handler.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.GhostDetectorController;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.google.android.material.card.MaterialCardView;

import java.util.Objects;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ActivityFinisher;
import app.listeners.DispatchListener;
import app.listeners.PremiumAdRunnable;
import app.listeners.PremiumClickListener;
import app.listeners.PriceTextHandler;

import androidx.core.content.ContextCompat;

import databinding.PremiumActivityBinding;

import billing.BillingHolder;

import androidx.appcompat.app.ActionBar;

import utils.ConnectivityUtils;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import ads.InterstitialManager;

public final class PremiumActivity extends AppCompatActivity {
    public static final String TAG = "PremiumActivity";
    /**
     * Static, so every instance shares it and it must be set before this activity starts; only the
     * exact value "splash" changes behaviour, and onDestroy resets it to empty unless the activity
     * is being recreated for a configuration change.
     */
    public static String launchSource = "";
    public PremiumActivityBinding binding;
    /**
     * Created in onCreate and set to null in onDestroy; the splash branch of onBackPressed needs
     * it non-null, because requireNonNull on its window throws otherwise.
     */
    public Dialog adDialog;
    /**
     * Main-looper handler that onCreate uses only for the 3000 ms runnable on the splash path.
     */
    public Handler handler;
    public final String trialProductId = "premium_weekly_trial";
    public final String offerProductId = "premium_weekly_offer";
    /**
     * Defaults to the trial id; if premiumType is neither "offer" nor "trail", it stays at the
     * trial id and no price text or button text is set.
     */
    public String selectedProductId = "premium_weekly_trial";
    /**
     * True from construction; onCreate sets it false for splash launches, and while it is false,
     * back presses on the splash path do nothing at all.
     */
    public boolean canShowAd;

    public PremiumActivity() {
        this.canShowAd = true;
    }

    /**
     * Finishing after startActivity removes this screen from the back stack, so back from
     * MainActivity does not return here.
     */
    public final void navigateToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Any non-splash source hands an ActivityFinisher to the interstitial manager; if no
        // manager instance exists, the back press is consumed and nothing happens, since
        // super.onBackPressed is never called on any path.
        if (!Intrinsics.areEqual(launchSource, "splash")) {
            InterstitialManager interstitialMgr = InterstitialManager.getInstance();
            if (interstitialMgr != null) {
                interstitialMgr.onAdTrigger(this, new ActivityFinisher(this, 3));
                return;
            }
            return;
        }

        if (this.canShowAd) {
            if (SplashActivity.interstitialAd != null) {
                // The dialog's window is read before adDialog's own null check, so a null dialog
                // or window throws here rather than being skipped below.
                Window window = this.adDialog != null ? this.adDialog.getWindow() : null;
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);

                if (this.adDialog != null) {
                    // Non-cancelable, so the user cannot dismiss the loading dialog during the
                    // 1500 ms wait before the runnable runs.
                    this.adDialog.setContentView(R.layout.addialog);
                    this.adDialog.setCancelable(false);
                    this.adDialog.show();
                }
                // Posted on a fresh main-looper Handler rather than this.handler, so it does not
                // depend on the field.
                new Handler(Looper.getMainLooper()).postDelayed(
                        new PremiumAdRunnable(this, 1), 1500L
                );
            } else {
                // No interstitial was loaded by SplashActivity, so the user goes straight to the
                // main screen.
                this.navigateToMain();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Below API 30 the window is made fullscreen and the action bar hidden; both branches set
        // the same status bar colour.
        super.onCreate(savedInstanceState);

        // ===== System bar colors & status bar visibility =====
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            View decorView = getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
            // Hides the status bar on API levels below 30.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            ActionBar actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
            Window window = this.getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setStatusBarColor(Color.parseColor("#272a33"));
        } else {
            Window window = this.getWindow();
            window.setStatusBarColor(Color.parseColor("#272a33"));
        }
        Window navWindow = this.getWindow();
        // The navigation bar colour is applied on every API level.
        navWindow.setNavigationBarColor(Color.parseColor("#272a33"));

        // ===== Inflate layout and bind views =====
        View root = this.getLayoutInflater().inflate(R.layout.activity_premium, null, false);
        // Each required id is looked up in turn; the first one missing sets missingId and skips to
        // the throw at the end of the method. Only btnText, close, priceTxt and submitBtn are
        // kept, and the rest are checked for presence only.
        int missingId;
        TextView btnText;
        ImageView close;
        TextView priceTxt;
        MaterialCardView submitBtn;
        if ((btnText = (TextView) ViewBindings.findChildViewById(root, R.id.btnText)) == null) {
            missingId = R.id.btnText;
        } else if ((close = (ImageView) ViewBindings.findChildViewById(root, R.id.close)) == null) {
            missingId = R.id.close;
        } else if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.constraintLayout19) == null) {
            missingId = R.id.constraintLayout19;
        } else if ((ImageView) ViewBindings.findChildViewById(root, R.id.imageView217) == null) {
            missingId = R.id.imageView217;
        } else if ((ImageView) ViewBindings.findChildViewById(root, R.id.imageView23) == null) {
            missingId = R.id.imageView23;
        } else if ((ImageView) ViewBindings.findChildViewById(root, R.id.imageView24) == null) {
            missingId = R.id.imageView24;
        } else if ((ImageView) ViewBindings.findChildViewById(root, R.id.imageView25) == null) {
            missingId = R.id.imageView25;
        } else if ((ImageView) ViewBindings.findChildViewById(root, R.id.imageView26) == null) {
            missingId = R.id.imageView26;
        } else if ((ImageView) ViewBindings.findChildViewById(root, R.id.imageView27) == null) {
            missingId = R.id.imageView27;
        } else if ((ImageView) ViewBindings.findChildViewById(root, R.id.imageView33) == null) {
            missingId = R.id.imageView33;
        } else if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.linearLayout18) == null) {
            missingId = R.id.linearLayout18;
        } else if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.linearLayout19) == null) {
            missingId = R.id.linearLayout19;
        } else if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.linearLayout211) == null) {
            missingId = R.id.linearLayout211;
        } else if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.linearLayout26) == null) {
            missingId = R.id.linearLayout26;
        } else if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.linearLayout27) == null) {
            missingId = R.id.linearLayout27;
        } else if ((priceTxt = (TextView) ViewBindings.findChildViewById(root, R.id.priceTxt)) == null) {
            missingId = R.id.priceTxt;
        } else if ((TextView) ViewBindings.findChildViewById(root, R.id.signals) == null) {
            missingId = R.id.signals;
        } else if ((TextView) ViewBindings.findChildViewById(root, R.id.signalss) == null) {
            missingId = R.id.signalss;
        } else if ((TextView) ViewBindings.findChildViewById(root, R.id.signalsss) == null) {
            missingId = R.id.signalsss;
        } else if ((TextView) ViewBindings.findChildViewById(root, R.id.signalsss1) == null) {
            missingId = R.id.signalsss1;
        } else if ((TextView) ViewBindings.findChildViewById(root, R.id.signalssse) == null) {
            missingId = R.id.signalssse;
        } else if ((SkeletonConstraintLayout) ViewBindings.findChildViewById(root, R.id.skeletonLayout) == null) {
            missingId = R.id.skeletonLayout;
        } else if ((submitBtn = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.submitBtn)) == null) {
            missingId = R.id.submitBtn;
        } else if ((TextView) ViewBindings.findChildViewById(root, R.id.textView18) == null) {
            missingId = R.id.textView18;
        } else if ((TextView) ViewBindings.findChildViewById(root, R.id.textView20) == null) {
            missingId = R.id.textView20;
        } else if ((TextView) ViewBindings.findChildViewById(root, R.id.textView32) == null) {
            missingId = R.id.textView32;
        } else {
            // The inflated root is passed for both ConstraintLayout arguments, so binding.root is
            // the same view that was inflated.
            this.binding = new PremiumActivityBinding(
                    (ConstraintLayout) root,
                    btnText,
                    close,
                    (ConstraintLayout) root,
                    priceTxt,
                    submitBtn);
            this.setContentView(this.binding.root);
            // Only API 35 and up get the theme status bar colour, light status bar icons and the
            // inset listener on the root.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.app_themecolor));

                new WindowInsetsControllerCompat(this.getWindow(), this.getWindow().getDecorView()).setAppearanceLightStatusBars(true);

                if (this.binding != null && this.binding.root != null) {
                    ConstraintLayout root2 = this.binding.root;
                    // DispatchListener variant 0 becomes the root's inset listener, only on the
                    // newest API levels.
                    DispatchListener dl = new DispatchListener(0);
                    ViewCompat.setOnApplyWindowInsetsListener(root2, dl);
                }
            }

            // ===== Setup and ad handling =====
            ActionBar actionBar2 = this.getSupportActionBar();
            if (actionBar2 != null) {
                actionBar2.hide();
            }

            // The dialog and handler are created here, before the splash branch below, which uses
            // the handler.
            this.adDialog = new Dialog(this);
            this.handler = new Handler(Looper.getMainLooper());

            // Logs an "IAP_OnCreate" event with no extra parameters each time the screen is
            // created.
            ConnectivityUtils.logEvent(this, "IAP_OnCreate", null);

            // For splash launches, the close icon is made INVISIBLE, which keeps its layout space,
            // and back presses are disabled through canShowAd.
            if (Intrinsics.areEqual(launchSource, "splash")) {
                if (this.binding != null) {
                    ImageView closeImg = this.binding.close;
                    if (closeImg != null) {
                        closeImg.setVisibility(View.INVISIBLE);
                    }
                }

                this.canShowAd = false;
                if (this.handler != null) {
                    this.handler.postDelayed(new PremiumAdRunnable(this, 0), 3000L);
                }
            }

            // ===== Load price info based on type =====
            String type = GhostDetectorController.premiumType;
            // Matching is exact: a premiumType of "offer" picks the offer id and the start-now
            // label.
            if (Intrinsics.areEqual(type, "offer")) {
                this.selectedProductId = this.offerProductId;
                if (this.binding != null) {
                    TextView btnText1 = this.binding.btnText;
                    if (btnText1 != null) {
                        btnText1.setText(this.getString(R.string.start_now));
                    }
                }

                // An empty cached price means none is known yet. For example, offerPrice "1.99" is
                // formatted straight into the week_offer string, while "" starts a billing lookup
                // whose result goes to PriceTextHandler variant 0.
                if (!Intrinsics.areEqual(GhostDetectorController.offerPrice, "")) {
                    if (this.binding != null) {
                        TextView priceTxt1 = this.binding.priceText;
                        if (priceTxt1 != null) {
                            priceTxt1.setText(this.getString(R.string.week_offer, GhostDetectorController.offerPrice));
                        }
                    }
                } else {
                    BillingHolder.loadPrice(this, this.selectedProductId, new PriceTextHandler(this, 0));
                }
            } else if (Intrinsics.areEqual(type, "trail")) {
                this.selectedProductId = this.trialProductId;
                if (this.binding != null) {
                    TextView btnText2 = this.binding.btnText;
                    if (btnText2 != null) {
                        btnText2.setText(this.getString(R.string.start_free_trial));
                    }
                }

                // As with the offer, a non-empty trialPrice is formatted into the trial string at
                // once; an empty one triggers loadPrice with PriceTextHandler variant 1.
                if (!Intrinsics.areEqual(GhostDetectorController.trialPrice, "")) {
                    if (this.binding != null) {
                        TextView priceTxt2 = this.binding.priceText;
                        if (priceTxt2 != null) {
                            priceTxt2.setText(this.getString(R.string.week_after_3_day_trial, GhostDetectorController.trialPrice));
                        }
                    }
                } else {
                    BillingHolder.loadPrice(this, this.selectedProductId, new PriceTextHandler(this, 1));
                }
            }

            // ===== Click listeners =====
            if (this.binding != null && this.binding.close != null) {
                // Close and submit get PremiumClickListener variants 0 and 1, each bound to this
                // activity.
                this.binding.close.setOnClickListener(new PremiumClickListener(this, 0));
            }

            if (this.binding != null && this.binding.submitBtn != null) {
                this.binding.submitBtn.setOnClickListener(new PremiumClickListener(this, 1));
            }

            // Returning here skips the missing-view exception below, which is reached only when
            // the check chain found a missing id.
            return;
        }

        // The resource name of the first missing id, such as the full name of R.id.close, is added
        // to the exception message.
        String idName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    @Override
    public final void onDestroy() {
        // Cleared before super.onDestroy so the next instance does not inherit this launch source;
        // an instance recreated for a configuration change keeps it.
        if (!isChangingConfigurations()) {
            launchSource = "";
        }
        // The dialog is dismissed and dropped after super.onDestroy so its window does not outlive
        // the activity and no later code sees a stale dialog.
        super.onDestroy();
        if (this.adDialog != null) {
            this.adDialog.dismiss();
        }

        this.adDialog = null;
    }
}
