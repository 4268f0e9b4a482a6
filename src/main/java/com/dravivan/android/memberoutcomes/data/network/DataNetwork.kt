/*
 * Models one graph point decoded with kotlinx.serialization and maps it to a GraphEntry.
 */
package com.dravivan.android.memberoutcomes.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.core.common.extensions.toDate
import com.dravivan.android.memberoutcomes.data.domain.GraphEntry
import kotlinx.serialization.Serializable

@Serializable
data class DataNetwork(
    val yVal: Int? = null,
    val xVal: String? = null,
    val reflectionNote: String? = null,
    val date: String
) : DomainMapper<GraphEntry> {
    /**
     * A missing xVal becomes an empty string, while yVal and reflectionNote stay nullable; the
     * required date string is parsed with the yyyy-MM-dd pattern.
     */
    override fun toDomainObject() = GraphEntry(
        xVal.orEmpty(),
        yVal,
        reflectionNote,
        date.toDate("yyyy-MM-dd")
    )
}
