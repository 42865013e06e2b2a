package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.p_2;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.GhostDetectorController;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.google.android.material.card.MaterialCardView;

import g6.e_2;

import java.util.Objects;
import java.util.WeakHashMap;

import k.r_2;

import app.listeners.ActivityFinisher;
import app.listeners.DispatchListener;
import app.listeners.PremiumAdRunnable;
import app.listeners.PremiumClickListener;
import app.listeners.PriceTextHandler;

import n0.c_2;

import databinding.PremiumActivityBinding;

import billing.BillingHolder;

import t6.b_2;

import utils.ConnectivityUtils;

import w0.f0_2;
import w0.n0_2;
import w0.q1_2;
import w0.r1_2;
import w0.s1_2;
import w0.u1_2;
import w0.v1_2;

import ads.InterstitialManager;

/**
 * Screen that sells the weekly premium products; launchSource decides whether it behaves as the
 * post-splash gate or as a normal screen.
 */
public final class PremiumActivity extends r_2 {
    /**
     * Static, so it survives between instances; onDestroy resets it to empty, which means a later
     * launch must set it again before starting this activity.
     */
    public static String launchSource = "";
    public PremiumActivityBinding binding;
    public Dialog adDialog;
    public Handler handler;
    public final String trialProductId = "premium_weekly_trial";
    public final String offerProductId = "premium_weekly_offer";
    /**
     * Defaults to the trial product, so a premiumType other than "offer" or "trail" still buys the
     * trial while the button and price keep their layout text.
     */
    public String selectedProductId = "premium_weekly_trial";
    public boolean canShowAd;

    public PremiumActivity() {
        this.canShowAd = true;
    }

    public final void navigateToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Any launch source other than "splash" hands the back press to the interstitial manager;
        // super is never called on either path.
        if (!i8.r_2.c(launchSource, "splash")) {
            InterstitialManager interstitialMgr = p_2.f();
            if (interstitialMgr != null) {
                interstitialMgr.onAdTrigger(this, new ActivityFinisher(this, 3));
                return;
            }
            // With no interstitial manager, the back press is consumed and the activity stays
            // open.
            return;
        }

