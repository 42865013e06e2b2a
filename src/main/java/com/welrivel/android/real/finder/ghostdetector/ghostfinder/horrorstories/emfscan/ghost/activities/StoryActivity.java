/*
 * StoryActivity shows one of eight HTML-formatted stories, chosen by the "story" intent extra, and
 * surrounds it with ad areas for users who are not premium. onCreate inflates the layout and
 * checks the required views one at a time. It then builds ActivityStoryBinding and sets up, in
 * order, the status bar, the action bar, the ads, the story text and the back arrow. If any
 * required view is absent, it throws a NullPointerException that names that view. Ad choices read
 * shared static state: SplashActivity.isPremiumUser and GhostDetectorController.remoteDataModel.
 * System back and the on-screen arrow both go through onBackPressed, which hands leaving the
 * screen to InterstitialManager.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import androidx.viewbinding.ViewBindings;
import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.GhostDetectorController;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.firebase.RemoteDataModel;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.firebase.RemoteDetailSettings;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ActivityFinisher;
import app.listeners.DispatchListener;

import ads.BannerManager;
import ads.InterstitialManager;

import androidx.core.content.ContextCompat;

import databinding.ActivityStoryBinding;

import androidx.appcompat.app.ActionBar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen that shows a single story. Its views are looked up once in onCreate and kept in the
 * public fields below; nothing else changes them.
 */
public final class StoryActivity extends AppCompatActivity {
    /**
     * Set only once onCreate has passed every view check, so it stays null before then. That is
     * why each later use in onCreate reads it into a local and null-checks it first.
     */
    public ActivityStoryBinding binding;
    /**
     * Filled from findViewById(R.id.txtPrivacy) after setContentView. It receives the parsed story
     * HTML and is made to scroll through its own text.
     */
    public TextView storyText;
    /**
     * Filled from findViewById(R.id.ivBackPressed). Its click listener calls onBackPressed, so the
     * arrow and the system back key take the same path.
     */
    public ImageView backButton;

    /**
     * Does not call super, so back never finishes the activity directly. The ActivityFinisher
     * callback handed to InterstitialManager.getInstance() is what leaves the screen.
     */
    @Override
    public final void onBackPressed() {
        // If getInstance() returns null, nothing further runs, so the press is consumed and the
        // activity stays open.
        InterstitialManager interstitialAds = InterstitialManager.getInstance();
        if (interstitialAds != null) {
            // The ActivityFinisher wraps this activity. When it finishes the screen, whether
            // before or after an interstitial, depends on how onAdTrigger uses it.
            interstitialAds.onAdTrigger(this, new ActivityFinisher(this, 6));
        }
    }

