/*
 * Modal text plus a scale from scaleMin to scaleMax split into segments; description is its only
 * non-null text field.
 */
package com.dravivan.android.memberoutcomes.data.domain

import java.io.Serializable

data class GraphModal(
    val titlePrefix: String?,
    val title: String?,
    val description: String,
    val alertText: String?,
    val scaleMin: Int,
    val scaleMax: Int,
    val segments: List<Segment>,
    val guideText: String?
) : Serializable
