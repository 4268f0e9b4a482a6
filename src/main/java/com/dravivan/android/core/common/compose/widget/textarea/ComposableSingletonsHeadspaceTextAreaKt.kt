/*
 * Two composable lambdas render HeadspaceTextArea with empty text and a string-resource label; the
 * first hides the counter, the second leaves showCounter at its default.
 */
package com.dravivan.android.core.common.compose.widget.textarea

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.R

internal val previewOne: @Composable () -> Unit = {
  HeadspaceTextArea(
    text = "",
    label = stringResource(id = R.string.i_am_cancelling_because),
    showCounter = false)
}

internal val previewTwo: @Composable () -> Unit = {
  HeadspaceTextArea(
    text = "",
    label = stringResource(id = R.string.i_am_cancelling_because))
}
