/*
 * Runs the app's home screen. onCreate applies the stored language, sets up interstitial ads from
 * two remote frequencies and registers two in-app update checks. It then binds the drawer layout
 * by hand and attaches listener objects, each given this activity, to the toolbar toggle, the
 * drawer rows and the feature cards. Public fields carry state between methods: navigationTarget
 * picks the screen that navigateToTarget opens, and closeDrawerOnBack steers both onBackPressed
 * and onResume. onResume fills the native ad slot and requests an ad only while the static
 * nativeAd is null, and back presses lead to an exit sheet or, on a counted press, a rating
 * dialog.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.GhostDetectorController;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.firebase.RemoteDataModel;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.firebase.RemoteDetailSettings;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;

import java.util.Locale;
import java.util.Objects;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.AdEventListener;
import app.listeners.AppUpdateCallback;
import app.listeners.DialogDismissClickListener;
import app.listeners.DrawerStateListener;
import app.listeners.ImageLoadListener;
import app.listeners.MainMenuClickListener;
import app.listeners.PremiumDialogAction;
import app.listeners.RatingDialogClickListener;
import app.listeners.RatingStarClickListener;
import app.listeners.SuccessCallback;
import app.listeners.UpdateStateListener;

import ads.InterstitialManager;

import databinding.ActivityMainBinding;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import billing.PreferenceStore;

import app.callbacks.CallbackDispatcher;
import app.dispatch.CaseDispatcher;
import app.media.ui.ExitBottomSheet;
import utils.ConnectivityUtils;

/**
 * Every field except updateStateListener is public and non-final. Each listener built in onCreate
 * receives the activity itself, so a change to what a field means must be checked against every
 * class constructed here with this activity.
 */
public final class MainActivity extends AppCompatActivity {

    /**
     * Stays null until onCreate has found every required view, which is why each later access in
     * this class checks it for null before reading a child view. Its drawerLayout, appBar,
     * navView, card and ad-slot fields are the only handles used after onCreate. The other views
     * looked up there are checked for presence but not stored.
     */
    public ActivityMainBinding mainViews;
    /**
     * Created in onCreate. onBackPressed reads it without a null check, so it relies on onCreate
     * having run. Reads go through its preferences field, as with the "rate" and "exitdialog"
     * keys. PreferenceStore.putInt takes the value first and the key second.
     */
    public PreferenceStore tinyDB;
    /**
     * Both dialogs are created in onCreate with this activity as their context but get no content
     * in this class, so anything that shows them must run after onCreate.
     */
    public Dialog premiumDialog, adLoadingDialog;
    public boolean adInitialized;
    /**
     * Has an effect only when it holds one of the seven strings handled in navigateToTarget. The
     * empty start value and any other string make that method do nothing. It must not be set to
     * null, because a switch on a null String throws NullPointerException.
     */
    public String navigationTarget = "";
    /**
     * Created once in onCreate. Both update-info requests made there go through it.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Built during instance initialization, before onCreate runs, so it gets a reference to the
     * activity while mainViews, tinyDB and appUpdateManager are still null.
     */
    public final UpdateStateListener updateStateListener = new UpdateStateListener(this);
    /**
     * Assigned in onCreate right after setSupportActionBar. onOptionsItemSelected dereferences it
     * without a null check when the home item is tapped.
     */
    public ActionBarDrawerToggle actionBarDrawerToggle;
    /**
     * Static, so a loaded ad outlives this instance and is shared by every MainActivity. onResume
     * starts a new load only while it is null and otherwise binds the held ad straight to the
     * template. Nothing in this class assigns or clears it.
     */
    public static NativeAd nativeAd;
    /**
     * When true, the next back press only closes the drawer and clears the flag, and onResume
     * leaves the native template hidden. This class only ever sets it to false; nothing here sets
     * it to true.
     */
    public boolean closeDrawerOnBack;
    public RewardedAd rewardedAd;
    public int rateRequestCount;

    // shows the animated star drawable in the given view
    public final void loadGif(ImageView imageView) {
        // Boxing the drawable id as Integer selects Glide's load(Integer) overload, which treats
        // the value as a resource id. disallowHardwareConfig stops Glide from decoding into a
        // hardware bitmap, and the ImageLoadListener receives the success or failure callbacks.
        // Glide.with(this) ties the request to this activity's lifecycle, so it stops when the
        // activity is destroyed.
        Integer resource = R.drawable.star_gif;
        Glide.with(this).load(resource).listener(new ImageLoadListener()).disallowHardwareConfig().into(imageView);
    }

