/*
 * Holds one RemoteDetailSettings entry per named slot, filled by Gson from a JSON object whose
 * keys match the SerializedName values. Each nested object is then read with the field names
 * declared in RemoteDetailSettings. Any slot missing from the JSON keeps its default entry.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.firebase

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use; an absent key therefore yields an entry with key set to an empty string, while show,
 * location and cta_color keep the defaults declared in RemoteDetailSettings.
 */
data class RemoteDataModel (

    @SerializedName("MainBanner")
    val MainBanner : RemoteDetailSettings = RemoteDetailSettings(
        key = ""
    ),
    @SerializedName("CameraBanner")
    val CameraBanner : RemoteDetailSettings = RemoteDetailSettings(
        key = ""
    ),
    @SerializedName("WirelessBanner")
    val WirelessBanner : RemoteDetailSettings = RemoteDetailSettings(
        key = ""
    ),

    @SerializedName("WallpaperBanner")
    val WallpaperBanner : RemoteDetailSettings = RemoteDetailSettings(
        key = ""
    ),


    @SerializedName("HalloweenWallpaperBanner")
    val HalloweenWallpaperBanner : RemoteDetailSettings = RemoteDetailSettings(
        key = ""
    ),

    @SerializedName("RingtoneBanner")
    val RingtoneBanner : RemoteDetailSettings = RemoteDetailSettings(
        key = ""
    ),

    @SerializedName("StoryReadingBanner")
    val StoryReadingBanner : RemoteDetailSettings = RemoteDetailSettings(
        key = ""
    ),

    @SerializedName("IntroNative")
    val IntroNative : RemoteDetailSettings = RemoteDetailSettings(
        key = ""
    ),

    @SerializedName("LanguageNative")
    val LanguageNative : RemoteDetailSettings = RemoteDetailSettings(
        key = ""
    ),

    @SerializedName("IntroPrivacy")
    val IntroPrivacy : RemoteDetailSettings = RemoteDetailSettings(
        key = ""
    ),

    @SerializedName("EmfNative")
    val EmfNative : RemoteDetailSettings = RemoteDetailSettings(
        key = ""
    ),

    @SerializedName("MainNative")
    val MainNative : RemoteDetailSettings = RemoteDetailSettings(
        key = ""
    ),

    @SerializedName("ExitNative")
    val ExitNative : RemoteDetailSettings = RemoteDetailSettings(
        key = ""
    ),
    @SerializedName("EmfRewarded")
    val EmfRewarded : RemoteDetailSettings = RemoteDetailSettings(
        key = ""
    ),


    ) {
    // Overrides the generated data-class text, so printing or logging the model shows none of its
    // fourteen entries.
    override fun toString(): String {
       return ""
    }
}
