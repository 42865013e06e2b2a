/*
 * Routes calls from several callback interfaces through one class, choosing the behavior by the
 * integer selector fixed at construction. Each interface method reads selector on its own, so the
 * same number means different things per method: 11 picks a b_2 function in apply but a
 * FirebaseSessionsRegistrar call in createComponents. The class keeps no state besides selector,
 * so each result depends only on the arguments and the static objects a branch reaches. The
 * untyped inputs are cast with `as`, which throws ClassCastException for an object of another
 * type, while null passes the nullable casts.
 */
package app.dispatch

import android.view.View
import android.view.ViewGroup
import com.applovin.impl.tl
import com.applovin.impl.tr
import com.applovin.impl.ub
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import components.ComponentFactory
import concurrent.UiExecutor
import subscribers.GlobalLibraryVersionRegistrar
import subscribers.LibraryVersion
import subscribers.DefaultUserAgentPublisher
import registry.ComponentContainer
import events.ApplyFunction
import transition.TransitionListener
import java.util.concurrent.ScheduledExecutorService
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Selector is never checked against a range; a value with no branch falls into each method's else
 * case. For example, 99 reaches AppLovinNativeAdImpl.x in apply and FirebaseSessionsRegistrar.f in
 * createComponents, applies the top-margin rule in onApplyWindowInsets, and returns the input
 * unchanged in convertGamma.
 */