        // From the splash, back presses are ignored while canShowAd is false; onCreate clears it
        // and posts a runnable after 3000 ms.
        if (this.canShowAd) {
            if (SplashActivity.interstitialAd != null) {
                Window window = this.adDialog != null ? this.adDialog.getWindow() : null;
                // Throws if adDialog is null, which is the case before onCreate creates it and
                // after onDestroy clears it.
                Objects.requireNonNull(window);
                // The transparent background is set before the content view so the dialog shows
                // only its own layout.
                window.setBackgroundDrawableResource(android.R.color.transparent);

                if (this.adDialog != null) {
                    this.adDialog.setContentView(R.layout.addialog);
                    this.adDialog.setCancelable(false);
                    this.adDialog.show();
                }
                // Posted on the main looper 1500 ms after the dialog appears.
                new Handler(Looper.getMainLooper()).postDelayed(
                        new PremiumAdRunnable(this, 1), 1500L
                );
            } else {
                // Without a loaded splash interstitial, back goes straight to MainActivity and
                // closes this screen.
                this.navigateToMain();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ===== System bar colors & status bar visibility =====
        if (Build.VERSION.SDK_INT < 30) {
            View decorView = getWindow().getDecorView();
            i8.r_2.h(decorView, "getDecorView(...)");
            // 4 is SYSTEM_UI_FLAG_FULLSCREEN and 1024 below is FLAG_FULLSCREEN, hiding the status
            // bar on API levels below 30.
            decorView.setSystemUiVisibility(4);
            b_2 actionBar = this.z();
            if (actionBar != null) {
                actionBar.p();
            }
            Window window = this.getWindow();
            window.setFlags(1024, 1024);
            window.setStatusBarColor(Color.parseColor("#272a33"));
        } else {
            Window window = this.getWindow();
            window.setStatusBarColor(Color.parseColor("#272a33"));
        }
        Window navWindow = this.getWindow();
        navWindow.setNavigationBarColor(Color.parseColor("#272a33"));

        // ===== Inflate layout and bind views =====
        View root = this.getLayoutInflater().inflate(R.layout.activity_premium, null, false);
        int missingId;
        TextView btnText;
        ImageView close;
        TextView priceTxt;
        MaterialCardView submitBtn;
        // Every listed view must exist even if it is not kept; the first missing id in this order
        // is the one reported in the exception.
        if ((btnText = (TextView) i8.r_2.v(R.id.btnText, root)) == null) {
            missingId = R.id.btnText;
        } else if ((close = (ImageView) i8.r_2.v(R.id.close, root)) == null) {
            missingId = R.id.close;
        } else if ((ConstraintLayout) i8.r_2.v(R.id.constraintLayout19, root) == null) {
            missingId = R.id.constraintLayout19;
        } else if ((ImageView) i8.r_2.v(R.id.imageView217, root) == null) {
            missingId = R.id.imageView217;
        } else if ((ImageView) i8.r_2.v(R.id.imageView23, root) == null) {
            missingId = R.id.imageView23;
        } else if ((ImageView) i8.r_2.v(R.id.imageView24, root) == null) {
            missingId = R.id.imageView24;
        } else if ((ImageView) i8.r_2.v(R.id.imageView25, root) == null) {
            missingId = R.id.imageView25;
        } else if ((ImageView) i8.r_2.v(R.id.imageView26, root) == null) {
            missingId = R.id.imageView26;
        } else if ((ImageView) i8.r_2.v(R.id.imageView27, root) == null) {
            missingId = R.id.imageView27;
        } else if ((ImageView) i8.r_2.v(R.id.imageView33, root) == null) {
            missingId = R.id.imageView33;
        } else if ((ConstraintLayout) i8.r_2.v(R.id.linearLayout18, root) == null) {
            missingId = R.id.linearLayout18;
        } else if ((ConstraintLayout) i8.r_2.v(R.id.linearLayout19, root) == null) {
            missingId = R.id.linearLayout19;
        } else if ((ConstraintLayout) i8.r_2.v(R.id.linearLayout211, root) == null) {
            missingId = R.id.linearLayout211;
        } else if ((ConstraintLayout) i8.r_2.v(R.id.linearLayout26, root) == null) {
            missingId = R.id.linearLayout26;
        } else if ((ConstraintLayout) i8.r_2.v(R.id.linearLayout27, root) == null) {
            missingId = R.id.linearLayout27;
        } else if ((priceTxt = (TextView) i8.r_2.v(R.id.priceTxt, root)) == null) {
            missingId = R.id.priceTxt;
        } else if ((TextView) i8.r_2.v(R.id.signals, root) == null) {
            missingId = R.id.signals;
        } else if ((TextView) i8.r_2.v(R.id.signalss, root) == null) {
            missingId = R.id.signalss;
        } else if ((TextView) i8.r_2.v(R.id.signalsss, root) == null) {
            missingId = R.id.signalsss;
        } else if ((TextView) i8.r_2.v(R.id.signalsss1, root) == null) {
            missingId = R.id.signalsss1;
        } else if ((TextView) i8.r_2.v(R.id.signalssse, root) == null) {
            missingId = R.id.signalssse;
        } else if ((SkeletonConstraintLayout) i8.r_2.v(R.id.skeletonLayout, root) == null) {
            missingId = R.id.skeletonLayout;
        } else if ((submitBtn = (MaterialCardView) i8.r_2.v(R.id.submitBtn, root)) == null) {
            missingId = R.id.submitBtn;
        } else if ((TextView) i8.r_2.v(R.id.textView18, root) == null) {
            missingId = R.id.textView18;
        } else if ((TextView) i8.r_2.v(R.id.textView20, root) == null) {
            missingId = R.id.textView20;
        } else if ((TextView) i8.r_2.v(R.id.textView32, root) == null) {
            missingId = R.id.textView32;
        } else {
            // The same root fills two binding slots.
            this.binding = new PremiumActivityBinding(
                    (ConstraintLayout) root,
                    btnText,
                    close,
                    (ConstraintLayout) root,
                    priceTxt,
                    submitBtn);
            this.setContentView(this.binding.root);
            // Only exactly API 35 gets the theme status bar colour, light status bar icons and the
            // inset listener on the root.
            if (Build.VERSION.SDK_INT == 35) {
                this.getWindow().setStatusBarColor(c_2.getColor(this, R.color.app_themecolor));

                Window w = this.getWindow();
                View decorView = this.getWindow().getDecorView();
                g3.c_2 insetsController = new g3.c_2(decorView);

                e_2 controller;
                if (Build.VERSION.SDK_INT >= 35) {
                    v1_2 ic35 = new v1_2(w.getInsetsController(), insetsController);
                    ic35.g = w;
                    controller = ic35;
                } else if (Build.VERSION.SDK_INT >= 30) {
                    u1_2 ic30 = new u1_2(w.getInsetsController(), insetsController);
                    ic30.g = w;
                    controller = ic30;
                } else if (Build.VERSION.SDK_INT >= 26) {
                    controller = new s1_2(w, insetsController);
                } else if (Build.VERSION.SDK_INT >= 23) {
                    controller = new r1_2(w, insetsController);
                } else {
                    controller = new q1_2(w, insetsController);
                }

                controller.L(true);

                if (this.binding != null && this.binding.root != null) {
                    ConstraintLayout root2 = this.binding.root;
                    DispatchListener dl = new DispatchListener(0);
                    WeakHashMap wm = n0_2.a;
                    f0_2.m(root2, dl);
                }
            }

            // ===== Setup and ad handling =====
            b_2 actionBar2 = this.z();
            if (actionBar2 != null) {
                actionBar2.p();
            }

            // The dialog and handler are created here, so onBackPressed and the posted runnables
            // depend on onCreate having reached this point.
            this.adDialog = new Dialog(this);
            this.handler = new Handler(Looper.getMainLooper());

            ConnectivityUtils.logEvent(this, "IAP_OnCreate", null);

            // On a splash launch the close icon is made invisible but still takes its layout
            // space.
            if (i8.r_2.c(launchSource, "splash")) {
                if (this.binding != null) {
                    ImageView closeImg = this.binding.close;
                    if (closeImg != null) {
                        closeImg.setVisibility(4);
                    }
                }

                this.canShowAd = false;
                if (this.handler != null) {
                    this.handler.postDelayed(new PremiumAdRunnable(this, 0), 3000L);
                }
            }

            // ===== Load price info based on type =====
            String type = GhostDetectorController.premiumType;
            if (i8.r_2.c(type, "offer")) {
                this.selectedProductId = this.offerProductId;
                if (this.binding != null) {
                    TextView btnText1 = this.binding.btnText;
                    if (btnText1 != null) {
                        btnText1.setText(this.getString(R.string.start_now));
                    }
                }

                // A cached price is shown at once; an empty one triggers an asynchronous load that
                // fills priceTxt through PriceTextHandler.
                if (!i8.r_2.c(GhostDetectorController.offerPrice, "")) {
                    if (this.binding != null) {
                        TextView priceTxt1 = this.binding.priceTxt;
                        if (priceTxt1 != null) {
                            priceTxt1.setText(this.getString(R.string.week_offer, GhostDetectorController.offerPrice));
                        }
                    }
                } else {
                    BillingHolder.loadPrice(this, this.selectedProductId, new PriceTextHandler(this, 0));
                }
            } else if (i8.r_2.c(type, "trail")) {
                this.selectedProductId = this.trialProductId;
                if (this.binding != null) {
                    TextView btnText2 = this.binding.btnText;
                    if (btnText2 != null) {
                        btnText2.setText(this.getString(R.string.start_free_trial));
                    }
                }

                if (!i8.r_2.c(GhostDetectorController.trialPrice, "")) {
                    if (this.binding != null) {
                        TextView priceTxt2 = this.binding.priceTxt;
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
                this.binding.close.setOnClickListener(new PremiumClickListener(this, 0));
            }

            if (this.binding != null && this.binding.submitBtn != null) {
                this.binding.submitBtn.setOnClickListener(new PremiumClickListener(this, 1));
            }

            return;
        }

        // Reached only when a required view is missing; the resource name makes the failing id
        // readable in the crash.
        String idName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    @Override
    public final void onDestroy() {
        // Cleared before super.onDestroy so the next instance does not inherit this launch source.
        launchSource = "";
        super.onDestroy();
        // Dismissed before the reference is dropped so the dialog window does not outlive the
        // activity.
        if (this.adDialog != null) {
            this.adDialog.dismiss();
        }

        this.adDialog = null;
    }
}
