package com.dravivan.android.profilehost.journeydetail.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.profilehost.journeydetail.data.domain.JourneyDetailEntry
import com.google.gson.annotations.SerializedName

/**
 * One activity of the history with the year and day it was done on, as the list groups them.
 */
data class JourneyDetailEntryNetwork(
    @SerializedName("title") val title: String,
    @SerializedName("contentId") val contentId: Int,
    @SerializedName("contentTypeDisplayValue") val contentTypeDisplayValue: String,
    @SerializedName("imageMediaId") val imageMediaId: Int,
    @SerializedName("subtext") val subtext: String,
    @SerializedName("year") val year: String,
    @SerializedName("day") val day: String
) : DomainMapper<JourneyDetailEntry> {
    override fun toDomainObject() =
        JourneyDetailEntry(title, contentId, contentTypeDisplayValue, imageMediaId, subtext, year, day)
}
