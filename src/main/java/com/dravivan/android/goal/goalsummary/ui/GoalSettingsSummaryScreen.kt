/*
 * Renders a GoalSettingsSummaryState as a single scrolling column. It shows a back button, the
 * title, the focus and the commitment, then progress and reminder only when their text is
 * non-empty, and a full-width primary button. The button's label depends on isEndOfWeek and its
 * spinner on state.isLoading, while both click callbacks are passed straight through to the
 * caller.
 */
package com.dravivan.android.goal.goalsummary.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.BackIconButton
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import unnamed.GoalSettingsSummaryState

/**
 * The goal summary: title, focus, commitment, and the reminder and week's progress when there are
 * any; the button is Next at the end of a week and Done otherwise.
 */
@Composable
fun GoalSettingsSummaryScreen(
    state: GoalSettingsSummaryState,
    isEndOfWeek: Boolean,
    onNextClick: () -> Unit,
    onBackClick: () -> Unit
) {
    val spacing = HeadspaceTheme.spacing
    // The scroll position is remembered across recompositions. Because padding comes after
    // verticalScroll, it pads the content inside the scrolling area.
    Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(spacing.large)) {
        BackIconButton(onBackPressed = onBackClick)
        Text(text = state.title, style = HeadspaceTheme.typography.heading_L)
        Text(text = state.focus, style = HeadspaceTheme.typography.body_L)
        Text(text = state.commitment, style = HeadspaceTheme.typography.body_M)
        // An empty string means the view model chose to hide the line: progress is empty outside
        // the end of a week, and reminder is empty when notifications are off.
        if (state.progress.isNotEmpty()) Text(text = state.progress, style = HeadspaceTheme.typography.body_M)
        if (state.reminder.isNotEmpty()) Text(text = state.reminder, style = HeadspaceTheme.typography.body_M)
        HeadspacePrimaryButton(
            onClick = onNextClick,
            modifier = Modifier.fillMaxWidth().padding(top = spacing.large),
            buttonText = stringResource(if (isEndOfWeek) R.string.goal_settings_next else R.string.goal_settings_done),
            isLoading = state.isLoading
        )
    }
}
