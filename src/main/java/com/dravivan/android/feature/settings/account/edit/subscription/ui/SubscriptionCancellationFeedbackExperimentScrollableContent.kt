/*
 * Renders the cancellation-feedback screen as a full-width column with a back-enabled header on
 * top and, below it, a content container holding a title, a subtitle and a free-text area. The
 * composable keeps no state of its own. Every text change goes straight up through
 * onTextBoxStateChanged, so the caller must hold the typed reason.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravivan.android.R
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.ColumnedContentContainer
import com.dravivan.android.core.common.compose.widget.textarea.HeadspaceTextArea

/**
 * Both callbacks default to no-ops, so a caller or preview that omits them silently drops back
 * taps and typed text.
 */
@Composable
internal fun SubscriptionCancellationFeedbackExperimentStateless(
  onTextBoxStateChanged: (String) -> Unit = {},
  onNavigateBack: () -> Unit = {},

  ) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    RedesignedCancellationFlowHeader(
      onNavigateBack = onNavigateBack
    )
    ColumnedContentContainer {
      CancellationFlowHeaderTitle(R.string.feedback_title, R.string.feedback_cancellation_title_test_tag)
      CancellationFlowHeaderSubtitle(R.string.feedback_subtitle)

      HeadspaceTextArea(
        modifier = Modifier
          .padding(horizontal = HeadspaceTheme.spacing.large),
        placeholderText = stringResource(CommonR.string.i_am_cancelling_because),
        onValueChange = onTextBoxStateChanged,
      )
    }
  }
}
