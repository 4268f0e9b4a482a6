/*
 * Drives a paged rating survey over the items of a weekly reflection. The init block fills the
 * shared state holder with texts, numbered options and the first question. Option clicks then
 * record a rating per item and advance pages until the last one hands off to the navigation
 * helper. Back clicks rewind a page or leave on the first. Each page view and answer is tracked
 * with the survey name chosen by the reflection type.
 */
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
import unnamed.StressProgramNavigationHelper
import unnamed.StressProgramSurveyRatingScreenResources
import unnamed.StressProgramSurveyRatingStateHolder

/**
 * ViewModel that holds the state of the rating screen of the Stress Program survey.
 * It contains all the logic to expose the rating screen correct state
 */
class StressProgramSurveyRatingViewModel constructor(
    mindfulTracker: MindfulTracker,
    val stateHolder: StressProgramSurveyRatingStateHolder,
    private val stringProvider: StringProvider,
    private val stringArrayProvider: StringArrayProvider,
    private val weeklyReflectionItem: StressProgramWeeklyReflectionItem,
    private val ratingScreenResources: StressProgramSurveyRatingScreenResources,
    private val navigationHelper: StressProgramNavigationHelper

) : BaseViewModel(mindfulTracker) {
    /**
     * One page per reflection item, e.g. three items give progress labels "1/3" to "3/3".
     */
    private val totalPages = weeklyReflectionItem.items.size
    /**
     * Built once at construction, so later changes to the program's current segment are not
     * reflected in tracked events.
     */
    private val segmentProperties = mapOf(
        SEGMENT_KEY_NAME to stateHolder.state.value.program.currentSegment
    )

    /**
     * The tracked screen depends on whether the reflection covers boosts or challenges.
     */
    override val screen: Screen
        get() = when (navigationHelper.type) {
            StressProgramWeeklyReflectionType.BOOSTS -> Screen.GuidedProgramStressBoostRating
            StressProgramWeeklyReflectionType.CHALLENGES -> Screen.GuidedProgramStressChallengesRating
        }

    /**
     * Emits cancellation states that the hosting fragment reacts to, finishing the activity on
     * AccountDetails.
     */
    val navigationEvents = SingleLiveEvent<CancellationState>()

    init {
        val listOfItems = stringArrayProvider(ratingScreenResources.optionsRes).toList()
        // Each option is prefixed with its position, e.g. options Low and High become "0 - Low"
        // and "1 - High"; the position is also the rating stored on click.
        val initialValues = listOfItems.mapIndexed { index, type ->
            "$index - $type"
        }

        // Progress and the accessibility page description use the state's current selectedIndex
        // plus one, so the page count is one-based while selectedIndex stays zero-based.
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
        // Tracked after the state update, so the event reports the page the state points to.
        trackActivitySurveyQuestionEvent(EventName.SurveyQuestionView, buildQuestionEvent())
    }

    /**
     * Moves the survey to the zero-based page index, refreshing the question, progress and
     * accessibility description, then tracks a view of the new page.
     */
    private fun changePage(index: Int) {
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
        // buildQuestionEvent reads selectedIndex from the state, so this call must stay after
        // updateState to report the new page.
        trackActivitySurveyQuestionEvent(EventName.SurveyQuestionView, buildQuestionEvent())
    }

    /**
     * Survey name used in every question event, chosen by the reflection type like the screen.
     */
    private val surveyName: String
        get() = when (navigationHelper.type) {
            StressProgramWeeklyReflectionType.BOOSTS -> SurveyName.GuidedProgramStressBoost.value
            StressProgramWeeklyReflectionType.CHALLENGES -> SurveyName.GuidedProgramStressChallenges.value
        }

    /**
     * Reflects the page currently held in state; an empty answer marks a plain view event.
     */
    private fun buildQuestionEvent(
        selectedValue: String = ""
    ) = ActivitySurveyQuestion(
        surveyName = surveyName,
        surveyQuestion = weeklyReflectionItem.items.toList()[stateHolder.state.value.selectedIndex],
        surveyQuestionType = SINGLE_CHOICE_TYPE,
        surveyQuestionSequence = (stateHolder.state.value.selectedIndex + 1),
        surveyAnswer = selectedValue,
        additionalInfo = segmentProperties
    )

    override fun onBackClick() {
        trackActivityCta(
            ctaLabel = CtaLabel.Back,
            additionalInfo = segmentProperties
        )
        // On the first page, back leaves the screen; otherwise it steps back one page, e.g. from
        // index 2 to index 1.
        val index = stateHolder.state.value.selectedIndex
        when (index) {
            defaultPageIndex -> navigateBack()
            else -> changePage(index - 1)
        }
    }

    /**
     * Stores the chosen rating (the option's position) for the item on the page, then shows the
     * next item or, after the last one, goes on to the next step of the reflection.
     */
    fun onOptionClick(index: Int) {
        val page = stateHolder.state.value.selectedIndex
        // Ratings are keyed by the item itself, so answering the same page again overwrites the
        // earlier rating.
        weeklyReflectionItem.selections[weeklyReflectionItem.items[page]] = index
        // Tracked before any page change, so the completion event reports the page just answered.
        trackActivitySurveyQuestionEvent(
            EventName.SurveyQuestionComplete,
            buildQuestionEvent(stateHolder.state.value.options.getOrElse(index) { "" })
        )
        // With three pages, clicks on pages 0 and 1 advance, while a click on page 2 leaves the
        // rating step.
        if (page + 1 < totalPages) {
            changePage(page + 1)
        } else {
            // The helper decides where the reflection continues after the last rating.
            val destination = navigationHelper.afterRating()
            navigateWithId(destination.id, destination.arguments)
        }
    }

    companion object {
        /**
         * Page index at which a back click leaves the screen instead of rewinding.
         */
        private const val defaultPageIndex = 0
        private const val SEGMENT_KEY_NAME = "segment"
        private const val SINGLE_CHOICE_TYPE = "single_choice"
    }
}
