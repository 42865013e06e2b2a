/*
 * Selects one ghost voice row at a time. The adapter's shared selectedPosition tells which row
 * played last; that row's animation is hidden, this row's animation plays, and the adapter's
 * listener is told which voice was picked.
 */
package app.sounds;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/** Marks a ghost voice row as picked: its animation plays, the previous row's stops. */
public final class GhostVoiceClickListener implements View.OnClickListener {
    public final GhostVoiceAdapter adapter;
    public final int position;
    public final LottieAnimationView animationView;
    public final String voice;

    public GhostVoiceClickListener(GhostVoiceAdapter adapter, int position, LottieAnimationView animationView, String voice) {
        this.adapter = adapter;
        this.position = position;
        this.animationView = animationView;
        this.voice = voice;
    }

    @Override
    public void onClick(View view) {
        RecyclerView.ViewHolder previous = adapter.recyclerView.findViewHolderForAdapterPosition(adapter.selectedPosition);
        // The holder is null when the earlier row is off screen. Clicking the row that is already
        // picked keeps its animation visible and only replays it.
        if (previous != null && adapter.selectedPosition != position) {
            previous.itemView.findViewById(com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R.id.animationView1).setVisibility(View.GONE);
        }
        adapter.selectedPosition = position;
        animationView.setVisibility(View.VISIBLE);
        animationView.playAnimation();
        if (adapter.clickListener != null) {
            adapter.clickListener.onVoiceClick(voice);
        }
    }
}
