package com.dravivan.android.common.content.primavista.network.contentinfo

import com.dravivan.android.common.content.domain.NarratorsEdhsInfo
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.core.common.base.mapper.toDomainObjects
import com.google.gson.annotations.SerializedName

/**
 * contentId is a String here, unlike the Int contentId read by MinimalPageHeaderModuleNetwork.
 */
data class NarratorsEdhsInfoNetwork(
    @field:SerializedName("contentId") val contentId: String,
    @field:SerializedName("headerImageMediaId") val headerImageMediaId: String,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("subtitle") val subtitle: String,
    @field:SerializedName("duration") val duration: String,
    @field:SerializedName("description") val description: String,
    @field:SerializedName("narratorHeaderLabel") val narratorHeaderLabel: String,
    @field:SerializedName("narratorCtaLabel") val narratorCtaLabel: String,
    @field:SerializedName("narrators") val narrators: List<NarratorEdhsNetwork>
) : DomainMapper<NarratorsEdhsInfo> {
    /**
     * All nine fields are passed by name, so argument order does not matter; only narrators is
     * converted rather than copied.
     */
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
