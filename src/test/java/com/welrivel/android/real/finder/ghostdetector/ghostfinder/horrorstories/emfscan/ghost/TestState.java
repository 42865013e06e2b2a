package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.google.gson.Gson;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.IntroActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.LanguageActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.MainActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.PremiumActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.RingtoneDetailsActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.SplashActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.WallpaperPreviewActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.firebase.RemoteDataModel;

import java.time.Duration;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import ads.AppOpenManager;
import ads.InterstitialManager;
import app.media.ui.ExitBottomSheet;
import app.media.ui.SetRingtoneFragment;
import app.media.ui.SetWallpaperFragment;

/**
 * What the tests share: the statics Robolectric keeps between tests, the network, the main looper, the screen started
 * next. As a rule ({@code @Rule public final TestState state = new TestState();}) it resets the statics before and
 * after each test, and with {@link #online()} goes online first.
 */
public final class TestState extends ExternalResource {
    private static final Locale LOCALE = Locale.getDefault();
    private boolean online;

    public TestState online() {
        online = true;
        return this;
    }

    @Override
    protected void before() {
        reset();
        if (online) {
            setOnline(true);
        }
    }

    @Override
    protected void after() {
        reset();
    }

    /** Lets the app's pending remote-config read run (so a test's remote values stand), then sets the statics back. */
    public static void reset() {
        idle(0);
        Locale.setDefault(LOCALE);
        InterstitialManager.instance = null;
        InterstitialManager.firstAd = InterstitialManager.secondAd = null;
        InterstitialManager.isLoading = InterstitialManager.useSecondAd = false;
        InterstitialManager.loadFirstOnStart = InterstitialManager.loadSecondOnStart = false;
        InterstitialManager.firstClickCount = InterstitialManager.secondClickCount = 1;
        InterstitialManager.firstClickLimit = InterstitialManager.secondClickLimit = 0;
        AppOpenManager.isShowing = GhostDetectorController.isAdShowing = false;
        SplashActivity.isPremiumUser = false;
        SplashActivity.interstitialAd = null;
        MainActivity.nativeAd = ExitBottomSheet.nativeAd = null;
        LanguageActivity.source = IntroActivity.launchSource = PremiumActivity.launchSource = "";
        RingtoneDetailsActivity.selectedRingtoneUri = SetRingtoneFragment.selectedUri = null;
        WallpaperPreviewActivity.selectedWallpaperUri = SetWallpaperFragment.selectedUri = null;
    }

    /** Sets the remote "remote_data" JSON the screens read. */
    public static void remote(String json) {
        GhostDetectorController.remoteDataModel = new Gson().fromJson(json, RemoteDataModel.class);
    }

    /** Robolectric's default network has no internet capability, which the app reads as offline. */
    public static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Runs the main looper's clock on by millis (0: what is due now). */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until done holds (answers from other threads), for at most 10 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            idle(20);
            Thread.sleep(25);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Goes online, loads an interstitial into the gate's first slot and makes the next trigger show it. */
    public static void armGate(Context context) {
        InterstitialManager.firstClickLimit = 1;
        setOnline(true);
        InterstitialManager.getInstance().loadFirstAd(context, "ca-app-pub-test/gate");
        idle(0);
        assertNotNull(InterstitialManager.firstAd);
    }

    /** The class name of the next activity started from activity, or null. */
    public static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The next activity started from activity, which must be expected. */
    public static Intent started(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Builds the screen the activity started next, or null. */
    public static Activity openNext(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
