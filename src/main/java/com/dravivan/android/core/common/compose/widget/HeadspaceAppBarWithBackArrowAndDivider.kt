/*
 * Puts the back-arrow app bar above a divider, stacked from the top and aligned to the start.
 * Every size, the title style and the divider colour come from the theme tokens, so changing those
 * tokens changes this bar. The divider's thickness reuses the small_3xs spacing token.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations

@Composable
fun HeadspaceAppBarWithBackArrowAndDivider(
    text: String,
    backButton: () -> Unit
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each padding adds two tokens: bottom is small_xs plus small_3xs and end is small plus
        // small_3xs. This leaves a gap between the bar and the divider.
        Box(
            modifier = Modifier.padding(
                bottom = HeadspaceTheme.spacing.small_xs + HeadspaceTheme.spacing.small_3xs,
                end = HeadspaceTheme.spacing.small + HeadspaceTheme.spacing.small_3xs
            )
        ) {
            // The start inset goes to the inner bar as startPadding rather than onto this Box, so
            // the Box adds only bottom and end space.
            HeadspaceAppBarWithBackArrow(
                text = text,
                onBackButtonPressed = backButton,
                startPadding = HeadspaceTheme.spacing.large + HeadspaceTheme.spacing.small_2xs,
                textStyle = HeadspaceTheme.typography.heading_S
            )
        }

        // Sits outside the padded Box, so the end inset does not shorten it.
        Divider(
            thickness = HeadspaceTheme.spacing.small_3xs,
            color = HeadspaceTheme.colors.contrastForeground
        )
    }
}

@MultipreviewAnnotations
@Composable
private fun HeadspaceAppBarWithBackArrowAndDividerPreview() {
    // The theme wrapper is needed because the bar reads spacing, colours and typography from it.
    HeadspaceTheme {
        HeadspaceAppBarWithBackArrowAndDivider(
            text = "Community Guidelines",
            backButton = {}
        )
    }
}
