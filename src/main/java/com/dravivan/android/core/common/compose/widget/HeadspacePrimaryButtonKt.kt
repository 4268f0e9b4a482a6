/*
 * Wraps the view-based NewHeadspacePrimaryButton for Compose. Each composable puts it in a centred
 * Box with a test tag, creates the view once in the AndroidView factory, and reapplies every
 * argument through the private init extension on each update. init sets the layout params, label,
 * icon, enabled state, loading flag and click listener. The two public variants differ only in the
 * modifier given to the hosted view.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.MultipreviewAnnotations
import com.dravivan.android.core.common.widget.button.NewHeadspacePrimaryButton

@Composable
fun HeadspacePrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonText: String,
    isWrapContent: Boolean = true,
    @DrawableRes iconResId: Int = 0,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
) {
    Box(
        modifier = modifier.testTag(stringResource(id = R.string.primary_button_tag)),
        contentAlignment = Alignment.Center,
    ) {
        // The factory builds the view once; update runs again when the arguments it reads change,
        // so init must be safe to repeat.
        AndroidView(
            factory = { context ->
                NewHeadspacePrimaryButton(context, null)
            },
            modifier = Modifier.wrapContentSize(),
            update = { iconButton ->
                iconButton.init(onClick, buttonText, isWrapContent, iconResId, isEnabled, isLoading)
            }
        )
    }
}

@Suppress("unused")
@Composable
fun HeadspacePrimaryButtonDeprecated(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonText: String,
    isWrapContent: Boolean = true,
    @DrawableRes iconResId: Int = 0,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
) {
    Box(
        modifier = modifier.testTag(stringResource(id = R.string.primary_button_tag)),
        contentAlignment = Alignment.Center,
    ) {
        // fillMaxWidth before wrapContentSize gives the view the full width but measures it at its
        // own size and centres it.
        AndroidView(
            factory = { context ->
                NewHeadspacePrimaryButton(context, null)
            },
            modifier = Modifier.fillMaxWidth()
                .wrapContentSize(),
            update = { iconButton ->
                iconButton.init(onClick, buttonText, isWrapContent, iconResId, isEnabled, isLoading)
            }
        )
    }
}

@MultipreviewAnnotations
@Composable
private fun HeadspacePrimaryButtonPreviewMatchParent() {
    HeadspacePrimaryButton(onClick = {}, buttonText = "Hello World!", isWrapContent = false)
}

@MultipreviewAnnotations
@Composable
private fun HeadspacePrimaryButtonPreviewWrapContent() {
    HeadspacePrimaryButton(onClick = {}, buttonText = "Hello World!", isWrapContent = true)
}

private fun NewHeadspacePrimaryButton.init(
    onClick: () -> Unit,
    buttonText: String,
    isWrapContent: Boolean = true,
    @DrawableRes iconResId: Int = 0,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
) {
    // Width follows isWrapContent: false gives MATCH_PARENT, true gives WRAP_CONTENT. Height is
    // always WRAP_CONTENT.
    layoutParams = ConstraintLayout.LayoutParams(
        if (isWrapContent) {
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        } else {
            ConstraintLayout.LayoutParams.MATCH_PARENT
        },
        ConstraintLayout.LayoutParams.WRAP_CONTENT
    )
    // While loading, the icon, text and enabled state stay as they were last set.
    if (!isLoading) {
        setIconDrawable(iconResId)
        text = buttonText
        setEnable(isEnabled)
    }
    // The setter runs only when the flag changes, not on every update.
    if (isLoadingState != isLoading) {
        isLoadingState = isLoading
    }
    // Each update replaces the earlier listener, so clicks call the latest onClick.
    setOnClickListener {
        onClick()
    }
}
