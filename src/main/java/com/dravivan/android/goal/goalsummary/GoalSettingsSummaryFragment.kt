/*
 * Hosts the summary screen. Content collects the view model's state and takes isEndOfWeek from the
 * state holder's arguments rather than from the state. onViewLoad wires the back key and observes
 * navigationEvents. A ShowError event shows a snackbar, NavigateToHome restarts into MainActivity,
 * and any other event is ignored here.
 */
package com.dravivan.android.goal.goalsummary

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.BaseComposeFragment
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.extensions.handleBackButton
import com.dravivan.android.core.common.extensions.showSnackBar
import com.dravivan.android.core.common.widget.HeadspaceSnackbar
import com.dravivan.android.goal.goalremindertoggle.PlayerStatsState
import com.dravivan.android.goal.goalsummary.ui.GoalSettingsSummaryScreen
import com.dravivan.android.main.MainActivity

/**
 * The goal flow's summary screen; once the goal is saved the main screen opens as a fresh task.
 */
class GoalSettingsSummaryFragment : Hilt_GoalSettingsSummaryFragment<GoalSettingsSummaryViewModel>() {

    override val viewModelClass = GoalSettingsSummaryViewModel::class.java

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) = HeadspaceTheme {
        val state by viewModel.stateHolder.state.collectAsStateWithLifecycle()
        GoalSettingsSummaryScreen(
            state = state,
            isEndOfWeek = viewModel.stateHolder.arguments.isEndOfWeek,
            onNextClick = viewModel::onNextClicked,
            onBackClick = viewModel::onBackClicked
        )
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        // The system back key goes through the same onBackClicked as the on-screen arrow.
        handleBackButton(viewModel::onBackClicked)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and a
        // recreated view registers a new one.
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            // PermissionRequest falls into the else branch; this screen does nothing with it.
            when (it) {
                is PlayerStatsState.PlayerStatsEvent.ShowError -> view?.showSnackBar(
                    getString(R.string.something_went_wrong),
                    HeadspaceSnackbar.SnackbarState.LIGHT_MODE_ERROR,
                )
                is PlayerStatsState.PlayerStatsEvent.NavigateToHome -> startActivity(
                    MainActivity.createIntent(requireContext()).apply {
                        // NEW_TASK with CLEAR_TASK clears the task before MainActivity starts as
                        // its root, so back cannot return into the goal flow.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                )
                else -> {}
            }
        }
    }
}
