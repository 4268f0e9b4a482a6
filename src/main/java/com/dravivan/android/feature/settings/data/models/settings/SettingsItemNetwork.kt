/*
 * Gson model of one settings entry: its setting type, an enabled flag and raw metadata.
 */
package com.dravivan.android.feature.settings.data.models.settings

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a missing key leaves a null type, disabled, or no metadata.
 */
data class SettingsItemNetwork(

    @SerializedName("item")
    val settingsTypeNetwork: SettingsTypeNetwork? = null,

    @SerializedName("enabled")
    val isEnabled: Boolean = false,

    @SerializedName("metadata")
    val metadata: JsonObject? = null
)
