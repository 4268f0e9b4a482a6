/*
 * Deserializes a network graph tick and maps it to a GraphTick, keeping only a label that should
 * show.
 */
package com.dravivan.android.memberoutcomes.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.memberoutcomes.data.domain.GraphTick
import kotlinx.serialization.Serializable

@Serializable
data class TickNetwork(
    val value: Int,
    val showLabel: Boolean,
    val label: String? = null,
) : DomainMapper<GraphTick> {
    override fun toDomainObject(): GraphTick {
        // A false showLabel or a blank label gives null, so "  " becomes null.
        val visibleLabel = label.takeIf { showLabel && it.isNullOrBlank().not() }
        return GraphTick(value = value, label = visibleLabel)
    }
}
