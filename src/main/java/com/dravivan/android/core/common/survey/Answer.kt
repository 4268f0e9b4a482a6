/*
 * Serializable answer record whose id may be null and whose shorthand defaults to null.
 */
package com.dravivan.android.core.common.survey

import kotlinx.serialization.Serializable

@Serializable
data class Answer(
    val id: String?,
    val choice: String,
    val shorthand: String? = null
)
