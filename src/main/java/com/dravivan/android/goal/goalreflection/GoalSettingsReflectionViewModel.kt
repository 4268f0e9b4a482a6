/*
 * Drives the reflection step of goal setting, which has two variants chosen by
 * stateHolder.arguments.isEndOfWeek. That flag switches the tracking screen, the image, the copy,
 * the survey metadata and the next destination. init fills the shared state holder with content
 * and drawable. The screen then writes the score through onReflectionScoreChanged, and
 * onNextClicked reads it back to log survey completion and build the next screen's arguments. Back
 * only logs and navigates back.
 */
package com.dravivan.android.goal.goalreflection

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.ActivitySurveyQuestion
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.goal.goalreflection.data.GoalSettingsReflectionRepository
import com.dravivan.android.goal.goalreflection.data.GoalReflectionContent
import com.dravivan.android.goal.goalreflection.data.GoalReflectionStateHolder
import com.dravivan.android.goal.goalreminder.data.GoalSettingsReminderArguments
import com.dravivan.android.goal.goalreminder.data.GoalSettingsReminderDestination
import com.dravivan.android.goal.goalsummary.data.GoalSettingsSummaryArguments
import com.dravivan.android.goal.goalsummary.data.GoalSettingsSummaryDestination

class GoalSettingsReflectionViewModel(
    private val repository: GoalSettingsReflectionRepository,
    val stateHolder: GoalReflectionStateHolder,
    tracker: MindfulTracker
) : BaseViewModel(tracker) {

    /**
     * This is a getter, so the flag is checked again each time screen is read.
     */
    override val screen: Screen
        get() =
            if (stateHolder.arguments.isEndOfWeek)
                Screen.GoalSettingsEndOfWeekReflection
            else
                Screen.GoalSettingsReflection

    /**
     * This builds content once, when the view model is created. Until it runs, the fragment draws
     * nothing and buildSurveyQuestion has no question text.
     */
    init {
        val image =  if (stateHolder.arguments.isEndOfWeek)
            R.drawable.define_goal_5
        else R.drawable.define_goal_2
        stateHolder.updateState { state ->
            with(stateHolder.arguments) {
                // Plain strings come from invoking stringProvider directly; formatted strings go
                // through withArgs with their arguments.
                val stringProvider = repository.stringProvider

                // End-of-week copy has no progress label and adds an extra line built from
                // the previous reflection score. The regular copy puts the focus text in the message instead of the
                // description.
                val content = if (isEndOfWeek) GoalReflectionContent(
                    progress = "",
                    title = stringProvider(R.string.goal_settings_reflection_title),
                    message = stringProvider(R.string.goal_settings_reflection_message_eow),
                    description = stringProvider.withArgs(
                        R.string.goal_settings_reflection_description_eow,
                        stringProvider(goalFocus.variableTextId)
                    ),
                    extra = stringProvider.withArgs(
                        R.string.goal_settings_reflection_extra_eow,
                        previousReflectionScore
                    )
                )
                else
                    GoalReflectionContent(
                        progress = stringProvider(R.string.goal_settings_reflection_position),
                        title = stringProvider(R.string.goal_settings_reflection_title),
                        message = stringProvider.withArgs(
                            R.string.goal_settings_reflection_message,
                            stringProvider(goalFocus.variableTextId)
                        ),
                        description = stringProvider(R.string.goal_settings_reflection_description),
                        extra = null
                    )
                // copy keeps the existing score and progress, so only content and drawable change
                // here.
                state.copy(content = content, drawable = image)

            }
        }
    }

    /**
     * Each change overwrites the stored score with no range check. Whatever value the screen sends
     * is what onNextClicked logs and forwards.
     */
    fun onReflectionScoreChanged(score: Int) {
        stateHolder.updateState { state ->
            state.copy(
                score = score
            )
        }
    }

    fun onNextClicked() {
        // Completion is logged before navigating, with the score as the answer string; a score of
        // 4 gives the answer "4".
        trackActivitySurveyQuestionEvent(
            eventName = EventName.SurveyQuestionComplete,
            contractObject = buildSurveyQuestion(answer = stateHolder.state.value.score.toString())
        )
        trackActivityCta(
            ctaLabel = CtaLabel.Next,
            activityStatus = ActivityStatus.Complete
        )
        val focus = stateHolder.arguments.goalFocus
        val minutes = stateHolder.arguments.committedDays
        val days = stateHolder.arguments.completedDays
        // End of week goes to the summary, passing both the current score and the previous one.
        // Otherwise the flow goes to the reminder step with isEndOfWeek set to false.
        if (stateHolder.arguments.isEndOfWeek) {
            navigate(
                GoalSettingsSummaryDestination(
                    GoalSettingsSummaryArguments(
                        focus,
                        minutes,
                        days,
                        false,
                        stateHolder.state.value.score,
                        stateHolder.arguments.previousReflectionScore,
                        true
                    )
                )
            )
        } else {
            val score = stateHolder.state.value.score
            navigate(
                GoalSettingsReminderDestination(
                    GoalSettingsReminderArguments(
                        reflectionScore = score,
                        goalFocus = focus,
                        isEndOfWeek = false
                    )
                )
            )
        }
    }

    /**
     * Only a Back CTA is logged here. No survey completion event is sent, so leaving by Back
     * records a view without an answer.
     */
    fun handleOnBackPressed() {
        trackActivityCta(
            ctaLabel = CtaLabel.Back,
            activityStatus = ActivityStatus.Complete
        )
        navigateBack()
    }

    /**
     * the question is null until init sets content; its sequence is 1 for end of week and 2
     * otherwise.
     */
    fun buildSurveyQuestion(
        answer: String = ""
    ): ActivitySurveyQuestion {
        // The question text is the content message. For end of week that is the plain message;
        // otherwise it has the focus text filled in.
        return ActivitySurveyQuestion(
            surveyName = if (stateHolder.arguments.isEndOfWeek) "goal settings end of week survey" else "goal settings survey",
            surveyQuestion = stateHolder.state.value.content?.message,
            surveyQuestionType = "single_choice",
            surveyQuestionSequence = if (stateHolder.arguments.isEndOfWeek) 1 else 2,
            surveyAnswer = answer
        )
    }
}
