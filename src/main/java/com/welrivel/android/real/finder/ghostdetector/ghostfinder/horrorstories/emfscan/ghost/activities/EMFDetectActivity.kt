/*
 * Reads the device magnetometer and shows the field strength in microtesla, the rounded value on
 * each axis, a dial position and a text label picked from strength bands. A native ad may also
 * appear in a slot, but only when remote data enables it and the user is not premium. onCreate
 * checks that the layout's required views exist, builds the binding, and caches the text views and
 * the shared number format. onResume registers for sensor events and shows or loads the ad;
 * onPause unregisters, so onSensorChanged runs only between those two calls. nativeAd and
 * adRequested survive across resumes, so the ad request starts at most once per activity instance.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout

import android.annotation.SuppressLint
import android.app.Dialog
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import ads.InterstitialManager

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.GhostDetectorController
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R
import com.github.anastr.speedviewlib.SpeedView
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Locale

import kotlin.math.roundToInt

import app.listeners.ActivityFinisher

import databinding.ActivityEmfdetectBinding


/**
 * The activity is its own SensorEventListener; onResume registers it and onPause unregisters it,
 * so every resume needs a fresh registration.
 */
class EMFDetectActivity : AppCompatActivity(), SensorEventListener {
    /**
     * Assigned in onCreate only after every required view was found; the ad code still reads it
     * through safe calls.
     */
    @JvmField var binding: ActivityEmfdetectBinding? = null
    /**
     * Set true before the first ad request and never reset. A resume while that request is
     * pending, or after it failed, therefore starts no second load.
     */
    @JvmField var adRequested = false
    private var sensorManager: SensorManager? = null
    private var valueView: TextView? = null
    private var valueXView: TextView? = null
    private var valueYView: TextView? = null
    private var valueZView: TextView? = null
    private var radiationText: TextView? = null

    /**
     * Holds the loaded ad so later resumes can show it again; it is destroyed in onDestroy.
     */
    @JvmField var nativeAd: NativeAd? = null
    private var mediaPlayer: MediaPlayer? = null

    @SuppressLint("SetTextI18n")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before the layout is inflated; it is null when the remote data or its EmfNative
        // entry is missing.
        TemplateView.ctaColor = GhostDetectorController.remoteDataModel?.EmfNative?.cta_color

