/*
 * Renders a themed single- or multi-line text field whose colours come from a TextFieldState. The
 * public composable hands a shared MutableInteractionSource to WatchInteractions, which keeps the
 * state in a MutableState and moves it between HOVER, ENABLED and ACTIVE as hover, focus and press
 * interactions arrive. HeadspaceTextFieldImpl turns that state into colours, with showError
 * overriding it to ERROR. It also keeps the typed text itself, drops edits over the character
 * limit, and adds an optional trailing icon and helper text.
 */
package com.dravivan.android.core.common.compose.widget.textfield

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.VisualTransformation
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.widget.textfield.model.HeadspaceTextFieldColors
import com.dravivan.android.core.common.compose.widget.textfield.model.IconData
import com.dravivan.android.core.common.compose.widget.textfield.model.TextFieldData
import com.dravivan.android.core.common.compose.widget.textfield.model.TextFieldState

/**
 * Default for maxCharLimit in both composables. Input longer than this is rejected as a whole, not
 * cut short.
 */
private const val DEFAULT_MAX_CHAR = 5000


/**
 * The same interactionSource is watched by WatchInteractions and passed to the TextField, so the
 * interactions the field emits are the ones that drive its state.
 */
@Composable
fun HeadspaceTextField(
    label: String,
    initialState: TextFieldState,
    modifier: Modifier = Modifier,
    initialText: String = "",
    helperText: String = "",
    isEnabled: Boolean = true,
    showError: Boolean = false,
    icon: IconData? = null,
    onValueChange: (text: String) -> Unit = {},
    isSingleLine: Boolean = true,
    maxCharLimit: Int = DEFAULT_MAX_CHAR,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // the field state follows the interactions reported by the interaction source
    WatchInteractions(
        initialState = initialState,
        interactionSource = interactionSource
    ) { source, fieldState ->
        HeadspaceTextFieldImpl(
            label = label,
            state = fieldState.value,
            modifier = modifier,
            initialText = initialText,
            helperText = helperText,
            isEnabled = isEnabled,
            showError = showError,
            icon = icon,
            onValueChange = onValueChange,
            isSingleLine = isSingleLine,
            maxCharLimit = maxCharLimit,
            keyboardOptions = keyboardOptions,
            visualTransformation = visualTransformation,
            interactionSource = source
        )
    }
}


/**
 * Takes the state as a plain value and watches no interactions itself, so a caller can use it
 * directly with a fixed state.
 */
