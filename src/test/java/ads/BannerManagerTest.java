package ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.AdState;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.GhostDetectorController;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.WirelessActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.firebase.RemoteDataModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerManagerTest {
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

    private static WirelessActivity start() {
        WirelessActivity screen = Robolectric.buildActivity(WirelessActivity.class).setup().get();
        AdState.idle(100);
        return screen;
    }

    @Test
    public void bannerReplacesItsPlaceholderOnLoadAndItsAreaCollapsesOnFailure() {
        WirelessActivity screen = start();
        ViewGroup container = screen.findViewById(R.id.frameBannerContainer);
        assertTrue(container.isShown() && container.getChildAt(0) instanceof AdView);
        assertFalse(screen.findViewById(R.id.layoutShowBannerAds).isShown());

        GhostDetectorController.remoteDataModel = new Gson().fromJson("{'WirelessBanner':{'id':''}}", RemoteDataModel.class);
        screen = start();
        assertFalse(screen.findViewById(R.id.layoutShowBannerAds).isShown());
        assertFalse(screen.findViewById(R.id.frameBannerContainer).isShown());
    }
}
