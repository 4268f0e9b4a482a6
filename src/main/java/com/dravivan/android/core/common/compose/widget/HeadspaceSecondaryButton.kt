/*
 * Embeds the view-based NewHeadspaceSecondaryButton in Compose through AndroidView. A Box carries
 * the caller's modifier plus a test tag. The factory builds the view, and the update block
 * reapplies width mode, text, enabled state and click handler through the private init extension.
 * Two previews render the button with and without wrapped width.
 */
package com.dravivan.android.core.common.compose.widget

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.widget.button.NewHeadspaceSecondaryButton

/**
 * Headspace secondary button composable.
 * @param onClick - Callback to invoke when the button is clicked.
 * @param modifier - Modifier to apply to the button.
 * @param buttonText - The text to display on the button.
 * @param isWrapContent - Whether the button should wrap its content.
 * @param isEnabled - Whether the button is enabled.
 */
@Composable
fun HeadspaceSecondaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonText: String,
    isWrapContent: Boolean = true,
    isEnabled: Boolean = true
) {
    // The caller's modifier goes on this Box, not on the view, and the tag comes from a string
    // resource so tests can find the button.
    Box(
        modifier = modifier.testTag(stringResource(R.string.secondary_button_tag))
    ) {
        // The factory creates the view; update then runs after creation and again when the values
        // it reads change, so init must be safe to repeat.
        AndroidView(
            factory = { context ->
                NewHeadspaceSecondaryButton(context, null)
            },
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            update = { view ->
                view.init(
                    onClick = onClick,
                    buttonText = buttonText,
                    isWrapContent = isWrapContent,
                    isEnabled = isEnabled
                )
            }
        )
    }
}

private fun NewHeadspaceSecondaryButton.init(
    onClick: () -> Unit,
    buttonText: String,
    isWrapContent: Boolean = true,
    isEnabled: Boolean = true
) {
    // For example, isWrapContent = false gives a MATCH_PARENT width, while the height is always
    // WRAP_CONTENT.
    this.layoutParams = ConstraintLayout.LayoutParams(
        if (isWrapContent) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    this.setButtonText(buttonText)
    this.setEnable(isEnabled)
    // Each update replaces the listener, so a click calls the latest onClick lambda.
    this.setOnClickListener { onClick() }
}

@Preview
@Composable
private fun HeadspaceSecondaryButtonPreviewMatchParent() {
    HeadspaceSecondaryButton(
        onClick = {},
        buttonText = "Hello World!",
        isWrapContent = false
    )
}

/**
 * Together with the preview above, this shows both width modes side by side.
 */
@Preview
@Composable
private fun HeadspaceSecondaryButtonPreviewWrapContent() {
    HeadspaceSecondaryButton(
        onClick = {},
        buttonText = "Hello World!",
        isWrapContent = true
    )
}
