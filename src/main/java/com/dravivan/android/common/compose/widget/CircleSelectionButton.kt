/*
 * Draws a circular toggle button with a text label. Tapping it flips a selected flag kept in local
 * state, which switches the label and fill colors between two pairs of theme colors, and then
 * calls the caller's callback. The outer box is the fixed-size tap area and holds the padding, and
 * the inner box paints the filled circle. Two preview functions show the unselected and selected
 * looks inside the theme.
 */
package com.dravivan.android.common.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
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

import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
fun CircleSelectionButton(
    text: String,
    onClick: () -> Unit,
    selected: Boolean = false,
) {
    // The selected parameter only sets the starting value on first composition, because remember
    // keeps the existing state, so later values passed by the caller are not picked up.
    var isSelected by remember { mutableStateOf(selected) }
    val textInverseColor = if (isSelected) {
        HeadspaceTheme.colors.textInverse
    } else {
        HeadspaceTheme.colors.text
    }
    val backgroundColor = if (isSelected) {
        HeadspaceTheme.colors.interactiveAggressive
    } else {
        HeadspaceTheme.colors.interactiveStrong
    }

    Box(
        modifier = Modifier
            .size(HeadspaceTheme.spacing.large_3xl)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                // The flag flips before onClick runs, and onClick gets no argument, so the caller
                // is not told the new state.
                isSelected = !isSelected
                onClick()
            }
            .padding(HeadspaceTheme.spacing.small_xs - HeadspaceTheme.spacing.small_3xs),
        contentAlignment = Alignment.Center,
    ) {
        // The inner box fills the padded area, so the circle's diameter is the outer size minus
        // twice the padding.
        Box(
            modifier = Modifier
                .background(backgroundColor, shape = CircleShape)
                .fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = text,
                color = textInverseColor,
                style = HeadspaceTheme.typography.label_M,
            )
        }
    }
}

@Composable
fun IconSelectionPreview() {
    HeadspaceTheme {
        CircleSelectionButton(text = "5", onClick = {})
    }
}

@Composable
fun IconSelectionSelectedPreview() {
    HeadspaceTheme {
        CircleSelectionButton(text = "5", selected = true, onClick = {})
    }
}
