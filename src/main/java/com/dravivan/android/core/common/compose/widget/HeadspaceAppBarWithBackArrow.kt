package com.dravivan.android.core.common.compose.widget

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations

import androidx.compose.material.AppBarDefaults

/**
 * HeadspaceAppBar with back button
 *
 * @param text Title text
 * @param onBackButtonPressed Callback when back button pressed
 * @param startPadding Padding between start of screen and start of back button icon
 * @param iconSize Size of back button icon
 * @param textOffset Offset of title text
 */
@Composable
public fun HeadspaceAppBarWithBackArrow(
    text: String,
    onBackButtonPressed: () -> Unit,
    startPadding: Dp = HeadspaceTheme.spacing.large - AppBarDefaults.ContentPadding.calculateLeftPadding(LayoutDirection.Ltr),
    iconSize: Dp = HeadspaceTheme.spacing.large,
    textOffset: Dp = HeadspaceTheme.spacing.medium,
    textStyle: TextStyle = HeadspaceTheme.typography.label_L
) {
    // The default startPadding subtracts the bar's own left content padding, so the icon starts
    // exactly spacing.large from the screen edge. The negative x offset moves the title back
    // toward the icon by textOffset, tightening the gap the navigation slot leaves.
    HeadspaceAppBar(
        text = text,
        modifier = Modifier
            .padding(start = startPadding),
        textModifier = Modifier
            .offset(x = textOffset * -1f),
        textStyle = textStyle,
        backButton = {
            BackArrowButton(
                modifier = Modifier
                    .size(iconSize),
                onBackPressed = onBackButtonPressed
            )
        }
    )
}

@MultipreviewAnnotations
@Composable
private fun HeadspaceAppBarWithBackArrowPreview() {
    HeadspaceTheme {
        HeadspaceAppBarWithBackArrow(
            text = "Example",
            onBackButtonPressed = { }
        )
    }
}
