/*
 * Renders a themed outlined text field with a character counter, whose visual state follows the
 * user's interactions. HeadspaceTextArea wraps HeadspaceTextAreaImpl in WatchInteractions.
 * WatchInteractions keeps a TextAreaState in Compose state and rewrites it from the interaction
 * source's events. HeadspaceTextAreaImpl reads that state on each recomposition to pick colors and
 * border through HeadspaceTextAreaAttributes.
 */
package com.dravivan.android.core.common.compose.widget.textarea

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.VisualTransformation
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations
import com.dravivan.android.core.common.compose.modifier.conditional
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.widget.textarea.model.HeadspaceTextAreaAttributes
import com.dravivan.android.core.common.compose.widget.textarea.model.TextAreaState

private const val BLANK_SPACE = " "

/**
 * Default character limit for both composables when the caller passes none.
 */
private const val DEFAULT_MAX_CHAR = 250

/**
 * The state argument only seeds the interaction-driven state, which is remembered once, so a later
 * change to it is not applied. Hover, focus and press events move the field among HOVER, ENABLED,
 * ACTIVE and FILlED even when it starts as DISABLED.
 */
@Composable
fun HeadspaceTextArea(
    modifier: Modifier = Modifier,
    state: TextAreaState = TextAreaState.DISABLED,
    initialText: String = "",
    placeholderText: String = "",
    isCounterVisible: Boolean = true,
    showError: Boolean = false,
    onValueChange: (String) -> Unit = {},
    isMultiline: Boolean = true,
    maxCharLimit: Int = DEFAULT_MAX_CHAR,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The same interactionSource is handed to the field and watched by WatchInteractions, so
    // events from the field drive the state that is passed back in as fieldState.value.
    WatchInteractions(initialState = state, source = interactionSource) { source, fieldState ->
        HeadspaceTextAreaImpl(
            state = fieldState.value,
            modifier = modifier,
            initialText = initialText,
            placeholderText = placeholderText,
            isCounterVisible = isCounterVisible,
            showError = showError,
            onValueChange = onValueChange,
            isMultiline = isMultiline,
            maxCharLimit = maxCharLimit,
            keyboardOptions = keyboardOptions,
            visualTransformation = visualTransformation,
            interactionSource = source,
        )
    }
}

/**
 * Owns the edited text itself, so callers observe edits only through onValueChange and cannot push
 * new text in after the first composition.
 */
