/*
 * Serializable survey pairing its question list with custom variables.
 */
package com.dravivan.android.core.common.survey

import kotlinx.serialization.Serializable

@Serializable
data class Survey(
    val questions: List<Question>,
    val customVariables: CustomVariables
)
