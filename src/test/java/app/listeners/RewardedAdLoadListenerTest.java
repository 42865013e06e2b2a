package app.listeners;

import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.idle;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.EMFDetectActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdLoadListenerTest {
    @Rule
    public final TestState state = new TestState().online();

    /** EMF button, then "watch ad" in the premium dialog. */
    private static MainActivity watchAdForEmf() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mainViews.btnEmfScan.performClick();
        main.loadingDialog.findViewById(R.id.watchad_btn).performClick();
        idle(100);
        return main;
    }

    @Test
    public void earnedRewardOpensEmf() {
        MainActivity main = watchAdForEmf();
        assertEquals(EMFDetectActivity.class.getName(), next(main));
        assertNull(main.rewardedAd);
    }
}