@Composable
fun HeadspaceTextFieldImpl(
    label: String,
    state: TextFieldState,
    modifier: Modifier = Modifier,
    initialText: String = "",
    helperText: String = "",
    isEnabled: Boolean = true,
    showError: Boolean = false,
    icon: IconData? = null,
    onValueChange: (text: String) -> Unit = { },
    isSingleLine: Boolean = true,
    maxCharLimit: Int = DEFAULT_MAX_CHAR,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {

    // Remembered without a key, so initialText is read only on the first composition and later
    // changes to it are ignored.
    val textInput = remember { mutableStateOf(initialText) }
    // showError overrides any interaction state. For example, a focused field with showError true
    // is drawn with ERROR colours, not ACTIVE ones.
    val currentState = if (showError) TextFieldState.ERROR else state
    // Rebuilt on every recomposition from currentState, so a state change recolours the border,
    // label, text, cursor, icon and helper text together.
    val colors = HeadspaceTextFieldColors(currentState)
    val textFieldShape = HeadspaceTheme.shapes.s

    // Keyed on the limit and the callback, so the lambda is rebuilt with new values instead of
    // keeping the ones from the first composition.
    val processTextChange: (text: String) -> Unit = remember(
        key1 = maxCharLimit,
        key2 = onValueChange
    ) {
        {
            // An over-long edit is dropped entirely. With a limit of 5 and text "abcde", typing
            // gives "abcdef" (length 6). Neither textInput nor onValueChange is updated, and the
            // field keeps showing "abcde" because its value comes from textInput.
            if (it.length <= maxCharLimit) {
                textInput.value = it
                onValueChange.invoke(it)
            }
        }
    }
    // Remembered with the icon and colours as keys, so the icon lambda is rebuilt when either
    // changes. It is null when icon or its res is null, which leaves the field without a trailing
    // icon.
    val trailingIcon: @Composable() (() -> Unit)? = remember(icon, colors) {
        icon?.let { data ->
            if (data.res != null) {
                {
                    Icon(
                        painter = painterResource(data.res),
                        contentDescription = data.contentDescription,
                        modifier = Modifier.size(size = HeadspaceTheme.iconSize.XS),
                        tint = colors.getIconTint(),
                    )
                }
            } else {
                null
            }
        }
    }

    // Empty helper text becomes null, so no spacer or helper line is laid out below the field.
    val processedHelperText = helperText.ifEmpty { null }

    Column(modifier = modifier) {
        // The border uses the same shape as the clip, so the outline follows the clipped corners.
        // Passing interactionSource here makes the field report its focus, press and hover events
        // to the source that WatchInteractions collects.
        TextField(
            value = textInput.value,
            onValueChange = processTextChange,
            modifier = Modifier
                .fillContainerMaxWidth()
                .clip(shape = textFieldShape)
                .border(
                    width = HeadspaceTheme.border.s,
                    color = colors.getBorderColor(),
                    shape = textFieldShape                )
            ,
            enabled = isEnabled,
            textStyle = HeadspaceTheme.typography.body_M,
            label = {
                Text(
                    text = label,
                    color = colors.getLabelColor(),
                    style = HeadspaceTheme.typography.body_XS
                )
            },
            trailingIcon = trailingIcon,
            keyboardOptions = keyboardOptions,
            visualTransformation = visualTransformation,
            singleLine = isSingleLine,
            interactionSource = interactionSource,
            shape = textFieldShape,
            colors = TextFieldDefaults.textFieldColors(
                textColor = colors.getTextColor(),
                backgroundColor = colors.getBackgroundColor(),
                cursorColor = colors.getCursorColor()
            )
        )

        // The spacer and helper text appear only when helper text was given.
        processedHelperText?.let { text ->
            Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small_xs))
            Text(
                text = text,
                color = colors.getHelperTextColor(),
                style = HeadspaceTheme.typography.body_XS
            )
        }
    }
}

/**
 * Builds the public field from the label, state, text, helper text and icon in data, and leaves
 * every other parameter at its default.
 */
@MultipreviewAnnotations
@Composable
private fun HeadspaceTextFieldPreview(
    data: TextFieldData
) {
    // The theme wrapper is needed because the field reads shapes, typography, spacing, borders and
    // icon sizes from HeadspaceTheme.
    HeadspaceTheme {
        HeadspaceTextField(
            label = data.label,
            initialState = data.state,
            initialText = data.text,
            helperText = data.helperText,
            icon = data.icon
        )
    }
}

/**
 * Composes the content first and then starts collecting interactions. The content receives the
 * MutableState itself and reads its value, so every state write recomposes the content.
 */
@Composable
inline fun WatchInteractions(
    initialState: TextFieldState,
    interactionSource: MutableInteractionSource = MutableInteractionSource(),
    textField: @Composable (
        interactionSource: MutableInteractionSource,
        state: MutableState<TextFieldState>
    ) -> Unit
) {
    // Seeded once from initialState. After that, only interactions change it.
    val fieldState = remember { mutableStateOf(initialState) }

    textField(interactionSource, fieldState)

    // Keyed on the source, so a new source cancels this collection and starts a new one without
    // resetting fieldState. Example trace: Focus gives ACTIVE; a following Press also gives ACTIVE
    // and is skipped by distinctUntilChanged; HoverInteraction.Exit then sets ENABLED even while
    // the field is still focused. Press release and cancel map to null, so the state stays ACTIVE
    // after a press ends.
    LaunchedEffect(interactionSource) {
        // interactions without a matching field state are skipped
        interactionSource.interactions
            .map { interaction ->
                when (interaction) {
                    is HoverInteraction.Enter -> TextFieldState.HOVER
                    is HoverInteraction.Exit, is FocusInteraction.Unfocus -> TextFieldState.ENABLED
                    is FocusInteraction.Focus, is PressInteraction.Press -> TextFieldState.ACTIVE
                    else -> null
                }
            }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { fieldState.value = it }
            .collect()
    }
}
