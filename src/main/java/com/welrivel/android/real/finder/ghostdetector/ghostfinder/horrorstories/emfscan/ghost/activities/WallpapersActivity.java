/*
 * Builds this screen's view binding by hand from the inflated layout and sets up a three-column
 * wallpaper grid. When the device is online, it shows a non-cancelable waiting dialog and lists a
 * Firebase Storage folder; results go to SuccessCallback wrapping WallpaperLoadCallback, and
 * failures go to ActivityFailureListener. For non-premium users, remote settings decide whether a
 * banner is shown and which placement string BannerManager gets. Offline, it shows the error
 * dialog instead. Back presses and wallpaper picks both go through InterstitialManager.onAdTrigger
 * with a WallpapersClickAction. The binding and dialog fields are filled in onCreate and read
 * later by showErrorDialog and onDestroy, so onCreate must run first.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import androidx.viewbinding.ViewBindings;
import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

import android.app.Dialog;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.GhostDetectorController;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.firebase.RemoteDataModel;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.firebase.RemoteDetailSettings;
import com.google.android.gms.tasks.Task;
import com.google.android.material.card.MaterialCardView;


import java.util.ArrayList;
import java.util.Objects;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ActivityFailureListener;
import app.listeners.DispatchListener;
import app.listeners.SuccessCallback;
import app.listeners.WallpaperLoadCallback;
import app.listeners.WallpapersClickAction;
import app.listeners.WallpapersNavClickListener;

import app.sounds.UriSelectListener;
import app.sounds.WallpaperAdapter;

import utils.ConnectivityUtils;

import ads.BannerManager;
import ads.InterstitialManager;

import androidx.core.content.ContextCompat;

import databinding.WallpapersBinding;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.firebase.storage.FirebaseStorage;

import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as its own UriSelectListener. The Uri passed to onUriSelected is kept in a static field of
 * WallpaperPreviewActivity rather than on this instance.
 */
public final class WallpapersActivity extends AppCompatActivity implements UriSelectListener {
    /**
     * Null until onCreate has found every required view. onCreate copies it into a fresh local,
     * with a null check, each time it needs a view from it.
     */
    public WallpapersBinding binding;
    public WallpaperAdapter adapter;
    /**
     * Created in onCreate before the connectivity check and set back to null in onDestroy. It is
     * shown while the storage listing is pending.
     */
    public Dialog waitingDialog;
    /**
     * Created alongside waitingDialog. onDestroy dismisses it but leaves the reference set, so
     * getErrorDialog keeps returning it after destroy instead of throwing.
     */
    public Dialog errorDialog;
    public final ArrayList items = new ArrayList<>();

