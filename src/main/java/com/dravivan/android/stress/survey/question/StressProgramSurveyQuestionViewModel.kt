/*
 * Drives one multiple-choice question of the weekly stress reflection, holding its screen state in
 * a shared state holder. On creation it loads the question's image, title and options into that
 * state, marking each option selected when the reflection item already holds it, and it sends the
 * survey start and question view events. Each option tap edits the item's selections and then
 * recomputes every option flag from the item. Continue asks the navigation helper for the next
 * destination. The reflection type picks both the tracked screen and the survey name.
 */
package com.dravivan.android.stress.survey.question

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

import androidx.lifecycle.LifecycleOwner

import unnamed.StressProgramNavigationHelper
import unnamed.StressProgramSurveyQuestionResources
import unnamed.StressProgramSurveyQuestionStateHolder

class StressProgramSurveyQuestionViewModel(
    mindfulTracker: MindfulTracker,
    val stateHolder: StressProgramSurveyQuestionStateHolder,
    private val stringProvider: StringProvider,
    private val stringArrayProvider: StringArrayProvider,
    private val weeklyReflectionItem: StressProgramWeeklyReflectionItem,
    private val questionResources: StressProgramSurveyQuestionResources,
    private val weeklyReflectionType: StressProgramWeeklyReflectionType,
    private val navigationHelper: StressProgramNavigationHelper
) : BaseViewModel(mindfulTracker) {
    /**
     * The fragment observes this and finishes its activity on AccountDetails.
     */
    val navigationEvents = SingleLiveEvent<StressProgramSurveyQuestionEvent>()

    /**
     * This is read once at construction, so if the segment changes in the state holder later, the
     * tracked events still carry the old value.
     */
    private val trackingProperties = mapOf("segment" to stateHolder.state.value.program.currentSegment)

    init {
        stateHolder.updateState {
            it.copy(
                imageResId = questionResources.imageResId,
                title = stringProvider(questionResources.titleResId),
                options = stringArrayProvider(questionResources.optionsResId).associate { stringResourceId ->
                    stringResourceId to weeklyReflectionItem.selectedOptions.contains(stringResourceId)
                }
            )
        }
        // These run after the state update. The question event therefore reports the selections
        // the item held when the view model was created.
        trackActivitySurveyStart(getSurveyName(), trackingProperties)
        trackActivitySurveyQuestionEvent(EventName.SurveyQuestionView, buildActivitySurveyQuestion())
    }

    override val screen: Screen
        get() = when (weeklyReflectionType) {
            StressProgramWeeklyReflectionType.BOOSTS -> Screen.GuidedProgramStressBoost
            StressProgramWeeklyReflectionType.CHALLENGES -> Screen.GuidedProgramStressChallenges
        }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The screen view is sent on every resume, not just the first, and it carries the same
        // segment properties as the other events.
        fireScreenView(screen = screen, shouldForceTheEvent = true, extraAttributes = trackingProperties)
    }

    private fun buildActivitySurveyQuestion() = ActivitySurveyQuestion(
        surveyName = getSurveyName(),
        surveyQuestion = stringProvider(questionResources.titleResId),
        surveyQuestionType = "multiple_choice",
        surveyQuestionSequence = 0,
        surveyAnswer = weeklyReflectionItem.selectedOptions.joinToString(","),
        additionalInfo = trackingProperties
    )

    private fun getSurveyName(): String =
        when (weeklyReflectionType) {
            StressProgramWeeklyReflectionType.BOOSTS -> SurveyName.GuidedProgramStressBoost.value
            StressProgramWeeklyReflectionType.CHALLENGES -> SurveyName.GuidedProgramStressChallenges.value
        }

    /**
     * Tapping an option toggles it, and the exclusive option stands alone. For example, with
     * exclusive "None" and selections {A}, tapping None gives {None}. Tapping B after that gives
     * {B}, and tapping B again gives {}.
     */
    fun onOptionClicked(option: String) {
        val item = weeklyReflectionItem
        if (item.selectedOptions.contains(option)) {
            item.selections.remove(option)
        } else {
            // The exclusive option can't be selected together with any other option
            if (option == item.exclusiveOption || item.selections.containsKey(item.exclusiveOption)) {
                item.selections.clear()
            }
            // A newly added selection is stored with the value 0.
            item.selections[option] = 0
        }
        stateHolder.updateState {
            // Only the values are recomputed from the item. The option keys and their order stay
            // as they were set in init.
            it.copy(
                options = it.options.mapValues { (tempOptionId, _) ->
                    weeklyReflectionItem.selectedOptions.contains(tempOptionId)
                }
            )
        }
    }

    /**
     * Goes on to the rating of the chosen options, or past it when there is nothing to rate.
     */
    fun onContinueClick() {
        // The CTA is tracked before navigation, so it is sent even though the screen is about to
        // change.
        trackActivityCta(ctaLabel = CtaLabel.Continue, additionalInfo = trackingProperties)
        val destination = navigationHelper.afterQuestion(weeklyReflectionItem)
        navigateWithId(destination.id, destination.arguments)
    }
}
