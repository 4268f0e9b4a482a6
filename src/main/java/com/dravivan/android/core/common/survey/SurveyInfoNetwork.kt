package com.dravivan.android.core.common.survey

import android.annotation.SuppressLint
import com.dravivan.android.core.common.base.mapper.DomainMapper
import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization rejects input that lacks any of the five
 * fields.
 */
@Serializable
@SuppressLint("SerializedNameDetector")
data class SurveyInfoNetwork(
    val showIntroText: Boolean,
    val hideReflectionNote: Boolean,
    val showEndText: Boolean,
    val showResults: Boolean,
    val surveyIds : List<String>,
): DomainMapper<SurveyInfo>{
    override fun toDomainObject(): SurveyInfo {
        return SurveyInfo(
            showIntroText = showIntroText,
            hideReflectionNote = hideReflectionNote,
            showEndText = showEndText,
            showResults = showResults,
            surveyIds = surveyIds,
        )
    }
}
