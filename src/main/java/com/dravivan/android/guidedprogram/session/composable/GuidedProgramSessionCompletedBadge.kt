/*
 * Shows a completed label next to a small check icon. The text and the icon share the same inverse
 * static foreground colour, and the badge is padded by the theme's small spacing.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.TextWithIcon

/**
 * Declared on AnimatedVisibilityScope, so it must be called inside an AnimatedVisibility content
 * block, which decides when the badge appears; the body uses no members of that scope.
 */
@Composable
fun AnimatedVisibilityScope.GuidedProgramSessionCompletedBadge() {
    TextWithIcon(
        text = stringResource(id = R.string.completed),
        iconResId = R.drawable.ic_check_16,
        textStyle = HeadspaceTheme.typography.label_M.copy(color = HeadspaceTheme.colors.foregroundInverseStatic),
        iconTint = HeadspaceTheme.colors.foregroundInverseStatic,
        iconSize = HeadspaceTheme.iconSize.XS,
        modifier = Modifier.padding(HeadspaceTheme.spacing.small),
    )
}
