/*
 * Groups a piece of content's header image, texts and labels with its list of NarratorEdhs, and
 * maps only the header fields to a database entity.
 */
package com.dravivan.android.common.content.domain

import com.dravivan.android.contentinfo.narrator.entity.NarratorsEdhsInfoDb
import com.dravivan.android.core.common.base.mapper.DatabaseMapper

data class NarratorsEdhsInfo(
        val contentId: String,
        val headerImageMediaId: String,
        val title: String,
        val subtitle: String,
        val duration: String,
        val description: String,
        val narratorHeaderLabel: String,
        val narratorCtaLabel: String,
        val narrators: List<NarratorEdhs>
) : DatabaseMapper<NarratorsEdhsInfoDb> {

    /**
     * Uses named arguments, so the fields cannot shift position.
     */
    override fun toDatabaseObject(): NarratorsEdhsInfoDb {
        // The database id is left at its default
        return NarratorsEdhsInfoDb(
                contentId = contentId,
                headerImageMediaId = headerImageMediaId,
                title = title,
                subtitle = subtitle,
                duration = duration,
                description = description,
                narratorHeaderLabel = narratorHeaderLabel,
                narratorCtaLabel = narratorCtaLabel
        )
    }
}
