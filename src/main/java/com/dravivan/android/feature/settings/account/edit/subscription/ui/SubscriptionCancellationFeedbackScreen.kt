/*
 * Shows the subscription cancellation feedback screen and picks an experiment or a control layout
 * from the view state. The stateful entry point collects the state holder's flow with lifecycle
 * awareness, narrows the view state to Content and passes it to a stateless composable that only
 * takes values and callbacks. That layer splits the UI into a scrollable body and a sticky footer,
 * and the experiment flag decides both.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dravivan.android.R
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.compose.layout.ScrollableWithStickyBottom
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.compose.widget.textfield.ButtonsFooter
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.feedback.SubscriptionCancellationFeedbackStateHolder
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.feedback.SubscriptionCancellationFeedbackView

/**
 * Of the four callbacks, only onTextBoxStateChanged defaults to a no-op, so callers must always
 * wire continue, skip and back navigation.
 */
@Composable
fun SubscriptionCancellationFeedbackScreen(
    stateHolder: SubscriptionCancellationFeedbackStateHolder,
    onContinueClicked: () -> Unit,
    onSkipClicked: () -> Unit,
    onTextBoxStateChanged: (String) -> Unit = {},
    onNavigateBack: () -> Unit
) {
    // The unchecked cast is a precondition: any view state other than Content throws
    // ClassCastException here.
    val viewState = stateHolder.state.collectAsStateWithLifecycle().value.viewState as SubscriptionCancellationFeedbackView.ViewState.Content

    SubscriptionCancellationFeedbackStateless(
        viewState = viewState,
        onContinueClicked = onContinueClicked,
        onSkipClicked = onSkipClicked,
        onTextBoxStateChanged = onTextBoxStateChanged,
        onNavigateBack = onNavigateBack
    )
}

/**
 * Default no-op callbacks let this be called with only a view state, with no state holder needed.
 */
@Composable
fun SubscriptionCancellationFeedbackStateless(
    viewState: SubscriptionCancellationFeedbackView.ViewState.Content,
    onContinueClicked: () -> Unit = {},
    onSkipClicked: () -> Unit = {},
    onTextBoxStateChanged: (String) -> Unit = {},
    onNavigateBack: () -> Unit = {}
) {
    ScrollableWithStickyBottom(
        scrollableContent = {
            ScrollableContent(
                viewState = viewState,
                onContinueClicked = onContinueClicked,
                onSkipClicked = onSkipClicked,
                onTextBoxStateChanged = onTextBoxStateChanged,
                onNavigateBack = onNavigateBack
            )
        },
        stickyContent = {
            // Only the experiment variant shows the sticky continue button
            if (viewState.isExperiment) {
                StickyButtonFooter(onContinueClick = onContinueClicked)
            }
        }
    )
}

@Composable
fun ScrollableContent(
    viewState: SubscriptionCancellationFeedbackView.ViewState.Content,
    onContinueClicked: () -> Unit = {},
    onSkipClicked: () -> Unit = {},
    onTextBoxStateChanged: (String) -> Unit = {},
    onNavigateBack: () -> Unit = {}
) {
    // The experiment body gets no continue or skip callbacks, so in that variant continue is
    // reachable only through the sticky footer button.
    if (viewState.isExperiment) {
        SubscriptionCancellationFeedbackExperimentStateless(
            onTextBoxStateChanged = onTextBoxStateChanged,
            onNavigateBack = onNavigateBack,
        )
    } else {
        // The control body receives every callback and the view state, so it owns its own continue
        // and skip actions.
        SubscriptionCancellationFeedbackControlStateless(
            viewState = viewState,
            onContinueClicked = onContinueClicked,
            onSkipClicked = onSkipClicked,
            onTextBoxStateChanged = onTextBoxStateChanged,
            onNavigateBack = onNavigateBack
        )
    }
}

@Composable
fun StickyButtonFooter(onContinueClick: () -> Unit) {
    ButtonsFooter {
        HeadspacePrimaryButton(
            onClick = onContinueClick,
            modifier = Modifier.testTag(stringResource(R.string.feedback_cancel_button_test_tag)),
            buttonText = stringResource(CommonR.string.continue_with_cancellation),
            isWrapContent = false,
        )
    }
}
