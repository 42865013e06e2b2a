/*
 * Shows five interest cards and a continue button. Each is wired to an OnboardingToggleListener
 * that shares this activity's card flags and preference store.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;

import app.listeners.OnboardingToggleListener;
import billing.PreferenceStore;
import databinding.OB1Binding;

/** Onboarding: five interest cards to tick, then on to the intro. */
public final class OB1Activity extends AppCompatActivity {
    public OB1Binding binding;
    /**
     * Opened on the shared preference file in onCreate, before any listener can fire.
     */
    public PreferenceStore tinyDb;
    public boolean card1Selected;
    public boolean card2Selected;
    public boolean card3Selected;
    public boolean card4Selected;
    public boolean card5Selected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OB1Binding.bind(getLayoutInflater().inflate(R.layout.activity_ob1, null, false));
        setContentView(binding.root);
        tinyDb = new PreferenceStore(this);
        // Codes 0 to 4 stand for card1 to card5 in order, and 5 stands for continue. The code is
        // all that tells these six listeners apart, since each gets the same activity.
        binding.card1.setOnClickListener(new OnboardingToggleListener(this, 0));
        binding.card2.setOnClickListener(new OnboardingToggleListener(this, 1));
        binding.card3.setOnClickListener(new OnboardingToggleListener(this, 2));
        binding.card4.setOnClickListener(new OnboardingToggleListener(this, 3));
        binding.card5.setOnClickListener(new OnboardingToggleListener(this, 4));
        binding.continueBtn.setOnClickListener(new OnboardingToggleListener(this, 5));
    }
}
