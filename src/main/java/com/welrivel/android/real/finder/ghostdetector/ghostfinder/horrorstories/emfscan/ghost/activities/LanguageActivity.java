/*
 * Lets the user pick the app's display language from fourteen rows, saves the choice and applies
 * it as the default locale. onCreate inflates the layout, checks that each required view exists,
 * builds the binding, marks the saved language with a check and attaches the click listeners.
 * onResume either starts a native ad request behind a skeleton placeholder or shows an ad already
 * held in nativeAd, and onDestroy releases it. applyLanguage saves the selected code, applies it
 * through applyLocale, then either hands off to the interstitial manager or opens OB1Activity. The
 * static source string chooses the path: "splash" hides the back arrow and makes back close the
 * task, "main" routes applyLanguage through the interstitial trigger.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import androidx.viewbinding.ViewBindings;
import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.GhostDetectorController;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.firebase.RemoteDataModel;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.firebase.RemoteDetailSettings;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.card.MaterialCardView;

import app.callbacks.CallbackDispatcher;
import app.dispatch.CaseDispatcher;
import app.listeners.AdEventListener;
import app.listeners.LanguageClickListener;
import app.listeners.LanguageFinishListener;

import ads.InterstitialManager;
import billing.PreferenceStore;



import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;

import utils.ConnectivityUtils;

import databinding.ActivityLanguageBinding;

import androidx.core.content.ContextCompat;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;


/**
 * Every field is public and mutable. source is static, so it is shared by all instances of this
 * screen and keeps its value while the process lives.
 */
public final class LanguageActivity extends AppCompatActivity {
    /**
     * Built once in onCreate after every required view is found, and used by every method that
     * touches the UI. Each access checks it for null, so calls that come before onCreate finishes
     * change nothing instead of throwing.
     */
    public ActivityLanguageBinding binding;
    /**
     * Holds a short language code such as "en" or "phi". It starts as "" and onCreate replaces it
     * with the saved preference. applyLanguage stores and applies whatever value it holds when it
     * is called.
     */
    public String selectedLanguage = "";
    /**
     * Created in onCreate before any listener is attached. Each use goes through an explicit null
     * check that throws an uninitialized-property exception naming "tinyDB".
     */
    public PreferenceStore tinyDB;
    /**
     * Read by onResume to decide between showing a loaded ad and requesting one, and destroyed in
     * onDestroy. No method of this class assigns it.
     */
    public NativeAd nativeAd;
    /**
     * Becomes true the first time onResume starts an ad request. Nothing in this class sets it
     * back to false, so onResume starts at most one request per instance.
     */
    public boolean adRequested = false;
    /**
     * Compared against "main" and "splash" only; every other value, "" included, takes the default
     * paths in applyLanguage and onBackPressed. This class only reads it, so the caller must set
     * it before the screen starts.
     */
    public static String source = "";
    /** The preference key of the chosen language. */
    public static final String LANGUAGE_KEY = "language";

    /**
     * Saves selectedLanguage under LANGUAGE_KEY and applies it as the locale on both paths, so the
     * choice survives even when navigation is left to the interstitial flow.
     */
    public final void applyLanguage() {
        // The code is appended to the event name, so "fr" logs
        // "LanguageActivity_selectedlanguage_is_fr", and an empty code logs a name that ends in
        // "_is_".
        ConnectivityUtils.logEvent(this, "LanguageActivity_selectedlanguage_is_" + this.selectedLanguage, "Language");
        // Opened from "main": besides saving and applying the language, this path passes 2 and
        // "exe" to putInt and leaves the rest of the flow to the interstitial manager.
        if (Intrinsics.areEqual(LanguageActivity.source, "main")) {
            PreferenceStore preferenceStore = this.tinyDB;
            if (preferenceStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
                throw null;
            }
            String language = this.selectedLanguage;
            preferenceStore.preferences.edit().putString(LANGUAGE_KEY, language).apply();
            // The preference is written before the locale is changed, so the saved value and the
            // applied locale always carry the same code.
            applyLocale(this.selectedLanguage);
            ConnectivityUtils.logEvent(this, "LanguageActivity_move_to_MainActivity", "Language");
            PreferenceStore statePreferenceStore = this.tinyDB;
            if (statePreferenceStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
                throw null;
            }
            // This write happens only on the "main" path; the onboarding path below never touches
            // it.
            statePreferenceStore.putInt(2, "exe");
            // The screen is left through LanguageFinishListener with mode 1, after the
            // interstitial step. If getInstance returns null, the method returns here without
            // starting or finishing any activity, so the user stays on this screen.
            InterstitialManager interstitialManager = InterstitialManager.getInstance();
            if (interstitialManager != null) {
                interstitialManager.onAdTrigger(this, new LanguageFinishListener(this, 1));
                return;
            }
            return;
        }
        // Covers "splash" and any other source value: save, apply, then move on to onboarding
        // directly, with no ad step.
        PreferenceStore preferenceStore = this.tinyDB;
        if (preferenceStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
            throw null;
        }
        String language = this.selectedLanguage;
        preferenceStore.preferences.edit().putString(LANGUAGE_KEY, language).apply();
        applyLocale(this.selectedLanguage);
        ConnectivityUtils.logEvent(this, "LanguageActivity_move_to_OB1", "Language");
        // finish follows startActivity so that back from OB1Activity does not land on this screen
        // again.
        startActivity(new Intent(this, (Class<?>) OB1Activity.class));
        finish();
    }

