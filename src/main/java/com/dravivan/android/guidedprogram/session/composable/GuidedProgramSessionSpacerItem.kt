/*
 * Adds a fixed vertical gap, equal to the theme's large spacing, between lazy list items; as a
 * LazyItemScope extension it can only be called inside an item block.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
fun LazyItemScope.GuidedProgramSessionSpacerItem() {
    Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large))
}
