/*
 * Wraps content in a Surface that is clickable as a button with a ripple, using the theme's
 * colour, elevation and shape unless the caller overrides them.
 */
package com.dravivan.android.guidedprogram.session.composable.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Surface
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
fun GuidedProgramCard(
    modifier: Modifier = Modifier,
    color: Color = HeadspaceTheme.colors.surfaceStrong,
    elevation: Dp = HeadspaceTheme.spacing.small_3xs,
    shape: Shape = HeadspaceTheme.shapes.l,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // clickable is appended after the caller's modifier, so any padding the caller adds lies
    // outside the click area. The remembered interaction source keeps one instance across
    // recompositions, and the ripple uses surfaceStronger over the default surfaceStrong.
    Surface(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(color = HeadspaceTheme.colors.surfaceStronger),
            role = Role.Button,
            onClick = onClick,
        ),
        shape = shape,
        color = color,
        elevation = elevation,
        content = content,
    )
}
