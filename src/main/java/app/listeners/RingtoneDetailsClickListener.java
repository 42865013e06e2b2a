package app.listeners;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.RingtoneDetailsActivity;

import app.media.ui.SetRingtoneFragment;

import java.io.IOException;

/**
 * Click listener shared by several controls of the ringtone details screen. The action code fixed
 * at construction picks what a click does: 0 and 4 go back, 1 plays, 2 stops, 3 shares, and any
 * other value hands the ringtone to SetRingtoneFragment. Every branch reads the URI from the
 * static RingtoneDetailsActivity.selectedRingtoneUri, not from the clicked view.
 */
public final class RingtoneDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final RingtoneDetailsActivity activity;

    public RingtoneDetailsClickListener(RingtoneDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                Uri uri = RingtoneDetailsActivity.selectedRingtoneUri;
                if (uri != null) {
                    // Stop and release the current player before the field is replaced below.
                    // Once the field is overwritten, the old instance can no longer be reached
                    // from here.
                    stopPrevious();
                    try {
                        activity.mediaPlayer = new MediaPlayer();
                        activity.getMediaPlayer().setDataSource(activity, uri);
                        activity.getMediaPlayer().prepare();
                        activity.getMediaPlayer().start();
                    } catch (IOException e) {
                        // Playback did not start, so the play button stays.
                        e.printStackTrace();
                        return;
                    }
                    // Show the stop button and hide the play button. The binding and each button
                    // may be null, so each is checked before use.
                    if (activity.detailViews != null && activity.detailViews.stopButton != null) {
                        activity.detailViews.stopButton.setVisibility(View.VISIBLE);
                    }
                    if (activity.detailViews != null && activity.detailViews.playButton != null) {
                        activity.detailViews.playButton.setVisibility(View.GONE);
                    }
                }
                return;
            case 2:
                if (RingtoneDetailsActivity.selectedRingtoneUri != null) {
                    boolean playing;
                    // isPlaying() throws when the player is in an invalid state
                    try {
                        playing = activity.getMediaPlayer().isPlaying();
                    } catch (IllegalStateException e) {
                        playing = false;
                    }
                    // reset() returns the player to its idle state after stop().
                    if (playing) {
                        MediaPlayer player = activity.getMediaPlayer();
                        player.stop();
                        player.reset();
                    }
                    // The buttons are restored even when nothing was playing.
                    if (activity.detailViews != null && activity.detailViews.stopButton != null) {
                        activity.detailViews.stopButton.setVisibility(View.GONE);
                    }
                    if (activity.detailViews != null && activity.detailViews.playButton != null) {
                        activity.detailViews.playButton.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                return;
            case 3:
                Uri uri2 = RingtoneDetailsActivity.selectedRingtoneUri;
                if (uri2 != null) {
                    // The shared text is the URI string, not the sound data.
                    String uriText = String.valueOf(uri2);
                    activity.getClass();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", uriText);
                    activity.startActivity(Intent.createChooser(intent, "Share using"));
                    return;
                }
                return;
            case 4:
                activity.onBackPressed();
                return;
            default:
                // The URI reaches SetRingtoneFragment through a static field, so it is assigned
                // before the call that receives the fragment manager.
                SetRingtoneFragment.selectedUri = RingtoneDetailsActivity.selectedRingtoneUri;
                SetRingtoneFragment.show(activity.getSupportFragmentManager());
                return;
        }
    }

    /**
     * Stops the player only if it reports playing, turning looping off first, then releases it.
     */
    private void stopPrevious() {
        activity.getMediaPlayer();
        boolean playing;
        // isPlaying() throws when the player is in an invalid state
        try {
            playing = activity.getMediaPlayer().isPlaying();
        } catch (IllegalStateException unused) {
            playing = false;
        }
        if (playing) {
            activity.getMediaPlayer().setLooping(false);
            activity.getMediaPlayer().stop();
        }
        activity.getMediaPlayer().release();
    }
}
