/*
 * Turns matched assessments into the UI state of a survey result screen. parseSurveyResults calls
 * matchAssessments, which filters by survey id, picks one scored graph entry per assessment and
 * checks that their dates agree. Each pair then becomes a SurveyResultState whose title comes from
 * buildSegmentTitle. Every failure path raises IllegalArgumentException, which parseSurveyResults
 * catches to publish an error state.
 */
package com.dravivan.android.survey.result

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.toStringFormat
import com.dravivan.android.core.common.extensions.titleCase
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.memberoutcomes.data.domain.Assessment
import com.dravivan.android.memberoutcomes.data.domain.GraphEntry
import com.dravivan.android.memberoutcomes.data.domain.Segment

import unnamed.ScoreIndicator
import unnamed.SurveyResultContent
import unnamed.SurveyResultState
import unnamed.SurveyResultUiState
import unnamed.ViewStateStore

class SurveyResultViewModel(
    private val stateHolder: ViewStateStore,
    mindfulTracker: MindfulTracker,
    private val logger: Logger,
) : BaseViewModel(mindfulTracker) {

    /**
     * Writes exactly one state update: full content on success, or isLoading false and isError
     * true on IllegalArgumentException; other exceptions propagate.
     */
    fun parseSurveyResults(surveyIdFilter: List<String>, assessments: List<Assessment>) {
        try {
            val assessmentEntryPairs = matchAssessments(surveyIdFilter, assessments)
            // score!! holds here because matchAssessments only pairs entries whose score is
            // non-null.
            val results = assessmentEntryPairs.mapNotNull { pair ->
                SurveyResultState(
                    title = buildSegmentTitle(
                        score = pair.second.score!!,
                        metricName = pair.first.metric.metricName,
                        segments = pair.first.graphModal.segments,
                    ) ?: run {
                        // A score outside every segment gives a null title, and throwing aborts
                        // the whole list, so one unmatched score turns the screen into the error
                        // state.
                        throw IllegalArgumentException("Failed to create survey title")
                    },
                    description = pair.first.graphModal.description,
                    score = pair.second.score!!,
                    indicators = pair.first.graphModal.segments.map {
                        ScoreIndicator(
                            label = it.label,
                            range = (it.min..it.max step 1),
                        )
                    },
                )
            }
            // first() cannot fail because matchAssessments throws on an empty match, and all dates
            // are equal, so this one date stands for every result.
            val date = assessmentEntryPairs.first().second.date
            stateHolder.updateState {
                SurveyResultUiState(isLoading = false, content = SurveyResultContent(date = date.toStringFormat("MMMM' 'dd,' 'yyyy")!!, results = results), isError = false)
            }
        } catch (e: IllegalArgumentException) {
            logger.error(e)
            stateHolder.updateState {
                it.copy(isLoading = false, isError = true)
            }
        }
    }

    companion object {

        /**
         * Bounds are inclusive, and each match overwrites title, so with overlapping segments the
         * last match wins: segments 0..5 and 5..9 with score 5 yield the second label.
         */
        fun buildSegmentTitle(score: Int, metricName: String, segments: List<Segment>): String? {
            var title: String? = null
            segments.forEach { segment ->
                if (score in segment.min..segment.max) {
                    title = "${segment.label.titleCase()} ${metricName.titleCase()}"
                }
            }
            return title
        }

        fun matchAssessments(surveyIdFilter: List<String>, assessments: List<Assessment>): List<Pair<Assessment, GraphEntry>> {
            return assessments.filter { it.surveyId in surveyIdFilter }.let {
                it.ifEmpty { null } ?: throw IllegalArgumentException("No surveys matched the surveyIds: $surveyIdFilter")
            }.let { filteredAssessments ->
                filteredAssessments.map { assessment ->
                    val latestEntry = assessment.graph.data.find { it.score != null }
                    // Uses the first entry in graph.data with a non-null score; one assessment
                    // without any scored entry fails the whole match.
                    latestEntry ?: throw IllegalArgumentException("No valid survey results were found")
                    assessment to latestEntry
                }.let { assessmentEntryPairs ->
                    // all matched surveys must share the same completion date
                    if (assessmentEntryPairs.size > 1) {
                        // Adjacent dates are compared pairwise, so all must be equal: dates [a, a,
                        // b] give [true, false], and the match throws.
                        assessmentEntryPairs.map { pair -> pair.second.date }
                            .zipWithNext { a, b -> a == b }
                            .all { it }
                    } else {
                        true
                    }.takeIf { it }?.let {
                        assessmentEntryPairs
                    } ?: throw IllegalArgumentException("Completed survey dates do not match")
                }
            }
        }
    }

    override fun getScreen(): Screen = Screen.NotAScreen
}
