package app.sounds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class GhostVoiceAdapter extends RecyclerView.Adapter {
    public final RecyclerView recyclerView;
    public int selectedPosition;
    public VoiceClickListener clickListener;
    public List<String> voices;

    public GhostVoiceAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.voices = new ArrayList();
        // -1 marks that no row is selected yet.
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        return this.voices.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GhostVoiceViewHolder ghostVoiceViewHolder = (GhostVoiceViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(ghostVoiceViewHolder, "holder");
        // Throws if position is outside voices, so the list and getItemCount must stay in step.
        String voice = this.voices.get(position);
        LottieAnimationView animationView = ghostVoiceViewHolder.itemView.findViewById(R.id.animationView1);
        // Every bind hides the animation and a recycled row never keeps another
        // row's animation showing.
        animationView.setVisibility(View.GONE);
        ((TextView) ghostVoiceViewHolder.itemView.findViewById(R.id.ghostvoicename)).setText("Ghost Voice - " + voice);
        // The listener captures the position, so rows must be rebound after voices changes or clicks
        // act on stale indexes.
        ghostVoiceViewHolder.itemView.setOnClickListener(new GhostVoiceClickListener(this, position, animationView, voice));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ghostvoice_item, parent, false);
        Intrinsics.checkNotNull(view);
        return new GhostVoiceViewHolder(view);
    }
}
