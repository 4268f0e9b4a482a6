/*
 * Hosts the view-based NewHeadspacePrimaryButton in Compose through AndroidView. The factory
 * creates the button, and the update block runs init whenever new arguments arrive. Each run
 * reapplies width mode, colour scheme, enabled state, text, content description and click listener
 * from the current parameters. Selection swaps the button's active and pressed colour resources
 * and invalidates it so it redraws.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.binding.setText
import com.dravivan.android.core.common.widget.button.NewHeadspacePrimaryButton

@Composable
fun HeadspaceReminderButton(
    onClick: () -> Unit,
    buttonText: String,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    contentDescription: String? = null,
    isWrapContent: Boolean = true,
) {
    // Calling init from update rather than from the factory is what keeps the view in step with
    // later parameter changes.
    AndroidView(
        factory = { context ->
            NewHeadspacePrimaryButton(context, null)
        },
        modifier = modifier,
        update = { button: NewHeadspacePrimaryButton ->
            init(
                button = button,
                onClick = onClick,
                buttonText = buttonText,
                contentDescription = contentDescription,
                isWrapContent = isWrapContent,
                isEnabled = isEnabled,
                isSelected = isSelected,
            )
        }
    )
}

@HeadspacePreview
@Composable
fun HeadspaceReminderButtonPreview(
    @PreviewParameter(ReminderButtonPreviewParameters::class) item: ReminderButtonPreviewParameters.Item,
) {
    // The preview parameter provider supplies the enabled, selected and wrap-content combinations
    // shown.
    HeadspaceReminderButton(
        onClick = {},
        buttonText = "Hello There",
        isEnabled = item.isEnabled,
        isSelected = item.isSelected,
        isWrapContent = item.isWrapContent,
    )
}

private fun init(
    button: NewHeadspacePrimaryButton,
    onClick: () -> Unit,
    buttonText: String,
    contentDescription: String? = null,
    isWrapContent: Boolean = true,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
) {
    // The width is WRAP_CONTENT or MATCH_PARENT depending on isWrapContent. The height always
    // wraps.
    button.layoutParams = ConstraintLayout.LayoutParams(
        if(isWrapContent) ConstraintLayout.LayoutParams.WRAP_CONTENT else ConstraintLayout.LayoutParams.MATCH_PARENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT,
    )
    when {
        isSelected -> button.transitionToSelected()
        else -> button.transitionToUnselected()
    }

    button.setEnable(isEnabled)
    button.setText(buttonText)

    button.contentDescription = contentDescription

    // The listener is replaced on every update, so the most recent onClick lambda is the one that
    // runs.
    button.setOnClickListener {
        onClick()
    }
}

/**
 * These are colour resource ids rather than colour values, and the invalidate makes the button
 * repaint with them.
 */
private fun NewHeadspacePrimaryButton.transitionToSelected() {
    buttonColorActive = R.color.green_600
    buttonColorPressed = R.color.green_700
    invalidate()
}

private fun NewHeadspacePrimaryButton.transitionToUnselected() {
    buttonColorActive = R.color.blue_500
    buttonColorPressed = R.color.blue_700
    invalidate()
}
