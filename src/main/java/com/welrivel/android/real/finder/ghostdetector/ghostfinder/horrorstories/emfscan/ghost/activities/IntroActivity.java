/*
 * Builds the intro from three fragments in a ViewPager, an IntroPageListener that follows page
 * changes, and a Next button whose listener moves through the pager and writes to the preference
 * store.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;

import app.listeners.IntroNextClickListener;
import app.listeners.IntroPageListener;
import app.media.ui.IntroOneFragment;
import app.media.ui.IntroThreeFragment;
import app.media.ui.IntroTwoFragment;
import app.sounds.TabPagerAdapter;
import billing.PreferenceStore;
import databinding.IntroViews;

/** Three intro pages with dots and a Next / Continue button. */
public final class IntroActivity extends AppCompatActivity {
    /** "splash" on the first run, "main" from the drawer's help entry. */
    public static String launchSource = "";
    public IntroViews binding;
    public int currentPage;
    public boolean showOptionalView;
    public NativeAd nativeAd;
    public boolean adRequested;
    public boolean adLoaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root takes its layout parameters when setContentView
        // attaches it.
        binding = IntroViews.bind(getLayoutInflater().inflate(R.layout.activity_intro, null, false));
        setContentView(binding.root);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new IntroOneFragment());
        adapter.addFragment(new IntroTwoFragment());
        adapter.addFragment(new IntroThreeFragment());
        binding.viewPager.setAdapter(adapter);
        IntroPageListener pageListener = new IntroPageListener(this);
        binding.viewPager.addOnPageChangeListener(pageListener);
        // ViewPager does not report the first page when an adapter is set. The listener is
        // therefore called by hand for page 0, so the first page's state is in place before any
        // swipe.
        pageListener.onPageSelected(0);
        // The listener gets the pager itself so that Next can change pages, along with its own
        // PreferenceStore on the shared file.
        binding.nextButton.setOnClickListener(new IntroNextClickListener(binding.viewPager, this, new PreferenceStore(this)));
    }
}
