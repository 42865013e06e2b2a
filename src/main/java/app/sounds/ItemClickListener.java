/*
 * Handles a click on a list row by index, branching on type: type 0 hands the wallpaper adapter's
 * URI at that index to its selection listener, and any other type treats the adapter as a ringtone
 * adapter, stops the activity's current playback and routes a preview through the interstitial
 * manager. The adapter and index are fixed when the listener is built at bind time, so the index
 * must still match the adapter's list when the click arrives.
 */
package app.sounds;

import androidx.recyclerview.widget.RecyclerView;
import android.net.Uri;
import android.view.View;


import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.RingtonesActivity;

import app.listeners.OpenPreviewAction;
import ads.InterstitialManager;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int index;
    public final int type;

    public ItemClickListener(RecyclerView.Adapter adapter, int index, int type) {
        this.type = type;
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // 0: wallpaper item, otherwise a ringtone card
        switch (type) {
            case 0:
            WallpaperAdapter wallpaperAdapter = (WallpaperAdapter)adapter;
                UriSelectListener itemClick = wallpaperAdapter.listener;
                if (itemClick == null) {
                    // Throws when no selection listener was assigned to the wallpaper adapter
                    // before the click.
                    Intrinsics.throwUninitializedPropertyAccessException("itemClick");
                    throw null;
                }
                Object uri = wallpaperAdapter.uris.get(index);
                Intrinsics.checkNotNullExpressionValue(uri, "get(...)");
                itemClick.onUriSelected((Uri) uri);
                break;
            default:
                RingtoneAdapter ringtoneAdapter = (RingtoneAdapter)adapter;
                PlaybackListener playListener = ringtoneAdapter.playListener;
                if (playListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playSounds");
                    throw null;
                }
                Uri soundUri = ((SoundItem) ringtoneAdapter.items.get(index)).soundUri;
                // The playback listener must be the ringtones activity itself, otherwise this cast
                // throws ClassCastException.
                RingtonesActivity ringtonesActivity = (RingtonesActivity) playListener;
                Intrinsics.checkNotNullParameter(soundUri, "uri");
                try {
                    if (ringtonesActivity.isMediaPlaying()) {
                        ringtonesActivity.getMediaPlayer().stop();
                        ringtonesActivity.getMediaPlayer().reset();
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                InterstitialManager manager = InterstitialManager.getInstance();
                // With no manager instance the click does nothing beyond stopping playback.
                if (manager != null) {
                    manager.onAdTrigger(ringtonesActivity, new OpenPreviewAction(soundUri, ringtonesActivity, 1));
                }
                break;
        }
    }
}
