/*
 * Shows the activity history section from ActivityHistoryViewModel's state: a heading, then either
 * rows drawn by ActivityHistoryItem, a show-all button handled by the view model, or an error
 * line. Loading draws rows the same way but ignores their taps, while loaded rows send taps to the
 * caller.
 */
package com.dravivan.android.profilehost.profilemodular.ui.activityhistory

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.compose.di.composeViewModel
import com.dravivan.android.core.common.compose.widget.HeadspaceSecondaryButton
import com.dravivan.android.profilehost.profilemodular.data.domain.ActivityHistoryEntry
import com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory.ActivityHistoryState
import com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory.ActivityHistoryViewModel

/**
 * The profile's recent activity: up to three entries (placeholders while loading), and a button to
 * the whole history when the member has any.
 */
@Composable
fun ActivityHistoryStateful(
    viewModelArgs: ComposeScreenViewModelArgs,
    onContentClick: (ActivityHistoryEntry) -> Unit,
    modifier: Modifier = Modifier,
) {
    val viewModel = composeViewModel<ActivityHistoryViewModel>(viewModelArgs)
    // Collects the state only while the lifecycle is at least started, and each new value
    // recomposes this section.
    val state by viewModel.stateHolder.state.collectAsStateWithLifecycle()
    Column(modifier = modifier) {
        Text(text = stringResource(R.string.activity_history), style = HeadspaceTheme.typography.heading_S)
        // A delegated property can't be smart cast, so the value is bound to current for the
        // branches.
        when (val current = state) {
            is ActivityHistoryState.Loading ->
                current.data.entries.forEach { ActivityHistoryItem(entry = it, onContentClick = {}) }
            is ActivityHistoryState.Content -> {
                // Rows come in list order, and an empty list draws just the heading and maybe the
                // button.
                current.data.entries.forEach { ActivityHistoryItem(entry = it, onContentClick = onContentClick) }
                // The button depends on hasActivityHistory, not on entries being non-empty, and
                // its tap goes to the view model rather than the caller.
                if (current.data.hasActivityHistory) {
                    HeadspaceSecondaryButton(
                        onClick = viewModel::onShowHistoryClick,
                        buttonText = stringResource(R.string.activity_history_show_all),
                    )
                }
            }
            // Error carries no data, so it is matched as an object and shows only a generic error
            // title.
            ActivityHistoryState.Error ->
                Text(text = stringResource(R.string.state_error_title), style = HeadspaceTheme.typography.body_S)
        }
    }
}
