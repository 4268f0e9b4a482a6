/*
 * Holds a nullable reservation time read from the serialized "reservation" field, defaulting to
 * null.
 */
package com.dravivan.android.ginger.scheduling.models

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class GingerScheduleNetwork(
    @SerializedName("reservation")
    val reservation: DateTime? = null
)
