/*
 * Gson shape of one session allowance; the JSON keys startsAt and endsAt fill startDate and
 * endDate, and any field may be null when absent.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.d2cc.models

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

data class D2CMobileSessionsNetwork(
    @SerializedName("numSessions")
    val numSessions: Int?,
    @SerializedName("startsAt")
    val startDate: DateTime?,
    @SerializedName("endsAt")
    val endDate: DateTime?,
    @SerializedName("careService")
    val careService: String?
)
