/*
 * Hosts the goal selection screen. Content collects the view model's state and wires the screen's
 * callbacks to view-model methods. onResume and onViewLoad add view tracking and back handling.
 * Moving on to the next step is started by the view model, not here.
 */
package com.dravivan.android.goal.goalselection

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.core.common.base.BaseComposeFragment
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.extensions.handleBackButton
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.goal.goalselection.ui.GoalSettingsSelectionScreen

/**
 * The goal graph's start: the member picks the focus of the goal.
 */
class GoalSettingsSelectionFragment : Hilt_GoalSettingsSelectionFragment<GoalSettingsSelectionViewModel>() {

    override val viewModelClass = GoalSettingsSelectionViewModel::class.java

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) = HeadspaceTheme {
        // collectAsStateWithLifecycle stops collecting below the STARTED state, so the screen
        // follows state only while visible.
        val state by viewModel.stateHolder.state.collectAsStateWithLifecycle()
        GoalSettingsSelectionScreen(
            state = state,
            onFocusSelected = viewModel::onFocusSelected,
            onNextClick = viewModel::onNextClicked,
            onBackClick = viewModel::onBackClicked
        )
    }

    override fun onResume() {
        super.onResume()
        // SurveyQuestionView is sent on every resume, so returning from the reflection step logs
        // another view; with no answer, the event carries an empty answer.
        viewModel.trackActivitySurveyQuestionEvent(
            eventName = EventName.SurveyQuestionView,
            contractObject = viewModel.buildSurveyQuestion()
        )
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        // The system back key goes through the same onBackClicked as the on-screen arrow, so both
        // are tracked as a Back CTA.
        handleBackButton(viewModel::onBackClicked)
    }
}
