/*
 * Runs the title page of the post-content reflection. It makes sure the title questionnaire is
 * present, fetching it when the repository has none. It then lets the user continue to the
 * question page or skip. Each click is tracked before it acts.
 */
package com.dravivan.android.postcontent.title

import androidx.lifecycle.viewModelScope
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel

import kotlinx.coroutines.launch
import unnamed.PostContentQuestionnaireRepository

class PostContentCompleteReflectionTitleViewModel(
    val state: PostContentCompleteReflectionTitleState,
    val postContentQuestionnaireRepository: PostContentQuestionnaireRepository,
    mindfulTracker: MindfulTracker,
) : BaseViewModel(mindfulTracker) {

    init {
        // The title questionnaire is copied from the repository at construction; when it holds none
        // yet, the questionnaires are fetched first.
        state.questionnaire.value = postContentQuestionnaireRepository.states.titleState
        if (state.questionnaire.value == null) viewModelScope.launch {
            // A failed load is swallowed here, so the next line still runs and may set the
            // questionnaire to null again.
            runCatching { postContentQuestionnaireRepository.loadStates() }
            state.questionnaire.value = postContentQuestionnaireRepository.states.titleState
        }
    }

    override val screen: Screen
        get() = Screen.PostContentCompleteReflectionTitle

    /** Goes on to the question page. */
    fun onContinueClick() {
        trackActivityCta(ctaLabel = CtaLabel.Continue)
        // Navigation does not wait for the questionnaire load started in init.
        navigationCommands.value = NavigationCommand.ToId(R.id.postContentCompleteReflectionQuestionnaireFragment)
    }

    /** Ends the reflection here. */
    fun onSkipClick() {
        trackActivityCta(ctaLabel = CtaLabel.Skip)
        // Skipping is handed to the view as a command instead of going through
        // `navigationCommands`.
        state.viewCommand.value = PostContentCompleteReflectionTitleState.ViewCommand.Finish
    }
}
