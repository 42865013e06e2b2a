package app.listeners;

import android.content.Intent;
import android.net.Uri;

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

import function.Callback;

import ui.ActivityHost;

import runtime.UnitValue;

import java.text.DecimalFormat;

/**
 * The action picks which activity type the host is cast to and finished. It always returns
 * UnitValue.INSTANCE. The host must match the action, or the cast throws ClassCastException.
 */
public final class ActivityFinisher implements Callback {
    public final ActivityHost target;
    public final int action;

    public ActivityFinisher(ActivityHost activityHost, int action) {
        this.action = action;
        this.target = activityHost;
    }

    @Override
    public Object invoke() {
        switch (action) {
            // Action 0 closes the infrared camera screen.
            case 0:
                DetectInfraredCameraActivity detectInfraredCameraActivity = (DetectInfraredCameraActivity) target;
                int cameraState = DetectInfraredCameraActivity.STATE;
                detectInfraredCameraActivity.finish();
                return UnitValue.INSTANCE;

            // Action 1 closes the EMF screen.
            case 1:
                EMFDetectActivity emfDetectActivity = (EMFDetectActivity) target;
                DecimalFormat decimalFormat = EMFDetectActivity.decimalFormat;
                emfDetectActivity.finish();
                return UnitValue.INSTANCE;

            case 2:
                HalloweenSpecialActivity halloweenSpecialActivity = (HalloweenSpecialActivity) target;
                int halloweenState = HalloweenSpecialActivity.STATE;
                halloweenSpecialActivity.finish();
                return UnitValue.INSTANCE;

            // Action 3 closes the premium screen.
            case 3:
                PremiumActivity premiumActivity = (PremiumActivity) target;
                String tag = PremiumActivity.ACTIVITY_TAG;
                premiumActivity.finish();
                return UnitValue.INSTANCE;

            case 4:
                RingtoneDetailsActivity ringtoneDetailsActivity = (RingtoneDetailsActivity) target;
                Uri ringtoneUri = RingtoneDetailsActivity.RINGTONE_URI;
                ringtoneDetailsActivity.finish();
                return UnitValue.INSTANCE;

            case 5:
                RingtonesActivity ringtonesActivity = (RingtonesActivity) target;
                int state = RingtonesActivity.STATE_IDLE;
                ringtonesActivity.finish();
                return UnitValue.INSTANCE;

            // Action 6 closes the story and opens the story list.
            case 6:
                StoryActivity storyActivity = (StoryActivity) target;
                int storyState = StoryActivity.INITIAL_STATE;
                storyActivity.finish();
                // finish() only marks the activity to close, so this startActivity call still
                // launches StoryListActivity from it.
                storyActivity.startActivity(new Intent(storyActivity, StoryListActivity.class));
                return UnitValue.INSTANCE;

            case 7:
                WallpaperPreviewActivity wallpaperPreviewActivity = (WallpaperPreviewActivity) target;
                Uri wallpaperUri = WallpaperPreviewActivity.WALLPAPER_URI;
                wallpaperPreviewActivity.finish();
                return UnitValue.INSTANCE;

            // Action 8, and any value outside 0–7, is treated as WirelessActivity.
            default:
                WirelessActivity wireless = (WirelessActivity) target;
                int mode = WirelessActivity.modeWifi;
                wireless.finish();
                return UnitValue.INSTANCE;

        }
    }
}
