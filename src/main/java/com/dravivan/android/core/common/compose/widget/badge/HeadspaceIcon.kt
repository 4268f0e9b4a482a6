package com.dravivan.android.core.common.compose.widget.badge

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * The icons the badges draw, each with its drawable.
 */
enum class HeadspaceIcons(@DrawableRes val res: Int) {
    Lock(R.drawable.ic_lock_16)
}

/**
 * A badge icon, drawn in the light foreground that the badges' dark backgrounds take.
 */
@Composable
fun HeadspaceIcon(
    icon: HeadspaceIcons,
    size: Dp = HeadspaceTheme.spacing.medium
) {
    Icon(
        painter = painterResource(id = icon.res),
        contentDescription = null,
        modifier = Modifier.size(size),
        tint = HeadspaceTheme.colors.foregroundInverseStatic,
    )
}
