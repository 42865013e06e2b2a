package app.listeners;

import functions.Callback;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.IntroActivity;
import core.UnitValue;

/**
 * Both index values finish the intro activity. Index 1 is the one IntroNextClickListener hands to
 * the interstitial manager.
 */
public final class FinishIntroAction implements Callback {
    public final int index;
    public final IntroActivity activity;

    public FinishIntroAction(IntroActivity introActivity, int i) {
        this.index = i;
        this.activity = introActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                String unused = IntroActivity.launchSource;
                this.activity.finish();
                return UnitValue.INSTANCE;
            default:
                String unused2 = IntroActivity.launchSource;
                this.activity.finish();
                return UnitValue.INSTANCE;
        }
    }
}
