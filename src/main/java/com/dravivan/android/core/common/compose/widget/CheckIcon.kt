/*
 * Draws a check-mark icon from the 16-sized check drawable and passes the modifier, tint and
 * description straight to Material's Icon, defaulting to the theme's static surface color and the
 * localized "completed" text.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * Both defaults are read during composition, so they follow the current theme and locale.
 */
@Composable
fun CheckIcon(
    modifier: Modifier = Modifier,
    tint: Color = HeadspaceTheme.colors.surfaceStatic,
    contentDescription: String = stringResource(id = R.string.completed),
) {
    Icon(
        painter = painterResource(id = R.drawable.ic_check_16),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint,
    )
}
