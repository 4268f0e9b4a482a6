/*
 * Describes a narrator picker for one piece of content and flattens it into a database entity: the
 * module's own fields become a body row and the narrator list is stored beside it.
 */
package com.dravivan.android.common.content.domain

import com.dravivan.android.contentinfo.narrator.entity.NarratorModuleBodyDb
import com.dravivan.android.contentinfo.narrator.entity.NarratorModuleDb
import com.dravivan.android.core.common.base.mapper.toDatabaseObjects
import com.dravivan.android.core.common.content.primavista.InterfaceDomain

data class SelectNarratorModule(
    val id: String,
    val contentId: String,
    val title: String,
    val ctaText: String,
    val defaultNarratorId: Int,
    val narrators: List<Narrator>
) : InterfaceDomain {
    /**
     * defaultNarratorId is written as selectedNarratorId, so a freshly stored module starts with
     * the default narrator chosen.
     */
    override fun toDatabaseObject(): NarratorModuleDb {

        return NarratorModuleDb(
            body = NarratorModuleBodyDb(
                id = id,
                contentId = contentId,
                title = title,
                ctaText = ctaText,
                selectedNarratorId = defaultNarratorId
            ),
            narrators = narrators.toDatabaseObjects()
        )
    }
}
