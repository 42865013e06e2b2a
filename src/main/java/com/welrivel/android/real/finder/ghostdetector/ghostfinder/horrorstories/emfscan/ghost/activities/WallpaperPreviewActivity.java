/*
 * Loads the wallpaper in selectedWallpaperUri into the full-size image with Glide, which reports
 * the outcome to WallpaperImageListener. The back arrow and set button are wired to
 * WallpaperPreviewClickListener codes 0 and 1.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;

import ads.InterstitialManager;
import app.listeners.ActivityFinisher;
import app.listeners.WallpaperImageListener;
import app.listeners.WallpaperPreviewClickListener;
import databinding.WallpaperPreviewViews;

/** A wallpaper full size, with "set as" for it. */
public final class WallpaperPreviewActivity extends AppCompatActivity {
    /** The wallpaper to show, set by the grid before it starts this screen. */
    public static Uri selectedWallpaperUri;
    public WallpaperPreviewViews binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WallpaperPreviewViews.bind(getLayoutInflater().inflate(R.layout.activity_wallpaper_preview, null, false));
        setContentView(binding.root);
        // Glide loads off the main thread and binds the image when done, so the screen appears
        // before the picture. The URI must be set before this activity starts.
        Glide.with(this).load(selectedWallpaperUri).listener(new WallpaperImageListener(this)).into(binding.imageView);
        binding.ivBack.setOnClickListener(new WallpaperPreviewClickListener(this, 0));
        binding.setBtn.setOnClickListener(new WallpaperPreviewClickListener(this, 1));
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Back hands ActivityFinisher code 7 to the interstitial manager, which decides when it
        // runs.
        InterstitialManager.getInstance().onAdTrigger(this, new ActivityFinisher(this, 7));
    }
}
