/*
 * Shows a one-column list of ringtones loaded from a Firebase Storage folder, with an optional
 * banner ad for non-premium users. onCreate binds the layout and then branches on connectivity.
 * When online, it shows a blocking waiting dialog and starts a RingtoneListLoader on the IO
 * dispatcher with the storage reference and this activity, and for non-premium users it sets up
 * the ad area from the remote banner settings. When offline, it only shows a blocking error
 * dialog. The MediaPlayer created in onCreate is stopped in onPause if it is playing and released
 * in onDestroy.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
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

import androidx.appcompat.app.ActionBar;

import ads.BannerManager;
import ads.InterstitialManager;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.content.ContextCompat;

import databinding.RingtonesBinding;



import kotlin.jvm.internal.Intrinsics;

import app.listeners.ActivityFinisher;
import app.listeners.DispatchListener;
import app.listeners.RingtoneListLoader;
import app.listeners.RingtonesClickListener;

import app.sounds.PlaybackListener;
import app.sounds.RingtoneAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import utils.ConnectivityUtils;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


/**
 * Its fields are public, and the instance is handed to RingtoneListLoader, RingtonesClickListener
 * and ActivityFinisher.
 */
public final class RingtonesActivity extends AppCompatActivity implements PlaybackListener {

    /**
     * Null until onCreate binds the layout; every later use in this class null-checks it before
     * touching a view.
     */
    public RingtonesBinding binding;
    /**
     * Both dialogs are created in onCreate and are read through getWaitingDialog and
     * getErrorDialog, which throw while the field is still null.
     */
    public Dialog waitingDialog;
    public Dialog errorDialog;
    /**
     * Created in onCreate and read through getMediaPlayer; onPause and onDestroy both act on this
     * one instance.
     */
    public android.media.MediaPlayer mediaPlayer;
    /**
     * The three lists start empty for each instance. ringtoneDurations and ringtoneFiles are cleared
     * again right before the background load fills them.
     */
    public final ArrayList ringtoneFiles;
    public final ArrayList ringtoneDurations;
    public final ArrayList ringtoneCategories;

    /**
     * Created with no arguments in onCreate and attached to the recycler view only when that view
     * was found.
     */
    public RingtoneAdapter adapter;

    /**
     * A read-only list of twelve display names, built once for each instance with listOf.
     */
    public final List ringtoneNames;

    public RingtonesActivity() {
        this.ringtoneFiles = new ArrayList();
        this.ringtoneDurations = new ArrayList();
        this.ringtoneCategories = new ArrayList();
        this.ringtoneNames = CollectionsKt.listOf(new String[]{"Spoonkey", "Horror Sounds", "Creepy Noises", "Spine-Chilling Audio", "Eerie Soundscapes", "Macabre Melodies", "Terrifying Tunes", "Ghastly Ghost Sounds", "Frightening Frequencies", "Chilling Sound Effects", "Spectral Audio", "Dark Ambiance"});
    }

