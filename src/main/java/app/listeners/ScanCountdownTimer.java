/*
 * Drives the countdown label on one of two scan screens: action 0 casts the host to
 * DetectInfraredCameraActivity, any other action to WirelessActivity. Nothing runs until start()
 * is called; each tick rewrites the label and the finish hides it.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.DetectInfraredCameraActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.WirelessActivity;

import androidx.appcompat.app.AppCompatActivity;

// Two-minute scan countdown that updates the screen's countdown label every second
public final class ScanCountdownTimer extends CountDownTimer {
    public final AppCompatActivity activity;
    public final int action;

    public ScanCountdownTimer(AppCompatActivity activity, int action) {
        // 120000 ms in total, ticking every 1000 ms.
        super(120000, 1000);
        this.action = action;
        this.activity = activity;

    }

    @Override
    public void onFinish() {
        switch (action) {
            case 0:
                DetectInfraredCameraActivity camera = (DetectInfraredCameraActivity) activity;
                LottieAnimationView animationView = camera.findViewById(R.id.animationView1);
                // On the camera screen the animation is hidden along with the countdown; the
                // wireless screen has only the label to hide.
                animationView.setVisibility(View.GONE);
                ((TextView) camera.findViewById(R.id.countdown)).setVisibility(View.GONE);
                return;
            default:
                WirelessActivity wireless = (WirelessActivity) activity;
                TextView countdown = wireless.findViewById(R.id.countdown);
                countdown.setVisibility(View.GONE);
                return;

        }
    }

    @Override
    public void onTick(long millis) {
        switch (action) {
            case 0:
                DetectInfraredCameraActivity camera = (DetectInfraredCameraActivity) activity;
                ((TextView) camera.findViewById(R.id.countdown)).setText("Scaning... \n" + (millis / 1000));
                break;
            default:
                // The view is looked up on every tick; a host of the wrong type throws
                // ClassCastException here.
                WirelessActivity wireless = (WirelessActivity) activity;
                ((TextView) wireless.findViewById(R.id.countdown)).setText("Scaning... \n" + (millis / 1000));
                return;

        }
    }
}
