/*
 * Picks an outcome for the last loaded questionnaire section from its score, stores it in shared
 * state and tracks a screen view. On continue, it marks the current section completed and tracks
 * the tap with that outcome. It then either goes to the next section or resets completed sections
 * and returns to the entry destination.
 */
package com.dravivan.android.onboarding.newmemberonboarding.questionnaire.outro

import androidx.lifecycle.viewModelScope
import com.dravivan.android.common.base.BaseViewModel
import com.dravivan.android.common.extensions.safeLaunch
import com.dravivan.android.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.Screen
import com.dravivan.android.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.data.SectionStatus
import com.calretix.android.logger.Logger
import unnamed.OnboardingQuestionnaireRepository
import unnamed.QuestionnaireOutroState
import unnamed.QuestionnaireOutroToEntry
import unnamed.QuestionnaireOutroToNextEntry

class QuestionnaireOutroViewModel(
    val state: QuestionnaireOutroState,
    mindfulTracker: MindfulTracker,
    private val repository: OnboardingQuestionnaireRepository
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen
        get() = Screen.NotAScreen

    init {
        // For example, outcomes [< 50, >= 50] with score 70 match only the second, and with score
        // 30 only the first; an empty section list, a null score, no match or another operator
        // gives null.
        val outcome = repository.loadSections()
            .takeIf { it.isNotEmpty() }
            ?.last()
            ?.let { section ->
                // The last outcome whose threshold rule matches the section's score wins
                section.score?.let { score ->
                    section.outcomes.lastOrNull {
                        (it.operator == "<" && score < it.threshold) ||
                            (it.operator == ">=" && score >= it.threshold)
                    }
                }
            }

        // The outcome is stored even when null; the screen view is tracked only for a non-null
        // one.
        state.outcome.value = outcome
        outcome?.let { fireScreenView(Screen.QuestionnaireOutroScreen(it.screenName)) }
    }

    fun onContinueClicked() {
        // Needs at least one section of state.sectionType; the first such section is marked
        // completed.
        val disabled = repository.sections.filter { it.type == state.sectionType }[0]
        disabled.status = SectionStatus.COMPLETED
        // The screen name needs the outcome set in init; a null outcome skips the tracking.
        state.outcome.value?.let { outcome ->
            trackActivityCta(
                label = CtaLabel.Continue,
                screen = Screen.QuestionnaireOutroScreen(outcome.screenName),
                activityStatus = ActivityStatus.Complete
            )
        }
        if (repository.nextSection() != null) {
            navigate(QuestionnaireOutroToNextEntry(state.entryPoint))
        } else {
            viewModelScope.safeLaunch(
                {
                    // Every completed section, including the one marked above, goes back to
                    // NOT_COMPLETED before navigating to the entry destination.
                    repository.sections.filter { it.status == SectionStatus.COMPLETED }
                        .forEach { it.status = SectionStatus.NOT_COMPLETED }
                    navigate(QuestionnaireOutroToEntry(state.entryPoint))
                },
                {
                    // This second lambda posts NavigateToMain, which the fragment answers by
                    // starting the main activity, and logs the value it receives.
                    state.event.value = QuestionnaireOutroState.Event.NavigateToMain
                    Logger.d(it, it.toString())
                }
            )
        }
    }
}
