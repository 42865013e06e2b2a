/*
 * Holds one ghost-voice row's view and looks up its Lottie animation view once at creation, cast
 * without a null check, for reuse on later binds.
 */
package app.sounds;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;


import com.airbnb.lottie.LottieAnimationView;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;

public final class GhostVoiceViewHolder extends RecyclerView.ViewHolder {
    public final LottieAnimationView animationView;

    public GhostVoiceViewHolder(View view) {
        super(view);
        this.animationView = (LottieAnimationView) view.findViewById(R.id.animationView1);
    }
}
