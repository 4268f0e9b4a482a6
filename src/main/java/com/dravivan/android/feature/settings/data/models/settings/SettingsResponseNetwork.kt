/*
 * Gson model for the settings response: a nullable list of settings entries.
 */
package com.dravivan.android.feature.settings.data.models.settings

import com.google.gson.annotations.SerializedName

data class SettingsResponseNetwork(

    @SerializedName("settings")
    val list: List<SettingsItemNetwork>? = null
)
