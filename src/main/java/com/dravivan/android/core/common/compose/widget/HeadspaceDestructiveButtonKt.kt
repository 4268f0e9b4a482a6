/*
 * Embeds a View-based destructive button in Compose through AndroidView, centred in a Box that
 * takes the caller's modifier. The factory builds the view once, and the update block applies the
 * text, click handler and width mode through the private init extension, which runs again whenever
 * the composable recomposes with new arguments.
 */
package com.dravivan.android.core.common.compose.widget

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.widget.button.NewHeadspaceDestructiveButton

@Composable
fun HeadspaceDestructiveButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonText: String,
    isWrapContent: Boolean = true
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The test tag comes from a string resource, so tests must look up the same resource to
        // find the button.
        AndroidView(
            factory = { context ->
                NewHeadspaceDestructiveButton(context, null)
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .testTag(stringResource(R.string.destructive_button_tag)),
            update = { button ->
                button.init(onClick, buttonText, isWrapContent)
            }
        )
    }
}

private fun NewHeadspaceDestructiveButton.init(
    onClick: () -> Unit,
    buttonText: String,
    isWrapContent: Boolean = true
) {
    // Width follows isWrapContent, either WRAP_CONTENT or MATCH_PARENT, while height always wraps;
    // each update replaces the previous layout params.
    layoutParams = ConstraintLayout.LayoutParams(
        if (isWrapContent) WRAP_CONTENT else MATCH_PARENT,
        WRAP_CONTENT
    )
    text = buttonText
    // The listener is reset on every update, so the newest onClick is the one invoked.
    setOnClickListener { onClick.invoke() }
}

@Preview
@Composable
private fun PreviewHeadspaceDestructiveButtonWrap() {
}

@Preview
@Composable
private fun PreviewHeadspaceDestructiveButtonMatchParent() {
}
