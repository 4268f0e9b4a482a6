/*
 * Shows a small lock icon tinted with the theme's surfaceStatic colour, using the
 * accessibility_locked string resource as its content description for screen readers.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
fun LockIcon(modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(id = R.drawable.ic_lock_16),
        contentDescription = stringResource(id = R.string.accessibility_locked),
        modifier = modifier,
        tint = HeadspaceTheme.colors.surfaceStatic,
    )
}
