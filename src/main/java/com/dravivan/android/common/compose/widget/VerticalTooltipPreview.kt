/*
 * Renders a close icon loaded from drawable resources. It is tinted with the theme's
 * interactive_0d colour and carries an accessibility label from string resources.
 */
package com.dravivan.android.common.compose.widget

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

internal val verticalTooltipPreview: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close_24_black),
        contentDescription = stringResource(R.string.close_accessibility),
        tint = HeadspaceTheme.colors.interactive_0d,
    )
}
