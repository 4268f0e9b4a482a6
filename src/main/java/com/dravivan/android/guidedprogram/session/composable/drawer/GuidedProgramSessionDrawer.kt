/*
 * Draws the action list for a guided program session drawer as a column of tappable rows. The
 * overview row is always shown, and the leave row appears only when the caller allows it. Each row
 * goes through ActionItem, which looks up its string resource and lays out the icon and text as a
 * full-width clickable line. Taps are passed back through onItemClick with the matching enum
 * value, so this code holds no state of its own.
 */
package com.dravivan.android.guidedprogram.session.composable.drawer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.TextWithIcon

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.res.stringResource

/**
 * The tint and text style default to the theme's foreground colour and body_M style. Because
 * onClick is the last parameter, callers can pass it as a trailing lambda.
 */
@Composable
private fun ActionItem(
    @StringRes textResId: Int,
    @DrawableRes iconResId: Int,
    iconTint: Color = HeadspaceTheme.colors.foreground,
    textStyle: TextStyle = HeadspaceTheme.typography.body_M,
    onClick: () -> Unit,
) {
    // The modifier applies padding after clickable, so the whole padded area takes taps and shows
    // the ripple. The interaction source is kept with remember so it survives recomposition.
    TextWithIcon(
        text = stringResource(id = textResId),
        iconResId = iconResId,
        iconTint = iconTint,
        textStyle = textStyle,
        spacingBetweenIconAndText = HeadspaceTheme.spacing.small_xs,
        iconSize = HeadspaceTheme.iconSize.XS,
        modifier = Modifier
            .fillMaxWidth(1f)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = HeadspaceTheme.colors.surfaceStronger),
                onClick = onClick,
            )
            .padding(
                horizontal = HeadspaceTheme.spacing.large,
                vertical = HeadspaceTheme.spacing.small,
            ),
    )
}

@Composable
internal fun GuidedProgramSessionDrawer(
    isLeaveProgramAvailable: Boolean,
    modifier: Modifier = Modifier,
    onItemClick: (GuidedProgramSessionDrawerItem) -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        ActionItem(R.string.guided_program_action_view_overview, R.drawable.ic_info) {
            onItemClick(GuidedProgramSessionDrawerItem.SHOW_OVERVIEW)
        }
        // When this is false, the leave row is left out of the layout entirely.
        if (isLeaveProgramAvailable) {
            // Reads the critical colour once and applies it to both the icon and the text.
            val iconTintCritical = HeadspaceTheme.colors.foregroundCritical
            ActionItem(
                textResId = R.string.guided_program_action_leave,
                iconResId = R.drawable.ic_exit,
                iconTint = iconTintCritical,
                textStyle = HeadspaceTheme.typography.body_M.copy(color = iconTintCritical),
                onClick = { onItemClick(GuidedProgramSessionDrawerItem.LEAVE_PROGRAM) }
            )
        }
    }
}
