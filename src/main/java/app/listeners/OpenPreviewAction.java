/*
 * Opens a detail screen for a stored URI by writing it to a static field on the target activity
 * class and then starting that activity. Index 0 casts the activity to HalloweenSpecialActivity
 * and opens WallpaperPreviewActivity; any other index casts it to RingtonesActivity and opens
 * RingtoneDetailsActivity. The activity passed in must therefore match the index.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function0;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.HalloweenSpecialActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.RingtoneDetailsActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.RingtonesActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.WallpaperPreviewActivity;

import kotlin.Unit;

public final class OpenPreviewAction implements Function0 {
    public final int index;
    public final Uri uri;
    public final AppCompatActivity activity;

    public OpenPreviewAction(Uri uri, AppCompatActivity activity, int index) {
        this.index = index;
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                HalloweenSpecialActivity halloweenSpecialActivity = (HalloweenSpecialActivity) this.activity;
                // The URI travels in a static field rather than an Intent extra, so it must be set
                // before startActivity and holds only the latest selection.
                WallpaperPreviewActivity.selectedWallpaperUri = this.uri;
                halloweenSpecialActivity.startActivity(new Intent(halloweenSpecialActivity, WallpaperPreviewActivity.class));
                return Unit.INSTANCE;
            default:
                RingtonesActivity ringtonesActivity = (RingtonesActivity) this.activity;
                // RingtoneDetailsClickListener reads this field for its play, stop, share and
                // set-ringtone actions.
                RingtoneDetailsActivity.selectedRingtoneUri = this.uri;
                Intent intent = new Intent(ringtonesActivity, RingtoneDetailsActivity.class);
                ringtonesActivity.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
