/*
 * Starts playback of one ringtone row through the ringtones activity's shared MediaPlayer and then
 * marks every other row as not playing. The old player is released and replaced before the new
 * source is prepared, so only one sound plays at a time through this path. The item and position
 * are captured at bind time and must still match the adapter's items list.
 */
package app.sounds;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.RingtonesActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class RingtonePlayClickListener implements View.OnClickListener {
    public final RingtoneAdapter adapter;
    public final SoundItem item;
    public final int position;

    public RingtonePlayClickListener(RingtoneAdapter adapter, SoundItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        RingtoneAdapter ringtoneAdapter = this.adapter;
        PlaybackListener playListener = ringtoneAdapter.playListener;
        if (playListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playSounds");
            throw null;
        }
        SoundItem soundItem = this.item;
        Uri uri = soundItem.soundUri;
        // The playback listener must be the ringtones activity, otherwise this cast throws
        // ClassCastException.
        RingtonesActivity ringtonesActivity = (RingtonesActivity) playListener;
        Intrinsics.checkNotNullParameter(uri, "uri");
        ringtonesActivity.getMediaPlayer();
        // Only a playing player is stopped; it is then released and the field replaced by a fresh
        // MediaPlayer.
        if (ringtonesActivity.isMediaPlaying()) {
            ringtonesActivity.getMediaPlayer().setLooping(false);
            ringtonesActivity.getMediaPlayer().stop();
        }
        ringtonesActivity.getMediaPlayer().release();
        // prepare() blocks until ready. An IOException is only logged, and the row is then not
        // marked playing.
        try {
            ringtonesActivity.mediaPlayer = new MediaPlayer();
            ringtonesActivity.getMediaPlayer().setDataSource(ringtonesActivity, uri);
            ringtonesActivity.getMediaPlayer().prepare();
            ringtonesActivity.getMediaPlayer().start();
            soundItem.isPlaying = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Clears the flag by index: with three items and position 1, items 0 and 2 become false
        // while item 1 keeps the value set or left above.
        int size = ringtoneAdapter.items.size();
        for (int i = 0; i < size; i++) {
            if (i != this.position) {
                ((SoundItem)ringtoneAdapter.items.get(i)).isPlaying = false;
            }
        }
        // Rebinding all rows swaps each row's play and stop buttons to match its flag.
        ringtoneAdapter.notifyDataSetChanged();
    }
}
