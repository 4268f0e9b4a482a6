/*
 * Shows the kebab context-menu button with its icon sized to the theme's extra-small icon size,
 * shifted horizontally by the theme's small spacing, which is halved when the user's font scale is
 * above 1.
 */
package com.dravivan.android.today.modules.common.ui

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import com.dravivan.android.core.common.R as commonR
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.button.KebabMenuButton

@Composable
fun ThreeDotsButton(onContextMenuClicked: () -> Unit) {

    val scaleFactor = 1f
    // Any font scale over 1, such as 1.15, counts as large and halves the offset, while exactly 1
    // or below keeps the full spacing.
    val isLargeScaleFont = LocalConfiguration.current.fontScale > scaleFactor

    val spanDividerUsingLargeFontScale = if (isLargeScaleFont) 2 else 1

    val descriptionContextMenuButton = commonR.string.today_description_context_menu_button
    val contextMenuModifier = Modifier
        .size(HeadspaceTheme.iconSize.XS)

    // The offset modifier is passed first, then the icon-size modifier, the click callback and the
    // description string resource id.
    KebabMenuButton(
        Modifier.offset(x = HeadspaceTheme.spacing.small.div(spanDividerUsingLargeFontScale)),
        contextMenuModifier,
        onContextMenuClicked,
        descriptionContextMenuButton
    )
}
