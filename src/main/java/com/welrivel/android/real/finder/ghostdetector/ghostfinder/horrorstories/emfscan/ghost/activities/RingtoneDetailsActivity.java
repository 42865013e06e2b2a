/*
 * Shows the ringtone in selectedRingtoneUri, with one RingtoneDetailsClickListener per button
 * keyed by a code. The activity owns one MediaPlayer from construction until onDestroy releases
 * it. onPause runs the stop button's action, so playback ends when the screen is left.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;

import java.io.File;

import ads.InterstitialManager;
import app.listeners.ActivityFinisher;
import app.listeners.RingtoneDetailsClickListener;
import databinding.RingtoneDetailsBinding;

/** One ringtone: play, stop, share, and "set as". */
public final class RingtoneDetailsActivity extends AppCompatActivity {
    /** The ringtone to show, set by the list before it starts this screen. */
    public static Uri selectedRingtoneUri;
    public RingtoneDetailsBinding detailViews;
    /**
     * Created with the activity so listeners can reach it through getMediaPlayer before anything
     * plays. Once it is released in onDestroy, it must not be used.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();

    public final MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailViews = RingtoneDetailsBinding.bind(getLayoutInflater().inflate(R.layout.activity_ringtone_details, null, false));
        setContentView(detailViews.root);
        // With no URI set, the name field keeps the layout's text.
        if (selectedRingtoneUri != null) {
            // The file name loses a trailing bracketed number together with .mp3, so
            // scream[12].mp3 shows as scream, while scream.mp3 without brackets stays whole.
            detailViews.ringtoneName.setText(new File(String.valueOf(selectedRingtoneUri.getPath())).getName().replaceAll("\\[\\d+]\\.mp3$", ""));
        }
        detailViews.ivBack.setOnClickListener(new RingtoneDetailsClickListener(this, 0));
        detailViews.playButton.setOnClickListener(new RingtoneDetailsClickListener(this, 1));
        detailViews.stopButton.setOnClickListener(new RingtoneDetailsClickListener(this, 2));
        detailViews.shareBtn.setOnClickListener(new RingtoneDetailsClickListener(this, 3));
        detailViews.setBtn.setOnClickListener(new RingtoneDetailsClickListener(this, 5));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops when the screen leaves the front, as the stop button does.
        detailViews.stopButton.callOnClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release frees the player's native resources; by this point onPause has already run the
        // stop action.
        mediaPlayer.release();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        InterstitialManager.getInstance().onAdTrigger(this, new ActivityFinisher(this, 4));
    }
}
