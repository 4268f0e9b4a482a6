/*
 * Shows the View-based checkmark button inside Compose through AndroidView, which builds the view
 * once and then has the update block copy the current arguments onto it. The semantics modifier
 * reports the selection to accessibility services as a toggleable state. The preview wraps the
 * button in the theme and fills it with generated text, once per parameter set from the provider.
 */
package com.dravivan.android.core.common.compose.widget

import android.view.ViewGroup.LayoutParams
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.PreviewData
import com.dravivan.android.core.common.widget.button.HeadspaceSelectionCheckmarkButton

@Composable
fun HeadspaceSelectionCheckmarkButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    buttonText: String,
    isSelected: Boolean,
    isEnabled: Boolean = true,
    isUnselectAvailable: Boolean = true,
    isWrapContent: Boolean = false,
) {
    // The factory creates the view only once. The update block reruns whenever the arguments it
    // reads change, so every property is assigned there rather than in the factory.
    AndroidView(
        modifier = modifier.semantics(mergeDescendants = false) {
            // isSelected true reports ToggleableState.On and false reports Off, so the spoken
            // state matches the visible checkmark.
            if (isSelected) {
                toggleableState = ToggleableState.On
            } else {
                toggleableState = ToggleableState.Off
            }
        },
        factory = { context ->
            HeadspaceSelectionCheckmarkButton(context, null)
        },
        update = { selectionCheckMarkButton ->
            val width = if (isWrapContent) {
                // isWrapContent true sizes the width to the content, while false fills the parent.
                // The height is always wrap-content.
                LayoutParams.WRAP_CONTENT
            } else {
                LayoutParams.MATCH_PARENT
            }
            selectionCheckMarkButton.layoutParams = ConstraintLayout.LayoutParams(
                width,
                LayoutParams.WRAP_CONTENT,
            )
            selectionCheckMarkButton.text = buttonText
            selectionCheckMarkButton.isSelected = isSelected
            selectionCheckMarkButton.isEnabled = isEnabled
            selectionCheckMarkButton.setOnClickListener {
                // The listener is replaced on every update, so clicks call the latest onClick
                // rather than the lambda from the first composition.
                onClick()
            }
            selectionCheckMarkButton.blockAlreadySelectedState = !isUnselectAvailable
        },
    )
}

/**
 * Parameterized preview, one per isSelected × isWrapContent combination.
 */
@PreviewLightDark
@Composable
fun HeadspaceSelectionCheckmarkButtonPreview(
    @PreviewParameter(HeadspaceSelectionCheckmarkButtonParameterProvider::class)
    parameters: HeadspaceSelectionCheckmarkButtonParameterProvider.Item,
) {
    HeadspaceTheme {
        // The faker supplies the sample label, so the preview shows generated text in place of a
        // fixed string.
        val sampleButtonText = PreviewData.faker.starTrek().character()
        HeadspaceSelectionCheckmarkButton(
            onClick = {},
            buttonText = sampleButtonText,
            isSelected = parameters.isSelected,
            isWrapContent = parameters.isWrapContent,
        )
    }
}
