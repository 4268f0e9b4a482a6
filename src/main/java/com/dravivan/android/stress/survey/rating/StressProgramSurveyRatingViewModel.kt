package com.dravivan.android.stress.survey.rating

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivitySurveyQuestion
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.events.contracts.SurveyName
import com.dravivan.android.core.common.utils.StringArrayProvider
import com.dravivan.android.stress.survey.StressProgramWeeklyReflectionItem
import com.dravivan.android.stress.survey.StressProgramWeeklyReflectionType
import unnamed.MapUtils
import unnamed.StressProgramNavigationHelper
import unnamed.StressProgramRatingScreenResources
import unnamed.StressProgramSurveyRatingStateHolder

/**
 * ViewModel that holds the state of the rating screen of the Stress Program survey.
 * It contains all the logic to expose the rating screen correct state
 */
class StressProgramSurveyRatingViewModel constructor(
    mindfulTracker: MindfulTracker,
    private val stateHolder: StressProgramSurveyRatingStateHolder,
    private val stringProvider: StringProvider,
    private val stringArrayProvider: StringArrayProvider,
    private val weeklyReflectionItem: StressProgramWeeklyReflectionItem,
    private val ratingScreenResources: StressProgramRatingScreenResources,
    private val navigationHelper: StressProgramNavigationHelper

) : BaseViewModel(mindfulTracker) {
    /**
     * Fixed at construction and used as the denominator, e.g. 5 items give "1/5" to "5/5".
     */
    private val totalPages = weeklyReflectionItem.items.size
    /**
     * The segment is read once here, so later account changes in the state are not reflected in
     * tracking.
     */
    private val segmentProperties = MapUtils.singleEntryMap(
        SEGMENT_KEY_NAME,
        stateHolder.state.value.account.segment
    )

    override val screen: Screen
        get() = when (navigationHelper.type) {
            StressProgramWeeklyReflectionType.BOOSTS -> Screen.GuidedProgramStressBoostRating
            StressProgramWeeklyReflectionType.CHALLENGES -> Screen.GuidedProgramStressChallengesRating
        }

    val navigationEvents = SingleLiveEvent<CancellationState>()

    init {
        // The option labels come from a string array resource chosen by the resources object.
        val listOfItems = stringArrayProvider(ratingScreenResources.optionsRes).toList()
        // Each option is prefixed with its position, e.g. "0 - Rarely", "1 - Often".
        val initialValues = listOfItems.mapIndexed { index, type ->
            "$index - $type"
        }

        stateHolder.updateState { state ->
            state.copy(
                imageRes = ratingScreenResources.imageRes,
                title = stringProvider(ratingScreenResources.titleRes),
                subtitle = stringProvider(ratingScreenResources.subtitleRes),
                options = initialValues,
                question = "${weeklyReflectionItem.items.first()}?",
                progress = "${state.selectedIndex + 1}/$totalPages",
                showHint = ratingScreenResources.showHint,
                pageDescription = stringProvider.withArgs(
                    R.string.accessibility_page_of,
                    state.selectedIndex + 1,
                    totalPages
                )
            )
        }
        // Tracked after the state update so the event reads the current page.
        trackActivitySurveyQuestionEvent(EventName.SurveyQuestionView, buildQuestionEvent())
    }

    private fun changePage(index: Int) {
        // Index must be in 0 until totalPages or the lookup throws.
        val newQuestion =
            weeklyReflectionItem.items.toList()[index]
        stateHolder.updateState { state ->
            state.copy(
                question = "$newQuestion?",
                selectedIndex = index,
                progress = "${index + 1}/$totalPages",
                pageDescription = stringProvider.withArgs(R.string.accessibility_page_of, index + 1, totalPages)
            )
        }
        // Tracked after the update so the event reports the new page, not the previous one.
        trackActivitySurveyQuestionEvent(EventName.SurveyQuestionView, buildQuestionEvent())
    }

    private val surveyName: String
        get() = when (navigationHelper.type) {
            StressProgramWeeklyReflectionType.BOOSTS -> SurveyName.GuidedProgramStressBoost.value
            StressProgramWeeklyReflectionType.CHALLENGES -> SurveyName.GuidedProgramStressChallenges.value
        }

    /**
     * value is the 1-based page number. selectedValue stays empty for view events.
     */
    private fun buildQuestionEvent(
        selectedValue: String = ""
    ) = ActivitySurveyQuestion(
        name = surveyName,
        question = weeklyReflectionItem.items.toList()[stateHolder.state.value.selectedIndex],
        type = SINGLE_CHOICE_TYPE,
        value = (stateHolder.state.value.selectedIndex + 1),
        selectedValues = selectedValue,
        segmentProperties = segmentProperties
    )

    override fun onBackClick() {
        trackActivityCta(
            ctaLabel = CtaLabel.Back,
            segmentProperties = segmentProperties
        )
        // On the first page back leaves the survey; otherwise it goes to the previous question.
        val index = stateHolder.state.value.selectedIndex
        when (index) {
            defaultPageIndex -> navigateBack()
            else -> changePage(index - 1)
        }
    }

    companion object {
        private const val defaultPageIndex = 0
        private const val SEGMENT_KEY_NAME = "segment"
        private const val SINGLE_CHOICE_TYPE = "single_choice"
    }
}
