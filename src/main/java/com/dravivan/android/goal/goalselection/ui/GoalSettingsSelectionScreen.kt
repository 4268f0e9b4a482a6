/*
 * Draws the focus options from state and reports taps through onFocusSelected. The selection lives
 * in the caller's state, so a radio changes only once the state comes back with the new
 * selectedFocus. Next is enabled from selectedFocus alone.
 */
package com.dravivan.android.goal.goalselection.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.BackIconButton
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.goal.ui.GoalSettingsFocus
import unnamed.GoalSettingsSelectionState

/**
 * The goal focuses as a single-choice list; Next stays disabled until one is picked.
 */
@Composable
fun GoalSettingsSelectionScreen(
    state: GoalSettingsSelectionState.ViewState,
    onFocusSelected: (GoalSettingsFocus) -> Unit,
    onNextClick: () -> Unit,
    onBackClick: () -> Unit
) {
    val spacing = HeadspaceTheme.spacing
    Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(spacing.large)) {
        BackIconButton(onBackPressed = onBackClick)
        Text(text = stringResource(R.string.goal_settings_selection_title), style = HeadspaceTheme.typography.heading_L)
        state.options.forEach { option ->
            val selected = option.focus == state.selectedFocus
            // selectable makes the whole row the tap target and marks it as selected for
            // accessibility.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(selected = selected, onClick = { onFocusSelected(option.focus) })
                    .padding(vertical = spacing.small)
            ) {
                // The radio sends the same callback as its row, so a tap on either picks the same
                // focus.
                RadioButton(selected = selected, onClick = { onFocusSelected(option.focus) })
                Text(text = option.text, style = HeadspaceTheme.typography.body_L)
            }
        }
        // The enabled check mirrors the null return in onNextClicked, which ignores Next when
        // nothing is picked.
        HeadspacePrimaryButton(
            onClick = onNextClick,
            modifier = Modifier.fillMaxWidth().padding(top = spacing.large),
            buttonText = stringResource(R.string.goal_settings_next),
            isEnabled = state.selectedFocus != null
        )
    }
}
