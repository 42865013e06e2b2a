package ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.WirelessActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerManagerTest {
    @Rule
    public final TestState state = new TestState().online();

    private static WirelessActivity start() {
        WirelessActivity screen = Robolectric.buildActivity(WirelessActivity.class).setup().get();
        TestState.idle(100);
        return screen;
    }

    @Test
    public void bannerReplacesItsPlaceholderOnLoadAndItsAreaCollapsesOnFailure() {
        WirelessActivity screen = start();
        ViewGroup container = screen.findViewById(R.id.frameBannerContainer);
        assertTrue(container.isShown() && container.getChildAt(0) instanceof AdView);
        assertFalse(screen.findViewById(R.id.layoutShowBannerAds).isShown());

        TestState.remote("{'WirelessBanner':{'id':''}}");
        screen = start();
        assertFalse(screen.findViewById(R.id.layoutShowBannerAds).isShown());
        assertFalse(screen.findViewById(R.id.frameBannerContainer).isShown());
    }
}
