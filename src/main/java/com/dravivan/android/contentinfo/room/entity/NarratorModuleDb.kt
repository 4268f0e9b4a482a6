/*
 * Pairs a module body row with its narrators and maps both to the domain model. Room loads the
 * narrators through the cross-ref table, matching narratorModuleId to the body id and narratorId
 * to each narrator's id.
 */
package com.dravivan.android.contentinfo.room.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.core.common.base.mapper.toDomainObjects
import com.dravivan.android.common.content.domain.SelectNarratorModule

data class NarratorModuleDb(
    @Embedded val body: NarratorModuleBodyDb,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            NarratorModuleNarratorCrossRef::class,
            parentColumn = "narratorModuleId",
            entityColumn = "narratorId"
        )
    )
    val narrators: List<NarratorDb>
) : DomainMapper<SelectNarratorModule> {

    override fun toDomainObject(): SelectNarratorModule {
        val narratorsList = narrators.toDomainObjects()

        // Arguments are passed by position, so their order must follow the SelectNarratorModule
        // constructor; contentId from the body is not carried into the domain object.
        return SelectNarratorModule(
            body.id,
            body.title,
            body.ctaText,
            body.selectedNarratorId,
            narratorsList
        )
    }
}
