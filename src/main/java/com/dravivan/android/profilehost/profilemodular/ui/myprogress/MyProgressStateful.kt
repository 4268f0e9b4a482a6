/*
 * Renders MyProgressViewModel's state as a row of text buttons, one per assessment with the
 * selected one in bold, and below it a check-in button built from the selected metric's check-in
 * state. Taps on a metric and on check-in go back to the view model, which updates the state this
 * composable collects.
 */
package com.dravivan.android.profilehost.profilemodular.ui.myprogress

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.compose.di.composeViewModel
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress.MyProgressViewModel
import com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress.selectedMetricState

/**
 * The My progress section: a tab per assessed metric and the selected metric's check-in button.
 */
@Composable
fun MyProgressStateful(viewModelArgs: ComposeScreenViewModelArgs, modifier: Modifier = Modifier) {
    val viewModel = composeViewModel<MyProgressViewModel>(viewModelArgs)
    val state by viewModel.stateHolder.state.collectAsStateWithLifecycle()
    Column(modifier = modifier) {
        Text(text = stringResource(R.string.my_progress), style = HeadspaceTheme.typography.heading_S)
        Row {
            // Selection is matched by metric; if selectedMetric matches no assessment, every tab
            // is drawn at normal weight.
            state.assessments.forEach { assessment ->
                TextButton(onClick = { viewModel.onMetricSelected(assessment.metric) }) {
                    Text(
                        text = assessment.metricName,
                        fontWeight = if (assessment.metric == state.selectedMetric) FontWeight.Bold else FontWeight.Normal
                    )
                }
            }
        }
        val checkIn = state.selectedMetricState()
        // A null state or a hidden one draws no button; a shown button can still be disabled, as
        // for an assessment that is available but completed.
        if (checkIn != null && !checkIn.toHideCheckInButton) {
            HeadspacePrimaryButton(
                onClick = viewModel::onCheckInClick,
                buttonText = checkIn.checkInLabelText,
                isEnabled = checkIn.isCheckInEnabled,
            )
        }
    }
}
