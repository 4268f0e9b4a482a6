/*
 * Renders a round, text-labelled toggle button and two previews of it, one unselected and one
 * selected, each in the theme inside a padded column. The button keeps its own selected flag,
 * seeded from the selected argument. A tap flips that flag, which swaps the text and fill colors,
 * and then calls onClick with no argument, so callers learn of the tap but not the new state.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.compose.HeadspaceTheme

@Preview
@Composable
fun IconSelectionPreview() {
    HeadspaceTheme {
        Column(modifier = Modifier.padding(16.dp)) {
            CircleSelectionButton(
                text = "M",
                onClick = {},
            )
        }
    }
}

@Preview
@Composable
fun IconSelectionSelectedPreview() {
    HeadspaceTheme {
        Column(modifier = Modifier.padding(16.dp)) {
            CircleSelectionButton(
                text = "M",
                onClick = { },
                selected = true,
            )
        }
    }
}

@Composable
fun CircleSelectionButton(
    text: String,
    onClick: () -> Unit,
    selected: Boolean = false,
) {
    // Remembered without a key, so the argument only sets the starting value; a later
    // recomposition with a different selected keeps the state held here.
    var isSelected by remember {
        mutableStateOf(selected)
    }

    // When selected, the text is interactive on an interactiveInverse fill; otherwise it is
    // foreground on an interactiveStrong fill.
    val textColor = if (isSelected) {
        HeadspaceTheme.colors.interactive
    } else {
        HeadspaceTheme.colors.foreground
    }

    val buttonColor = if (isSelected) {
        HeadspaceTheme.colors.interactiveInverse
    } else {
        HeadspaceTheme.colors.interactiveStrong
    }

    Box(
        modifier = Modifier
            .size(HeadspaceTheme.spacing.large_3xl)
            .clickable(
                interactionSource = remember {
                    // A remembered source paired with indication = null means a tap shows no
                    // ripple or press highlight.
                    MutableInteractionSource()
                },
                indication = null,
                onClick = {
                    isSelected = !isSelected
                    onClick()
                },
            )
            .padding(
                HeadspaceTheme.spacing.small_xs.minus(
                    other = HeadspaceTheme.spacing.small_3xs,
                ),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Fills what the outer padding leaves, so the whole large_3xl square takes taps while the
        // drawn circle is inset by small_xs minus small_3xs on each side.
        Box(
            modifier = Modifier
                .background(
                    color = buttonColor,
                    shape = CircleShape,
                )
                .fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // Centered by the inner box and recolored whenever the selection flips.
            Text(
                text = text,
                color = textColor,
                style = HeadspaceTheme.typography.label_M,
            )
        }
    }
}
