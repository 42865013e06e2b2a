/*
 * No-argument Kotlin callback that finishes the held HorroSoundsActivity and returns Unit.
 */
package app.listeners;

import kotlin.jvm.functions.Function0;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.HorroSoundsActivity;
import kotlin.Unit;

public final class FinishHorroSoundsAction implements Function0 {
    public final int index;
    public final HorroSoundsActivity activity;

    public FinishHorroSoundsAction(HorroSoundsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Both branches finish the activity, so the index value does not change the outcome.
        switch (this.index) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
