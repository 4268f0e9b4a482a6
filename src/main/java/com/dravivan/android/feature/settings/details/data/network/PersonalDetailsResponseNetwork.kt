/*
 * Response envelope holding the personal details under the info key, null when absent.
 */
package com.dravivan.android.feature.settings.details.data.network

import com.google.gson.annotations.SerializedName

data class PersonalDetailsResponseNetwork(
    @SerializedName("info")
    val info: PersonalDetailsNetwork? = null
)
