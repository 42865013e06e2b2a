/*
 * Drives the EMF meter screen as a user reaches it: a freshly built main screen's EMF card is
 * clicked. The remote data turns the rewarded gate off, so the card opens the meter directly.
 * Before each test a shadow magnetometer is added to the sensor manager. Readings are pushed
 * through it to every registered listener, and the tests then read the value, axis and band texts
 * and the gauge. Other checks cover listener registration across pause and resume, the native ad
 * slot under remote settings and premium, and leaving through the interstitial gate.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.armGate;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.idle;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.remote;
import static com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import com.github.anastr.speedviewlib.SpeedView;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.TestState;

import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class EMFDetectActivityTest {
    @Rule
    public final TestState state = new TestState();
    /**
     * Shadow sensor of the magnetic-field type. The registration checks and every fed event name
     * this instance, so it must be the one added to the sensor manager in setUp.
     */
    private Sensor magnetometer;

    /** The statics set back; the EMF card opens the meter directly (EmfRewarded off). */
    private static void resetState(String emfNative) {
        // Clears again the statics the rule already cleared, so a test can call this between cases
        // and each openFromMain starts with no ads or flags left by the previous case.
        TestState.reset();
        remote("{\"EmfRewarded\":{\"show\":false},\"EmfNative\":" + emfNative + "}");
    }

    @Before
    public void setUp() {
        resetState("{\"id\":\"ca-app-pub-test/emf\"}");
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Added to the shadow sensor manager so the screen has a magnetic-field sensor to register
        // with; feed tags its events with this same sensor.
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensorManager).addSensor(magnetometer);
    }

    private ActivityController<EMFDetectActivity> openFromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnEmfScan).performClick();
        idle(0);
        // The intent the main screen started is checked to target the meter, then reused to build
        // it, so the meter gets what the card sent.
        ActivityController<EMFDetectActivity> controller = Robolectric.buildActivity(EMFDetectActivity.class, started(main, EMFDetectActivity.class)).setup();
        idle(0);
        return controller;
    }

    private void feed(float x, float y, float z) {
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sensorManager);
        // The event goes to every listener the shadow manager holds. The 3 s of main-looper time
        // afterwards lets any work the screen posts for the reading run before views are read.
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(new float[] {x, y, z}).build());
        idle(3000);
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
        // German default locale, whose decimal separator is a comma; the expected texts use a dot,
        // so the value format must not follow the default locale.
        Locale.setDefault(Locale.GERMANY);
        EMFDetectActivity activity = openFromMain().get();
        SpeedView gauge = activity.findViewById(R.id.speedView);
        // No reading yet: the layout's texts and a resting needle.
        assertEquals(activity.getString(R.string.zero), text(activity, R.id.value));
        assertEquals(activity.getString(R.string.scanning), text(activity, R.id.radText));
        assertEquals(0f, gauge.getCurrentSpeed(), 0f);

        // Worked reading: sqrt(30² + 40² + 0.4²) = sqrt(2500.16) ≈ 50.0016, shown with three
        // decimals as 50.002. Each axis shows only its integer part, so 0.4 gives 0, and the
        // needle stands at 50 on a 600 scale.
        feed(30f, 40f, 0.4f);
        assertEquals("50.002 \u00b5T", text(activity, R.id.value));
        assertEquals("No Potential Camera Detected", text(activity, R.id.radText));
        assertEquals("30", text(activity, R.id.valueX));
        assertEquals("40", text(activity, R.id.valueY));
        assertEquals("0", text(activity, R.id.valueZ));
        assertEquals(600f, gauge.getMaxSpeed(), 0f);
        assertEquals(50f, gauge.getCurrentSpeed(), 0.01f);

        // Magnitude 100.5 falls in the potential-camera band. The z axis shows -100, so the
        // integer part is cut toward zero rather than rounded down to -101, and the needle stands
        // at 100 within 0.01, not 100.5.
        feed(0f, 0f, -100.5f);
        assertEquals("100.500 \u00b5T", text(activity, R.id.value));
        assertEquals("Potential Camera / Small Speaker Detected", text(activity, R.id.radText));
        assertEquals("-100", text(activity, R.id.valueZ));
        assertEquals(100f, gauge.getCurrentSpeed(), 0.01f);

        // A band starts at its lower edge: exactly 120 is a camera, not high radiation.
        feed(0f, 120f, 0f);
        assertEquals("Camera Detected", text(activity, R.id.radText));

        // 700 is past the gauge's 600 maximum but still takes the top band.
        feed(0f, 700f, 0f);
        assertEquals("High Radiation Detected", text(activity, R.id.radText));
    }

    @Test
    public void nativeAdShowsAndStaysAfterResume() {
        ActivityController<EMFDetectActivity> controller = openFromMain();
        EMFDetectActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.binding.nativeContainer.getVisibility());
        assertEquals(View.GONE, activity.binding.skeletonLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.templateView.getVisibility());
        // A pause and resume must not hide the ad already shown.
        controller.pause().resume();
        idle(0);
        assertEquals(View.VISIBLE, activity.binding.templateView.getVisibility());
    }

    @Test
    public void nativeAdSlotHiddenWhenOffFailedOrPremium() {
        // An empty native id makes the load fail, and both the skeleton placeholder and the
        // template end hidden.
        resetState("{\"id\":\"\"}");
        EMFDetectActivity failed = openFromMain().get();
        assertEquals(View.GONE, failed.binding.skeletonLayout.getVisibility());
        assertEquals(View.GONE, failed.binding.templateView.getVisibility());

        // show false hides the whole container, not just the template.
        resetState("{\"id\":\"ca-app-pub-test/emf\",\"show\":false}");
        assertEquals(View.GONE, openFromMain().get().binding.nativeContainer.getVisibility());

        resetState("{\"id\":\"ca-app-pub-test/emf\"}");
        // Premium is set after the reset, which clears it, and before the screen is built.
        SplashActivity.isPremiumUser = true;
        assertEquals(View.GONE, openFromMain().get().binding.nativeContainer.getVisibility());
    }

    @Test
    public void backAndBackArrowLeaveThroughTheGate() {
        EMFDetectActivity activity = openFromMain().get();
        // Offline and with no interstitial loaded, the back arrow finishes the screen at once.
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());

        activity = openFromMain().get();
        // armGate loads the first interstitial and sets the click limit to 1, so this back press
        // goes through the gate: the screen stays open until 2 s of looper time have run, then
        // finishes.
        armGate(activity);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        idle(2000);
        assertTrue(activity.isFinishing());
    }
}
