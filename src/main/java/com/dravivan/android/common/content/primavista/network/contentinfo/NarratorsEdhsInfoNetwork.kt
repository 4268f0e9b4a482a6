package com.dravivan.android.common.content.primavista.network.contentinfo

import com.dravivan.android.common.content.domain.NarratorsEdhsInfo
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.core.common.base.mapper.toDomainObjects
import unnamed.bq6

/**
 * Every field is non-null. duration stays a String and is never parsed, so its format is whatever
 * the payload sends.
 */
data class NarratorsEdhsInfoNetwork(
    @field:bq6("contentId") val contentId: String,
    @field:bq6("headerImageMediaId") val headerImageMediaId: String,
    @field:bq6("title") val title: String,
    @field:bq6("subtitle") val subtitle: String,
    @field:bq6("duration") val duration: String,
    @field:bq6("description") val description: String,
    @field:bq6("narratorHeaderLabel") val narratorHeaderLabel: String,
    @field:bq6("narratorCtaLabel") val narratorCtaLabel: String,
    @field:bq6("narrators") val narrators: List<NarratorEdhsNetwork>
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
