package com.dravivan.android.core.common.compose.widget.button

import androidx.compose.runtime.Composable

import com.dravivan.android.core.common.compose.HeadspaceTheme

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults

// Colors for the multi-select choice button states; the second and fourth colors keep their defaults.

@Composable
fun choiceMultiSelectEnabledColor(): ButtonColors = ButtonDefaults.buttonColors(
    backgroundColor = HeadspaceTheme.colors.background,
    disabledBackgroundColor = HeadspaceTheme.colors.background,
)

/**
 * Both arguments take the same theme color, so this color alone does not tell selected from
 * unselected.
 */
@Composable
fun choiceMultiSelectActiveColor(): ButtonColors = ButtonDefaults.buttonColors(
    backgroundColor = HeadspaceTheme.colors.interactiveStronger,
    disabledBackgroundColor = HeadspaceTheme.colors.interactiveStronger,
)
