/*
 * Shows a centered error message with an optional title, an optional subtitle and a retry button
 * that calls the caller's callback. Two previews check the layout at full size and wrapped. A
 * third preview takes its title and subtitle from the parameter provider, so each null and
 * non-null pairing is rendered.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * The title and subtitle default to string resources, but passing an explicit null replaces that
 * default and hides the line. The button label is always the fixed retry string.
 */
@Composable
fun HeadspaceErrorState(
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = stringResource(R.string.state_error_title),
    subtext: String? = stringResource(R.string.state_error_subtitle),
) {
    // The centering only shows when the modifier gives the column spare space, as fillMaxSize does
    // in the first preview.
    Column(
        modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null title emits no Text at all, so the subtitle moves up instead of leaving a padded
        // gap.
        text?.let {
            Text(
                text, Modifier
                    .fillMaxWidth()
                    .padding(HeadspaceTheme.spacing.small), textAlign = TextAlign.Center, style = HeadspaceTheme.typography.label_M
            )
        }

        subtext?.let {
            Text(
                subtext,
                Modifier
                    .fillMaxWidth()
                    .padding(HeadspaceTheme.spacing.small),
                textAlign = TextAlign.Center,
                style = HeadspaceTheme.typography.body_M,
            )
        }

        // The button is emitted whatever the title and subtitle are, so the user can always retry.
        HeadspacePrimaryButtonDeprecated(
            onClick = onRetryClick,
            buttonText = stringResource(R.string.state_error_retry_button_title),
            modifier = Modifier.padding(HeadspaceTheme.spacing.small),
        )
    }
}

@PreviewHeadspaceTheme
@Composable
private fun HeadspaceErrorStatePreviewFullSize() {
    HeadspaceErrorState(onRetryClick = {}, modifier = Modifier.fillMaxSize())
}

@PreviewHeadspaceTheme
@Composable
private fun HeadspaceErrorStatePreviewWrapped() {
    HeadspaceErrorState(onRetryClick = {}, modifier = Modifier.fillMaxWidth().wrapContentSize())
}

@PreviewHeadspaceTheme
@Composable
fun HeadspaceErrorStateTitlePreview(
    @PreviewParameter(HeadspaceErrorStateParameterProvider::class) item: HeadspaceErrorStateParameterProvider.Item?,
) {
    // A null item passes null for both lines, which suppresses the resource defaults and leaves
    // only the button.
    HeadspaceErrorState(
        onRetryClick = {},
        modifier = Modifier.fillMaxWidth().wrapContentSize(),
        text = item?.title,
        subtext = item?.subtitle,
    )
}
