/*
 * Maps one TextFieldState, fixed at construction, to the theme colors for each visual part of a
 * text field, so a changed state needs a new instance. Every getter is @Composable because it
 * reads HeadspaceTheme.colors and must be called during composition.
 */
package com.dravivan.android.core.common.compose.widget.textfield.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * Label, hint and cursor colors ignore the state. The other getters branch on it.
 */
class HeadspaceTextFieldColors(private val state: TextFieldState) {
    @Composable
    fun getTextColor(): Color {
        return when (state) {
            TextFieldState.DISABLED -> HeadspaceTheme.colors.foregroundWeaker
            else -> HeadspaceTheme.colors.foreground
        }
    }

    @Composable
    fun getBackgroundColor(): Color {
        return when (state) {
            TextFieldState.DISABLED -> HeadspaceTheme.colors.surfaceStronger
            else -> HeadspaceTheme.colors.surface
        }
    }

    @Composable
    fun getBorderColor(): Color {
        // This when has no else branch, so adding a value to TextFieldState stops it compiling
        // until a border color is chosen. The other getters fall back to their else branch
        // instead.
        return when (state) {
            TextFieldState.DISABLED -> HeadspaceTheme.colors.surfaceStronger
            TextFieldState.ENABLED -> HeadspaceTheme.colors.surfaceStronger
            TextFieldState.HOVER -> HeadspaceTheme.colors.foregroundWeaker
            TextFieldState.ACTIVE -> HeadspaceTheme.colors.foregroundLink
            TextFieldState.ERROR -> HeadspaceTheme.colors.statusCritical
        }
    }

    @Composable
    fun getHelperTextColor(): Color {
        // Only ERROR changes the helper text color. For example, a DISABLED field still gets
        // foregroundWeaker here.
        return when (state) {
            TextFieldState.ERROR -> HeadspaceTheme.colors.statusCritical
            else -> HeadspaceTheme.colors.foregroundWeaker
        }
    }

    @Composable
    fun getLabelColor(): Color = HeadspaceTheme.colors.foregroundWeaker

    @Composable
    fun getHintColor(): Color = HeadspaceTheme.colors.foregroundWeaker

    @Composable
    fun getIconTint(): Color {
        return when (state) {
            TextFieldState.DISABLED -> HeadspaceTheme.colors.foregroundWeaker
            else -> HeadspaceTheme.colors.foreground
        }
    }

    @Composable
    fun getCursorColor(): Color = HeadspaceTheme.colors.primary

}