    /**
     * errorDialog is only assigned in onCreate, so calling this earlier ends in the uninitialized
     * check. The throw after the helper call means this method can never fall through and return
     * null.
     */
    public final Dialog getErrorDialog() {
        Dialog dialog = errorDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("error_dialog");
            throw null;
        }
        return dialog;
    }

    /**
     * Needs the dialog to have a window, because Objects.requireNonNull throws a
     * NullPointerException otherwise. The transparent background lets the rounded shapes of
     * alert_dialog show. Because the dialog is not cancelable, back presses and outside touches
     * leave it open, and the materialButton listener is the way out that is set here.
     */
    public final void showErrorDialog() {
        Window window = getErrorDialog().getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        getErrorDialog().setContentView(R.layout.alert_dialog);
        getErrorDialog().setCancelable(false);
        // The cast requires the view with this id to be a ConstraintLayout or a subclass, or a
        // ClassCastException is thrown. If no such view exists, the dialog is still shown, only
        // without a click listener.
        View button = (ConstraintLayout) getErrorDialog().findViewById(R.id.materialButton);
        if (button != null) {
            // The int passed to WallpapersNavClickListener picks its action. This screen passes 0
            // for ivBack, 1 for halloweenspecialBtn and 2 here.
            button.setOnClickListener(new WallpapersNavClickListener(this, 2));
        }
        getErrorDialog().show();
    }

    /**
     * super.onBackPressed() is never called, so back only leaves through WallpapersClickAction.
     */
    @Override
    public final void onBackPressed() {
        // When getInstance returns null, neither the ad nor the WallpapersClickAction runs, so the
        // back press has no effect.
        InterstitialManager interstitialManager = InterstitialManager.getInstance();
        if (interstitialManager != null) {
            interstitialManager.onAdTrigger(this, new WallpapersClickAction(this, 0));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        String bannerLocation = null;
        // Inflated with no parent and without attaching, so the returned view is the layout's
        // root. That root is later cast to ConstraintLayout and passed to setContentView.
        View view = layoutInflater.inflate(R.layout.activity_wallpapers, null, false);
        // missingId holds the id of the view about to be looked up, so if a lookup fails it names
        // that view in the exception at the end. Example: button is found, so missingId moves on
        // to frameBannerContainer; if that lookup returns null, the nesting unwinds and the
        // exception reports frameBannerContainer. From recyclerView onward, the id is set in each
        // else branch instead of before the lookup.
        int missingId = R.id.button;
        Button button = ViewBindings.findChildViewById(view, R.id.button);
        if (button != null) {
            missingId = R.id.frameBannerContainer;
            FrameLayout frameBannerContainer = ViewBindings.findChildViewById(view, R.id.frameBannerContainer);
            if (frameBannerContainer != null) {
                missingId = R.id.halloweenspecialBtn;
                MaterialCardView halloweenspecialBtn = ViewBindings.findChildViewById(view, R.id.halloweenspecialBtn);
                if (halloweenspecialBtn != null) {
                    missingId = R.id.imageView32;
                    ImageView imageView32 = ViewBindings.findChildViewById(view, R.id.imageView32);
                    if (imageView32 != null) {
                        missingId = R.id.ivBack;
                        ImageView ivBack = ViewBindings.findChildViewById(view, R.id.ivBack);
                        if (ivBack != null) {
                            missingId = R.id.layoutShowBannerAds;
                            LinearLayout layoutShowBannerAds = ViewBindings.findChildViewById(view, R.id.layoutShowBannerAds);
                            if (layoutShowBannerAds != null) {
                                missingId = R.id.layoutloading;
                                LinearLayout layoutloading = ViewBindings.findChildViewById(view, R.id.layoutloading);
                                if (layoutloading != null) {
                                    missingId = R.id.linearLayoutAds;
                                    LinearLayout linearLayoutAds = ViewBindings.findChildViewById(view, R.id.linearLayoutAds);
                                    if (linearLayoutAds != null) {
                                        // The root is used twice in the binding: as its root view
                                        // and as its rootLayout field.
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
                                        if (recyclerView != null) {
                                            TextView ringtoneName = ViewBindings.findChildViewById(view, R.id.ringtoneName);
                                            if (ringtoneName != null) {
                                                ConstraintLayout rlToolbar = ViewBindings.findChildViewById(view,
                                                        R.id.rlToolbar);
                                                if (rlToolbar != null) {
                                                    SkeletonConstraintLayout skeletonLayout = ViewBindings.findChildViewById(view,
                                                            R.id.skeletonLayout);
                                                    if (skeletonLayout != null) {
                                                        // textView25 must exist for creation to succeed, but
                                                        // it is not kept in the binding.
                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView25) != null) {
                                                            TextView textView26 = ViewBindings.findChildViewById(view, R.id.textView26);
                                                            if (textView26 != null) {
                                                                // Arguments are positional, so their order has to
                                                                // match WallpapersBinding's constructor. Swapping
                                                                // two views of the same type would compile but wire
                                                                // the wrong view.
                                                                binding = new WallpapersBinding(rootLayout, button, frameBannerContainer, halloweenspecialBtn, imageView32,
                                                                        ivBack, layoutShowBannerAds, layoutloading, linearLayoutAds, rootLayout,
                                                                        recyclerView, ringtoneName, rlToolbar, skeletonLayout, textView26);
                                                                // Runs only after every required view is found, so
                                                                // the content is never set with a half-built
                                                                // binding.
                                                                setContentView(rootLayout);
                                                                // Status bar colour and insets handling from Android 15 on
                                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                                                                    getWindow()
                                                                            .setStatusBarColor(ContextCompat.getColor(this,
                                                                            R.color.app_themecolor));
                                                                    // Light-status-bar appearance asks for dark icons,
                                                                    // for contrast against the colour set just above.
                                                                    new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
                                                                    WallpapersBinding insetsBinding = binding;
                                                                    if (insetsBinding != null) {
                                                                        ConstraintLayout insetsRoot = insetsBinding.rootLayout;
                                                                        if (insetsRoot != null) {
                                                                            // Window insets applied to the root are handed to
                                                                            // this DispatchListener. Its handling is selected by
                                                                            // the int it is built with.
                                                                            DispatchListener insetsListener = new DispatchListener(8);
                                                                            ViewCompat.setOnApplyWindowInsetsListener(insetsRoot, insetsListener);
                                                                        }
                                                                    }
                                                                }
                                                                // Both dialogs must exist before the connectivity
                                                                // check below. The offline branch calls
                                                                // showErrorDialog, which needs errorDialog.
                                                                waitingDialog = new Dialog(this);
                                                                errorDialog = new Dialog(this);
                                                                // This dialog is built and not kept, so nothing else
                                                                // in the class can reach it.
                                                                new Dialog(this);
                                                                WallpapersBinding backBinding = binding;
                                                                if (backBinding != null) {
                                                                    View backView = backBinding.ivBack;
                                                                    if (backView != null) {
                                                                        backView.setOnClickListener(new WallpapersNavClickListener(this, 0));
                                                                    }
                                                                }
                                                                WallpapersBinding listBinding = binding;
                                                                RecyclerView wallpaperList;
                                                                if (listBinding != null) {
                                                                    wallpaperList = listBinding.recyclerView;
                                                                } else {
                                                                    wallpaperList = null;
                                                                }
                                                                if (wallpaperList != null) {
                                                                    // Three columns, so with nine wallpapers the grid is
                                                                    // three rows of three.
                                                                    wallpaperList.setLayoutManager(new GridLayoutManager(this, 3));
                                                                }
                                                                // Assigned to the field and the local in one
                                                                // expression, so the RecyclerView and the adapter
                                                                // field refer to the same instance. It starts empty;
                                                                // items are added through code that holds this
                                                                // activity.
                                                                WallpaperAdapter wallpaperAdapter = adapter = new WallpaperAdapter();
                                                                if (wallpaperList != null) {
                                                                    wallpaperList.setAdapter(wallpaperAdapter);
                                                                }
                                                                // Checked once, at creation. onResume does not
                                                                // repeat the check, so a device that comes online
                                                                // later still shows the error dialog until the
                                                                // screen is recreated.
                                                                if (ConnectivityUtils.isOnline(this)) {
                                                                    Dialog dialog = waitingDialog;
                                                                    Window window;
                                                                    if (dialog != null) {
                                                                        window = dialog.getWindow();
                                                                    } else {
                                                                        window = null;
                                                                    }
                                                                    // The null case here only happens if waitingDialog
                                                                    // is null or has no window; either way a
                                                                    // NullPointerException ends onCreate.
                                                                    Objects.requireNonNull(window);
                                                                    window.setBackgroundDrawableResource(android.R.color.transparent);
                                                                    Dialog contentDialog = waitingDialog;
                                                                    if (contentDialog != null) {
                                                                        contentDialog.setContentView(R.layout.waiting_dialog);
                                                                    }
                                                                    Dialog cancelableDialog = waitingDialog;
                                                                    if (cancelableDialog != null) {
                                                                        cancelableDialog.setCancelable(false);
                                                                    }
                                                                    Dialog shownDialog = waitingDialog;
                                                                    if (shownDialog != null) {
                                                                        // Shown before the request starts, so the wait is
                                                                        // covered from the first moment. Since it is not
                                                                        // cancelable, only a dismiss call in code (for
                                                                        // example in onDestroy) removes it.
                                                                        shownDialog.show();
                                                                    }
                                                                    // listAll returns a Task whose result lists every
                                                                    // item and prefix directly under this folder
                                                                    // reference. The raw Task type means the result type
                                                                    // is not checked here.
                                                                    Task task = FirebaseStorage.getInstance()
                                                                            .getReferenceFromUrl("gs://storage-bucket.example/Wallpapers")
                                                                            .listAll();
                                                                    WallpaperLoadCallback loadCallback = new WallpaperLoadCallback(this, 0);
                                                                    // Listeners added without an Executor run on the
                                                                    // main thread, so the callbacks may touch views.
                                                                    // Success and failure are separate paths; neither is
                                                                    // handled in this method.
                                                                    task.addOnSuccessListener(new SuccessCallback(5, loadCallback))
                                                                            .addOnFailureListener(new ActivityFailureListener(this, 1));
                                                                    // Premium users skip the whole banner and skeleton
                                                                    // block. linearLayoutAds and skeletonLayout then
                                                                    // keep whatever visibility the layout gives them.
                                                                    if (!SplashActivity.isPremiumUser) {
                                                                        WallpapersBinding sectionBinding = binding;
                                                                        if (sectionBinding != null) {
                                                                            View bannerSection = sectionBinding.linearLayoutAds;
                                                                            if (bannerSection != null) {
                                                                                bannerSection.setVisibility(View.VISIBLE);
                                                                            }
                                                                        }
                                                                        WallpapersBinding skeletonBinding = binding;
                                                                        if (skeletonBinding != null) {
                                                                            View skeletonView = (SkeletonConstraintLayout) skeletonBinding.skeletonLayout;
                                                                            if (skeletonView != null) {
                                                                                // The skeleton is made visible before startLoading
                                                                                // is called, so its loading effect is on screen
                                                                                // while the listing runs.
                                                                                skeletonView.setVisibility(View.VISIBLE);
                                                                            }
                                                                        }
                                                                        WallpapersBinding shimmerBinding = binding;
                                                                        if (shimmerBinding != null) {
                                                                            SkeletonConstraintLayout shimmerLayout = (SkeletonConstraintLayout) shimmerBinding.skeletonLayout;
                                                                            if (shimmerLayout != null) {
                                                                                shimmerLayout.startLoading();
                                                                            }
                                                                        }
                                                                        RemoteDataModel remoteData = GhostDetectorController.remoteDataModel;
                                                                        RemoteDetailSettings wallpaperBanner;
                                                                        // The banner is enabled only when the remote model
                                                                        // exists, it has wallpaper banner settings, and
                                                                        // getValue is true. Any null along this chain, or a
                                                                        // false value, falls to the else branch that hides
                                                                        // the ad section.
                                                                        if (remoteData != null
                                                                                && (wallpaperBanner = remoteData.getWallpaperBanner())
                                                                                != null && wallpaperBanner.getValue()) {
                                                                            WallpapersBinding adsBinding = binding;
                                                                            if (adsBinding != null) {
                                                                                View adsLayout = adsBinding.layoutloading;
                                                                                if (adsLayout != null) {
                                                                                    // layoutloading is shown before the banner request,
                                                                                    // and the same view is passed to BannerManager.
                                                                                    adsLayout.setVisibility(View.VISIBLE);
                                                                                }
                                                                            }
                                                                            WallpapersBinding bannerBinding = binding;
                                                                            FrameLayout bannerContainer;
                                                                            LinearLayout bannerAdsLayout;
                                                                            LinearLayout bannerLoadingLayout;
                                                                            BannerManager bannerManager;
                                                                            // BannerManager is built only when all three views
                                                                            // exist. Its third argument is layoutloading and its
                                                                            // fourth is layoutShowBannerAds, whatever the local
                                                                            // names say.
                                                                            if (bannerBinding != null
                                                                                    && (bannerContainer = bannerBinding.frameBannerContainer) != null
                                                                                    && (bannerAdsLayout = bannerBinding.layoutloading) != null
                                                                                    && (bannerLoadingLayout = bannerBinding.layoutShowBannerAds) != null) {
                                                                                bannerManager = new BannerManager(this, bannerContainer, bannerAdsLayout, bannerLoadingLayout);
                                                                            } else {
                                                                                bannerManager = null;
                                                                            }
                                                                            // The static remote model is read again rather than
                                                                            // reused from the check above. bannerLocation keeps
                                                                            // its initial null if the model or the settings are
                                                                            // missing.
                                                                            RemoteDataModel locationData = GhostDetectorController.remoteDataModel;
                                                                            if (locationData != null) {
                                                                                RemoteDetailSettings locationSettings = locationData.getWallpaperBanner();
                                                                                if (locationSettings != null) {
                                                                                    bannerLocation = locationSettings.getLocation();
                                                                                }
                                                                            }
                                                                            // areEqual is null-safe and case-sensitive. Only the
                                                                            // exact string "down" selects the "simple" banner;
                                                                            // null, "Down", "up" or anything else selects
                                                                            // "collapsable".
                                                                            if (Intrinsics.areEqual(bannerLocation, "down")) {
                                                                                RemoteDataModel keyData = GhostDetectorController.remoteDataModel;
                                                                                if (keyData != null) {
                                                                                    RemoteDetailSettings keySettings = keyData.getWallpaperBanner();
                                                                                    if (keySettings != null) {
                                                                                        String key = keySettings.getKey();
                                                                                        // No banner is requested when the key is null or
                                                                                        // BannerManager could not be built. The
                                                                                        // layoutloading view made visible above then stays
                                                                                        // as it is.
                                                                                        if (key != null && bannerManager != null) {
                                                                                            bannerManager.loadBanner(key, "simple");
                                                                                        }
                                                                                    }
                                                                                }
                                                                            } else {
                                                                                RemoteDataModel keyData = GhostDetectorController.remoteDataModel;
                                                                                if (keyData != null) {
                                                                                    RemoteDetailSettings keySettings = keyData.getWallpaperBanner();
                                                                                    if (keySettings != null) {
                                                                                        String key = keySettings.getKey();
                                                                                        if (key != null && bannerManager != null) {
                                                                                            bannerManager.loadBanner(key, "collapsable");
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        } else {
                                                                            WallpapersBinding hiddenBinding = binding;
                                                                            if (hiddenBinding != null) {
                                                                                View hiddenSection = hiddenBinding.linearLayoutAds;
                                                                                if (hiddenSection != null) {
                                                                                    // GONE, so the section takes no space when
                                                                                    // the banner is turned off.
                                                                                    hiddenSection.setVisibility(View.GONE);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Offline path. showErrorDialog relies on
                                                                    // errorDialog having been created above.
                                                                    showErrorDialog();
                                                                }
                                                                // Runs after both the online and offline branches,
                                                                // so the special button gets its listener even when
                                                                // the error dialog is showing.
                                                                WallpapersBinding specialBinding = binding;
                                                                if (specialBinding != null) {
                                                                    View specialButton = specialBinding.halloweenspecialBtn;
                                                                    if (specialButton != null) {
                                                                        specialButton.setOnClickListener(new WallpapersNavClickListener(this, 1));
                                                                    }
                                                                }
                                                                // Returning here is the only way past the throw
                                                                // below, and it is reached only when every required
                                                                // view was found.
                                                                return;
                                                            }
                                                            missingId = R.id.textView26;
                                                        } else {
                                                            missingId = R.id.textView25;
                                                        }
                                                    } else {
                                                        missingId = R.id.skeletonLayout;
                                                    }
                                                } else {
                                                    missingId = R.id.rlToolbar;
                                                }
                                            } else {
                                                missingId = R.id.ringtoneName;
                                            }
                                        } else {
                                            missingId = R.id.recyclerView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form of the id. A missing view is
        // therefore reported by name rather than by its number.
        String resourceName = view.getResources().getResourceName(missingId);
        // Thrown from onCreate, so the activity fails to start rather than running with a partial
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Dismissing the waiting and error dialogs here keeps them from outliving the activity's
     * window.
     */
    @Override
    public final void onDestroy() {
        // super.onDestroy runs first; the dialogs are dismissed after it, and dismiss is called
        // even if the dialog is not showing.
        super.onDestroy();
        Dialog dialog = waitingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
        // Only waitingDialog is cleared, so showErrorDialog or getErrorDialog called after destroy
        // still finds errorDialog and does not throw.
        waitingDialog = null;
    }

    @Override
    public final void onResume() {
        // Adds nothing to the superclass. No reload or connectivity recheck happens on resume.
        super.onResume();
    }

    @Override
    public final void onUriSelected(Uri uri) {
        // Stored before onAdTrigger, so the Uri is in place by the time WallpapersClickAction runs
        // with 2. If InterstitialManager is null, the Uri is still stored but no action follows.
        WallpaperPreviewActivity.selectedWallpaperUri = uri;
        InterstitialManager interstitialManager = InterstitialManager.getInstance();
        if (interstitialManager != null) {
            interstitialManager.onAdTrigger(this, new WallpapersClickAction(this, 2));
        }
    }
}
