/*
 * Holds one graph segment as decoded from the network and maps it into the Segment domain model.
 */
package com.dravivan.android.memberoutcomes.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.memberoutcomes.data.domain.Segment
import kotlinx.serialization.Serializable

@Serializable
data class SegmentNetwork(
    val label: String,
    val min: Int,
    val max: Int,
    val showAlertText: Boolean,
    val color: String? = null,
    val title: String? = null,
    val description: String? = null
): DomainMapper<Segment> {
    /**
     * Copies label, min, max, title and description as they are, and renames showAlertText to
     * hasAlertText.
     */
    override fun toDomainObject(): Segment = Segment(
        label = label,
        min = min,
        max = max,
        hasAlertText = showAlertText,
        title = title,
        description = description
    )
}
