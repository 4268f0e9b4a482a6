package com.dravivan.android.core.common.compose.widget.button

import androidx.compose.runtime.Composable

import com.dravivan.android.core.common.compose.HeadspaceTheme

import unnamed.kb0
import unnamed.lb0

// Colors for the multi-select choice button states; the second and fourth colors keep their defaults.

@Composable
fun choiceMultiSelectEnabledColor(): kb0 = lb0.a(
    unselected = HeadspaceTheme.colors.background,
    selected = HeadspaceTheme.colors.background,
)

/**
 * Both arguments take the same theme color, so this color alone does not tell selected from
 * unselected.
 */
@Composable
fun choiceMultiSelectActiveColor(): kb0 = lb0.a(
    unselected = HeadspaceTheme.colors.interactiveStronger,
    selected = HeadspaceTheme.colors.interactiveStronger,
)
