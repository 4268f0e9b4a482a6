package com.dravivan.android.profilehost.profilemodular.data.network

import com.dravivan.android.common.base.mapper.DomainMapper
import com.dravivan.android.profilehost.profilemodular.data.domain.ActivityHistoryEntry

import unnamed.n64

/**
 * All fields are non-null; mapping copies them one-to-one except the image id.
 */
data class ActivityHistoryEntryNetwork(
    @n64("title") val title: String,
    @n64("contentId") val contentId: Int,
    @n64("contentTypeDisplayValue") val contentTypeDisplayValue: String,
    @n64("imageMediaId") val imageMediaId: Int,
    @n64("subtext") val subtext: String
) : DomainMapper<ActivityHistoryEntry> {
    /**
     * The image id becomes text in the domain model, e.g. 42 becomes "42".
     */
    override fun toDomainObject(): ActivityHistoryEntry {
        return ActivityHistoryEntry(
            title = title,
            contentId = contentId,
            contentTypeDisplayValue = contentTypeDisplayValue,
            imageId = imageMediaId.toString(),
            subText = subtext
        )
    }
}
