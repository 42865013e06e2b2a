/*
 * Shows the camera scan screen with its remote-configured banner and a ScanCountdownTimer, which
 * is started on creation and cancelled on destroy. Leaving with Back first goes through the
 * interstitial manager.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.GhostDetectorController;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;

import ads.BannerManager;
import ads.InterstitialManager;
import app.listeners.ActivityFinisher;
import app.listeners.ScanCountdownTimer;

/** Camera scan: a two-minute countdown while the scan animation runs. */
public final class DetectInfraredCameraActivity extends AppCompatActivity {
    public ScanCountdownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detect_infrared_camera);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        // remoteDataModel is null when the remote settings held no placement JSON; passing null
        // then makes setUp hide the banner area.
        BannerManager.setUp(this, GhostDetectorController.remoteDataModel == null ? null : GhostDetectorController.remoteDataModel.getCameraBanner(),
                findViewById(R.id.linearLayoutAds), findViewById(R.id.frameBannerContainer),
                findViewById(R.id.layoutloading), findViewById(R.id.layoutShowBannerAds));
        timer = new ScanCountdownTimer(this, 0);
        timer.start();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // The screen closes through ActivityFinisher code 0, which is handed to the interstitial
        // manager; the manager decides when it runs.
        InterstitialManager.getInstance().onAdTrigger(this, new ActivityFinisher(this, 0));
    }

    @Override
    public void onDestroy() {
        // Cancelling here keeps the timer from ticking on after the screen is gone.
        timer.cancel();
        super.onDestroy();
    }
}
