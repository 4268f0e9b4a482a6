/*
 * Carries one flag from a serialized response, which is false when the field is absent.
 */
package com.dravivan.android.core.common.survey

import kotlinx.serialization.Serializable

@Serializable
data class SurveyResponseInfo(
    val showSuicideIdeationCard: Boolean = false
)
