package app.listeners;

import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.AdState.idle;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.AdState.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.AdState;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.GhostDetectorController;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.EMFDetectActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.MainActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.firebase.RemoteDataModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdLoadListenerTest {
    private RemoteDataModel defaults;

    @Before
    public void setUp() {
        AdState.reset();
        defaults = GhostDetectorController.remoteDataModel;
    }

    @After
    public void tearDown() {
        GhostDetectorController.remoteDataModel = defaults;
    }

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

    @Test
    public void failedLoadTellsTheUser() {
        GhostDetectorController.remoteDataModel = new Gson().fromJson("{'EmfRewarded':{'id':''}}", RemoteDataModel.class);
        MainActivity main = watchAdForEmf();
        assertNull(next(main));
        assertEquals(main.getString(R.string.the_rewarded_ad_wasn_t_ready_yet), ShadowToast.getTextOfLatestToast());
    }
}
