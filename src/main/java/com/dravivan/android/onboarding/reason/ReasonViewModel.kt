/*
 * Drives the onboarding question that asks the user for their reasons, keeping every choice in the
 * shared ReasonState. On creation it builds the answer list and tracks the question's start. Each
 * click toggles a reason in state.selected, recomputes selectedSection, rebuilds the item list
 * with fresh checked flags, and updates canContinue. submitAnswers then tracks the answers, stores
 * and posts them as topics inside a coroutine, and navigates to a teaser picked from the
 * selection.
 */
package com.dravivan.android.onboarding.reason

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.ActivitySurveyQuestion
import com.dravivan.android.core.common.tracking.events.contracts.ActivityType
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.onboarding.model.OnboardingTopicsPayload
import com.dravivan.android.onboarding.teaser.TeaserRoute
import com.dravivan.android.onboarding.teaser.TeaserSection
import unnamed.ReasonViewModelExperimentHelper

class ReasonViewModel(
    mindfulTracker: MindfulTracker,
    private val experimentsHelper: ReasonViewModelExperimentHelper,
    val state: ReasonState,
    private val logger: Logger,
) : BaseViewModel(mindfulTracker), ReasonActionHandler {

    /**
     * Set to true, so updateSelectedSection, submitAnswers and trackSurveyQuestion take their
     * multi-select branch.
     */
    val multiSelectEnabled = true

    init {
        // Starts at the helper's default section, so the screen property has a value before any
        // click.
        state.selectedSection = experimentsHelper.defaultSection
        val unselected = mutableListOf<ReasonItem>(MultiUnselectedItem(ReasonSection.MULTI_UNSELECTED))
        val question = mutableListOf<ReasonItem>(
            MultiSelectButton(ReasonSection.STRESS_VARIANT, false),
            MultiSelectButton(ReasonSection.ANXIETY, false),
            MultiSelectButton(ReasonSection.SLEEP_VARIANT, false),
            MultiSelectButton(ReasonSection.BE_PRESENT, false),
            MultiSelectButton(ReasonSection.RELAXED, false)
        )
        // Only the five reasons are shuffled, so their order can differ each time the view model
        // is created.
        question.shuffle()
        // The unselected item goes after the shuffled reasons and before "something else".
        val answer = question + unselected

        // "something else" always stays after the shuffled reasons
        val items = answer + MultiSelectButton(ReasonSection.SOMETHING_ELSE, false)

        // The rest of the class reads this list back and rebuilds it on every click.
        state.items.value = items

        // The filter keeps only button items, so the answer value lists the button sections in
        // their shuffled display order.
        trackSurveyQuestion(
            answerValue = ReasonViewModelExperimentHelper.answerValue(
                        items.filter { it is MultiSelectButton || it is SingleSelectButton }
                            .map { it.section }
                    ),
            status = ActivityStatus.Start
        )
    }

    /**
     * Reads selectedSection on each access, so the reported screen follows the latest click.
     */
    override val screen: Screen
        get() = if (state.selectedSection.isUnselected())
            Screen.OnBoardingQuestion
        else
            Screen.OnBoardingQuestionResponse

    /**
     * When the user has chosen their reasons, this tracks and stores them and navigates to the matching teaser.
     */
    fun submitAnswers() {
        // Both events carry the same answer value, built from the sections in state.selected.
        trackActivityOnBoarding(
            eventName = EventName.OnBoardingReasonSubmitted,
            ctaLabel = CtaLabel.DynamicLabel(
                value = ReasonViewModelExperimentHelper.answerValue(state.selected)
            ),
            activityStatus = ActivityStatus.Complete,
            activityType = ActivityType.Cta
        )
        trackSurveyQuestion(
            answerValue = ReasonViewModelExperimentHelper.answerValue(state.selected),
            status = ActivityStatus.Progress
        )
        // The topic mapping, local storage and network post all happen inside this launched block
        // on viewModelScope, while the tracking and navigation below it run in the calling code.
        safeLaunchLogError(viewModelScope, logger) {
            // For example, ANXIETY and RELAXED give ["anxiety", "relaxation"]. Any section not
            // listed here also maps to "other".
            val topics = state.selected.map {
                when (it) {
                    ReasonSection.STRESS_VARIANT -> "stress"
                    ReasonSection.ANXIETY -> "anxiety"
                    ReasonSection.SLEEP_VARIANT -> "sleep"
                    ReasonSection.BE_PRESENT -> "grounding"
                    ReasonSection.RELAXED -> "relaxation"
                    ReasonSection.SOMETHING_ELSE -> "other"
                    else -> "other"
                }
            }
            val reasons = topics.joinToString(",")

            // The same topics are stored locally as one comma-joined string and posted as a list
            // together with the user id.
            experimentsHelper.userRepository.setOnboardingReason(reasons)
            experimentsHelper.topicsRepository.api.postOnboardingTopics(
                experimentsHelper.userRepository.userId,
                OnboardingTopicsPayload(onboardTopics = topics)
            )
        }
        trackActivitySurveyQuestionEvent(
            contractObject = ActivitySurveyQuestion(
                surveyName = "onboarding_on_your_mind",
                activityStatus = ActivityStatus.Complete
            )
        )

        // For example, {ANXIETY} goes to ANXIETY's own teaser, {ANXIETY, SLEEP_VARIANT} goes to
        // RELAXED_VARIANT, and {STRESS_VARIANT, SOMETHING_ELSE} goes to SOMETHING_ELSE. With
        // nothing selected, the selectedSection's teaser is used.
        val destination: TeaserSection? = if (multiSelectEnabled && state.selected.isNotEmpty()) {
            // "something else" takes precedence over any other selected reason
            when {
                state.selected.contains(ReasonSection.SOMETHING_ELSE) -> TeaserSection.SOMETHING_ELSE
                state.selected.size == 1 -> state.selected.first().toTeaserSection()
                else -> TeaserSection.RELAXED_VARIANT
            }
        } else state.selectedSection.toTeaserSection()

        // When toTeaserSection gives null, nothing navigates. Otherwise the route carries the time
        // spent on this screen.
        destination?.let {
            val route = TeaserRoute(destination)
            route.arguments.putInt("time_spent", screenTime)
            navigate(route)
        }
    }

    /**
     * A null answer is sent as an empty string.
     */
    fun trackSurveyQuestion(answerValue: String?, status: ActivityStatus) {
        val surveyQuestion = ActivitySurveyQuestion(
            surveyName = "onboarding_on_your_mind",
            surveyQuestion = "what's on your mind",
            surveyQuestionType = if (multiSelectEnabled) "multiple_choice" else "single_choice",
            surveyQuestionSequence = 1,
            surveyAnswer = answerValue.orEmpty(),
            activityStatus = status
        )
        trackActivitySurveyQuestionEvent(contractObject = surveyQuestion)
    }

    /**
     * In multi-select mode, an empty selection falls back to the default section. Otherwise the
     * clicked section becomes selectedSection. In single-select mode, clicking the current section
     * again resets it to the default.
     */
    fun updateSelectedSection(reasonSection: ReasonSection) {
        state.selectedSection =
            when (
                if (multiSelectEnabled)
                    state.selected.isEmpty()
                else
                    state.selectedSection == reasonSection
            ) {
                false -> reasonSection
                true -> experimentsHelper.defaultSection
            }
    }

    /**
     * @see [ReasonActionHandler.onMultiSelectClick]
     */
    override fun onMultiSelectClick(reasonButton: MultiSelectButton) {
        // The status bar change is true only for the two sleep sections.
        state.events.value = ReasonStateEvent.StatusBarChange(
                when (reasonButton.section) {
                    ReasonSection.SLEEP,
                    ReasonSection.SLEEP_VARIANT -> true
                    else -> false
                }
            )
        // Adds the section if it is absent and removes it if present, so a second click deselects
        // it.
        state.selected = with(reasonButton.section) {
            if (state.selected.contains(this)) state.selected.minus(this)
            else state.selected.plus(this)
        }
        // This must come after the toggle, because updateSelectedSection reads state.selected.
        updateSelectedSection(reasonButton.section)
        with(state.items) {
            // A null list counts as empty. Each MultiSelectButton is recreated with its checked
            // flag taken from state.selected, and every other item is kept as it is.
            value = (value ?: emptyList()).map { oldItem ->
                if (oldItem !is MultiSelectButton) oldItem else with(oldItem.section) {
                    MultiSelectButton(this, state.selected.contains(this))
                }
            }
        }
        state.canContinue.value = state.selected.isNotEmpty()
    }

    /**
     * @see [ReasonActionHandler.onSingleSelectClick]
     */
    override fun onSingleSelectClick(reasonButton: SingleSelectButton) {
        // The old section is captured before updateSelectedSection replaces it, so the screen-view
        // checks below can compare the two.
        val oldSectionType = state.selectedSection
        val newSectionType = reasonButton.section

        if (!newSectionType.isUnselected())
            // Going from no section to a reason reports the response screen. Clicking the current
            // reason again, which clears it, reports the question screen.
            if (oldSectionType.isUnselected())
                fireScreenView(Screen.OnBoardingQuestionResponse)
            else if (oldSectionType == newSectionType)
                fireScreenView(screen = Screen.OnBoardingQuestion)

        state.events.value = ReasonStateEvent.StatusBarChange(
            when (newSectionType) {
                ReasonSection.SLEEP,
                ReasonSection.SLEEP_VARIANT -> true
                else -> false
            }
        )

        updateSelectedSection(newSectionType)

        // This reads the section after the update, so re-clicking the selected reason gives false
        // here.
        val hasSelectedReason = state.selectedSection.isUnselected().not()

        state.canContinue.value = hasSelectedReason
        // Only the clicked button is checked, and only while a reason remains selected. The
        // unselected item is rebuilt with the clicked section.
        state.items.value = (state.items.value ?: emptyList()).map { oldItem ->
            when (oldItem) {
                is MultiUnselectedItem -> MultiUnselectedItem(newSectionType)
                is SingleSelectButton -> SingleSelectButton(
                    oldItem.section,
                    reasonButton == oldItem && hasSelectedReason
                )
                else -> oldItem
            }
        }
    }
}
