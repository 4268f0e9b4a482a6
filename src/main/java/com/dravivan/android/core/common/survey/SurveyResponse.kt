/*
 * Wraps one Survey under a data key so a serialized response body decodes into it.
 */
package com.dravivan.android.core.common.survey

import kotlinx.serialization.Serializable

@Serializable
data class SurveyResponse(
    val data: Survey,
)
