package com.dravivan.android.profilehost.profilemodular.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.profilehost.profilemodular.data.domain.ActivityHistoryEntry

import com.google.gson.annotations.SerializedName

data class ActivityHistoryEntryNetwork(
    @SerializedName("title") val title: String,
    @SerializedName("contentId") val contentId: Int,
    @SerializedName("contentTypeDisplayValue") val contentTypeDisplayValue: String,
    @SerializedName("imageMediaId") val imageMediaId: Int,
    @SerializedName("subtext") val subtext: String
) : DomainMapper<ActivityHistoryEntry> {
    override fun toDomainObject(): ActivityHistoryEntry {
        // Renames contentTypeDisplayValue to contentType and turns the numeric image media id into
        // its decimal string, so 42 becomes "42"; the other fields pass through unchanged.
        return ActivityHistoryEntry(
            title = title,
            contentId = contentId,
            contentType = contentTypeDisplayValue,
            imageMediaId = imageMediaId.toString(),
            subtext = subtext
        )
    }
}
