/*
 * Draws a selectable outlined button that shows its label next to a Lottie checkmark animation. A
 * stateful wrapper loads the light or dark checkmark composition and remembers whether the user
 * has clicked yet. A stateless composable does the drawing. The wrapper wraps the caller's onClick
 * so that this flag is set before the callback runs, then passes both down. The stateless part
 * picks colors and a spoken description from isSelected, and plays the first or second half of the
 * animation. The caller owns isSelected; neither composable changes it.
 */
package com.dravivan.android.core.common.compose.widget.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
fun HeadspaceChoiceMultiSelectButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    buttonText: String = "",
    isSelected: Boolean = false,
    isEnabled: Boolean = true
) {

    // The uncheck animation only plays once the user has clicked the button.
    var uncheckAtStart by remember { mutableStateOf(true) }
    // isSystemInDarkTheme picks the raw resource. The composition may be null until that resource
    // has loaded, which is why the stateless composable accepts a nullable LottieComposition.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            if (isSystemInDarkTheme()) {
                R.raw.checkmark_dark
            } else {
                R.raw.checkmark
            }
        )
    )
    // playUncheckAnimation is the inverse of uncheckAtStart, so it starts false and turns true for
    // good after the first click. An unselected button therefore does not run its uncheck clip on
    // first display.
    HeadspaceChoiceMultiSelectButtonStateless(
        modifier = modifier,
        onClick = {
            uncheckAtStart = false
            onClick()
        },
        buttonText = buttonText,
        composition = composition,
        isSelected = isSelected,
        isEnabled = isEnabled,
        playUncheckAnimation = !uncheckAtStart
    )
}

@Composable
@Preview
fun HeadspaceChoiceMultiSelectButtonPreview() {
    HeadspaceTheme() {
        // Uses the wrapper's defaults: empty text, unselected, enabled.
        HeadspaceChoiceMultiSelectButton(onClick = {})
    }
}

@Composable
fun HeadspaceChoiceMultiSelectButtonStateless(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    buttonText: String,
    composition: LottieComposition?,
    isSelected: Boolean = false,
    isEnabled: Boolean = true,
    playUncheckAnimation: Boolean = false
) {

    // The state word is added to the label for screen readers. For example, buttonText "Sleep"
    // when selected becomes "Sleep" plus a space plus the selected-button string.
    val contentDescription = if (isSelected) {
        buttonText + " " + stringResource(R.string.accessibility_selected_button)
    } else {
        buttonText + " " + stringResource(R.string.accessibility_unselected_button)
    }

    val borderWidth = HeadspaceTheme.border.s
    val borderColor = HeadspaceTheme.colors.border
    val shape = HeadspaceTheme.shapes.XXL
    val interactionSource = remember { MutableInteractionSource() }

    // Disabled buttons are faded to 0.4 alpha as well as being disabled. The button merges its
    // children's semantics and sets the combined description.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .wrapContentSize()
            .alpha(if (isEnabled) 1f else 0.4f)
            .semantics(mergeDescendants = true) {
                this.contentDescription = contentDescription
            },
        enabled = isEnabled,
        interactionSource = interactionSource,
        elevation = null,
        shape = shape,
        border = BorderStroke(borderWidth, borderColor),
        colors = if (isSelected) choiceMultiSelectActiveColor() else choiceMultiSelectEnabledColor(),
        contentPadding = ButtonDefaults.ContentPadding
    ) {
        // The caller's modifier is applied to this inner layout, not to the OutlinedButton.
        // clearAndSetSemantics drops the Text's own semantics, so screen readers announce only the
        // merged description set above.
        ConstraintLayout(
            modifier = modifier.clearAndSetSemantics {}
        ) {
            val (textRef, animationRef) = createRefs()

            val lottieSize = HeadspaceTheme.iconSize.M
            val paddingH = HeadspaceTheme.spacing.small
            val paddingV = HeadspaceTheme.spacing.small_2xs

            // The icon has an M-size square and is pinned to the end of the parent, vertically
            // centred between top and bottom. The start padding keeps a gap from the text.
            val lottieModifier = Modifier
                .size(lottieSize)
                .padding(start = paddingH, top = paddingV, bottom = paddingV, end = paddingV)
                .constrainAs(animationRef) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }

            val textStyle = HeadspaceTheme.typography.label_M

            val textModifier = Modifier
                .padding(HeadspaceTheme.spacing.small_xs)
                .constrainAs(textRef) {
                    // Linking with bias 0 between the parent start and the icon start keeps the
                    // text pushed to the start edge. This holds when it is narrower than the space
                    // left beside the icon.
                    linkTo(parent.start, animationRef.start, bias = 0f)
                    start.linkTo(parent.start)
                    end.linkTo(animationRef.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }

            Text(
                text = buttonText,
                modifier = textModifier,
                style = textStyle,
                textAlign = TextAlign.Start
            )

            // Progress 0 to 0.5 is the check half and 0.5 to 1 is the uncheck half. The selected
            // branch uses Lottie's default isPlaying, so it always plays. The unselected branch
            // plays only once a click has happened.
            if (isSelected) {
                LottieAnimation(
                    composition,
                    modifier = lottieModifier,
                    clipSpec = LottieClipSpec.Progress(0f, 0.5f)
                )
            } else {
                LottieAnimation(
                    composition,
                    modifier = lottieModifier,
                    isPlaying = playUncheckAnimation,
                    clipSpec = LottieClipSpec.Progress(0.5f, 1f)
                )
            }
        }
    }
}
