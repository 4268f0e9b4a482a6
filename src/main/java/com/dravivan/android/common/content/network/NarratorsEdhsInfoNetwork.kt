package com.dravivan.android.common.content.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.core.common.base.mapper.toDomainObjects
import com.dravivan.android.common.content.domain.NarratorsEdhsInfo
import com.google.gson.annotations.SerializedName

/**
 * Mirrors the JSON payload field for field; each narrators entry is parsed as a
 * NarratorEdhsNetwork.
 */
data class NarratorsEdhsInfoNetwork(
    @SerializedName("contentId")
    val contentId: String,

    @SerializedName("headerImageMediaId")
    val headerImageMediaId: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("subtitle")
    val subtitle: String,

    @SerializedName("duration")
    val duration: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("narratorHeaderLabel")
    val narratorHeaderLabel: String,

    @SerializedName("narratorCtaLabel")
    val narratorCtaLabel: String,

    @SerializedName("narrators")
    val narrators: List<NarratorEdhsNetwork>
) : DomainMapper<NarratorsEdhsInfo> {
    override fun toDomainObject(): NarratorsEdhsInfo {
        return NarratorsEdhsInfo(
            contentId = contentId,
            headerImageMediaId = headerImageMediaId,
            title = title,
            subtitle = subtitle,
            duration = duration,
            description = description,
            narratorHeaderLabel = narratorHeaderLabel,
            narratorCtaLabel = narratorCtaLabel,
            narrators = narrators.toDomainObjects()
        )
    }
}