    // opens the screen stored in navigationTarget
    public final void navigateToTarget() {
        // Each known target logs an analytics event through ConnectivityUtils.logEvent, with an
        // event name and a screen label, and the log comes before startActivity, so the event is
        // recorded even if the start throws. For example, navigationTarget "emf" logs the EMF
        // event and starts EMFDetectActivity. The field is not reset afterwards, so a second call
        // repeats the same navigation.
        switch (navigationTarget) {
            case "camera":
                ConnectivityUtils.logEvent(MainActivity.this, "MainActivity_camerabtn_clicked_move_to_CameraActivity", "Camera Activity");
                startActivity(new Intent(MainActivity.this, DetectInfraredCameraActivity.class));
                break;
            case "wireless":
                ConnectivityUtils.logEvent(MainActivity.this, "MainActivity_wirelessscanbtn_clicked_move_to_WirelessScanActivity", "Wireless Scan Activity");
                startActivity(new Intent(MainActivity.this, WirelessActivity.class));
                break;
            case "horror_stories":
                ConnectivityUtils.logEvent(MainActivity.this, "MainActivity_horrorstoriesbtn_clicked_move_to_HorrorStoriesActivity", "Horror Stories Activity");
                startActivity(new Intent(MainActivity.this, StoryListActivity.class));
                break;
            case "emf":
                ConnectivityUtils.logEvent(MainActivity.this, "MainActivity_emfscanbtn_clicked_move_to_EMFActivity", "Emf Activity");
                startActivity(new Intent(MainActivity.this, EMFDetectActivity.class));
                break;
            // Switch cases match whole strings, so "horror" opens RingtonesActivity while
            // "horror_stories" reaches only its own case and "horrorwallpaper" only the wallpaper
            // case. A new target needs its own exact string and a matching assignment to
            // navigationTarget.
            case "horror":
                ConnectivityUtils.logEvent(MainActivity.this, "MainActivity_horrorbtn_clicked_move_to_RingtoneActivity", "Horror Sounds");
                startActivity(new Intent(MainActivity.this, RingtonesActivity.class));
                break;
            case "horrorwallpaper":
                ConnectivityUtils.logEvent(MainActivity.this, "MainActivity_wallpaperbtn_clicked_move_to_WallpaperActivity", "Wallpaper Activity");
                startActivity(new Intent(MainActivity.this, WallpapersActivity.class));
                break;
            // finishAffinity finishes this activity and every activity below it in the task that
            // shares its affinity, not only this screen. No analytics event is logged for this
            // case.
            case "exit":
                finishAffinity();
                break;
        }
    }
    // changes the app language
    public final void setAppLanguage(String languageCode) {
        // Locale.setDefault changes the default locale for the whole process, not just this
        // activity, so date and number formatting elsewhere follows the chosen code too. The
        // Locale constructor does not validate languageCode. An unknown code simply matches no
        // localized resources, and Android then falls back to the default ones.
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            // From Android N on, the activity's configuration gets the locale through setLocale.
            // The following lines then write it again through the locale field and push it into
            // the Resources with updateConfiguration, the same steps the other branch runs.
            Configuration configuration = getResources().getConfiguration();
            configuration.setLocale(locale);
            createConfigurationContext(configuration);

            // updateConfiguration changes this activity's Resources in place, so strings and
            // layouts resolved after this call use the new language, while views inflated earlier
            // keep their text. That is why onCreate calls setAppLanguage before inflating
            // activity_main.
            Resources resources = getResources();
            Configuration config = resources.getConfiguration();
            config.locale = locale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        } else {
            // Below Android N only the locale field and updateConfiguration are used.
            Resources resources = getResources();
            Configuration config = resources.getConfiguration();
            config.locale = locale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only results for request code 100 with resultCode Activity.RESULT_CANCELED are
        // handled. The activity is finished only when GhostDetectorController.forceUpdate is set;
        // otherwise it stays open.
        if (requestCode == 100 && resultCode == Activity.RESULT_CANCELED) {
            // forceUpdate is a static flag read when the result arrives, so its value at that
            // moment, not when the request was made, decides whether the activity closes.
            if (GhostDetectorController.forceUpdate) {
                finish();
            }
        }
    }

