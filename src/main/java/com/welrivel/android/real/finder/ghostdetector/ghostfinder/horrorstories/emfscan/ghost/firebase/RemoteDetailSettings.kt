/*
 * Describes one settings entry, where the JSON names id and show map to the Kotlin names key and
 * value.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.firebase

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep tells the shrinker to retain members that Gson reaches only by reflection.
 */
@Keep
data class RemoteDetailSettings(
    @SerializedName("id")
    val key: String = "off",
    @SerializedName("show")
    val value: Boolean = true,
    @SerializedName("location")
    val location: String = "down",
    @SerializedName("cta_color")
    val cta_color: String = "#08BCFF"
) {
    /**
     * Includes key, value and location but leaves out cta_color.
     */
    override fun toString(): String {
        return ("( Key:  " + key + ", value : " + value + " , location: " + location + ")")
    }
}
