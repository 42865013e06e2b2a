/*
 * Binds ringtone rows from three parallel lists, items, durations and categories, all read at the
 * same position, and wires each row's play, stop and card views to separate listeners that share
 * the adapter's playListener. The count comes from items alone, so durations and categories need
 * at least as many entries or binding throws. Playback state lives on each SoundItem's isPlaying
 * flag, which the listeners change before calling notifyDataSetChanged to redraw every row.
 */
package app.sounds;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.collections.CollectionsKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class RingtoneAdapter extends RecyclerView.Adapter {
    public ArrayList categories;
    public final List<String> defaultCategories;
    public ArrayList durations;
    public ArrayList items;
    public PlaybackListener playListener;

    public RingtoneAdapter() {
        this.items = new ArrayList();
        this.durations = new ArrayList();
        this.categories = new ArrayList();
        this.defaultCategories = CollectionsKt.listOf(new String[]{"Spoonkey", "Horror Sounds", "Creepy Noises", "Spine-Chilling Audio", "Eerie Soundscapes", "Macabre Melodies", "Terrifying Tunes", "Ghastly Ghost Sounds", "Frightening Frequencies", "Chilling Sound Effects", "Spectral Audio", "Dark Ambiance"});
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RingtoneViewHolder ringtoneViewHolder = (RingtoneViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(ringtoneViewHolder, "holder");
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        SoundItem soundItem = (SoundItem) item;
        // A duration of 12 shows as "12 sec"; the value is printed with its own toString.
        ringtoneViewHolder.durationText.setText(this.durations.get(position) + " sec");
        ringtoneViewHolder.categoryText.setText((CharSequence) this.categories.get(position));
        // The name is the last path segment; for ".../howl[3].mp3" the pattern below turns
        // "howl[3].mp3" into "howl", while "howl.mp3" has no bracketed number and stays as it is.
        String name = new File(soundItem.soundUri.getPath()).getName();
        Intrinsics.checkNotNull(name);
        // strips a trailing "[n].mp3" from the file name
        String displayName = Pattern.compile("\\[\\d+\\]\\.mp3$").matcher(name).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(displayName, "replaceAll(...)");
        ringtoneViewHolder.nameText.setText(displayName);
        // Exactly one of play and stop shows.
        if (soundItem.isPlaying) {
            ringtoneViewHolder.playButton.setVisibility(View.GONE);
            ringtoneViewHolder.stopButton.setVisibility(View.VISIBLE);
        } else {
            ringtoneViewHolder.playButton.setVisibility(View.VISIBLE);
            ringtoneViewHolder.stopButton.setVisibility(View.GONE);
        }
        // Each listener captures this row's position or item at bind time; the card's type 1
        // routes clicks to the ringtone branch of ItemClickListener.
        ringtoneViewHolder.playButton.setOnClickListener(new RingtonePlayClickListener(this, soundItem, position));
        ringtoneViewHolder.stopButton.setOnClickListener(new RingtoneStopClickListener(0, this, soundItem));
        ringtoneViewHolder.cardView.setOnClickListener(new ItemClickListener(this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false so the RecyclerView, not the inflater, adds the row to
        // the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_ringtones, parent, false);
        Intrinsics.checkNotNull(view);
        return new RingtoneViewHolder(view);
    }
}
