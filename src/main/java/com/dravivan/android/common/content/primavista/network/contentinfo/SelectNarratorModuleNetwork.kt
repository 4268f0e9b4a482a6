package com.dravivan.android.common.content.primavista.network.contentinfo

import com.dravivan.android.common.content.domain.SelectNarratorModule
import com.dravivan.android.core.common.base.mapper.toDomainObjects
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork
import unnamed.bq6

data class SelectNarratorModuleNetwork(
    @field:bq6("id") val id: String,
    @field:bq6("contentId") val contentId: String,
    @field:bq6("title") val title: String,
    @field:bq6("ctaTitle") val ctaTitle: String,
    @field:bq6("defaultNarratorId") val defaultNarratorId: Int,
    @field:bq6("narrators") val narrators: List<NarratorNetwork>
) : InterfaceNetwork {
    /**
     * contentId already arrives as a String, so unlike the other modules it needs no toString().
     * defaultNarratorId stays an Int, and narrators are mapped to domain objects.
     */
    override fun toDomainObject() = SelectNarratorModule(
        id,
        contentId,
        title,
        ctaTitle,
        defaultNarratorId,
        narrators.toDomainObjects()
    )
}
