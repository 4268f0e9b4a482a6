/*
 * Draws one date as a pill-shaped chip whose colors animate between a selected and an unselected
 * look. DatePickerDate turns isSelected into a single transition, derives three spring-animated
 * colors from it, and passes their current values to DatePickerDateImpl, which only draws the
 * surface, border and clickable text. The chip stores no selection itself: callers own isSelected
 * and must change it in onClick.
 */
package com.dravivan.android.groupmeditation.ui.datepicker

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * Used by both clip and shape below, so the fill, the border and the ripple share one rounded
 * outline.
 */
private val pillShape = RoundedCornerShape(HeadspaceTheme.radius.pill)

@Composable
fun DatePickerDate(
    date: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false
) {
    // All three colors below read this one transition, so they move together whenever isSelected
    // flips.
    val transition = updateTransition(isSelected, label = "Is selected")

    val backgroundColor by transition.animateColor(
        label = "background color",
        transitionSpec = {
            spring()
        }
    ) {
        if (it) HeadspaceTheme.colors.interactiveInverseStatic else HeadspaceTheme.colors.background
    }
    val borderColor by transition.animateColor(
        label = "border color",
        transitionSpec = {
            spring()
        }
    ) {
        // When selected, the border takes the fill color, so only unselected chips show a separate
        // outline.
        if (it) HeadspaceTheme.colors.interactiveInverseStatic else HeadspaceTheme.colors.interactiveStronger
    }
    val textColor by transition.animateColor(
        label = "text color",
        transitionSpec = {
            spring()
        }
    ) {
        if (it) HeadspaceStaticColors.white else HeadspaceTheme.colors.foreground
    }

    DatePickerDateImpl(
        date = date,
        borderColor = borderColor,
        backgroundColor = backgroundColor,
        textColor = textColor,
        onClick = onClick,
        modifier = modifier
    )
}

@Composable
fun DatePickerDateImpl(
    date: String,
    borderColor: Color,
    backgroundColor: Color,
    textColor: Color,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val borderStroke = BorderStroke(
        width = HeadspaceTheme.border.s,
        color = borderColor
    )

    Surface(
        modifier = modifier
            .wrapContentWidth()
            .clip(pillShape),
        shape = pillShape,
        color = backgroundColor,
        border = borderStroke
    ) {
        // clickable comes before padding, so the padded area around the label also receives taps.
        Text(
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(
                    horizontal = HeadspaceTheme.spacing.large,
                    vertical = HeadspaceTheme.spacing.medium
                ),
            text = date,
            color = textColor,
            style = HeadspaceTheme.typography.label_S,
        )
    }
}
