/*
 * A labelled band from min to max, with an alert-text flag and an optional title and description.
 */
package com.dravivan.android.memberoutcomes.data.domain

import java.io.Serializable

data class Segment(
    val label: String,
    val min: Int,
    val max: Int,
    val hasAlertText: Boolean,
    val title: String? = null,
    val description: String? = null
) : Serializable