@Suppress("UNCHECKED_CAST")
class CaseDispatcher(val selector: Int) : TransferFunction, TransitionListener, ub.b_2, ApplyFunction, OnApplyWindowInsetsListener,
    ComponentFactory {
        /**
         * Selector is ignored here: every value goes to tr.d after a nullable cast, so null is
         * forwarded as is.
         */
        override fun a(value: Any?) {
            when(selector){
                else -> tr.d(value as com.applovin.impl.adview.b_2?)
            }
        }

    /**
     * Selectors 11 through 19 each map to one named b_2 function, and 20 reaches T through the
     * inner else. Every selector outside 11..20 goes to AppLovinNativeAdImpl.x, so selector 15
     * calls M while selector 3 calls x.
     */
    override fun apply(input: Any?): Any? {
        when(selector){
            11, 12, 13, 14, 15, 16, 17, 18, 19, 20 -> {
                return when(selector){
                    11 -> com.applovin.impl.sdk.ad.b_2.W(input as tl?)
                    12 -> com.applovin.impl.sdk.ad.b_2.B(input as tl?)
                    13 -> com.applovin.impl.sdk.ad.b_2.P(input as tl?)
                    14 -> com.applovin.impl.sdk.ad.b_2.F(input as tl?)
                    15 -> com.applovin.impl.sdk.ad.b_2.M(input as tl?)
                    16 -> com.applovin.impl.sdk.ad.b_2.I(input as tl?)
                    17 -> com.applovin.impl.sdk.ad.b_2.x(input as tl?)
                    18 -> com.applovin.impl.sdk.ad.b_2.O(input as tl?)
                    19 -> com.applovin.impl.sdk.ad.b_2.U(input as tl?)
                    else -> com.applovin.impl.sdk.ad.b_2.T(input as tl?)
                }
            }
            else -> return AppLovinNativeAdImpl.x(input as tl?)
        }
    }

    /**
     * Selectors 1 to 4 ignore container. Selector 9 dereferences it with !! and throws
     * NullPointerException on null. The remaining branches pass it on as given, null included. Any
     * selector above 14, or a negative one, falls to FirebaseSessionsRegistrar.f.
     */
    override fun createComponents(container: ComponentContainer?): Any? {
        return when(selector){
            0 -> {
                AbtRegistrar.a(container)
            }
            1 ->{
                // The cast throws ClassCastException if get returns something other than a
                // ScheduledExecutorService; selectors 2 and 3 read c and b in that order.
                ExecutorsRegistrar.a.get() as ScheduledExecutorService
            }
            2 ->{
                ExecutorsRegistrar.c.get() as ScheduledExecutorService
            }
            3->{
                ExecutorsRegistrar.b.get() as ScheduledExecutorService
            }
            4 ->{
                // Hands back the singleton object itself rather than building an executor.
                UiExecutor.INSTANCE
            }
            5 -> {
                TransportRegistrar.b(container)
            }
            6 -> {
                TransportRegistrar.c(container)
            }
            7 -> {
                TransportRegistrar.a(container)
            }
            8 ->
                FirebaseInstallationsRegistrar.a(container)
            9 ->{
                // The LibraryVersion set is fetched from the container before the shared registrar
                // is resolved.
                val libraryVersions = container!!.setOf(LibraryVersion::class.java)
                // shared instance, created lazily with double-checked locking
                var registrar = GlobalLibraryVersionRegistrar.instance
                if (registrar == null) {
                    synchronized(GlobalLibraryVersionRegistrar::class.java) {
                        // The instance is read again under the lock so that two threads racing
                        // past the first check never build two registrars.
                        registrar = GlobalLibraryVersionRegistrar.instance
                        if (registrar == null) {
                            registrar = GlobalLibraryVersionRegistrar(0)
                            GlobalLibraryVersionRegistrar.instance = registrar
                        }
                    }
                }
                // A new publisher is built on each call, while the registrar it receives is the
                // one shared instance.
                DefaultUserAgentPublisher(libraryVersions, registrar)
            }
            10 -> {
                FirebaseSessionsRegistrar.d(container)
            }
            11 -> {
                FirebaseSessionsRegistrar.a(container)
            }
            12 -> {
                FirebaseSessionsRegistrar.e(container)
            }
            13 -> {
                FirebaseSessionsRegistrar.b(container)
            }
            14 -> {
                FirebaseSessionsRegistrar.c(container)
            }
            else -> {
                FirebaseSessionsRegistrar.f(container)
            }
        }
    }

    /**
     * Every branch does the same work. The view's top margin becomes the top inset of the system
     * bars, and the left, right and bottom margins are reset to 0, replacing any margins set in
     * layout. With a 63-pixel status bar the view ends with margins (0, 63, 0, 0). The insets
     * object is returned unchanged.
     */
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        when(selector){
            22 -> {
                val topInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                // This cast throws when the parent supplies params without margin support or the
                // view has no params yet.
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    0,
                    topInsets.top,
                    0,
                    0
                )

                // Assigning layoutParams back makes the view request a new layout; changing the
                // margins on the params object alone would not.
                v.layoutParams = params

                return insets
            }
            23 -> {
                val topInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    0,
                    topInsets.top,
                    0,
                    0
                )

                v.layoutParams = params

                return insets
            }
            24 -> {
                val topInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    0,
                    topInsets.top,
                    0,
                    0
                )

                v.layoutParams = params

                return insets
            }
            25 -> {
                val topInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    0,
                    topInsets.top,
                    0,
                    0
                )

                v.layoutParams = params

                return insets
            }
            26 -> {
                val topInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    0,
                    topInsets.top,
                    0,
                    0
                )

                v.layoutParams = params
                return insets
            }
            27 -> {
                val topInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    0,
                    topInsets.top,
                    0,
                    0
                )

                v.layoutParams = params
                return insets
            }
            28 -> {
                val topInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    0,
                    topInsets.top,
                    0,
                    0
                )

                v.layoutParams = params
                return insets
            }
            else -> {
                val topInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    0,
                    topInsets.top,
                    0,
                    0
                )

                v.layoutParams = params
                return insets
            }
        }
    }

    /**
     * Selector 0 encodes and 1 decodes. Both work on the magnitude and restore the sign with
     * copySign, so negative inputs mirror positive ones. Any other selector returns value
     * unchanged.
     */
    override fun convertGamma(value: Double): Double {
        return when(selector){
            0 -> {
                // linear to sRGB-encoded value, sign preserved
                val magnitude = if (value < 0.0) -value else value
                // The threshold equals 0.04045 times the linear slope used in case 1, so both
                // cases switch branches at the same point. Example: for 0.2141, 0.2141^0.41667 ≈
                // 0.52607, minus 0.05213 gives 0.47393, and dividing by 0.94787 gives 0.5. A small
                // value such as 0.001 takes the linear branch and gives 0.01292.
                Math.copySign(
                    if (magnitude >= 0.0031308049535603718)
                        (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                    else magnitude / 0.07739938080495357,
                    value
                )
            }
            1 -> {
                // sRGB-encoded to linear value, sign preserved
                val magnitude = if (value < 0.0) -value else value
                // Example: -0.5 has magnitude 0.5, and 0.94787*0.5+0.05213 = 0.52607, which raised
                // to 2.4 is ≈ 0.2141. copySign returns -0.2141, which case 0 maps back to -0.5.
                // Below 0.04045 the branch is linear, so 0.02 becomes 0.001548.
                Math.copySign(
                    if (magnitude >= 0.04045) Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                    else 0.07739938080495357 * magnitude,
                    value
                )
            }
            else -> value
        }
    }
}
