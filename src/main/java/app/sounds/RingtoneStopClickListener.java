/*
 * Stops playback for a ringtone row's stop button: it halts the ringtones activity's shared
 * MediaPlayer if it is playing, clears the row's playing flag and redraws the list so the play
 * button returns.
 */
package app.sounds;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.RingtonesActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * type decides how target and extra are cast: 0 expects a RingtoneAdapter and SoundItem; any
 * other type does nothing.
 */
public final class RingtoneStopClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;

    public RingtoneStopClickListener(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // 0: stop button of a ringtone row
        switch (type) {
            case 0:
            // Both casts throw ClassCastException if the constructor was given other types for
            // type 0.
            RingtoneAdapter ringtoneAdapter = (RingtoneAdapter) target;
                SoundItem soundItem = (SoundItem) extra;
                PlaybackListener playListener = ringtoneAdapter.playListener;
                if (playListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playSounds");
                    throw null;
                }
                Uri uri = soundItem.soundUri;
                RingtonesActivity ringtonesActivity = (RingtonesActivity) playListener;
                Intrinsics.checkNotNullParameter(uri, "uri");
                if (ringtonesActivity.isMediaPlaying()) {
                    MediaPlayer mediaPlayer = ringtonesActivity.getMediaPlayer();
                    mediaPlayer.stop();
                    // reset returns the player to its idle state without releasing it, so the play
                    // listener can still release it before creating a new one.
                    mediaPlayer.reset();
                }
                // The flag is cleared even when nothing was playing, so the row always shows play
                // after this click.
                soundItem.isPlaying = false;
                ringtoneAdapter.notifyDataSetChanged();
                return;
            default:
                return;
        }
    }
}
