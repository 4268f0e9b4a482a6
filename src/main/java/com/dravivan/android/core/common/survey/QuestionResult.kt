/*
 * Serializable record of a question's id, title and Answer list.
 */
package com.dravivan.android.core.common.survey

import kotlinx.serialization.Serializable

@Serializable
data class QuestionResult(
    val id: String?,
    val answers: List<Answer>,
    val title: String
)
