/*
 * Inflates the privacy layout into its binding and shows it; nothing else happens on creation.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;

import databinding.ActivityPrivacyBinding;

/** The privacy screen the splash opens for onboarding stage 1. */
public final class PrivacyActivity extends AppCompatActivity {
    public ActivityPrivacyBinding binding;
    public NativeAd nativeAd;
    public boolean isAdLoading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attached by setContentView, so the binding's root is the
        // whole screen content.
        binding = ActivityPrivacyBinding.bind(getLayoutInflater().inflate(R.layout.activity_privacy, null, false));
        setContentView(binding.root);
    }
}