        // Inflated with no parent; the same view becomes the content view once the required views
        // are confirmed.
        val view = layoutInflater.inflate(R.layout.activity_emfdetect, null, false)
        // Every view of the layout must be present; missingId holds the first one that is not
        var missingId = R.id.container
        var inflated: ActivityEmfdetectBinding? = null
        // Each lookup sets missingId before it runs, and return@bind leaves the block at the first
        // null, so inflated stays null.
        run bind@{
            val container = ViewBindings.findChildViewById<FrameLayout>(view, R.id.container) ?: return@bind
            missingId = R.id.cta
            ViewBindings.findChildViewById<AppCompatButton>(view, R.id.cta) ?: return@bind
            missingId = R.id.down_my_template
            val templateView = ViewBindings.findChildViewById<TemplateView>(view, R.id.down_my_template) ?: return@bind
            missingId = R.id.img001
            ViewBindings.findChildViewById<ImageView>(view, R.id.img001) ?: return@bind
            missingId = R.id.ivBack
            ViewBindings.findChildViewById<ImageView>(view, R.id.ivBack) ?: return@bind
            missingId = R.id.nativeContainer
            val nativeContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.nativeContainer) ?: return@bind
            // The cast throws ClassCastException if the layout root is not a ConstraintLayout; the
            // root is passed to the binding twice.
            val rootLayout = view as ConstraintLayout
            missingId = R.id.radText
            ViewBindings.findChildViewById<TextView>(view, R.id.radText) ?: return@bind
            missingId = R.id.relativeLayout
            ViewBindings.findChildViewById<RelativeLayout>(view, R.id.relativeLayout) ?: return@bind
            missingId = R.id.ringtoneName
            ViewBindings.findChildViewById<TextView>(view, R.id.ringtoneName) ?: return@bind
            missingId = R.id.rlBanner
            ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlBanner) ?: return@bind
            missingId = R.id.rlCircleGraphView
            ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlCircleGraphView) ?: return@bind
            missingId = R.id.rlDetectText
            ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlDetectText) ?: return@bind
            missingId = R.id.rlLineChart
            ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlLineChart) ?: return@bind
            missingId = R.id.rlToolbar
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.rlToolbar) ?: return@bind
            missingId = R.id.rlValue
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.rlValue) ?: return@bind
            missingId = R.id.skeletonLayout
            val skeletonLayout = ViewBindings.findChildViewById<SkeletonRelativeLayout>(view, R.id.skeletonLayout) ?: return@bind
            missingId = R.id.speedView
            ViewBindings.findChildViewById<SpeedView>(view, R.id.speedView) ?: return@bind
            missingId = R.id.text001
            ViewBindings.findChildViewById<TextView>(view, R.id.text001) ?: return@bind
            missingId = R.id.value
            ViewBindings.findChildViewById<TextView>(view, R.id.value) ?: return@bind
            missingId = R.id.valueX
            ViewBindings.findChildViewById<TextView>(view, R.id.valueX) ?: return@bind
            missingId = R.id.valueY
            ViewBindings.findChildViewById<TextView>(view, R.id.valueY) ?: return@bind
            missingId = R.id.valueZ
            ViewBindings.findChildViewById<TextView>(view, R.id.valueZ) ?: return@bind
            // Only the views used later go into the binding; the other lookups above only prove
            // that those views exist.
            inflated = ActivityEmfdetectBinding(rootLayout, container, templateView, nativeContainer, rootLayout, skeletonLayout)
        }
        if (inflated == null) {
            // getResourceName turns the numeric id into a readable package:type/name string for
            // the exception message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = inflated
        setContentView(view)

        // Insets are only applied from API 35 on, where apps are drawn edge-to-edge, so content would
        // otherwise sit under the status and navigation bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.app_themecolor)

            val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
            // A light status bar appearance makes the status bar icons dark.
            windowInsetsController.isAppearanceLightStatusBars = true

            binding?.rootLayout?.let { rootLayout ->
                ViewCompat.setOnApplyWindowInsetsListener(rootLayout) { v, insets ->
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    val displayCutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout())

                    // Each side takes the larger of the bar and cutout insets; for example, a top
                    // bar inset of 63 and a cutout inset of 80 give a top padding of 80.
                    val topPadding = systemBars.top.coerceAtLeast(displayCutout.top)
                    val bottomPadding = systemBars.bottom.coerceAtLeast(displayCutout.bottom)
                    val leftPadding = systemBars.left.coerceAtLeast(displayCutout.left)
                    val rightPadding = systemBars.right.coerceAtLeast(displayCutout.right)

                    v.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
                    // The insets are returned without being consumed.
                    insets
                }
            }
        }

        supportActionBar?.hide()


        Dialog(this)
        mediaPlayer = MediaPlayer()
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager


        // These lookups cannot be null here, because the binding step above already threw if any
        // of these ids was absent.
        valueView = findViewById(R.id.value)
        radiationText = findViewById(R.id.radText)

        valueXView = findViewById(R.id.valueX)
        valueYView = findViewById(R.id.valueY)
        valueZView = findViewById(R.id.valueZ)


        val symbols = DecimalFormatSymbols(Locale.US)
        symbols.decimalSeparator = '.'
        // The US symbols keep '.' as the separator whatever the device locale. The pattern always
        // prints three decimals and may drop a zero integer part, so 45.1236 gives 45.124 and 0.5
        // gives .500.
        decimalFormat = DecimalFormat("#.000", symbols)

        findViewById<View>(R.id.ivBack).setOnClickListener {

            // If getInstance() returns null the click does nothing.
            InterstitialManager.getInstance()?.onAdTrigger(this, ActivityFinisher(this, 1))

        }
    }

    /**
     * super is not called, so back never finishes the activity directly; it takes the same path as
     * ivBack.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {

        InterstitialManager.getInstance()?.onAdTrigger(this, ActivityFinisher(this, 1))

    }

    override fun onPause() {
        super.onPause()
        // sensorManager is set in onCreate, which always runs before the first onPause.
        sensorManager!!.unregisterListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        nativeAd?.destroy()
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered at the normal rate and uses the device's default magnetic
        // field sensor.
        sensorManager!!.registerListener(
            this,
            sensorManager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
            SensorManager.SENSOR_DELAY_NORMAL
        )

        // isPlaying and stop throw IllegalStateException when the player is in an invalid state;
        // the exception is only printed, so onResume goes on to the ad code.
        try {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

        // The ad slot is used only when EmfNative exists, its value is true and the user is not
        // premium; otherwise the container is hidden. When the key is null, the container keeps
        // its current visibility.
        if (GhostDetectorController.remoteDataModel?.EmfNative != null && GhostDetectorController.remoteDataModel?.EmfNative?.value == true && !SplashActivity.isPremiumUser) {
            val key = GhostDetectorController.remoteDataModel?.EmfNative?.key
            if (key != null) {


                // The container is shown at once, but the template stays hidden until an ad is
                // available.
                binding?.nativeContainer?.visibility = View.VISIBLE

                binding?.templateView?.visibility = View.GONE

                if (nativeAd == null && !adRequested) {
                    adRequested = true

                    binding?.skeletonLayout?.isVisible = true
                    // startLoading is posted to the skeleton view's queue, so it runs after the
                    // rest of this onResume.
                    binding?.skeletonLayout?.let { it.post { it.startLoading() } }
                    binding?.templateView?.isVisible = false

                    val adLoader = AdLoader.Builder(this, key)

                        .forNativeAd { nativeAd ->
                            // Kept so that a later resume shows it again instead of an empty slot.
                            this@EMFDetectActivity.nativeAd = nativeAd

                            binding?.skeletonLayout?.stopLoading()
                            binding?.skeletonLayout?.isVisible = false
                            binding?.templateView?.setNativeAd(nativeAd)
                            binding?.templateView?.isVisible = true

                        }
                        .withAdListener(object : AdListener() {
                            // On failure the skeleton stops and the template stays hidden, leaving
                            // the container visible without an ad.
                            override fun onAdFailedToLoad(error: LoadAdError) {


                                binding?.skeletonLayout?.stopLoading()
                                binding?.skeletonLayout?.isVisible = false
                                binding?.templateView?.isVisible = false

                            }
                        })
                        .withNativeAdOptions(
                            NativeAdOptions.Builder().setRequestCustomMuteThisAd(true)
                                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                                .build()
                        )
                        .build()

                    // Loading is asynchronous; forNativeAd or onAdFailedToLoad runs later.
                    adLoader.loadAd(AdRequest.Builder().build())
                } else {


                    // Reached when an ad was already requested. It shows the stored ad if one
                    // arrived and does nothing while the request is pending or after it failed.
                    nativeAd?.let {
                        binding?.skeletonLayout?.stopLoading()
                        binding?.skeletonLayout?.isVisible = false
                        binding?.templateView?.setNativeAd(nativeAd)
                        binding?.templateView?.isVisible = true

                    }
                }

        }
        }
    else{

        binding?.nativeContainer?.visibility = View.GONE

    }
}


/**
 * Only magnetic field events are handled. The magnitude of the three axes drives the text, the
 * label and the dial; for example, x=30, y=40, z=0 give 50.000 µT and the lowest band.
 */
