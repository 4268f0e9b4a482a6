/*
 * Draws a title with an optional lock icon before it, using the theme's foreground color, small
 * label style and extra-small icon size unless the caller overrides them.
 */
package com.dravivan.android.today.modules.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.text.LeadingIcon
import com.dravivan.android.core.common.compose.widget.text.TextWithLeadingIcons

@Composable
fun TitleWithLockIcon(
    isLocked: Boolean,
    title: String,
    textColor: Color = HeadspaceTheme.colors.foreground,
    textStyle: TextStyle = HeadspaceTheme.typography.label_S,
    iconColor: Color = HeadspaceTheme.colors.foregroundWeak,
    iconSize: Dp = HeadspaceTheme.iconSize.XXS
) {
    // The icon's tint and size come from the parameters, so the same iconSize is used for the icon
    // and for TextWithLeadingIcons below.
    val lockIcon: @Composable () -> Unit = {
        LeadingIcon(iconResId = R.drawable.ic_lock_16, iconTint = iconColor, iconSize = iconSize)
    }
    // listOfNotNull gives an array of zero or one icon, spread into the vararg, so an unlocked
    // title is drawn with no leading icons at all.
    TextWithLeadingIcons(
        text = title,
        textStyle = textStyle,
        textColor = textColor,
        iconSize = iconSize,
        // The lock icon is shown only for locked content
        icons = *listOfNotNull(if (isLocked) lockIcon else null).toTypedArray()
    )
}