    /**
     * super is never called, so the activity only closes through the ActivityFinisher handed to
     * the interstitial manager.
     */
    @Override
    public void onBackPressed() {
        // getInstance may return null; then the press does nothing and the activity stays open.
        InterstitialManager instance = InterstitialManager.getInstance();
        if (instance != null) {
            instance.onAdTrigger(this, new ActivityFinisher(this, 5));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so the setContentView call below is what
        // attaches it.
        View view = getLayoutInflater().inflate(R.layout.activity_ringtones, null, false);
        RingtonesBinding views = null;
        // Id of the first required view that is missing from the layout
        int missingId = R.id.button;
        // Each step records the next id in missingId before looking it up, and breaks out of the
        // block on a miss, so views stays null and missingId names the first absent view. Example:
        // if only ivBack is missing, the block exits at the third check with missingId equal to
        // R.id.ivBack. The button, ringtoneName and rlToolbar views are checked but not kept in
        // the binding.
        findViews:
        {
            if ((Button) ViewBindings.findChildViewById(view, R.id.button) == null) {
                break findViews;
            }
            missingId = R.id.frameBannerContainer;
            FrameLayout frameBannerContainer = ViewBindings.findChildViewById(view, R.id.frameBannerContainer);
            if (frameBannerContainer == null) {
                break findViews;
            }
            missingId = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(view, R.id.ivBack);
            if (ivBack == null) {
                break findViews;
            }
            missingId = R.id.layoutShowBannerAds;
            LinearLayout layoutShowBannerAds = ViewBindings.findChildViewById(view, R.id.layoutShowBannerAds);
            if (layoutShowBannerAds == null) {
                break findViews;
            }
            missingId = R.id.layoutloading;
            LinearLayout layoutLoading = ViewBindings.findChildViewById(view, R.id.layoutloading);
            if (layoutLoading == null) {
                break findViews;
            }
            missingId = R.id.linearLayoutAds;
            LinearLayout linearLayoutAds = ViewBindings.findChildViewById(view, R.id.linearLayoutAds);
            if (linearLayoutAds == null) {
                break findViews;
            }
            // A top view of another type fails here with ClassCastException instead of the
            // missing-view error; the same root is passed to RingtonesBinding twice.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView == null) {
                break findViews;
            }
            missingId = R.id.ringtoneName;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.ringtoneName) == null) {
                break findViews;
            }
            missingId = R.id.rlToolbar;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rlToolbar) == null) {
                break findViews;
            }
            missingId = R.id.skeletonLayout;
            SkeletonConstraintLayout skeletonLayout = ViewBindings.findChildViewById(view, R.id.skeletonLayout);
            if (skeletonLayout == null) {
                break findViews;
            }
            views = new RingtonesBinding(root, frameBannerContainer, ivBack, layoutShowBannerAds, layoutLoading,
                    linearLayoutAds, root, recyclerView, skeletonLayout);
        }
        if (views == null) {
            // getResourceName turns the recorded id into its package:type/name form for the
            // exception message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = views;
        setContentView(view);
        // Insets handling and light status bar icons run only from API 35 on. Inside this block
        // sdkInt is at least 35.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // The insets listener below goes on rootLayout, which is the same root view given to
            // the binding.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.app_themecolor));
            new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
            RingtonesBinding binding = this.binding;
            if (binding != null) {
                ConstraintLayout rootLayout = binding.rootLayout;
                if (rootLayout != null) {
                    ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new DispatchListener(3));
                }
            }
        }
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        this.waitingDialog = new Dialog(this);
        // Created with no data source; nothing in this method prepares or starts it.
        this.mediaPlayer = new android.media.MediaPlayer();
        this.waitingDialog = new Dialog(this);
        this.errorDialog = new Dialog(this);
        RingtonesBinding binding2 = this.binding;
        RecyclerView recyclerView = binding2 != null ? binding2.recyclerView : null;
        if (recyclerView != null) {
            // A span count of 1 makes the grid a single column, one item per row.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        }
        RingtoneAdapter ringtoneAdapter = new RingtoneAdapter();
        this.adapter = ringtoneAdapter;
        // The adapter field is set even when the recycler view lookup gave null; only the attach
        // step is skipped.
        if (recyclerView != null) {
            recyclerView.setAdapter(ringtoneAdapter);
        }

        RingtonesBinding binding3 = this.binding;
        if (binding3 != null) {
            View backView = binding3.ivBack;
            if (backView != null) {
                // The back arrow uses RingtonesClickListener with 0, and the error dialog button
                // below uses the same class with 1.
                backView.setOnClickListener(new RingtonesClickListener(this, 0));
            }
        }

        // Check internet connection
        if (ConnectivityUtils.isOnline(this)) {
            // requireNonNull makes a dialog without a window fail here with NullPointerException,
            // before any layout is set.
            Window dialogWindow = getWaitingDialog().getWindow();
            Objects.requireNonNull(dialogWindow);
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            getWaitingDialog().setContentView(R.layout.waiting_dialog);
            // Not cancelable, so neither the back key nor an outside tap can dismiss it; only an
            // explicit dismiss call closes it.
            getWaitingDialog().setCancelable(false);
            ((TextView) getWaitingDialog().findViewById(R.id.textView5)).setText("Loading Ringtones");
            getWaitingDialog().show();

            this.ringtoneDurations.clear();
            this.ringtoneFiles.clear();

            // The loader receives this reference to the Ringtones folder of the storage bucket.
            StorageReference listRef = FirebaseStorage.getInstance()
                    .getReferenceFromUrl("gs://your-firebase-bucket.appspot.com/Ringtones");
            // A new CoroutineScope over Dispatchers.IO runs the listing, so onCreate goes on to
            // the ad setup without waiting. The lambda ignores its scope argument and passes the
            // continuation to load.
            BuildersKt.launch(
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new RingtoneListLoader(listRef, this).load(continuation));

            // isPremiumUser is the static flag on SplashActivity. For premium users no ad view is
            // touched, so they keep whatever visibility the layout declares.
            if (!SplashActivity.isPremiumUser) {
                // Show ads if the app is not premium user
                RingtonesBinding binding4 = this.binding;
                View adsView = binding4 != null ? binding4.linearLayoutAds : null;
                if (adsView != null) {
                    adsView.setVisibility(View.VISIBLE);
                }

                RingtonesBinding binding5 = this.binding;
                View view2 = binding5 != null ? binding5.skeletonLayout : null;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }

                RingtonesBinding binding6 = this.binding;
                SkeletonConstraintLayout skeletonConstraintLayout = binding6 != null ? binding6.skeletonLayout : null;
                if (skeletonConstraintLayout != null) {
                    skeletonConstraintLayout.startLoading();
                }

                // The banner is set up only when the remote model, its ringtone banner entry and
                // that entry's value are all present and the value is true. Any missing piece
                // takes the else branch, which hides the ad container.
                RemoteDataModel data = GhostDetectorController.remoteDataModel;
                RemoteDetailSettings ringtoneBanner = null;
                if (data != null) {
                    ringtoneBanner = data.getRingtoneBanner();
                }
                if (ringtoneBanner != null && ringtoneBanner.getValue()) {
                    RingtonesBinding binding7 = this.binding;
                    if (binding7 != null) {
                        View view3 = binding7.layoutLoading;
                        if (view3 != null) {
                            view3.setVisibility(View.VISIBLE);
                        }
                    }

                    RingtonesBinding binding8 = this.binding;
                    FrameLayout adFrame;
                    LinearLayout adLayout;
                    LinearLayout shimmerLayout;
                    // Stays null unless the frame, the loading layout and the banner layout all
                    // exist; a null manager makes both loadBanner calls below skip.
                    BannerManager bannerManager = null;
                    if (binding8 != null) {
                        adFrame = binding8.frameBannerContainer;
                        if (adFrame != null) {
                            adLayout = binding8.layoutLoading;
                            if (adLayout != null) {
                                shimmerLayout = binding8.layoutShowBannerAds;
                                if (shimmerLayout != null) {
                                    bannerManager = new BannerManager(this, adFrame, adLayout, shimmerLayout);
                                }
                            }
                        }
                    }
                    RemoteDataModel data2 = GhostDetectorController.remoteDataModel;
                    String location = null;
                    if (data2 != null) {
                        RemoteDetailSettings ringtoneBanner2 = data2.getRingtoneBanner();
                        if (ringtoneBanner2 != null) {
                            location = ringtoneBanner2.getLocation();
                        }
                    }
                    // areEqual accepts null, so a missing location selects the collapsable banner.
                    // Example: "down" loads a "simple" banner with the remote key, while "top" or
                    // null loads "collapsable".
                    if (Intrinsics.areEqual(location, "down")) {
                        RemoteDataModel data3 = GhostDetectorController.remoteDataModel;
                        if (data3 != null) {
                            ringtoneBanner = data3.getRingtoneBanner();
                            if (ringtoneBanner != null) {
                                String adKey = ringtoneBanner.getKey();
                                // A null key or a null manager skips the load, and layoutLoading
                                // keeps the visibility set above.
                                if (adKey != null && bannerManager != null) {
                                    bannerManager.loadBanner(adKey, "simple");
                                }
                            }
                        }
                    } else {
                        RemoteDataModel remoteDataModel = GhostDetectorController.remoteDataModel;
                        if (remoteDataModel != null) {
                            ringtoneBanner = remoteDataModel.getRingtoneBanner();
                            if (ringtoneBanner != null) {
                                String adKey = ringtoneBanner.getKey();
                                if (adKey != null && bannerManager != null) {
                                    bannerManager.loadBanner(adKey, "collapsable");
                                }
                            }
                        }
                    }
                } else {
                    RingtonesBinding binding9 = this.binding;
                    View view5 = binding9 != null ? binding9.linearLayoutAds : null;
                    if (view5 != null) {
                        view5.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // Offline path: the list loader is never started, no ad view changes, and the waiting
            // dialog is never shown.
            Window dialogWindow = getErrorDialog().getWindow();
            Objects.requireNonNull(dialogWindow);
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            getErrorDialog().setContentView(R.layout.alert_dialog);
            getErrorDialog().setCancelable(false);
            final View materialButton = (ConstraintLayout) getErrorDialog().findViewById(R.id.materialButton);
            if (materialButton != null) {
                materialButton.setOnClickListener(new RingtonesClickListener(this, 1));
            }
            getErrorDialog().show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Stop and release happen only while the player is playing, so an idle player keeps
            // its resources until onDestroy. An IllegalStateException from either call is printed
            // and swallowed.
            if (isMediaPlaying()) {
                getMediaPlayer().stop();
                getMediaPlayer().release();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onPause releases the player only while it plays, so it is released here in every case.
        getMediaPlayer().release();
    }

    /**
     * Throws through throwUninitializedPropertyAccessException with the name "error_dialog" when the field is null. The
     * trailing throw null is unreachable but satisfies Java's return rule.
     */
    public final Dialog getErrorDialog() {
        Dialog dialog = this.errorDialog;
        if (dialog != null) {
            return dialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("error_dialog");
        throw null;
    }

    /**
     * Same pattern as getErrorDialog, reporting the property name "mp".
     */
    public final android.media.MediaPlayer getMediaPlayer() {
        android.media.MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            return mediaPlayer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mp");
        throw null;
    }

    public final Dialog getWaitingDialog() {
        Dialog dialog = this.waitingDialog;
        if (dialog != null) {
            return dialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
        throw null;
    }

    /**
     * Any IllegalStateException from isPlaying is reported as not playing. A null player still
     * throws from getMediaPlayer, because that exception is not an IllegalStateException.
     */
    public final boolean isMediaPlaying() {
        try {
            return getMediaPlayer().isPlaying();
        } catch (IllegalStateException unused) {
            return false;
        }
    }
}