@Composable
fun HeadspaceTextAreaImpl(
    state: TextAreaState,
    modifier: Modifier = Modifier,
    initialText: String = "",
    placeholderText: String = "",
    isCounterVisible: Boolean = true,
    showError: Boolean = false,
    onValueChange: (String) -> Unit = {},
    isMultiline: Boolean = true,
    maxCharLimit: Int = DEFAULT_MAX_CHAR,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Remembered without a key, so a changed initialText after the first composition does not
    // reset the field.
    var text by remember { mutableStateOf(initialText) }
    // Kept in step with text in the change handler so the counter redraws from it.
    var textLength by remember { mutableStateOf(initialText.length) }
    // An error flag overrides whatever interaction state was passed in, so attributes always use
    // the error styling while showError is true.
    val currentState = if (showError) TextAreaState.ERROR else state

    val attributes = HeadspaceTextAreaAttributes(currentState)
    val shapes = HeadspaceTheme.shapes.s
    // The counter is shown through the trailing icon slot, or the slot is left empty when it is
    // hidden. Its text reads as length over limit followed by two spaces, for example "12/250  ".
    val trailingText: (@Composable () -> Unit)? = if (isCounterVisible) {
        {
            Text(
                text = "$textLength/$maxCharLimit  ",
                modifier = Modifier.conditional(isMultiline) {
                    // In multiline mode the counter is pushed down by large_4xl from its
                    // trailing-icon position.
                    offset(
                        y = HeadspaceTheme.spacing.large_4xl,
                    )
                },
                color = attributes.counterTextColor,
            )
        }
    } else {
        null
    }
    Box {
        // TextField composable
        OutlinedTextField(
            value = text,
            onValueChange = {
                if (it.length <= maxCharLimit) {
                    // An edit whose result is longer than maxCharLimit is dropped whole, not
                    // truncated. With a limit of 250 and 245 characters present, pasting 10 more
                    // leaves the text unchanged and onValueChange is not called.
                    text = it
                    textLength = text.length
                    onValueChange(it)
                }
            },
            modifier = modifier.fillContainerMaxWidth().conditional(isMultiline) {
                // The multiline field gets a fixed height of large_xl plus large_7xl. The clip and
                // border that follow draw the attribute-driven border on top of the outline colors
                // set below.
                height(
                    HeadspaceTheme.spacing.large_xl + HeadspaceTheme.spacing.large_7xl,
                ).fillMaxHeight()
            }.clip(shapes).border(
                attributes.borderThickness,
                attributes.borderColor,
                shapes,
            ),
            readOnly = false,
            placeholder = {
                Text(
                    text = placeholderText,
                )
            },
            textStyle = HeadspaceTheme.typography.body_M,
            singleLine = !isMultiline,
            trailingIcon = trailingText,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            interactionSource = interactionSource,
            shape = shapes,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = attributes.textColor,
                backgroundColor = attributes.backgroundColor,
                cursorColor = attributes.cursorColor,
                focusedBorderColor = HeadspaceTheme.colors.foregroundLink,
                unfocusedBorderColor = HeadspaceTheme.colors.borderStronger,
                disabledBorderColor = HeadspaceTheme.colors.borderStronger,
                placeholderColor = attributes.placeholderColor,
            ),
        )
    }
}

/**
 * Preview with all other defaults, so the field starts DISABLED, empty, and with the counter
 * showing "0/250  ".
 */
@MultipreviewAnnotations
@Composable
private fun HeadspaceTextAreaMultilinePreview() {
    HeadspaceTheme {
        HeadspaceTextArea(
            isMultiline = true,
        )
    }
}

/**
 * Same as the multiline preview but with singleLine set and the counter left at its trailing
 * position.
 */
@MultipreviewAnnotations
@Composable
private fun HeadspaceTextAreaSingleLinePreview() {
    HeadspaceTheme {
        HeadspaceTextArea(
            isMultiline = false,
        )
    }
}

/**
 * Inline helper that owns the TextAreaState for a field and rewrites it from the source's
 * interaction stream.
 */
@Composable
inline fun WatchInteractions(
    initialState: TextAreaState,
    source: MutableInteractionSource = MutableInteractionSource(),
    textField: @Composable (source: MutableInteractionSource, fieldState: MutableState<TextAreaState>) -> Unit,
) {
    // Remembered once from initialState, so later initialState values are ignored while the
    // composable stays in the composition.
    val fieldState = remember { mutableStateOf(initialState) }
    // The field is composed before the effect starts, so its first frame uses initialState.
    textField(source, fieldState)
    // Keyed on source, so a different source cancels the old collection and starts watching the
    // new one.
    LaunchedEffect(source) {
        // Maps each interaction to the field state it stands for; other interactions are ignored
        source.interactions.map {
            // For example, focus then press then release yields ACTIVE, ACTIVE and FILlED.
            // distinctUntilChanged drops the second ACTIVE, so the state is written only twice.
            when (it) {
                is HoverInteraction.Enter -> TextAreaState.HOVER
                is HoverInteraction.Exit,
                is FocusInteraction.Unfocus,
                -> TextAreaState.ENABLED
                is FocusInteraction.Focus,
                is PressInteraction.Press,
                -> TextAreaState.ACTIVE
                is PressInteraction.Release,
                is PressInteraction.Cancel,
                -> TextAreaState.FILlED
                else -> null
            }
        }.filterNotNull().distinctUntilChanged().onEach { fieldState.value = it }.collect()
    }
}
