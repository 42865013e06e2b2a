/*
 * Closes an activity when invoked as a no-argument callback, with one class serving many screens.
 * The action number picks the screen type the host is cast to before finish() is called; for the
 * story screen it also opens the story list. Each call works on the host given at construction.
 */
package app.listeners;

import android.content.Intent;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.DetectInfraredCameraActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.EMFDetectActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.HalloweenSpecialActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.PremiumActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.RingtoneDetailsActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.RingtonesActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.StoryActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.StoryListActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.WallpaperPreviewActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.WirelessActivity;

import kotlin.jvm.functions.Function0;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;


/**
 * The action picks which activity type the host is cast to and finished. It always returns
 * Unit.INSTANCE. The host must match the action, or the cast throws ClassCastException.
 */
public final class ActivityFinisher implements Function0 {
    /**
     * Held strongly, so the activity stays reachable for as long as this callback is.
     */
    public final AppCompatActivity target;
    /**
     * Values 0 to 7 pick a specific screen type; any other value falls to the WirelessActivity
     * case.
     */
    public final int action;

    public ActivityFinisher(AppCompatActivity activityHost, int action) {
        this.action = action;
        this.target = activityHost;
    }

    @Override
    public Object invoke() {
        // Every branch calls finish() on the same host; only the cast type differs, plus the extra
        // launch in case 6.
        switch (action) {
            case 0:
                DetectInfraredCameraActivity detectInfraredCameraActivity = (DetectInfraredCameraActivity) target;
                detectInfraredCameraActivity.finish();
                return Unit.INSTANCE;

            case 1:
                EMFDetectActivity emfDetectActivity = (EMFDetectActivity) target;
                emfDetectActivity.finish();
                return Unit.INSTANCE;

            case 2:
                HalloweenSpecialActivity halloweenSpecialActivity = (HalloweenSpecialActivity) target;
                halloweenSpecialActivity.finish();
                return Unit.INSTANCE;

            case 3:
                PremiumActivity premiumActivity = (PremiumActivity) target;
                premiumActivity.finish();
                return Unit.INSTANCE;

            case 4:
                RingtoneDetailsActivity ringtoneDetailsActivity = (RingtoneDetailsActivity) target;
                ringtoneDetailsActivity.finish();
                return Unit.INSTANCE;

            case 5:
                RingtonesActivity ringtonesActivity = (RingtonesActivity) target;
                ringtonesActivity.finish();
                return Unit.INSTANCE;

            // Action 6 both closes the story screen and opens the list screen.
            case 6:
                StoryActivity storyActivity = (StoryActivity) target;
                storyActivity.finish();
                // finish() only marks the activity to close, so startActivity still runs from it
                // afterwards and the list opens as the story screen leaves.
                storyActivity.startActivity(new Intent(storyActivity, StoryListActivity.class));
                return Unit.INSTANCE;

            case 7:
                WallpaperPreviewActivity wallpaperPreviewActivity = (WallpaperPreviewActivity) target;
                wallpaperPreviewActivity.finish();
                return Unit.INSTANCE;

            // Also reached for negative numbers or values above 7, each of which must come with a
            // WirelessActivity host.
            default:
                WirelessActivity wireless = (WirelessActivity) target;
                wireless.finish();
                return Unit.INSTANCE;

        }
    }
}