override fun onSensorChanged(event: SensorEvent) {
    if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]
        // The sum of squares is computed in Float, then widened to Double before the square root.
        val value = Math.sqrt((x * x + y * y + z * z).toDouble())
        valueView!!.text = decimalFormat!!.format(value) + " \u00b5T"
        // The bands are below 60, 60 to under 80, 80 to under 120, 120 to under 150, and 150 or
        // more. A NaN magnitude fails every comparison and falls to the last label.
        if (value < 60) {
            radiationText!!.text = "No Potential Camera Detected"
        } else if (value >= 60 && value < 80) {
            radiationText!!.text = "Computer/TV/Mobile Detected"
        } else if (value >= 80 && value < 120) {
            radiationText!!.text = "Potential Camera / Small Speaker Detected"
        } else if (value >= 120 && value < 150) {
            radiationText!!.text = "Camera Detected"
        } else {
            radiationText!!.text = "High Radiation Detected"
        }
        // roundToInt rounds ties toward positive infinity, so 2.5 becomes 3 and -2.5 becomes -2;
        // it throws IllegalArgumentException on NaN.
        val roundedX = x.roundToInt()
        val roundedY = y.roundToInt()
        val roundedZ = z.roundToInt()
        valueXView!!.text = roundedX.toString()
        valueYView!!.text = roundedY.toString()
        valueZView!!.text = roundedZ.toString()

        // toInt truncates, so a magnitude of 59.9 moves the dial to 59.
        val intSpeed = value.toInt()
        // The dial is looked up again and its maximum is set to 600 on every event before it
        // moves.
        val speedView = findViewById<SpeedView>(R.id.speedView)
        speedView.maxSpeed = 600f
        speedView.speedTo(intSpeed.toFloat())
    }
}

    /**
     * Accuracy changes are ignored; readings are shown whatever their reported accuracy.
     */
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {



    }

/**
 * Shared by all instances and replaced by each onCreate. onSensorChanged can rely on it being
 * non-null because the listener is registered only after onCreate.
 */
companion object {
    @JvmField
    var decimalFormat: DecimalFormat? = null
}

}
