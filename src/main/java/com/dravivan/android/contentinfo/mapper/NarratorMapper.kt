/*
 * Maps stored narrator data into domain objects through four overloads, chosen by argument type.
 * The module and info overloads walk their child lists and call the single-narrator overloads for
 * each element. A change to the Narrator or NarratorEdhs mapping therefore reaches every module
 * that holds them.
 */
package com.dravivan.android.contentinfo.mapper

import com.dravivan.android.common.content.domain.Narrator
import com.dravivan.android.common.content.domain.NarratorEdhs
import com.dravivan.android.common.content.domain.NarratorsEdhsInfo
import com.dravivan.android.common.content.domain.SelectNarratorModule
import com.dravivan.android.contentinfo.narrator.entity.EdhsInfoAndNarrators
import com.dravivan.android.contentinfo.narrator.entity.NarratorDb
import com.dravivan.android.contentinfo.narrator.entity.NarratorEdhsDb
import com.dravivan.android.contentinfo.narrator.entity.NarratorModuleDb

class NarratorMapper {

    /**
     * Header fields come from the embedded body, and the stored selectedNarratorId becomes
     * defaultNarratorId. Narrators keep their stored order, and an empty list gives a module with
     * no narrators.
     */
    fun toDomainObject(narratorModuleDb: NarratorModuleDb): SelectNarratorModule {
        return SelectNarratorModule(
                id = narratorModuleDb.body.id,
                contentId = narratorModuleDb.body.contentId,
                title = narratorModuleDb.body.title,
                ctaText = narratorModuleDb.body.ctaText,
                defaultNarratorId = narratorModuleDb.body.selectedNarratorId,
                narrators = narratorModuleDb.narrators.map { toDomainObject(it) }
        )
    }

    /**
     * Copies a plain narrator row field for field with no defaults, so nulls pass through as they
     * are.
     */
    fun toDomainObject(narratorDb: NarratorDb): Narrator {
        return Narrator(
                id = narratorDb.id,
                firstName = narratorDb.firstName,
                lastName = narratorDb.lastName,
                title = narratorDb.title,
                bio = narratorDb.bio,
                thumbnailMediaId = narratorDb.thumbnailMediaId
        )
    }

    /**
     * Works like the plain narrator overload but also carries narratorEdhsId alongside id.
     */
    fun toDomainObject(narratorEdhsDb: NarratorEdhsDb): NarratorEdhs {
        return NarratorEdhs(
                id = narratorEdhsDb.id,
                narratorEdhsId = narratorEdhsDb.narratorEdhsId,
                firstName = narratorEdhsDb.firstName,
                lastName = narratorEdhsDb.lastName,
                title = narratorEdhsDb.title,
                bio = narratorEdhsDb.bio,
                thumbnailMediaId = narratorEdhsDb.thumbnailMediaId
        )
    }

    /**
     * Every header field comes from the nested narratorsEdhsInfo row. The narrators come from the
     * relation's own list, each mapped by the NarratorEdhsDb overload in stored order.
     */
    fun toDomainObject(edhsInfoAndNarrators: EdhsInfoAndNarrators): NarratorsEdhsInfo {
        return NarratorsEdhsInfo(
            contentId = edhsInfoAndNarrators.narratorsEdhsInfo.contentId,
            headerImageMediaId =  edhsInfoAndNarrators.narratorsEdhsInfo.headerImageMediaId,
            title = edhsInfoAndNarrators.narratorsEdhsInfo.title,
            subtitle = edhsInfoAndNarrators.narratorsEdhsInfo.subtitle,
            duration = edhsInfoAndNarrators.narratorsEdhsInfo.duration,
            description = edhsInfoAndNarrators.narratorsEdhsInfo.description,
            narratorHeaderLabel = edhsInfoAndNarrators.narratorsEdhsInfo.narratorHeaderLabel,
            narratorCtaLabel = edhsInfoAndNarrators.narratorsEdhsInfo.narratorCtaLabel,
            narrators = edhsInfoAndNarrators.narrators.map { toDomainObject(it) }

        )
    }
}
