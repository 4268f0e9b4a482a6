/*
 * Room query result that embeds one NarratorsEdhsInfoDb row and loads every NarratorEdhsDb row
 * whose narratorEdhsId equals the parent's, then maps the pair into a NarratorsEdhsInfo domain
 * object.
 */
package com.dravivan.android.contentinfo.room.entity

import androidx.room.Embedded
import androidx.room.Relation
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.common.content.domain.NarratorsEdhsInfo

data class EdhsInfoAndNarrators(
    @Embedded
    val narratorsEdhsInfo: NarratorsEdhsInfoDb,
    @Relation(
        entity = NarratorEdhsDb::class,
        parentColumn = "narratorEdhsId",
        entityColumn = "narratorEdhsId"
    )
    val narrators: List<NarratorEdhsDb>
) : DomainMapper<NarratorsEdhsInfo> {
    /**
     * Several fields are renamed on the way: headerImageMediaId becomes headerMediaId, subtitle
     * becomes subTitle and narratorHeaderLabel becomes label.
     */
    override fun toDomainObject() = NarratorsEdhsInfo(
        headerMediaId = narratorsEdhsInfo.headerImageMediaId,
        title = narratorsEdhsInfo.title,
        subTitle = narratorsEdhsInfo.subtitle,
        duration = narratorsEdhsInfo.duration,
        description = narratorsEdhsInfo.description,
        label = narratorsEdhsInfo.narratorHeaderLabel,
        narrators = narrators.map {
            it.toDomainObject()
        }
    )
}
