/*
 * Draws the contents of a row: a share icon, a theme spacer, then a column with a "share" title
 * and a weaker guest-pass subtitle, all sized and coloured from HeadspaceTheme. It is typed as a
 * RowScope extension, so it needs a Row receiver to be invoked, and it is the block that
 * ComposableSingletons wraps.
 */
package com.dravivan.android.today.modules.drawer.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.extensions.getResponsiveFont

/**
 * The icon has a null contentDescription, so it is decorative and only the two texts describe the
 * row.
 */
internal val ContentSettingsRowLambda: @Composable RowScope.() -> Unit = {

    val theme = HeadspaceTheme
    val modifier = Modifier

    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_share),
        contentDescription = null,
        modifier = modifier
            .size(theme.sizes.large.getResponsiveFont()),
        tint = theme.colors.foreground
    )

    Spacer(modifier.width(theme.spacing.medium))

    Column {
        // The title sets no colour, so it takes the default content colour; only the subtitle
        // below uses foregroundWeak.
        Text(
            text = stringResource(R.string.share),
            style = theme.typography.body_M
        )

        Text(
            text = stringResource(R.string.day_guest_pass),
            color = theme.colors.foregroundWeak,
            style = theme.typography.body_XS
        )
    }
}
