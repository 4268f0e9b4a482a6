/*
 * Draws the start label for a session button, using the theme's inverse static foreground colour
 * and its large label style.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * As a RowScope extension, it can only be called from inside a Row, such as a button's content
 * slot.
 */
@Composable
fun RowScope.GuidedProgramSessionButtonContent() {
    Text(
        text = stringResource(id = R.string.btn_start),
        color = HeadspaceTheme.colors.foregroundInverseStatic,
        style = HeadspaceTheme.typography.label_L
    )
}
