/*
 * Renders the subscription cancellation feedback screen from a Content view state and reports user
 * actions only through callbacks that default to no-ops. The reason's name decides both the title
 * and whether a skip button appears. The text area forwards each edit to onTextBoxStateChanged.
 * Submit is enabled only when the view state passed back in carries non-empty text, so the caller
 * must update viewState from those edits.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.CloseIconButton
import com.dravivan.android.core.common.compose.widget.ColumnedContentContainer
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.compose.widget.HeadspaceSecondaryButton
import com.dravivan.android.core.common.compose.widget.textarea.HeadspaceTextArea
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.feedback.SubscriptionCancellationFeedbackView

@Composable
fun SubscriptionCancellationFeedbackControlStateless(
    viewState: SubscriptionCancellationFeedbackView.ViewState.Content,
    onContinueClicked: () -> Unit = {},
    onSkipClicked: () -> Unit = {},
    onTextBoxStateChanged: (String) -> Unit = {},
    onNavigateBack: () -> Unit = {},
) {
    // A null reason also takes the first branch, because null != "other" is true, so only a reason
    // named exactly "other" (case-sensitive) gets the why-are-you-cancelling title.
    val titleResourceId = if (viewState.reason?.name != "other") {
        R.string.is_there_anything_you_like_to_share
    } else {
        R.string.let_us_know_why_you_are_cancelling_your_subscription
    }

    // This uses the same test as the title, so skipping is offered whenever the title is the
    // optional-sharing one and hidden when feedback is requested for "other".
    val shouldShowSkipButton = viewState.reason?.name != "other"

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The column aligns children to Start, so this explicit End alignment is what puts the
        // close button on the trailing edge.
        CloseIconButton(
            onCloseClick = onNavigateBack,
            modifier = Modifier
                .align(Alignment.End)
                .padding(start = HeadspaceTheme.spacing.small),
        )
        ColumnedContentContainer {
            CancellationFlowHeaderTitle(
                headerTextId = titleResourceId,
                testTagId = com.dravivan.android.R.string.feedback_cancellation_title_test_tag,
            )

            HeadspaceTextArea(
                placeholderText = stringResource(R.string.i_am_cancelling_because),
                onValueChange = onTextBoxStateChanged,
            )
            HeadspacePrimaryButton(
                onClick = onContinueClicked,
                modifier = Modifier.padding(vertical = HeadspaceTheme.spacing.large),
                buttonText = stringResource(R.string.submit),
                isLoading = false,
                isEnabled = viewState.text.isNotEmpty(),
            )
            if (shouldShowSkipButton) {
                HeadspaceSecondaryButton(
                    onClick = onSkipClicked,
                    buttonText = stringResource(R.string.skip),
                )
            }
        }
    }
}