    //onbackpressed
    @Override
    public final void onBackPressed() {
        // The drawer flag takes priority. When it is set, the press only closes the drawers and
        // resets the flag, with no exit sheet, rating dialog or counter change. closeDrawers runs
        // only if the binding and its drawer exist, but the flag is cleared either way.
        if (closeDrawerOnBack) {
            ActivityMainBinding views = mainViews;
            if (views != null) {
                DrawerLayout drawerLayout = views.drawerLayout;
                if (drawerLayout != null) {
                    drawerLayout.closeDrawers();
                }
            }
            closeDrawerOnBack = false;
        } else {
            PreferenceStore store = tinyDB;
            // A stored "rate" value above zero bypasses the rating counter and shows the exit
            // bottom sheet on every press. Zero, which is also the default when the key is absent,
            // or any negative value goes on to the counter branch.
            int rate = store.preferences.getInt("rate", 0);
            if (rate > 0) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                ExitBottomSheet.show(supportFragmentManager);
            } else {
                PreferenceStore store1 = tinyDB;
                // The "exitdialog" counter chooses between the rating dialog and the exit sheet.
                // Only a stored value of exactly 5 opens the dialog and resets the counter to 0;
                // any other value is raised by one and the sheet is shown. Starting from 0,
                // presses read 0 to 4, show the sheet and store 1 to 5, and the sixth press reads
                // 5 and shows the dialog.
                int exitCount = store1.preferences.getInt("exitdialog", 0);
                if (exitCount == 5) {
                    // The dialog is built fresh each time and is not kept in premiumDialog or
                    // adLoadingDialog. Objects.requireNonNull throws if the dialog has no window,
                    // before any content is set. The transparent background lets the layout's own
                    // shape show, and setCancelable(false) blocks dismissal by back press or
                    // outside touch, so only its buttons close it.
                    Dialog dialog = new Dialog(this);
                    Window window = dialog.getWindow();
                    Objects.requireNonNull(window);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setContentView(R.layout.exit_rate_us_dialog);
                    dialog.setCancelable(false);
                    // findViewById returns null when exit_rate_us_dialog lacks one of these ids,
                    // and the setOnClickListener calls below would then throw
                    // NullPointerException, so the layout must keep all eight ids.
                    View rateUsButton = dialog.findViewById(R.id.rateusBtn);
                    View cancelButton = dialog.findViewById(R.id.cancelBtn);
                    View closeButton = dialog.findViewById(R.id.close_btn);
                    ImageView star1 = dialog.findViewById(R.id.rate_1);
                    ImageView star2 = dialog.findViewById(R.id.rate_2);
                    ImageView star3 = dialog.findViewById(R.id.rate_3);
                    ImageView star4 = dialog.findViewById(R.id.rate_4);
                    ImageView star5 = dialog.findViewById(R.id.rate_5);
                    // The rate-us and cancel buttons share RatingDialogClickListener with codes 0
                    // and 1, and both receive the dialog. The close button uses
                    // DialogDismissClickListener with code 0.
                    rateUsButton.setOnClickListener(new RatingDialogClickListener(this, dialog, 0));
                    // Each star's listener holds all five star views plus this activity, with the
                    // activity placed right after the clicked star and an index running from 0 for
                    // the first star to 4 for the fifth. For example, star3's listener receives
                    // star1, star2, star3, the activity, star4, star5 and index 2. A sixth star
                    // would need both the argument order and the index extended the same way.
                    star1.setOnClickListener(new RatingStarClickListener(star1, this, star2, star3, star4, star5, 0));
                    star2.setOnClickListener(new RatingStarClickListener(star1, star2, this, star3, star4, star5, 1));
                    star3.setOnClickListener(new RatingStarClickListener(star1, star2, star3, this, star4, star5, 2));
                    star4.setOnClickListener(new RatingStarClickListener(star1, star2, star3, star4, this, star5, 3));
                    star5.setOnClickListener(new RatingStarClickListener(star1, star2, star3, star4, star5, this, 4));
                    cancelButton.setOnClickListener(new RatingDialogClickListener(this, dialog, 1));
                    closeButton.setOnClickListener(new DialogDismissClickListener(dialog, 0));
                    dialog.show();
                    // The counter is reset only after show() returns, so an exception while
                    // building the dialog leaves it at 5, and the next press tries the dialog
                    // again.
                    PreferenceStore store3 = tinyDB;
                    store3.putInt(0, "exitdialog");
                } else {
                    // The read uses a default of 0, so a missing key counts as 0 here and stores
                    // 1.
                    int nextCount = exitCount + 1;
                    PreferenceStore store3 = tinyDB;
                    store3.putInt(nextCount, "exitdialog");
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    ExitBottomSheet.show(supportFragmentManager);
                }
            }
        }
    }

    // sets up the update check, the interstitial ads, the toolbar, the drawer and the menu listeners
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RemoteDataModel remoteDataModel = GhostDetectorController.remoteDataModel;
        RemoteDetailSettings mainNative;
        // TemplateView.ctaColor is static, so the color applies to every TemplateView drawn
        // afterwards, and it is set before any layout is inflated. It becomes null when
        // GhostDetectorController.remoteDataModel or its main-native entry is null at this point.
        TemplateView.ctaColor = remoteDataModel != null && (mainNative = remoteDataModel.getMainNative()) != null ? mainNative.getCta_color() : null;

        // tinyDB, both dialogs and appUpdateManager are created before anything below reads them.
        // The first update listener needs appUpdateManager, and the language check needs tinyDB.
        tinyDB = new PreferenceStore(this);
        premiumDialog = new Dialog(this);
        adLoadingDialog = new Dialog(this);
        this.appUpdateManager = AppUpdateManagerFactory.create(this);
        // The first of two success listeners on getAppUpdateInfo(). They differ only in the
        // codes passed to SuccessCallback and AppUpdateCallback.
        this.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new SuccessCallback(3, new AppUpdateCallback(this, 1)));

        PreferenceStore store = tinyDB;
        // An empty stored value, which is also the default when LanguageActivity.LANGUAGE_KEY was
        // never written, leaves the current system language in place. A non-empty value is
        // applied, and the null case falls back to "en". This runs before the layout is inflated,
        // so activity_main picks up the chosen locale's strings.
        String language = store.preferences.getString(LanguageActivity.LANGUAGE_KEY, "");
        if (!"".equals(language)) {
            if (language != null) {
                setAppLanguage(language);
            } else setAppLanguage("en");
        }

        // Premium users skip this block, so no InterstitialManager is set up for them. Otherwise
        // the two Boolean arguments to initialize track the two frequencies: the first is TRUE
        // only when primaryAdFrequency is above zero, the second only when secondaryAdFrequency is
        // above zero. For example, primary 3 and secondary 0 takes the inner first branch with
        // TRUE, FALSE; primary 0 and secondary 2 gives FALSE, TRUE; both positive takes the outer
        // else with TRUE, TRUE.
        if (!SplashActivity.isPremiumUser) {
            if ((int) GhostDetectorController.primaryAdFrequency <= 0 || GhostDetectorController.secondaryAdFrequency <= 0) {
                if (GhostDetectorController.primaryAdFrequency > 0) {
                    InterstitialManager interstitialManager = new InterstitialManager();
                    Context applicationContext = getApplicationContext();
                    Boolean enabled = Boolean.TRUE;
                    // Each of the four calls passes the same interstitial_inside_ad_id string in
                    // both ad unit positions and both frequencies cast to int, so a change to
                    // these arguments has to be made in all four branches. The manager is not
                    // stored in a field after initialize returns.
                    interstitialManager.initialize(applicationContext, enabled, Boolean.FALSE, getString(R.string.interstitial_inside_ad_id),
                            getString(R.string.interstitial_inside_ad_id), (int) GhostDetectorController.primaryAdFrequency, (int) GhostDetectorController.secondaryAdFrequency);
                } else if (GhostDetectorController.secondaryAdFrequency > 0) {
                    InterstitialManager interstitialManager = new InterstitialManager();
                    Context applicationContext = getApplicationContext();
                    Boolean enabled = Boolean.TRUE;
                    interstitialManager.initialize(applicationContext, Boolean.FALSE, enabled, getString(R.string.interstitial_inside_ad_id),
                            getString(R.string.interstitial_inside_ad_id), (int) GhostDetectorController.primaryAdFrequency, (int) GhostDetectorController.secondaryAdFrequency);
                } else {
                    // With both frequencies at zero or below, the manager is still initialized,
                    // but with both flags FALSE.
                    InterstitialManager interstitialManager = new InterstitialManager();
                    Context applicationContext = getApplicationContext();
                    Boolean disabled = Boolean.FALSE;
                    interstitialManager.initialize(applicationContext, disabled, disabled, getString(R.string.interstitial_inside_ad_id),
                            getString(R.string.interstitial_inside_ad_id), (int) GhostDetectorController.primaryAdFrequency, (int) GhostDetectorController.secondaryAdFrequency);
                }
            } else {
                InterstitialManager interstitialManager = new InterstitialManager();
                Context applicationContext = getApplicationContext();
                Boolean enabled = Boolean.TRUE;
                interstitialManager.initialize(applicationContext, enabled, enabled, getString(R.string.interstitial_inside_ad_id),
                        getString(R.string.interstitial_inside_ad_id), (int) GhostDetectorController.primaryAdFrequency, (int) GhostDetectorController.secondaryAdFrequency);
            }
        }

        // The second listener is registered on a separate getAppUpdateInfo() task, so the two
        // listeners run independently and this code does not fix which one fires first.
        AppUpdateManager updateManager = this.appUpdateManager;
        // Registered after the ad setup, on a fresh getAppUpdateInfo() task, with codes 2 and 0
        // instead of 3 and 1.
        updateManager.getAppUpdateInfo().addOnSuccessListener(new SuccessCallback(2, new AppUpdateCallback(this, 0)));

        // Inflated with no parent, so the root of activity_main must itself be the DrawerLayout
        // later handed to setContentView. Each required view is then looked up by id in a fixed
        // order. missingId is updated just before each lookup, so when a lookup returns null,
        // control drops out of the nested ifs to the throw at the end, which names that exact id.
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int missingId = R.id.adholder;
        // ViewBindings.findChildViewById searches the descendants of rootView but not rootView
        // itself, so an id placed on the root would never be found here.
        ConstraintLayout adholder = ViewBindings.findChildViewById(rootView, R.id.adholder);
        if (adholder != null) {
            missingId = R.id.appBar;
            MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, R.id.appBar);
            if (appBar != null) {
                missingId = R.id.appBarLayout;
                // appBarLayout, appCompatButton2, the numbered constraint layouts, the text views
                // and the image views must exist but are never passed to the binding. Removing one
                // of them from the layout still makes onCreate throw, even though nothing else
                // here uses it.
                ConstraintLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
                if (appBarLayout != null) {
                    missingId = R.id.appCompatButton2;
                    AppCompatButton appCompatButton2 = ViewBindings.findChildViewById(rootView, R.id.appCompatButton2);
                    if (appCompatButton2 != null) {
                        missingId = R.id.btnCameraScan;
                        MaterialCardView btnCameraScan = ViewBindings.findChildViewById(rootView, R.id.btnCameraScan);
                        if (btnCameraScan != null) {
                            missingId = R.id.btnEmfScan;
                            MaterialCardView btnEmfScan = ViewBindings.findChildViewById(rootView, R.id.btnEmfScan);
                            if (btnEmfScan != null) {
                                missingId = R.id.btnHorrorSounds;
                                MaterialCardView btnHorrorSounds = ViewBindings.findChildViewById(rootView, R.id.btnHorrorSounds);
                                if (btnHorrorSounds != null) {
                                    missingId = R.id.btnHorrorStories;
                                    MaterialCardView btnHorrorStories = ViewBindings.findChildViewById(rootView, R.id.btnHorrorStories);
                                    if (btnHorrorStories != null) {
                                        missingId = R.id.btnHorrorWallpapers;
                                        MaterialCardView btnHorrorWallpapers = ViewBindings.findChildViewById(rootView, R.id.btnHorrorWallpapers);
                                        if (btnHorrorWallpapers != null) {
                                            missingId = R.id.btnWirelessScan;
                                            MaterialCardView btnWirelessScan = ViewBindings.findChildViewById(rootView, R.id.btnWirelessScan);
                                            if (btnWirelessScan != null) {
                                                missingId = R.id.constraintLayout4;
                                                ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout4);
                                                if (constraintLayout4 != null) {
                                                    missingId = R.id.constraintLayout5;
                                                    ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout5);
                                                    if (constraintLayout5 != null) {
                                                        missingId = R.id.constraintLayout52;
                                                        ConstraintLayout constraintLayout52 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout52);
                                                        if (constraintLayout52 != null) {
                                                            missingId = R.id.desText;
                                                            TextView desText = ViewBindings.findChildViewById(rootView, R.id.desText);
                                                            if (desText != null) {
                                                                missingId = R.id.detectorText;
                                                                TextView detectorText = ViewBindings.findChildViewById(rootView, R.id.detectorText);
                                                                if (detectorText != null) {
                                                                    missingId = R.id.emfpro;
                                                                    ConstraintLayout emfpro = ViewBindings.findChildViewById(rootView, R.id.emfpro);
                                                                    if (emfpro != null) {
                                                                        missingId = R.id.ghostText;
                                                                        TextView ghostText = ViewBindings.findChildViewById(rootView, R.id.ghostText);
                                                                        if (ghostText != null) {
                                                                            missingId = R.id.imageView23;
                                                                            ImageView imageView23 = ViewBindings.findChildViewById(rootView, R.id.imageView23);
                                                                            if (imageView23 != null) {
                                                                                missingId = R.id.imageView26;
                                                                                ImageView imageView26 = ViewBindings.findChildViewById(rootView, R.id.imageView26);
                                                                                if (imageView26 != null) {
                                                                                    missingId = R.id.imageView27;
                                                                                    ImageView imageView27 = ViewBindings.findChildViewById(rootView, R.id.imageView27);
                                                                                    if (imageView27 != null) {
                                                                                        missingId = R.id.imageView28;
                                                                                        ImageView imageView28 = ViewBindings.findChildViewById(rootView, R.id.imageView28);
                                                                                        if (imageView28 != null) {
                                                                                            missingId = R.id.imageView29;
                                                                                            ImageView imageView29 = ViewBindings.findChildViewById(rootView, R.id.imageView29);
                                                                                            if (imageView29 != null) {
                                                                                                missingId = R.id.imageView30;
                                                                                                ImageView imageView30 = ViewBindings.findChildViewById(rootView, R.id.imageView30);
                                                                                                if (imageView30 != null) {
                                                                                                    missingId = R.id.imageView31;
                                                                                                    ImageView imageView31 = ViewBindings.findChildViewById(rootView, R.id.imageView31);
                                                                                                    if (imageView31 != null) {
                                                                                                        missingId = R.id.imageView34;
                                                                                                        ImageView imageView34 = ViewBindings.findChildViewById(rootView, R.id.imageView34);
                                                                                                        if (imageView34 != null) {
                                                                                                            missingId = R.id.imageView35;
                                                                                                            ImageView imageView35 = ViewBindings.findChildViewById(rootView, R.id.imageView35);
                                                                                                            if (imageView35 != null) {
                                                                                                                // The root is cast to DrawerLayout only after
                                                                                                                // imageView35 is found. A layout whose root is
                                                                                                                // another type throws ClassCastException here
                                                                                                                // instead of the missing-view exception.
                                                                                                                DrawerLayout rootLayout = (DrawerLayout) rootView;
                                                                                                                missingId = R.id.materialCardView5;
                                                                                                                MaterialCardView materialCardView5 = ViewBindings.findChildViewById(rootView, R.id.materialCardView5);
                                                                                                                if (materialCardView5 != null) {
                                                                                                                    missingId = R.id.my_template;
                                                                                                                    TemplateView myTemplate = ViewBindings.findChildViewById(rootView, R.id.my_template);
                                                                                                                    if (myTemplate != null) {
                                                                                                                        missingId = R.id.nativeContainer;
                                                                                                                        ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, R.id.nativeContainer);
                                                                                                                        if (nativeContainer != null) {
                                                                                                                            missingId = R.id.nativeContainer1;
                                                                                                                            ConstraintLayout nativeContainer1 = ViewBindings.findChildViewById(rootView, R.id.nativeContainer1);
                                                                                                                            if (nativeContainer1 != null) {
                                                                                                                                missingId = R.id.nativeadcontainer;
                                                                                                                                MaterialCardView nativeadcontainer = ViewBindings.findChildViewById(rootView, R.id.nativeadcontainer);
                                                                                                                                if (nativeadcontainer != null) {
                                                                                                                                    missingId = R.id.nav_view;
                                                                                                                                    NavigationView navView = ViewBindings.findChildViewById(rootView, R.id.nav_view);
                                                                                                                                    if (navView != null) {
                                                                                                                                        missingId = R.id.premium;
                                                                                                                                        ImageView premium = ViewBindings.findChildViewById(rootView, R.id.premium);
                                                                                                                                        if (premium != null) {
                                                                                                                                            missingId = R.id.skeltonlayout;
                                                                                                                                            SkeletonConstraintLayout skeltonlayout = ViewBindings.findChildViewById(rootView, R.id.skeltonlayout);
                                                                                                                                            if (skeltonlayout != null) {
                                                                                                                                                missingId = R.id.textView21;
                                                                                                                                                TextView textView21 = ViewBindings.findChildViewById(rootView, R.id.textView21);
                                                                                                                                                if (textView21 != null) {
                                                                                                                                                    missingId = R.id.textView22;
                                                                                                                                                    TextView textView22 = ViewBindings.findChildViewById(rootView, R.id.textView22);
                                                                                                                                                    if (textView22 != null) {
                                                                                                                                                        missingId = R.id.textView221;
                                                                                                                                                        TextView textView221 = ViewBindings.findChildViewById(rootView, R.id.textView221);
                                                                                                                                                        if (textView221 != null) {
                                                                                                                                                            missingId = R.id.textView24;
                                                                                                                                                            TextView textView24 = ViewBindings.findChildViewById(rootView, R.id.textView24);
                                                                                                                                                            if (textView24 != null) {
                                                                                                                                                                missingId = R.id.textView27;
                                                                                                                                                                TextView textView27 = ViewBindings.findChildViewById(rootView, R.id.textView27);
                                                                                                                                                                if (textView27 != null) {
                                                                                                                                                                    missingId = R.id.textView31;
                                                                                                                                                                    TextView textView31 = ViewBindings.findChildViewById(rootView, R.id.textView31);
                                                                                                                                                                    if (textView31 != null) {
                                                                                                                                                                        // The only DrawerLayout passed to the binding is
                                                                                                                                                                        // rootLayout, which appears twice in the argument
                                                                                                                                                                        // list. mainViews is assigned before setContentView,
                                                                                                                                                                        // and everything after this line reads views through
                                                                                                                                                                        // mainViews rather than through the locals.
                                                                                                                                                                        this.mainViews = new ActivityMainBinding(rootLayout, adholder, appBar, btnCameraScan, btnEmfScan, btnHorrorSounds, btnHorrorStories, btnHorrorWallpapers, btnWirelessScan, emfpro, rootLayout, myTemplate, nativeContainer, navView, premium, skeltonlayout);
                                                                                                                                                                        setContentView(rootLayout);
                                                                                                                                                                        // Home_OnCreate is logged only once the content view
                                                                                                                                                                        // is set. If a required view is missing, the throw
                                                                                                                                                                        // happens first and nothing is logged.
                                                                                                                                                                        ConnectivityUtils.logEvent(this, "Home_OnCreate", null);
                                                                                                                                                                        ActivityMainBinding views;
                                                                                                                                                                        // Applies from API level 35 on. On every
                                                                                                                                                                        // lower level the status bar color and the drawer
                                                                                                                                                                        // inset listener set below are skipped.
                                                                                                                                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                                                                                                                                                                            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.app_themecolor));
                                                                                                                                                                            // setAppearanceLightStatusBars(true) asks for dark
                                                                                                                                                                            // status bar icons, matching a light status bar
                                                                                                                                                                            // background.
                                                                                                                                                                            new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
                                                                                                                                                                            views = this.mainViews;
                                                                                                                                                                            if (views != null) {
                                                                                                                                                                                DrawerLayout insetsDrawer = views.drawerLayout;
                                                                                                                                                                                if (insetsDrawer != null) {
                                                                                                                                                                                    // The inset listener is attached to the drawer root
                                                                                                                                                                                    // only inside the API 35+ block.
                                                                                                                                                                                    CaseDispatcher insetsListener = new CaseDispatcher(28);
                                                                                                                                                                                    ViewCompat.setOnApplyWindowInsetsListener(insetsDrawer, insetsListener);
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                        views = this.mainViews;
                                                                                                                                                                        // mainViews was assigned just above, so appBar is
                                                                                                                                                                        // non-null here. If it were null,
                                                                                                                                                                        // setSupportActionBar(null) would leave the activity
                                                                                                                                                                        // with no action bar, and the drawer toggle below
                                                                                                                                                                        // would have no indicator to show.
                                                                                                                                                                        MaterialToolbar toolbar = views != null ? views.appBar : null;

                                                                                                                                                                        // installs the toolbar as the support action bar
                                                                                                                                                                        setSupportActionBar(toolbar);

                                                                                                                                                                        views = this.mainViews;
                                                                                                                                                                        // The toggle gets the drawer and the open and close
                                                                                                                                                                        // description strings but no toolbar, and it is not
                                                                                                                                                                        // registered through addDrawerListener in this
                                                                                                                                                                        // class; the drawer gets a DrawerStateListener
                                                                                                                                                                        // instead. Home-button taps reach the toggle through
                                                                                                                                                                        // onOptionsItemSelected. syncState runs after
                                                                                                                                                                        // setSupportActionBar so the installed action bar
                                                                                                                                                                        // shows an indicator matching the drawer's current
                                                                                                                                                                        // state.
                                                                                                                                                                        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, views != null ? views.drawerLayout : null, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
                                                                                                                                                                        this.actionBarDrawerToggle = drawerToggle;

                                                                                                                                                                        // syncs the drawer toggle icon with the drawer state
                                                                                                                                                                        drawerToggle.syncState();

                                                                                                                                                                        RemoteDataModel remoteData = GhostDetectorController.remoteDataModel;
                                                                                                                                                                        RemoteDetailSettings emfRewarded;
                                                                                                                                                                        View emfProView;
                                                                                                                                                                        // The EMF pro badge is shown only when the remote
                                                                                                                                                                        // model and its emfRewarded entry exist, that
                                                                                                                                                                        // entry's value is true and the user is not premium.
                                                                                                                                                                        // A null remote model hides it. Like the premium
                                                                                                                                                                        // checks below, this runs once per creation, not on
                                                                                                                                                                        // resume.
                                                                                                                                                                        if (remoteData != null && (emfRewarded = remoteData.getEmfRewarded()) != null && emfRewarded.getValue() && !SplashActivity.isPremiumUser) {
                                                                                                                                                                            views = this.mainViews;
                                                                                                                                                                            if (views != null && (emfProView = views.emfpro) != null) {
                                                                                                                                                                                emfProView.setVisibility(View.VISIBLE);
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            views = this.mainViews;
                                                                                                                                                                            if (views != null && (emfProView = views.emfpro) != null) {
                                                                                                                                                                                emfProView.setVisibility(View.GONE);
                                                                                                                                                                            }
                                                                                                                                                                        }

                                                                                                                                                                        ImageView premiumButton;
                                                                                                                                                                        View navigationMenu;
                                                                                                                                                                        View menuEntry;
                                                                                                                                                                        // Premium state is read once here. Premium users get
                                                                                                                                                                        // the premium button and the remove-ads entry hidden
                                                                                                                                                                        // and the manage-subscription entry shown, and
                                                                                                                                                                        // non-premium users get the reverse. onResume does
                                                                                                                                                                        // not redo this, so a change to
                                                                                                                                                                        // SplashActivity.isPremiumUser shows only after the
                                                                                                                                                                        // activity is created again.
                                                                                                                                                                        if (SplashActivity.isPremiumUser) {
                                                                                                                                                                            views = this.mainViews;
                                                                                                                                                                            if (views != null && (premiumButton = views.premium) != null) {
                                                                                                                                                                                premiumButton.setVisibility(View.GONE);
                                                                                                                                                                            }
                                                                                                                                                                            views = this.mainViews;
                                                                                                                                                                            // The removeads and managesubscription rows are
                                                                                                                                                                            // looked up inside navView and cast to
                                                                                                                                                                            // ConstraintLayout, so those ids must stay on
                                                                                                                                                                            // ConstraintLayout views, or the cast throws
                                                                                                                                                                            // ClassCastException.
                                                                                                                                                                            if (views != null && (navigationMenu = views.navView) != null && (menuEntry = (ConstraintLayout) navigationMenu.findViewById(R.id.removeads)) != null) {
                                                                                                                                                                                menuEntry.setVisibility(View.GONE);
                                                                                                                                                                            }
                                                                                                                                                                            views = this.mainViews;
                                                                                                                                                                            if (views != null && (navigationMenu = views.navView) != null && (menuEntry = (ConstraintLayout) navigationMenu.findViewById(R.id.managesubscription)) != null) {
                                                                                                                                                                                menuEntry.setVisibility(View.VISIBLE);
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            views = this.mainViews;
                                                                                                                                                                            if (views != null && (premiumButton = views.premium) != null) {
                                                                                                                                                                                premiumButton.setVisibility(View.VISIBLE);
                                                                                                                                                                            }
                                                                                                                                                                            views = this.mainViews;
                                                                                                                                                                            if (views != null && (navigationMenu = views.navView) != null && (menuEntry = (ConstraintLayout) navigationMenu.findViewById(R.id.removeads)) != null) {
                                                                                                                                                                                menuEntry.setVisibility(View.VISIBLE);
                                                                                                                                                                            }
                                                                                                                                                                            views = this.mainViews;
                                                                                                                                                                            if (views != null && (navigationMenu = views.navView) != null && (menuEntry = (ConstraintLayout) navigationMenu.findViewById(R.id.managesubscription)) != null) {
                                                                                                                                                                                menuEntry.setVisibility(View.GONE);
                                                                                                                                                                            }
                                                                                                                                                                        }

                                                                                                                                                                        DrawerLayout drawer;
                                                                                                                                                                        views = this.mainViews;
                                                                                                                                                                        if (views != null && (drawer = views.drawerLayout) != null) {
                                                                                                                                                                            // DrawerStateListener receives this activity and is
                                                                                                                                                                            // the only drawer listener this class adds.
                                                                                                                                                                            drawer.addDrawerListener(new DrawerStateListener(this));
                                                                                                                                                                        }

                                                                                                                                                                        TextView versionText;
                                                                                                                                                                        views = this.mainViews;
                                                                                                                                                                        if (views != null && (navigationMenu = views.navView) != null && (versionText = (TextView) navigationMenu.findViewById(R.id.version)) != null) {
                                                                                                                                                                            // The label is the localized "version" string
                                                                                                                                                                            // followed by a fixed suffix written here, so it
                                                                                                                                                                            // does not follow the package's version name.
                                                                                                                                                                            versionText.setText(getString(R.string.version) + ":3.4");
                                                                                                                                                                        }
                                                                                                                                                                        views = this.mainViews;
                                                                                                                                                                        if (views != null && (navigationMenu = views.navView) != null && (menuEntry = (ConstraintLayout) navigationMenu.findViewById(R.id.help)) != null) {
                                                                                                                                                                            // Each drawer row uses MainMenuClickListener with
                                                                                                                                                                            // its own code: help 2, language 3, rate_us 4,
                                                                                                                                                                            // share_app 5, privacy_policy 6, moreapps 7 and
                                                                                                                                                                            // managesubscription 8. The wireless card uses 0 and
                                                                                                                                                                            // removeads uses 1 further down, so a new row needs
                                                                                                                                                                            // a code distinct from all of these.
                                                                                                                                                                            menuEntry.setOnClickListener(new MainMenuClickListener(this, 2));
                                                                                                                                                                        }
                                                                                                                                                                        views = this.mainViews;
                                                                                                                                                                        if (views != null && (navigationMenu = views.navView) != null && (menuEntry = (ConstraintLayout) navigationMenu.findViewById(R.id.language)) != null) {
                                                                                                                                                                            menuEntry.setOnClickListener(new MainMenuClickListener(this, 3));
                                                                                                                                                                        }
                                                                                                                                                                        views = this.mainViews;
                                                                                                                                                                        if (views != null && (navigationMenu = views.navView) != null && (menuEntry = (ConstraintLayout) navigationMenu.findViewById(R.id.rate_us)) != null) {
                                                                                                                                                                            menuEntry.setOnClickListener(new MainMenuClickListener(this, 4));
                                                                                                                                                                        }
                                                                                                                                                                        views = this.mainViews;
                                                                                                                                                                        if (views != null && (navigationMenu = views.navView) != null && (menuEntry = (ConstraintLayout) navigationMenu.findViewById(R.id.share_app)) != null) {
                                                                                                                                                                            menuEntry.setOnClickListener(new MainMenuClickListener(this, 5));
                                                                                                                                                                        }
                                                                                                                                                                        views = this.mainViews;
                                                                                                                                                                        if (views != null && (navigationMenu = views.navView) != null && (menuEntry = (ConstraintLayout) navigationMenu.findViewById(R.id.privacy_policy)) != null) {
                                                                                                                                                                            menuEntry.setOnClickListener(new MainMenuClickListener(this, 6));
                                                                                                                                                                        }
                                                                                                                                                                        views = this.mainViews;
                                                                                                                                                                        if (views != null && (navigationMenu = views.navView) != null && (menuEntry = (ConstraintLayout) navigationMenu.findViewById(R.id.moreapps)) != null) {
                                                                                                                                                                            menuEntry.setOnClickListener(new MainMenuClickListener(this, 7));
                                                                                                                                                                        }
                                                                                                                                                                        views = this.mainViews;
                                                                                                                                                                        if (views != null && (navigationMenu = views.navView) != null && (menuEntry = (ConstraintLayout) navigationMenu.findViewById(R.id.managesubscription)) != null) {
                                                                                                                                                                            // managesubscription gets its listener whatever the
                                                                                                                                                                            // premium state. For non-premium users the row was
                                                                                                                                                                            // hidden above, so the listener cannot be reached
                                                                                                                                                                            // until the row is shown.
                                                                                                                                                                            menuEntry.setOnClickListener(new MainMenuClickListener(this, 8));
                                                                                                                                                                        }

                                                                                                                                                                        MaterialCardView card;
                                                                                                                                                                        views = this.mainViews;
                                                                                                                                                                        if (views != null && (card = views.btnHorrorSounds) != null) {
                                                                                                                                                                            // Five feature cards and the premium button go
                                                                                                                                                                            // through ConnectivityUtils.setOnSafeClickListener
                                                                                                                                                                            // with PremiumDialogAction codes: horror sounds 0,
                                                                                                                                                                            // wallpapers 1, camera 2, EMF 3, stories 4, and 5
                                                                                                                                                                            // for the premium button below. The wireless card is
                                                                                                                                                                            // the exception: it uses MainMenuClickListener code
                                                                                                                                                                            // 0 through a plain setOnClickListener.
                                                                                                                                                                            ConnectivityUtils.setOnSafeClickListener(card, new PremiumDialogAction(this, 0));
                                                                                                                                                                        }
                                                                                                                                                                        views = this.mainViews;
                                                                                                                                                                        if (views != null && (card = views.btnHorrorWallpapers) != null) {
                                                                                                                                                                            ConnectivityUtils.setOnSafeClickListener(card, new PremiumDialogAction(this, 1));
                                                                                                                                                                        }
                                                                                                                                                                        views = this.mainViews;
                                                                                                                                                                        if (views != null && (card = views.btnCameraScan) != null) {
                                                                                                                                                                            ConnectivityUtils.setOnSafeClickListener(card, new PremiumDialogAction(this, 2));
                                                                                                                                                                        }
                                                                                                                                                                        views = this.mainViews;
                                                                                                                                                                        if (views != null && (card = views.btnEmfScan) != null) {
                                                                                                                                                                            ConnectivityUtils.setOnSafeClickListener(card, new PremiumDialogAction(this, 3));
                                                                                                                                                                        }
                                                                                                                                                                        views = this.mainViews;
                                                                                                                                                                        if (views != null && (card = views.btnHorrorStories) != null) {
                                                                                                                                                                            ConnectivityUtils.setOnSafeClickListener(card, new PremiumDialogAction(this, 4));
                                                                                                                                                                        }
                                                                                                                                                                        View wirelessButton;
                                                                                                                                                                        views = this.mainViews;
                                                                                                                                                                        if (views != null && (wirelessButton = views.btnWirelessScan) != null) {
                                                                                                                                                                            wirelessButton.setOnClickListener(new MainMenuClickListener(this, 0));
                                                                                                                                                                        }
                                                                                                                                                                        views = this.mainViews;
                                                                                                                                                                        if (views != null && (premiumButton = views.premium) != null) {
                                                                                                                                                                            ConnectivityUtils.setOnSafeClickListener(premiumButton, new PremiumDialogAction(this, 5));
                                                                                                                                                                        }
                                                                                                                                                                        views = this.mainViews;
                                                                                                                                                                        if (views != null && (navigationMenu = views.navView) != null && (menuEntry = (ConstraintLayout) navigationMenu.findViewById(R.id.removeads)) != null) {
                                                                                                                                                                            // The removeads listener is attached last, after the
                                                                                                                                                                            // cards, and also for premium users whose row was
                                                                                                                                                                            // hidden above.
                                                                                                                                                                            menuEntry.setOnClickListener(new MainMenuClickListener(this, 1));
                                                                                                                                                                        }
                                                                                                                                                                        // Returning here is the only way onCreate finishes
                                                                                                                                                                        // normally. Any lookup that returns null skips this
                                                                                                                                                                        // return and ends at the throw below.
                                                                                                                                                                        return;
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns missingId back into a resource name for the message. For example,
        // if navView was the first lookup to return null, the message names the nav_view id. The
        // exception is thrown before setContentView, so the activity never gets its content.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled here. It goes to the drawer toggle, and true is returned
        // whatever the toggle returns, so the superclass never sees home taps, while every other
        // item goes to the superclass. actionBarDrawerToggle is set in onCreate, so this relies on
        // onCreate having completed.
        ActionBarDrawerToggle drawerToggle = this.actionBarDrawerToggle;
        if (item.getItemId() == android.R.id.home) {
            drawerToggle.onOptionsItemSelected(item);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // loads the native ad, or shows the plain ad holder when the native ad is off
    @Override
    public final void onResume() {
        View view;
        ActivityMainBinding views;
        super.onResume();
        RemoteDataModel remoteDataModel = GhostDetectorController.remoteDataModel;
        RemoteDetailSettings mainNative;
        // The native ad path runs only when the remote config and its main-native entry exist, the
        // entry's value is true and the user is not premium. In every other case the plain
        // adholder is shown and nativeContainer is hidden.
        if (remoteDataModel == null || (mainNative = remoteDataModel.getMainNative()) == null || !mainNative.getValue() || SplashActivity.isPremiumUser) {
            views = this.mainViews;
            if (views != null && (view = views.adholder) != null) {
                view.setVisibility(View.VISIBLE);
            }
            views = this.mainViews;
            if (views != null && (view = views.nativeContainer) != null) {
                view.setVisibility(View.GONE);
            }
        } else {
            // The remote model and its main-native entry are read again here. When getKey()
            // returns null, nothing is changed: neither adholder nor nativeContainer is toggled,
            // and no ad is requested.
            RemoteDataModel remoteData = GhostDetectorController.remoteDataModel;
            RemoteDetailSettings nativeSettings;
            if (remoteData != null && (nativeSettings = remoteData.getMainNative()) != null) {
                String key = nativeSettings.getKey();
                if (key != null) {
                    TemplateView templateView;
                    SkeletonConstraintLayout skeletonLayout;
                    // Before any ad is bound, the template and the plain holder are hidden and the
                    // native container and skeleton are shown, with the skeleton's loading
                    // animation started. The user sees a placeholder in the native slot until an
                    // ad is bound.
                    views = this.mainViews;
                    if (!(views == null || (templateView = views.myTemplate) == null)) {
                        templateView.setVisibility(View.GONE);
                    }
                    views = this.mainViews;
                    if (!(views == null || (view = views.adholder) == null)) {
                        view.setVisibility(View.GONE);
                    }
                    views = this.mainViews;
                    if (!(views == null || (view = views.nativeContainer) == null)) {
                        view.setVisibility(View.VISIBLE);
                    }
                    views = this.mainViews;
                    if (!(views == null || (skeletonLayout = views.skeltonlayout) == null)) {
                        skeletonLayout.setVisibility(View.VISIBLE);
                    }
                    views = this.mainViews;
                    if (!(views == null || (skeletonLayout = views.skeltonlayout) == null)) {
                        skeletonLayout.startLoading();
                    }
                    // A request is made only while the static nativeAd is null. The method then
                    // returns with the skeleton still running. A loaded ad is delivered to the
                    // CallbackDispatcher given to forNativeAd with code 7, and ad events such as a
                    // failed load go to the AdEventListener with code 3; both receive this
                    // activity. Each resume while nativeAd stays null builds and starts another
                    // AdLoader.
                    if (nativeAd == null) {
                        // The loader is built with the remote key as the ad unit id.
                        // setRequestCustomMuteThisAd(true) asks for custom mute-this-ad support,
                        // and the AdChoices icon is placed in the ad's top-right corner.
                        AdLoader adLoader = new AdLoader.Builder(this, key)
                                .forNativeAd(new CallbackDispatcher(this, 7))
                                .withAdListener(new AdEventListener(this, 3))
                                .withNativeAdOptions(new NativeAdOptions.Builder()
                                        .setRequestCustomMuteThisAd(true)
                                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                                        .build())
                                .build();
                        // A default AdRequest with no extra targeting is used.
                        adLoader.loadAd(new AdRequest.Builder().build());
                        return;
                    }
                    // When an ad is already held, the skeleton is stopped and hidden and the held
                    // ad is bound to the template with no new request. On later resumes, and in
                    // later instances, the same ad object is shown again.
                    views = this.mainViews;
                    if (!(views == null || (skeletonLayout = views.skeltonlayout) == null)) {
                        skeletonLayout.stopLoading();
                    }
                    views = this.mainViews;
                    if (!(views == null || (skeletonLayout = views.skeltonlayout) == null)) {
                        skeletonLayout.setVisibility(View.GONE);
                    }
                    views = this.mainViews;
                    if (!(views == null || (templateView = views.myTemplate) == null)) {
                        templateView.setNativeAd(nativeAd);
                    }
                    // The template is made visible only while closeDrawerOnBack is false. When the
                    // flag is true, the ad is still bound, but the template stays hidden from the
                    // earlier step until a later resume finds the flag cleared.
                    if (!this.closeDrawerOnBack) {
                        views = this.mainViews;
                        if (!(views == null || (templateView = views.myTemplate) == null)) {
                            templateView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }
}