    /**
     * Builds a Locale straight from the code with no check, so "de" yields Locale("de"). An
     * unrecognised code is still set as the default. Both branches end by writing the locale into
     * the Resources configuration and calling updateConfiguration, so resources loaded afterwards
     * through getResources use the new locale.
     */
    public final void applyLocale(String langCode) {
        Locale locale = new Locale(langCode);
        // Locale.setDefault changes the JVM-wide default, so locale-sensitive formatting anywhere
        // in the process follows the choice, not just this activity.
        Locale.setDefault(locale);
        // From API 24 on, setLocale is called on the configuration as well, then the same
        // configuration path as older devices runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Configuration configuration = getResources().getConfiguration();
            Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
            configuration.setLocale(locale);
            createConfigurationContext(configuration);
            Resources resource = getResources();
            Intrinsics.checkNotNullExpressionValue(resource, "getResources(...)");
            Configuration resourceConfiguration = resource.getConfiguration();
            Intrinsics.checkNotNullExpressionValue(resourceConfiguration, "getConfiguration(...)");
            resourceConfiguration.locale = locale;
            resource.updateConfiguration(resourceConfiguration, resource.getDisplayMetrics());
            return;
        }
        // Before API 24, only the public locale field is set before updateConfiguration.
        Resources resource = getResources();
        Intrinsics.checkNotNullExpressionValue(resource, "getResources(...)");
        Configuration configuration = resource.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
        configuration.locale = locale;
        resource.updateConfiguration(configuration, resource.getDisplayMetrics());
    }

    /**
     * Every check mark is cleared so the caller can then show exactly
     * one. Each line tolerates a binding that was never built.
     */
    public final void clearSelection() {
        // The fourteen check marks cleared here match the fourteen rows wired in onCreate and the
        // fourteen explicit codes in its switch.
        if (binding != null && binding.englishCheck != null) {
            binding.englishCheck.setVisibility(View.GONE);
        }
        if (binding != null && binding.spainishCheck != null) {
            binding.spainishCheck.setVisibility(View.GONE);
        }
        if (binding != null && binding.germanCheck != null) {
            binding.germanCheck.setVisibility(View.GONE);
        }
        if (binding != null && binding.dutchCheck != null) {
            binding.dutchCheck.setVisibility(View.GONE);
        }
        if (binding != null && binding.koreanCheck != null) {
            binding.koreanCheck.setVisibility(View.GONE);
        }
        if (binding != null && binding.arabicCheck != null) {
            binding.arabicCheck.setVisibility(View.GONE);
        }
        if (binding != null && binding.afrikansCheck != null) {
            binding.afrikansCheck.setVisibility(View.GONE);
        }
        if (binding != null && binding.frenchCheck != null) {
            binding.frenchCheck.setVisibility(View.GONE);
        }
        if (binding != null && binding.japaneseCheck != null) {
            binding.japaneseCheck.setVisibility(View.GONE);
        }
        if (binding != null && binding.portugueseCheck != null) {
            binding.portugueseCheck.setVisibility(View.GONE);
        }
        if (binding != null && binding.chineseCheck != null) {
            binding.chineseCheck.setVisibility(View.GONE);
        }
        if (binding != null && binding.italianCheck != null) {
            binding.italianCheck.setVisibility(View.GONE);
        }
        if (binding != null && binding.hindiCheck != null) {
            binding.hindiCheck.setVisibility(View.GONE);
        }
        if (binding != null && binding.filipinoCheck != null) {
            binding.filipinoCheck.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed() {
        // Opened from splash, back closes this activity and every activity below it in the task
        // through finishAffinity, so the app exits instead of going back to the splash.
        if (Intrinsics.areEqual(LanguageActivity.source, "splash")) {
            finishAffinity();
            return;
        }
        // Any other source hands back handling to the interstitial manager with
        // LanguageFinishListener mode 0. If the manager is null, pressing back does nothing.
        InterstitialManager interstitialManager = InterstitialManager.getInstance();
        if (interstitialManager != null) {
            interstitialManager.onAdTrigger(this, new LanguageFinishListener(this, 0));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        RemoteDetailSettings languageNative;
        super.onCreate(savedInstanceState);
        RemoteDataModel remoteDataModel = GhostDetectorController.remoteDataModel;
        if (remoteDataModel != null && (languageNative = remoteDataModel.getLanguageNative()) != null) {
            languageNative.getCta_color();
        }
        // The remote config is read again here. If either level is null, ctaColor ends up null, so
        // a colour left by an earlier screen is not carried over.
        RemoteDataModel currentModel = GhostDetectorController.remoteDataModel;
        RemoteDetailSettings currentNative;
        // TemplateView.ctaColor is static, so this colour applies to every template in the process. It is
        // reset to null whenever the remote config or its language-native entry is missing.
        TemplateView.ctaColor = (currentModel != null && (currentNative = currentModel.getLanguageNative()) != null)
                ? currentNative.getCta_color() : null;
        // Inflated with no parent and no attach. The root is installed later by setContentView,
        // only after every required view has been found.
        View view = getLayoutInflater().inflate(R.layout.activity_language, null, false);
        int missingId;
        // Required views are looked up in order; the first missing one is reported after this block.
        lookup:
        {
            // Before each lookup, missingId is set to the ID about to be checked. Example: if
            // R.id.arabic is missing, the break leaves missingId equal to R.id.arabic, and the
            // code after the block throws with that ID's resource name.
            missingId = R.id.afrikans;
            ConstraintLayout afrikans = ViewBindings.findChildViewById(view, R.id.afrikans);
            if (afrikans == null) {
                break lookup;
            }
            missingId = R.id.afrikans_check;
            ImageView afrikansCheck = ViewBindings.findChildViewById(view, R.id.afrikans_check);
            if (afrikansCheck == null) {
                break lookup;
            }
            missingId = R.id.appCompatButton2;
            // Some views, like this button, are only checked for presence. They are never kept or
            // passed to the binding, but a layout without them still fails here.
            if ((AppCompatButton) ViewBindings.findChildViewById(view, R.id.appCompatButton2) == null) {
                break lookup;
            }
            missingId = R.id.arabic;
            ConstraintLayout arabic = ViewBindings.findChildViewById(view, R.id.arabic);
            if (arabic == null) {
                break lookup;
            }
            missingId = R.id.arabic_check;
            ImageView arabicCheck = ViewBindings.findChildViewById(view, R.id.arabic_check);
            if (arabicCheck == null) {
                break lookup;
            }
            missingId = R.id.chinese;
            ConstraintLayout chinese = ViewBindings.findChildViewById(view, R.id.chinese);
            if (chinese == null) {
                break lookup;
            }
            missingId = R.id.chinese_check;
            ImageView chineseCheck = ViewBindings.findChildViewById(view, R.id.chinese_check);
            if (chineseCheck == null) {
                break lookup;
            }
            missingId = R.id.dutch;
            ConstraintLayout dutch = ViewBindings.findChildViewById(view, R.id.dutch);
            if (dutch == null) {
                break lookup;
            }
            missingId = R.id.dutch_check;
            ImageView dutchCheck = ViewBindings.findChildViewById(view, R.id.dutch_check);
            if (dutchCheck == null) {
                break lookup;
            }
            missingId = R.id.english;
            ConstraintLayout english = ViewBindings.findChildViewById(view, R.id.english);
            if (english == null) {
                break lookup;
            }
            missingId = R.id.english_check;
            ImageView englishCheck = ViewBindings.findChildViewById(view, R.id.english_check);
            if (englishCheck == null) {
                break lookup;
            }
            missingId = R.id.filipino;
            ConstraintLayout filipino = ViewBindings.findChildViewById(view, R.id.filipino);
            if (filipino == null) {
                break lookup;
            }
            missingId = R.id.filipino_check;
            ImageView filipinoCheck = ViewBindings.findChildViewById(view, R.id.filipino_check);
            if (filipinoCheck == null) {
                break lookup;
            }
            missingId = R.id.french;
            ConstraintLayout french = ViewBindings.findChildViewById(view, R.id.french);
            if (french == null) {
                break lookup;
            }
            missingId = R.id.french_check;
            ImageView frenchCheck = ViewBindings.findChildViewById(view, R.id.french_check);
            if (frenchCheck == null) {
                break lookup;
            }
            missingId = R.id.german;
            ConstraintLayout german = ViewBindings.findChildViewById(view, R.id.german);
            if (german == null) {
                break lookup;
            }
            missingId = R.id.german_check;
            ImageView germanCheck = ViewBindings.findChildViewById(view, R.id.german_check);
            if (germanCheck == null) {
                break lookup;
            }
            missingId = R.id.hindi;
            ConstraintLayout hindi = ViewBindings.findChildViewById(view, R.id.hindi);
            if (hindi == null) {
                break lookup;
            }
            missingId = R.id.hindi_check;
            ImageView hindiCheck = ViewBindings.findChildViewById(view, R.id.hindi_check);
            if (hindiCheck == null) {
                break lookup;
            }
            // This run of image views and the text views further down are all presence checks
            // only; none of them reaches ActivityLanguageBinding.
            missingId = R.id.imageView;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView) == null) {
                break lookup;
            }
            missingId = R.id.imageView10;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView10) == null) {
                break lookup;
            }
            missingId = R.id.imageView12;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView12) == null) {
                break lookup;
            }
            missingId = R.id.imageView14;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView14) == null) {
                break lookup;
            }
            missingId = R.id.imageView16;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView16) == null) {
                break lookup;
            }
            missingId = R.id.imageView18;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView18) == null) {
                break lookup;
            }
            missingId = R.id.imageView2;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView2) == null) {
                break lookup;
            }
            missingId = R.id.imageView20;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView20) == null) {
                break lookup;
            }
            missingId = R.id.imageView22;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView22) == null) {
                break lookup;
            }
            missingId = R.id.imageView24;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView24) == null) {
                break lookup;
            }
            missingId = R.id.imageView25;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView25) == null) {
                break lookup;
            }
            missingId = R.id.imageView35;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView35) == null) {
                break lookup;
            }
            missingId = R.id.imageView4;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView4) == null) {
                break lookup;
            }
            missingId = R.id.imageView6;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView6) == null) {
                break lookup;
            }
            missingId = R.id.imageView8;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView8) == null) {
                break lookup;
            }
            missingId = R.id.italian;
            ConstraintLayout italian = ViewBindings.findChildViewById(view, R.id.italian);
            if (italian == null) {
                break lookup;
            }
            missingId = R.id.italian_check;
            ImageView italianCheck = ViewBindings.findChildViewById(view, R.id.italian_check);
            if (italianCheck == null) {
                break lookup;
            }
            missingId = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(view, R.id.ivBack);
            if (ivBack == null) {
                break lookup;
            }
            missingId = R.id.japanese;
            ConstraintLayout japanese = ViewBindings.findChildViewById(view, R.id.japanese);
            if (japanese == null) {
                break lookup;
            }
            missingId = R.id.japanese_check;
            ImageView japaneseCheck = ViewBindings.findChildViewById(view, R.id.japanese_check);
            if (japaneseCheck == null) {
                break lookup;
            }
            missingId = R.id.korean;
            ConstraintLayout korean = ViewBindings.findChildViewById(view, R.id.korean);
            if (korean == null) {
                break lookup;
            }
            missingId = R.id.korean_check;
            ImageView koreanCheck = ViewBindings.findChildViewById(view, R.id.korean_check);
            if (koreanCheck == null) {
                break lookup;
            }
            // The ad template, its container and the skeleton found here are the views onResume
            // switches between while an ad loads or is shown.
            missingId = R.id.my_template;
            TemplateView myTemplate = ViewBindings.findChildViewById(view, R.id.my_template);
            if (myTemplate == null) {
                break lookup;
            }
            missingId = R.id.nativeContainer;
            ConstraintLayout nativeContainer = ViewBindings.findChildViewById(view, R.id.nativeContainer);
            if (nativeContainer == null) {
                break lookup;
            }
            missingId = R.id.nativeContainer1;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.nativeContainer1) == null) {
                break lookup;
            }
            missingId = R.id.next;
            AppCompatButton next = ViewBindings.findChildViewById(view, R.id.next);
            if (next == null) {
                break lookup;
            }
            // The inflated root is cast to ConstraintLayout. A layout whose root is some other
            // type throws ClassCastException here, before the portuguese lookup.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = R.id.portuguese;
            ConstraintLayout portuguese = ViewBindings.findChildViewById(view, R.id.portuguese);
            if (portuguese == null) {
                break lookup;
            }
            missingId = R.id.portuguese_check;
            ImageView portugueseCheck = ViewBindings.findChildViewById(view, R.id.portuguese_check);
            if (portugueseCheck == null) {
                break lookup;
            }
            missingId = R.id.rlToolbar;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rlToolbar) == null) {
                break lookup;
            }
            missingId = R.id.skeltonlayout;
            SkeletonConstraintLayout skeletonLayout = ViewBindings.findChildViewById(view, R.id.skeltonlayout);
            if (skeletonLayout == null) {
                break lookup;
            }
            missingId = R.id.skipBtn;
            MaterialCardView skipBtn = ViewBindings.findChildViewById(view, R.id.skipBtn);
            if (skipBtn == null) {
                break lookup;
            }
            missingId = R.id.skipTxt;
            TextView skipTxt = ViewBindings.findChildViewById(view, R.id.skipTxt);
            if (skipTxt == null) {
                break lookup;
            }
            missingId = R.id.spainish;
            ConstraintLayout spainish = ViewBindings.findChildViewById(view, R.id.spainish);
            if (spainish == null) {
                break lookup;
            }
            missingId = R.id.spainish_check;
            ImageView spainishCheck = ViewBindings.findChildViewById(view, R.id.spainish_check);
            if (spainishCheck == null) {
                break lookup;
            }
            missingId = R.id.textView10;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView10) == null) {
                break lookup;
            }
            missingId = R.id.textView11;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView11) == null) {
                break lookup;
            }
            missingId = R.id.textView12;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView12) == null) {
                break lookup;
            }
            missingId = R.id.textView13;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView13) == null) {
                break lookup;
            }
            missingId = R.id.textView14;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView14) == null) {
                break lookup;
            }
            missingId = R.id.textView15;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView15) == null) {
                break lookup;
            }
            missingId = R.id.textView16;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView16) == null) {
                break lookup;
            }
            missingId = R.id.textView21;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView21) == null) {
                break lookup;
            }
            missingId = R.id.textView22;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView22) == null) {
                break lookup;
            }
            missingId = R.id.textView29;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView29) == null) {
                break lookup;
            }
            missingId = R.id.textView3;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView3) == null) {
                break lookup;
            }
            missingId = R.id.textView4;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView4) == null) {
                break lookup;
            }
            missingId = R.id.textView5;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView5) == null) {
                break lookup;
            }
            missingId = R.id.textView6;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView6) == null) {
                break lookup;
            }
            missingId = R.id.textView7;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView7) == null) {
                break lookup;
            }
            missingId = R.id.textView8;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView8) == null) {
                break lookup;
            }
            missingId = R.id.textView9;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView9) == null) {
                break lookup;
            }
            // rootLayout is passed twice: once as the binding's root and once as the rootLayout
            // field that the insets code below uses.
            this.binding = new ActivityLanguageBinding(rootLayout, afrikans, afrikansCheck, arabic, arabicCheck,
                    chinese, chineseCheck, dutch, dutchCheck, english, englishCheck, filipino, filipinoCheck,
                    french, frenchCheck, german, germanCheck, hindi, hindiCheck, italian, italianCheck, ivBack,
                    japanese, japaneseCheck, korean, koreanCheck, myTemplate, nativeContainer, next, rootLayout,
                    portuguese, portugueseCheck, skeletonLayout, skipBtn, skipTxt, spainish, spainishCheck);
            // setContentView runs only after every lookup succeeded, so the failure path below
            // never leaves a half-wired screen.
            setContentView(rootLayout);
            // This block runs from API level 35 on: it tints the status bar with the theme
            // colour and asks for dark status-bar icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.app_themecolor));
                new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
                if (binding != null && binding.rootLayout != null) {
                    // On these versions a CaseDispatcher built with 27 handles window insets for
                    // the root. It is attached only when the binding and its root are present.
                    CaseDispatcher caseDispatcher = new CaseDispatcher(27);
                    ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, caseDispatcher);
                }
            }
            new Dialog(this);
            // tinyDB is created before any click listener is attached, so the null checks on it in
            // applyLanguage do not fail once onCreate has finished.
            this.tinyDB = new PreferenceStore(this);
            // On the splash path the back arrow is hidden, since onBackPressed then exits the task
            // instead of returning.
            if (Intrinsics.areEqual(LanguageActivity.source, "splash")) {
                if (binding != null && binding.ivBack != null) {
                    binding.ivBack.setVisibility(View.GONE);
                }
            }
            // Mode 1 shows the skip card relabelled "Apply" and hides next. Mode 2 hides the card
            // and shows next. Any other value leaves both as the layout defines them.
            int screenMode = GhostDetectorController.screenMode;
            if (screenMode == 1) {
                if (binding != null && binding.skipBtn != null) {
                    binding.skipBtn.setVisibility(View.VISIBLE);
                }
                if (binding != null && binding.skipTxt != null) {
                    binding.skipTxt.setText("Apply");
                }
                if (binding != null && binding.next != null) {
                    binding.next.setVisibility(View.GONE);
                }
            } else if (screenMode == 2) {
                if (binding != null && binding.skipBtn != null) {
                    binding.skipBtn.setVisibility(View.GONE);
                }
                if (binding != null && binding.next != null) {
                    binding.next.setVisibility(View.VISIBLE);
                }
            }
            // Passes null as the third argument, unlike applyLanguage, which passes "Language".
            ConnectivityUtils.logEvent(this, "LanguageActivity_OnCreate", null);
            PreferenceStore preferenceStore = this.tinyDB;
            if (preferenceStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
                throw null;
            }
            // A missing preference yields the default "", which matches no case below, so the
            // English check mark is shown. The value is read after tinyDB is created, and
            // clearSelection runs first, so exactly one mark is visible afterwards.
            this.selectedLanguage = String.valueOf(preferenceStore.preferences.getString(LANGUAGE_KEY, ""));
            clearSelection();
            // String.valueOf turns a null preference into "null", which matches no case either, so
            // it also ends on the default English mark.
            switch (this.selectedLanguage) {
                case "af":
                    if (binding != null && binding.afrikansCheck != null) {
                        binding.afrikansCheck.setVisibility(View.VISIBLE);
                    }
                    break;
                case "ar":
                    if (binding != null && binding.arabicCheck != null) {
                        binding.arabicCheck.setVisibility(View.VISIBLE);
                    }
                    break;
                case "de":
                    if (binding != null && binding.germanCheck != null) {
                        binding.germanCheck.setVisibility(View.VISIBLE);
                    }
                    break;
                case "en":
                    if (binding != null && binding.englishCheck != null) {
                        binding.englishCheck.setVisibility(View.VISIBLE);
                    }
                    break;
                case "es":
                    if (binding != null && binding.spainishCheck != null) {
                        binding.spainishCheck.setVisibility(View.VISIBLE);
                    }
                    break;
                case "fr":
                    if (binding != null && binding.frenchCheck != null) {
                        binding.frenchCheck.setVisibility(View.VISIBLE);
                    }
                    break;
                case "hi":
                    if (binding != null && binding.hindiCheck != null) {
                        binding.hindiCheck.setVisibility(View.VISIBLE);
                    }
                    break;
                case "it":
                    if (binding != null && binding.italianCheck != null) {
                        binding.italianCheck.setVisibility(View.VISIBLE);
                    }
                    break;
                case "ja":
                    if (binding != null && binding.japaneseCheck != null) {
                        binding.japaneseCheck.setVisibility(View.VISIBLE);
                    }
                    break;
                case "ko":
                    if (binding != null && binding.koreanCheck != null) {
                        binding.koreanCheck.setVisibility(View.VISIBLE);
                    }
                    break;
                case "nl":
                    if (binding != null && binding.dutchCheck != null) {
                        binding.dutchCheck.setVisibility(View.VISIBLE);
                    }
                    break;
                case "pt":
                    if (binding != null && binding.portugueseCheck != null) {
                        binding.portugueseCheck.setVisibility(View.VISIBLE);
                    }
                    break;
                case "zh":
                    if (binding != null && binding.chineseCheck != null) {
                        binding.chineseCheck.setVisibility(View.VISIBLE);
                    }
                    break;
                // Filipino uses the three-letter value "phi", unlike the two-letter codes of the
                // other rows.
                case "phi":
                    if (binding != null && binding.filipinoCheck != null) {
                        binding.filipinoCheck.setVisibility(View.VISIBLE);
                    }
                    break;
                // Covers "", "en"-free unknown codes and "null". Only the English mark becomes
                // visible, the same as the explicit "en" case.
                default:
                    if (binding != null && binding.englishCheck != null) {
                        binding.englishCheck.setVisibility(View.VISIBLE);
                    }
                    break;
            }
            // Each of the fourteen language rows gets its own LanguageClickListener with a
            // distinct integer. Which code each integer maps to, and what the listener does, is
            // decided inside that class.
            if (binding != null && binding.english != null) {
                binding.english.setOnClickListener(new LanguageClickListener(this, 8));
            }
            if (binding != null && binding.spainish != null) {
                binding.spainish.setOnClickListener(new LanguageClickListener(this, 9));
            }
            if (binding != null && binding.german != null) {
                binding.german.setOnClickListener(new LanguageClickListener(this, 10));
            }
            if (binding != null && binding.dutch != null) {
                binding.dutch.setOnClickListener(new LanguageClickListener(this, 11));
            }
            if (binding != null && binding.korean != null) {
                binding.korean.setOnClickListener(new LanguageClickListener(this, 12));
            }
            if (binding != null && binding.arabic != null) {
                binding.arabic.setOnClickListener(new LanguageClickListener(this, 13));
            }
            if (binding != null && binding.afrikans != null) {
                binding.afrikans.setOnClickListener(new LanguageClickListener(this, 14));
            }
            if (binding != null && binding.french != null) {
                binding.french.setOnClickListener(new LanguageClickListener(this, 15));
            }
            if (binding != null && binding.japanese != null) {
                binding.japanese.setOnClickListener(new LanguageClickListener(this, 16));
            }
            if (binding != null && binding.portuguese != null) {
                // The integers used here run from 0 to 16 with no repeats: 8–16 and 0–4 go to the
                // language rows, and 5, 6 and 7 go to next, the skip card and the back arrow.
                binding.portuguese.setOnClickListener(new LanguageClickListener(this, 0));
            }
            if (binding != null && binding.chinese != null) {
                binding.chinese.setOnClickListener(new LanguageClickListener(this, 1));
            }
            if (binding != null && binding.italian != null) {
                binding.italian.setOnClickListener(new LanguageClickListener(this, 2));
            }
            if (binding != null && binding.hindi != null) {
                binding.hindi.setOnClickListener(new LanguageClickListener(this, 3));
            }
            if (binding != null && binding.filipino != null) {
                binding.filipino.setOnClickListener(new LanguageClickListener(this, 4));
            }
            // Next, the skip card and the back arrow share the same listener class as the language
            // rows, told apart only by their integer.
            if (binding != null && binding.next != null) {
                binding.next.setOnClickListener(new LanguageClickListener(this, 5));
            }
            if (binding != null && binding.skipBtn != null) {
                binding.skipBtn.setOnClickListener(new LanguageClickListener(this, 6));
            }
            if (binding != null && binding.ivBack != null) {
                binding.ivBack.setOnClickListener(new LanguageClickListener(this, 7));
            }
            return;
        }
        // Reached only through a break above. The resource name of the last ID stored in missingId
        // goes into the exception message, so a missing "french" row is reported by name, not by
        // number.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        // An ad is shown only when the remote config has a language-native entry whose value is
        // true, the user is not premium and a non-null key is present. If the config, the entry,
        // the flag or the premium check fails, the container is hidden at the end.
        super.onResume();
        RemoteDataModel remoteDataModel = GhostDetectorController.remoteDataModel;
        if (remoteDataModel != null) {
            RemoteDetailSettings languageNative = remoteDataModel.getLanguageNative();
            if (languageNative != null && languageNative.getValue() && !SplashActivity.isPremiumUser) {
                // The config is read a second time. If it or its entry is null by now, or the key
                // is null, the method returns with the container left as it was, not hidden.
                RemoteDataModel currentModel = GhostDetectorController.remoteDataModel;
                if (currentModel != null) {
                    RemoteDetailSettings currentNative = currentModel.getLanguageNative();
                    if (currentNative != null) {
                        String key = currentNative.getKey();
                        if (key != null) {
                            // The container is shown and the template hidden before anything else,
                            // so an old ad view is not visible while a new one is pending.
                            if (binding != null && binding.nativeContainer != null) {
                                binding.nativeContainer.setVisibility(View.VISIBLE);
                            }
                            if (binding != null && binding.myTemplate != null) {
                                binding.myTemplate.setVisibility(View.GONE);
                            }
                            NativeAd ad = this.nativeAd;
                            // Three states: no ad and no request yet starts a load, an ad already
                            // present is shown at once, and no ad with a request already started
                            // only keeps the container visible and leaves the skeleton as it is.
                            if (ad == null && !this.adRequested) {
                                // The flag is set before the request is built, so a second
                                // onResume that comes before any callback finds adRequested true
                                // and does not load again.
                                this.adRequested = true;
                                if (binding != null && binding.skeletonLayout != null) {
                                    binding.skeletonLayout.setVisibility(View.VISIBLE);
                                }
                                if (binding != null && binding.skeletonLayout != null) {
                                    binding.skeletonLayout.startLoading();
                                }
                                // Custom mute is requested so the template can offer its own mute
                                // action.
                                AdLoader adLoader = new AdLoader.Builder(this, key).forNativeAd(new CallbackDispatcher(this, 6)).withAdListener(new AdEventListener(this, 2)).withNativeAdOptions(new NativeAdOptions.Builder().setRequestCustomMuteThisAd(true).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()).build();
                                Intrinsics.checkNotNullExpressionValue(adLoader, "build(...)");
                                // Returns right after starting the load. The skeleton keeps
                                // running until code outside this method reacts to the result.
                                adLoader.loadAd(new AdRequest.Builder().build());
                                return;
                            }
                            // A held ad is shown on every resume: the skeleton is stopped and
                            // hidden, then the ad is bound to the template and the template is
                            // made visible.
                            if (ad != null) {
                                if (binding != null && binding.skeletonLayout != null) {
                                    binding.skeletonLayout.stopLoading();
                                }
                                if (binding != null && binding.skeletonLayout != null) {
                                    binding.skeletonLayout.setVisibility(View.GONE);
                                }
                                if (binding != null && binding.myTemplate != null) {
                                    binding.myTemplate.setNativeAd(this.nativeAd);
                                }
                                if (binding != null && binding.myTemplate != null) {
                                    binding.myTemplate.setVisibility(View.VISIBLE);
                                    return;
                                }
                                return;
                            }
                        }
                        return;
                    }
                }
                return;
            }
        }
        // Reached when the remote config or its entry is missing, the flag is false or the user is
        // premium. The ad area then takes no space.
        if (binding != null && binding.nativeContainer != null) {
            binding.nativeContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        // The native ad, if any, is destroyed after the superclass call. The field is not cleared,
        // but the instance is not reused after this.
        super.onDestroy();
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
    }
}
