/*
 * No-argument Kotlin callback that finishes the held IntroActivity and returns Unit;
 * IntroNextClickListener hands it to the interstitial manager with index 1.
 */
package app.listeners;

import kotlin.jvm.functions.Function0;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.IntroActivity;
import kotlin.Unit;

public final class FinishIntroAction implements Function0 {
    public final int index;
    public final IntroActivity activity;

    public FinishIntroAction(IntroActivity introActivity, int index) {
        this.index = index;
        this.activity = introActivity;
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
