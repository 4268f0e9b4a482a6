package com.dravivan.android.memberoutcomes.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.core.common.base.mapper.toDomainObjects
import com.dravivan.android.memberoutcomes.data.domain.Graph
import kotlinx.serialization.Serializable

@Serializable
data class GraphNetwork(
    val stepValue: Int,
    val ticks: List<TickNetwork>,
    val yAxisMax: Int,
    val yAxisMin: Int,
    val data: List<DataNetwork>,
    val emptyText: String
): DomainMapper<Graph> {
    /**
     * Copies the axis bounds and step value unchanged, renaming ticks to graphTicks and emptyText
     * to emptyGraphText.
     */
    override fun toDomainObject(): Graph = Graph(
        yAxisMax = yAxisMax,
        yAxisMin = yAxisMin,
        stepValue = stepValue,
        graphTicks = ticks.toDomainObjects(),
        data = data.toDomainObjects(),
        emptyGraphText = emptyText
    )
}
