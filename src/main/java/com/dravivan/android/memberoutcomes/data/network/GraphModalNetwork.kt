/*
 * Turns a deserialized graph modal payload into a GraphModal domain object, converting each
 * SegmentNetwork and deriving the scale bounds from the converted segments.
 */
package com.dravivan.android.memberoutcomes.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.memberoutcomes.data.domain.GraphModal
import com.dravivan.android.memberoutcomes.data.domain.Segment
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload that leaves out any key still deserializes.
 */
@Serializable
data class GraphModalNetwork(
    val titlePrefix: String? = null,
    val title: String? = null,
    val description: String? = null,
    val alertText: String? = null,
    val graphScaleMin: Int? = null,
    val graphScaleMax: Int? = null,
    val graphScaleLabels: List<String>? = null,
    val segments: List<SegmentNetwork>? = null,
    val headerImageId: String? = null,
    val guideText: String? = null
) : DomainMapper<GraphModal> {

    override fun toDomainObject(): GraphModal {
        // The graph range is taken from the mapped domain segments
        val segmentList: List<Segment> = segments?.map { segment -> segment.toDomainObject() } ?: emptyList()
        // The bounds depend on list order: min comes from the first segment and max from the last,
        // so segments 0–10 and 10–25 give 0..25, while null or empty segments give 0..0.
        return GraphModal(
            titlePrefix = titlePrefix,
            title = title,
            description = description.orEmpty(),
            alertText = alertText,
            scaleMin = segmentList.firstOrNull()?.min ?: 0,
            scaleMax = segmentList.lastOrNull()?.max ?: 0,
            segments = segmentList,
            guideText = guideText
        )
    }
}
