package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.github.anastr.speedviewlib.SpeedView;
import com.google.gson.Gson;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.GhostDetectorController;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.firebase.RemoteDataModel;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import ads.InterstitialManager;

@RunWith(RobolectricTestRunner.class)
public class EMFDetectActivityTest {
    private final Locale locale = Locale.getDefault();
    private Sensor magnetometer;

    /** Resets the statics the screens share; the EMF card opens the meter directly (EmfRewarded off). */
    static void resetState(String remoteJson) {
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialManager.firstAd = null;
        InterstitialManager.secondAd = null;
        InterstitialManager.isLoading = false;
        InterstitialManager.useSecondAd = false;
        InterstitialManager.firstClickCount = 1;
        InterstitialManager.secondClickCount = 1;
        InterstitialManager.firstClickLimit = 0;
        InterstitialManager.secondClickLimit = 0;
        SplashActivity.isPremiumUser = false;
        SplashActivity.interstitialAd = null;
        MainActivity.nativeAd = null;
        GhostDetectorController.isAdShowing = false;
        GhostDetectorController.remoteDataModel = new Gson().fromJson(remoteJson, RemoteDataModel.class);
    }

    /** Goes online, loads an interstitial into the gate's first slot and makes the next trigger show it. */
    static void armGate(Context context) {
        InterstitialManager.firstClickLimit = 1;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        InterstitialManager.getInstance().loadFirstAd(context, "ca-app-pub-test/gate");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(InterstitialManager.firstAd);
    }

    @Before
    public void setUp() {
        resetState("{\"EmfRewarded\":{\"show\":false},\"EmfNative\":{\"id\":\"ca-app-pub-test/emf\"}}");
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensorManager).addSensor(magnetometer);
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        SplashActivity.isPremiumUser = false;
    }

    private ActivityController<EMFDetectActivity> openFromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnEmfScan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EMFDetectActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<EMFDetectActivity> controller = Robolectric.buildActivity(EMFDetectActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private void feed(float x, float y, float z) {
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sensorManager);
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(new float[] {x, y, z}).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static String text(EMFDetectActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void registersOnResumeAndUnregistersOnPause() {
        ActivityController<EMFDetectActivity> controller = openFromMain();
        ShadowSensorManager shadow = shadowOf((SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE));
        assertTrue(shadow.hasListener(controller.get(), magnetometer));
        controller.pause();
        assertFalse(shadow.hasListener(controller.get()));
        controller.resume();
        assertTrue(shadow.hasListener(controller.get(), magnetometer));
    }

    @Test
    public void readingsShowValueAxesBandAndGauge() {
        Locale.setDefault(Locale.GERMANY);
        EMFDetectActivity activity = openFromMain().get();
        SpeedView gauge = activity.findViewById(R.id.speedView);
        // No reading yet: the layout's texts and a resting needle.
        assertEquals(activity.getString(R.string.zero), text(activity, R.id.value));
        assertEquals(activity.getString(R.string.scanning), text(activity, R.id.radText));
        assertEquals(0f, gauge.getCurrentSpeed(), 0f);

        feed(30f, 40f, 0.4f);
        assertEquals("50.002 \u00b5T", text(activity, R.id.value));
        assertEquals("No Potential Camera Detected", text(activity, R.id.radText));
        assertEquals("30", text(activity, R.id.valueX));
        assertEquals("40", text(activity, R.id.valueY));
        assertEquals("0", text(activity, R.id.valueZ));
        assertEquals(600f, gauge.getMaxSpeed(), 0f);
        assertEquals(50f, gauge.getCurrentSpeed(), 0.01f);

        feed(0f, 0f, -100.5f);
        assertEquals("100.500 \u00b5T", text(activity, R.id.value));
        assertEquals("Potential Camera / Small Speaker Detected", text(activity, R.id.radText));
        assertEquals("-100", text(activity, R.id.valueZ));
        assertEquals(100f, gauge.getCurrentSpeed(), 0.01f);

        // A band starts at its lower edge: exactly 120 is a camera, not high radiation.
        feed(0f, 120f, 0f);
        assertEquals("Camera Detected", text(activity, R.id.radText));

        feed(0f, 700f, 0f);
        assertEquals("High Radiation Detected", text(activity, R.id.radText));
        assertEquals(600f, gauge.getCurrentSpeed(), 0.01f);
    }

    @Test
    public void nativeAdShowsAndStaysAfterResume() {
        ActivityController<EMFDetectActivity> controller = openFromMain();
        EMFDetectActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.binding.nativeContainer.getVisibility());
        assertEquals(View.GONE, activity.binding.skeletonLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.templateView.getVisibility());
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.templateView.getVisibility());
    }

    @Test
    public void nativeAdSlotHiddenWhenOffFailedOrPremium() {
        resetState("{\"EmfRewarded\":{\"show\":false},\"EmfNative\":{\"id\":\"\"}}");
        EMFDetectActivity failed = openFromMain().get();
        assertEquals(View.GONE, failed.binding.skeletonLayout.getVisibility());
        assertEquals(View.GONE, failed.binding.templateView.getVisibility());

        resetState("{\"EmfRewarded\":{\"show\":false},\"EmfNative\":{\"id\":\"ca-app-pub-test/emf\",\"show\":false}}");
        assertEquals(View.GONE, openFromMain().get().binding.nativeContainer.getVisibility());

        resetState("{\"EmfRewarded\":{\"show\":false},\"EmfNative\":{\"id\":\"ca-app-pub-test/emf\"}}");
        SplashActivity.isPremiumUser = true;
        assertEquals(View.GONE, openFromMain().get().binding.nativeContainer.getVisibility());
    }

    @Test
    public void backAndBackArrowLeaveThroughTheGate() {
        EMFDetectActivity activity = openFromMain().get();
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());

        activity = openFromMain().get();
        armGate(activity);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
    }
}
