/*
 * Draws a small check icon whose content description is the localized "completed" string, so
 * screen readers announce it, while the caller's modifier sets its size and place.
 */
package com.dravivan.android.core.common.compose.widget.badge

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * The tint is fixed by the theme, so callers change only layout, not colour.
 */
@Composable
fun CompletedIcon(
    modifier: Modifier = Modifier,
) {
    // The check of CheckmarkIcon, drawn on the badge's success background.
    Icon(
        painter = painterResource(id = R.drawable.ic_check_16),
        contentDescription = stringResource(R.string.completed),
        modifier = modifier,
        tint = HeadspaceTheme.colors.foregroundInverseStatic,
    )
}
