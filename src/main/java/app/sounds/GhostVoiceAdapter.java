package app.sounds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d0_2;
import androidx.recyclerview.widget.d1_2;

import com.airbnb.lottie.LottieAnimationView;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;

import i8.r_2;

import java.util.ArrayList;
import java.util.List;

public final class GhostVoiceAdapter extends d0_2 {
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
    public final void onBindViewHolder(d1_2 viewHolder, int i) {
        GhostVoiceViewHolder ghostVoiceViewHolder = (GhostVoiceViewHolder) viewHolder;
        r_2.i(ghostVoiceViewHolder, "holder");
        // Throws if i is outside voices, so the list and getItemCount must stay in step.
        String voice = this.voices.get(i);
        LottieAnimationView animationView = (LottieAnimationView) ghostVoiceViewHolder.itemView.findViewById(R.id.animationView1);
        // 8 is View.GONE, so every bind hides the animation and a recycled row never keeps another
        // row's animation showing.
        animationView.setVisibility(8);
        ((TextView) ghostVoiceViewHolder.itemView.findViewById(R.id.ghostvoicename)).setText("Ghost Voice - " + voice);
        // The listener captures position i, so rows must be rebound after voices changes or clicks
        // act on stale indexes.
        ghostVoiceViewHolder.itemView.setOnClickListener(new GhostVoiceClickListener(this, i, animationView, voice));
    }

    @Override
    public final d1_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        r_2.i(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ghostvoice_item, viewGroup, false);
        r_2.f(view);
        return new GhostVoiceViewHolder(view);
    }
}