    /**
     * Builds the screen in a fixed order. First it verifies views and creates the binding, then
     * sets the content view, then does window styling, ad setup, story text and the back arrow. It
     * returns early on success and throws only when a required view is missing.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView and before the support action bar is read
        // further down.
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so the view is detached until
        // setContentView(root) attaches it to the window.
        View rootView = getLayoutInflater().inflate(R.layout.activity_story, null, false);
        // Before each lookup, missingId is set to that view's id. If the lookup fails, control
        // falls through to the throw at the end with missingId naming the first missing view.
        // Some views are only checked for presence and not kept in the binding.
        int missingId = R.id.button;
        // findChildViewById searches the descendants of rootView for the id and returns null when
        // none matches. Each null result drops control into the else chain that ends at the throw.
        Button button = ViewBindings.findChildViewById(rootView, R.id.button);
        if (button != null) {
            missingId = R.id.frameBannerContainer;
            FrameLayout frameBannerContainer = ViewBindings.findChildViewById(rootView, R.id.frameBannerContainer);
            if (frameBannerContainer != null) {
                missingId = R.id.ivBackPressed;
                if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBackPressed)) != null) {
                    missingId = R.id.layoutShowBannerAds;
                    LinearLayout layoutShowBannerAds = ViewBindings.findChildViewById(rootView, R.id.layoutShowBannerAds);
                    if (layoutShowBannerAds != null) {
                        missingId = R.id.layoutloading;
                        LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, R.id.layoutloading);
                        if (layoutLoading != null) {
                            missingId = R.id.linearLayoutAds;
                            LinearLayout linearLayoutAds = ViewBindings.findChildViewById(rootView, R.id.linearLayoutAds);
                            if (linearLayoutAds != null) {
                                missingId = R.id.native_container;
                                FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, R.id.native_container);
                                if (nativeContainer != null) {
                                    // The layout's root element must be a ConstraintLayout, or
                                    // this cast throws ClassCastException. The cast happens before
                                    // the remaining views are checked.
                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.ringtoneName)) != null) {
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.rlToolbar)) != null) {
                                            SkeletonConstraintLayout skeletonLayout = ViewBindings.findChildViewById(rootView, R.id.skeletonLayout);
                                            if (skeletonLayout != null) {
                                                if (((ScrollView) ViewBindings.findChildViewById(rootView, R.id.sv_privacy)) != null) {
                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.txtPrivacy)) != null) {
                                                        // The binding is created only once all twelve
                                                        // lookups have succeeded. The same root object is
                                                        // passed in two argument positions of the
                                                        // constructor.
                                                        this.binding = new ActivityStoryBinding(root, frameBannerContainer, layoutShowBannerAds, layoutLoading, linearLayoutAds, nativeContainer, root, skeletonLayout);
                                                        // The content view is set before the findViewById
                                                        // calls further down, so those calls search this
                                                        // inflated hierarchy.
                                                        setContentView(root);
                                                        // Status bar styling and inset handling run only
                                                        // when SDK_INT is 35 or more. Lower API levels keep
                                                        // the theme's defaults.
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                                                            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.app_themecolor));
                                                            // A light status bar appearance asks the system to
                                                            // draw dark status bar icons over the app_themecolor
                                                            // background set just above.
                                                            new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
                                                            ActivityStoryBinding binding1 = this.binding;
                                                            if (binding1 != null) {
                                                                ConstraintLayout rootLayout = binding1.rootLayout;
                                                                if (rootLayout != null) {
                                                                    // Insets listener on the root, so the layout can
                                                                    // react to system bar insets from API 35 on.
                                                                    DispatchListener insetsListener = new DispatchListener(5);
                                                                    ViewCompat.setOnApplyWindowInsetsListener(rootLayout, insetsListener);
                                                                }
                                                            }
                                                        }
                                                        // getSupportActionBar() returns null when the theme
                                                        // provides no action bar, so hide() runs only when
                                                        // one exists.
                                                        ActionBar supportActionBar = getSupportActionBar();
                                                        if (supportActionBar != null) {
                                                            supportActionBar.hide();
                                                        }
                                                        // Premium users skip this whole ad block. adsLayout
                                                        // and skeletonLayout then keep whatever visibility
                                                        // the layout XML gives them.
                                                        if (!SplashActivity.isPremiumUser) {
                                                            ActivityStoryBinding binding2 = this.binding;
                                                            if (binding2 != null) {
                                                                View adsLayout = binding2.adsLayout;
                                                                if (adsLayout != null) {
                                                                    // The ad area is made visible before anything is
                                                                    // known about the remote config. The else branch at
                                                                    // the end hides it again if no banner is to be
                                                                    // shown.
                                                                    adsLayout.setVisibility(View.VISIBLE);
                                                                }
                                                            }
                                                            ActivityStoryBinding binding3 = this.binding;
                                                            if (binding3 != null) {
                                                                View skeletonView = binding3.skeletonLayout;
                                                                if (skeletonView != null) {
                                                                    skeletonView.setVisibility(View.VISIBLE);
                                                                }
                                                            }
                                                            ActivityStoryBinding binding4 = this.binding;
                                                            if (binding4 != null) {
                                                                SkeletonConstraintLayout skeletonConstraintLayout2 = binding4.skeletonLayout;
                                                                if (skeletonConstraintLayout2 != null) {
                                                                    // The skeleton's loading state starts whether or not
                                                                    // a banner is later requested.
                                                                    skeletonConstraintLayout2.startLoading();
                                                                }
                                                            }
                                                            // Static, shared config that may still be null. A
                                                            // null model gives a null storyReadingBanner, and
                                                            // that is handled the same as a banner switched off.
                                                            RemoteDataModel remoteDataModel = GhostDetectorController.remoteDataModel;
                                                            RemoteDetailSettings storyReadingBanner = remoteDataModel != null ? remoteDataModel.getStoryReadingBanner() : null;
                                                            // A banner is requested only when the setting exists
                                                            // and getValue() is true. In every other case
                                                            // control goes to the else branch, which sets
                                                            // adsLayout to GONE.
                                                            if (storyReadingBanner != null && storyReadingBanner.getValue()) {
                                                                ActivityStoryBinding binding5 = this.binding;
                                                                if (binding5 != null) {
                                                                    View bannerWrapper = binding5.bannerWrapper;
                                                                    if (bannerWrapper != null) {
                                                                        bannerWrapper.setVisibility(View.VISIBLE);
                                                                    }
                                                                }
                                                                ActivityStoryBinding binding6 = this.binding;
                                                                FrameLayout frameLayout;
                                                                LinearLayout linearLayout;
                                                                LinearLayout bannerLayout;
                                                                BannerManager bannerManager;
                                                                // The assignments inside the condition run left to
                                                                // right and stop at the first null. BannerManager is
                                                                // built only when the binding and all three views
                                                                // are non-null; otherwise it stays null and both
                                                                // loadBanner calls are skipped.
                                                                if (binding6 != null && (frameLayout = binding6.bannerContainer) != null
                                                                        && (linearLayout = binding6.bannerWrapper) != null && (bannerLayout = binding6.bannerLayout) != null) {
                                                                    bannerManager = new BannerManager(this, frameLayout, linearLayout, bannerLayout);
                                                                } else {
                                                                    bannerManager = null;
                                                                }
                                                                RemoteDataModel remoteDataModel2 = GhostDetectorController.remoteDataModel;
                                                                // The setting is read again from the static model.
                                                                // If the model was replaced since the check above,
                                                                // this branch works with the newer object.
                                                                RemoteDetailSettings storyReadingBanner2 = remoteDataModel2 != null ? remoteDataModel2.getStoryReadingBanner() : null;
                                                                // Intrinsics.areEqual tolerates null, and the match
                                                                // is exact and case-sensitive. Only the location
                                                                // "down" leads to "simple". A null location, "Down",
                                                                // "up" or any other value leads to "collapsable".
                                                                if (Intrinsics.areEqual(storyReadingBanner2 != null ? storyReadingBanner2.getLocation() : null, "down")) {
                                                                    RemoteDataModel remoteDataModel3 = GhostDetectorController.remoteDataModel;
                                                                    RemoteDetailSettings storyReadingBanner3 = remoteDataModel3 != null ? remoteDataModel3.getStoryReadingBanner() : null;
                                                                    if (storyReadingBanner3 != null) {
                                                                        String key = storyReadingBanner3.getKey();
                                                                        // A null key skips loading, while the banner wrapper
                                                                        // made visible above stays visible.
                                                                        if (key != null && bannerManager != null) {
                                                                            bannerManager.loadBanner(key, "simple");
                                                                        }
                                                                    }
                                                                } else {
                                                                    RemoteDataModel remoteDataModel4 = GhostDetectorController.remoteDataModel;
                                                                    RemoteDetailSettings storyReadingBanner4 = remoteDataModel4 != null ? remoteDataModel4.getStoryReadingBanner() : null;
                                                                    if (storyReadingBanner4 != null) {
                                                                        String key = storyReadingBanner4.getKey();
                                                                        if (key != null && bannerManager != null) {
                                                                            bannerManager.loadBanner(key, "collapsable");
                                                                        }
                                                                    }
                                                                }
                                                            } else {
                                                                // Reached when the remote model or its
                                                                // storyReadingBanner is null, or when getValue() is
                                                                // false.
                                                                ActivityStoryBinding binding7 = this.binding;
                                                                if (binding7 != null) {
                                                                    View view2 = binding7.adsLayout;
                                                                    if (view2 != null) {
                                                                        view2.setVisibility(View.GONE);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // txtPrivacy and ivBackPressed were both confirmed
                                                        // present above, so these lookups find views in the
                                                        // hierarchy set by setContentView.
                                                        this.storyText = (TextView) findViewById(R.id.txtPrivacy);
                                                        this.backButton = (ImageView) findViewById(R.id.ivBackPressed);
                                                        // Null when the intent has no "story" extra. Neither
                                                        // switch then runs, and the TextView keeps the text
                                                        // it has in the layout XML.
                                                        String stringExtra = getIntent().getStringExtra("story");
                                                        // From API 24 the text goes through
                                                        // Html.fromHtml with FROM_HTML_MODE_LEGACY. Below 24 the
                                                        // single-argument Html.fromHtml is used, because the
                                                        // flag-taking overload only exists from API 24. Both
                                                        // branches map the same eight keys, "one" to
                                                        // "eight", to story_one through story_eight. A story
                                                        // added to one switch must be added to the other.
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                            if (stringExtra != null) {
                                                                // A switch on a String compares with equals, so keys
                                                                // are case-sensitive. For example "One" or "nine"
                                                                // reaches default and leaves the text unchanged.
                                                                switch (stringExtra) {
                                                                    case "one":
                                                                        TextView textView = this.storyText;
                                                                        // checkNotNull throws if storyText is null. It was
                                                                        // assigned just above from a view whose presence was
                                                                        // verified.
                                                                        Intrinsics.checkNotNull(textView);
                                                                        // The string resource is parsed as HTML.
                                                                        // FROM_HTML_MODE_LEGACY separates block-level
                                                                        // elements with two newline characters.
                                                                        textView.setText(Html.fromHtml(getResources().getString(R.string.story_one), Html.FROM_HTML_MODE_LEGACY));
                                                                        break;
                                                                    case "two":
                                                                        TextView textView2 = this.storyText;
                                                                        Intrinsics.checkNotNull(textView2);
                                                                        textView2.setText(Html.fromHtml(getResources().getString(R.string.story_two), Html.FROM_HTML_MODE_LEGACY));
                                                                        break;
                                                                    case "three":
                                                                        TextView textView3 = this.storyText;
                                                                        Intrinsics.checkNotNull(textView3);
                                                                        textView3.setText(Html.fromHtml(getResources().getString(R.string.story_three), Html.FROM_HTML_MODE_LEGACY));
                                                                        break;
                                                                    case "four":
                                                                        TextView textView4 = this.storyText;
                                                                        Intrinsics.checkNotNull(textView4);
                                                                        textView4.setText(Html.fromHtml(getResources().getString(R.string.story_four), Html.FROM_HTML_MODE_LEGACY));
                                                                        break;
                                                                    case "five":
                                                                        TextView textView5 = this.storyText;
                                                                        Intrinsics.checkNotNull(textView5);
                                                                        textView5.setText(Html.fromHtml(getResources().getString(R.string.story_five), Html.FROM_HTML_MODE_LEGACY));
                                                                        break;
                                                                    case "six":
                                                                        TextView textView6 = this.storyText;
                                                                        Intrinsics.checkNotNull(textView6);
                                                                        textView6.setText(Html.fromHtml(getResources().getString(R.string.story_six), Html.FROM_HTML_MODE_LEGACY));
                                                                        break;
                                                                    case "seven":
                                                                        TextView textView7 = this.storyText;
                                                                        Intrinsics.checkNotNull(textView7);
                                                                        textView7.setText(Html.fromHtml(getResources().getString(R.string.story_seven), Html.FROM_HTML_MODE_LEGACY));
                                                                        break;
                                                                    case "eight":
                                                                        TextView textView8 = this.storyText;
                                                                        Intrinsics.checkNotNull(textView8);
                                                                        textView8.setText(Html.fromHtml(getResources().getString(R.string.story_eight), Html.FROM_HTML_MODE_LEGACY));
                                                                        break;
                                                                    default:
                                                                        break;
                                                                }
                                                            }
                                                        } else if (stringExtra != null) {
                                                            // Runs only below API 24. The same eight keys and
                                                            // resources are used as in the branch above.
                                                            switch (stringExtra) {
                                                                case "one":
                                                                    TextView textView9 = this.storyText;
                                                                    Intrinsics.checkNotNull(textView9);
                                                                    // The single-argument Html.fromHtml is the only form
                                                                    // available below API 24.
                                                                    textView9.setText(Html.fromHtml(getResources().getString(R.string.story_one)));
                                                                    break;
                                                                case "two":
                                                                    TextView textView10 = this.storyText;
                                                                    Intrinsics.checkNotNull(textView10);
                                                                    textView10.setText(Html.fromHtml(getResources().getString(R.string.story_two)));
                                                                    break;
                                                                case "three":
                                                                    TextView textView11 = this.storyText;
                                                                    Intrinsics.checkNotNull(textView11);
                                                                    textView11.setText(Html.fromHtml(getResources().getString(R.string.story_three)));
                                                                    break;
                                                                case "four":
                                                                    TextView textView12 = this.storyText;
                                                                    Intrinsics.checkNotNull(textView12);
                                                                    textView12.setText(Html.fromHtml(getResources().getString(R.string.story_four)));
                                                                    break;
                                                                case "five":
                                                                    TextView textView13 = this.storyText;
                                                                    Intrinsics.checkNotNull(textView13);
                                                                    textView13.setText(Html.fromHtml(getResources().getString(R.string.story_five)));
                                                                    break;
                                                                case "six":
                                                                    TextView textView14 = this.storyText;
                                                                    Intrinsics.checkNotNull(textView14);
                                                                    textView14.setText(Html.fromHtml(getResources().getString(R.string.story_six)));
                                                                    break;
                                                                case "seven":
                                                                    TextView textView15 = this.storyText;
                                                                    Intrinsics.checkNotNull(textView15);
                                                                    textView15.setText(Html.fromHtml(getResources().getString(R.string.story_seven)));
                                                                    break;
                                                                case "eight":
                                                                    TextView textView16 = this.storyText;
                                                                    Intrinsics.checkNotNull(textView16);
                                                                    textView16.setText(Html.fromHtml(getResources().getString(R.string.story_eight)));
                                                                    break;
                                                                default:
                                                                    break;
                                                            }
                                                        }
                                                        TextView storyText = this.storyText;
                                                        if (storyText != null) {
                                                            // ScrollingMovementMethod lets the TextView scroll
                                                            // text that does not fit within its bounds.
                                                            storyText.setMovementMethod(new ScrollingMovementMethod());
                                                        }
                                                        View backView = this.backButton;
                                                        if (backView != null) {
                                                            // The back arrow goes through this activity's
                                                            // onBackPressed.
                                                            backView.setOnClickListener(v -> onBackPressed());
                                                        }
                                                        // Returning here on success skips the throw at the
                                                        // end of the method.
                                                        return;
                                                    } else {
                                                        // This view and the others in this run of else
                                                        // branches had no id preset before their lookup, so
                                                        // the id of the missing view is set here.
                                                        missingId = R.id.txtPrivacy;
                                                    }
                                                } else {
                                                    missingId = R.id.sv_privacy;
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
                                    // Same id as set before the lookup, so the message is
                                    // unchanged. The branch just makes the value explicit.
                                    missingId = R.id.native_container;
                                }
                            }
                        } else {
                            missingId = R.id.layoutloading;
                        }
                    } else {
                        missingId = R.id.layoutShowBannerAds;
                    }
                }
            }
        } else {
            missingId = R.id.button;
        }
        // getResourceName gives the full "package:type/entry" name of the first missing view. It
        // therefore says which id to restore in activity_story.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Only delegates to the superclass; there is no screen-specific work when the activity
     * resumes.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }

}
