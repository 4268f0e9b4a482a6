/*
 * Builds the weekly stress-recap screen state and handles its finish button. On creation it turns
 * the injected reflection items into survey cards in a fixed order, boosts before challenges, and
 * writes them into the shared state holder. It then watches that state for program metadata,
 * supplied later through updateProgramMetaData, and fetches content modules each time the metadata
 * changes, marking loading around each fetch. The primary button posts a segment-completion
 * action, tracks the tap and emits a continue event, while failures become error events with an
 * offline or generic message.
 */
package com.dravivan.android.stress.survey.recap

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.exceptions.NoInternetException
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData
import com.dravivan.android.guidedprogram.data.GuidedProgramRepository
import com.dravivan.android.guidedprogram.data.GuidedProgramUserActionType
import com.dravivan.android.guidedprogram.interfacefetcher.GuidedProgramContentModulesFetcher
import com.dravivan.android.stress.survey.StressProgramWeeklyReflectionItem
import com.dravivan.android.stress.survey.StressProgramWeeklyReflectionType
import java.text.DecimalFormatSymbols
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import unnamed.StressProgramWeeklyRecapStateHolder

@OptIn(ExperimentalCoroutinesApi::class)
class StressProgramWeeklyRecapViewModel(
    mindfulTracker: MindfulTracker,
    val stateStore: StressProgramWeeklyRecapStateHolder,
    private val weeklyReflectionItems: Map<StressProgramWeeklyReflectionType, StressProgramWeeklyReflectionItem>,
    private val stringProvider: StringProvider,
    private val guidedProgramRepository: GuidedProgramRepository,
    private val contentModulesFetcher: GuidedProgramContentModulesFetcher

) : BaseViewModel(mindfulTracker) {

    override val screen: Screen
        get() = Screen.GuidedProgramStressReflectionRecap

    /**
     * Receives ContinueEvent after a successful finish tap and ErrorEvent carrying a string
     * resource when either launched block fails.
     */
    val viewEvents: SingleLiveEvent<ViewEvent> = SingleLiveEvent()

    init {

        // handleError is given as the failure callback for both the survey build and the module
        // collection below.
        viewModelScope.safeLaunch({
            // Keys are wrapped with a priority and sorted so the card order never depends on the
            // map's iteration order; the exhaustive when means any new reflection type needs a
            // priority and its own texts here.
            stateStore.updateState { currentState ->
                currentState.copy(
                    surveyItems = weeklyReflectionItems.mapKeys { (type) ->
                        when (type) {
                            // For a map holding CHALLENGES then BOOSTS, the keys 1 and 0 sort to
                            // give the boosts card first and the challenges card second.
                            StressProgramWeeklyReflectionType.BOOSTS -> PrioritizedWeeklyReflectionType(priority = 0, type)
                            StressProgramWeeklyReflectionType.CHALLENGES -> PrioritizedWeeklyReflectionType(priority = 1, type)
                        }
                    }.toSortedMap()
                        .mapKeys { it.key.type }
                        .map { (type, item) ->
                            when (type) {
                                StressProgramWeeklyReflectionType.BOOSTS -> {
                                    buildSurveyItem(
                                        item =
                                        item,
                                        title =
                                        stringProvider(R.string.stress_program_survey_boosts),
                                        question =
                                        stringProvider(R.string.stress_program_weekly_recap_boosts_question),
                                        emptyText =
                                        stringProvider(R.string.stress_program_weekly_recap_no_boosts)
                                    )
                                }
                                StressProgramWeeklyReflectionType.CHALLENGES -> {
                                    buildSurveyItem(
                                        item =
                                        item,
                                        title =
                                        stringProvider(R.string.stress_program_survey_challenges),
                                        question =
                                        stringProvider(R.string.stress_program_weekly_recap_challenges_question),
                                        emptyText =
                                        stringProvider(R.string.stress_program_weekly_recap_no_challenges)
                                    )
                                }
                            }
                        }
                )
            }

            // Updating isContentLoading emits new state too, so distinctUntilChanged keeps those
            // emissions from starting another fetch; flatMapLatest cancels a running fetch when
            // different metadata arrives.
            stateStore.state
                .mapNotNull { it.programMetaData }
                .distinctUntilChanged()
                .flatMapLatest { programMetaData ->
                    contentModulesFetcher.fetchContentModules(
                        programMetaData.currentSegmentContentId,
                        stateStore.state.value.contentModules,
                        programMetaData.programSlug,
                        ""
                    )
                        .onStart {
                            // onCompletion runs after success, failure or cancellation, so this
                            // flag is cleared even when a newer metadata value cancels the fetch.
                            stateStore.updateState { it.copy(isContentLoading = true) }
                        }
                        .onCompletion {
                            stateStore.updateState { it.copy(isContentLoading = false) }
                        }
                }
                .collect { modules ->
                    stateStore.updateState {
                        // Each emitted module list replaces the stored one, and the next fetch
                        // receives it as its existing modules argument.
                        it.copy(
                            contentModules = modules
                        )
                    }
                }



        }, ::handleError)
    }

    /**
     * NoInternetException maps to the short offline message; every other error maps to the generic
     * one.
     */
    private fun handleError(error: Throwable) {
        viewEvents.value = ViewEvent.ErrorEvent(
            if (error is NoInternetException) {
                R.string.offline_short_error_message
            } else {
                R.string.error
            }
        )
    }

    private fun buildSurveyItem(
        item: StressProgramWeeklyReflectionItem,
        title: String,
        question: String,
        emptyText: String
    ): StressProgramWeeklyRecapState.SurveyItem {

        // The score is rounded to one decimal, then trailing zeros and the separator are trimmed:
        // 3.0 gives "3", 2.5 gives "2.5" and 2.46 gives "2.5". Both the format call and
        // DecimalFormatSymbols use the default locale, so the separator trimmed matches the one
        // produced.
        return StressProgramWeeklyRecapState.SurveyItem(
            title = title,
            score =
            String.format("%.1f", item.score).trimEnd('0')
                .trimEnd(DecimalFormatSymbols().decimalSeparator),
            body =
            if (item.score == ZERO_SCORE) {
                StressProgramWeeklyRecapState.SurveyItem.SurveyBody.EmptyAnswer(text = emptyText)
            } else {
                StressProgramWeeklyRecapState.SurveyItem.SurveyBody.ListBody(
                    question = question,
                    listItems = item.answers
                )
            }
        )
    }

    fun onAnimationEnd() {
        // Sets a flag that the state holder keeps; nothing in this class reads it back.
        stateStore.updateState {
            it.copy(isAnimationEnd = true)
        }
    }
    fun updateProgramMetaData(metaData: GuidedProgramMetaData) {
        // Setting metadata that differs from the previous value starts a new module fetch in the
        // init pipeline.
        stateStore.updateState {
            it.copy(
                programMetaData = metaData
            )
        }
    }

    fun onPrimaryButtonClick() {
        viewModelScope.safeLaunch({
            // Without metadata the tap does nothing and no loading flag is set.
            val programMetaData = stateStore.state.value.programMetaData ?: return@safeLaunch

            stateStore.updateState {
                it.copy(isCtaLoading = true)
            }
            // The completion is posted before tracking and the continue event, so a failed post
            // skips both and goes to the error handler below.
            guidedProgramRepository.postUserAction(
                programId = programMetaData.programSlug,
                type = GuidedProgramUserActionType.SEGMENT_COMPLETION,
                data = programMetaData.segmentSlug
            )
            trackActivityCta(
                ctaLabel = CtaLabel.FinishThisWeek,
                screen = Screen.GuidedProgramStressReflectionRecap,
                additionalInfo = mapOf("segment" to stateStore.state.value.programMetaData?.currentSegment.orEmpty())
            )
            viewEvents.value = ViewEvent.ContinueEvent
        }, { error ->

            stateStore.updateState {
                // Resetting isCtaLoading here lets the user retry after a failure.
                it.copy(isCtaLoading = false)
            }

            // Uses the same message choice as handleError.
            viewEvents.value = ViewEvent.ErrorEvent(
                if (error is NoInternetException) {
                    R.string.offline_short_error_message
                } else {
                    R.string.error
                }
            )
        })
    }

    /**
     * Ordering uses only priority, so in the sorted map two keys with equal priority would
     * collapse into one entry even though data-class equality also compares type.
     */
    data class PrioritizedWeeklyReflectionType(
        val priority: Int,
        val type: StressProgramWeeklyReflectionType
    ) : Comparable<PrioritizedWeeklyReflectionType> {
        override fun compareTo(other: PrioritizedWeeklyReflectionType) =
            priority.compareTo(other.priority)
    }

    private companion object {
        const val ZERO_INDEX = 0
        /**
         * Compared with == against the raw double score, so a small nonzero score still gets a
         * list body.
         */
        const val ZERO_SCORE = 0.0
    }
}
