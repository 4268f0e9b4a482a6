/*
 * Result of a details update: a success flag and an optional detail message, both nullable.
 */
package com.dravivan.android.feature.settings.details.data.network

import com.google.gson.annotations.SerializedName

data class PersonalDetailsUpdateResponseNetwork(
    @SerializedName("success")
    val isUpdateSuccessful: Boolean? = null,
    @SerializedName("detail")
    val detail: String? = null
)
