/*
 * Two composables turn the current Headspace palette into Material ButtonColors for a choice
 * button, differing only in which palette color fills the background.
 */
package com.dravivan.android.common.compose.widget.button

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable

import com.dravivan.android.core.common.compose.LocalHeadspaceColors

/**
 * Enabled and disabled backgrounds both use interactiveStronger, so disabling the button leaves
 * its fill unchanged; all other colors keep ButtonDefaults values.
 */
@Composable
fun choiceMultiSelectActiveColor(): ButtonColors =
    ButtonDefaults.buttonColors(
        backgroundColor = LocalHeadspaceColors.current.interactiveStronger,
        disabledBackgroundColor = LocalHeadspaceColors.current.interactiveStronger,
    )

/**
 * Same pattern using the palette's background color for both states.
 */
@Composable
fun choiceMultiSelectEnabledColor(): ButtonColors =
    ButtonDefaults.buttonColors(
        backgroundColor = LocalHeadspaceColors.current.background,
        disabledBackgroundColor = LocalHeadspaceColors.current.background,
    )
