/*
 * Maps a TextAreaState to the theme colors and border width of a text area. Each getter is
 * @Composable because it reads HeadspaceTheme, so it can be read only during composition.
 */
package com.dravivan.android.core.common.compose.widget.textarea.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.dravivan.android.core.common.compose.HeadspaceTheme

internal class HeadspaceTextAreaAttributes(private val state: TextAreaState) {

    val backgroundColor: Color
        @Composable get() = HeadspaceTheme.colors.interactive

    val borderColor: Color
        /**
         * ACTIVE gets the link color and ERROR the critical color; every other state shares the
         * stronger border color. The when is exhaustive, so a new TextAreaState must be added
         * here.
         */
        @Composable get() = when (state) {
            TextAreaState.ENABLED, TextAreaState.FILlED, TextAreaState.HOVER, TextAreaState.DISABLED -> HeadspaceTheme.colors.borderStronger
            TextAreaState.ACTIVE -> HeadspaceTheme.colors.foregroundLink
            TextAreaState.ERROR -> HeadspaceTheme.colors.foregroundCritical
        }

    val borderThickness: Dp
        /**
         * HOVER and ACTIVE use the s border and every other state uses xs; a new state must be
         * added here too.
         */
        @Composable get() = when (state) {
            TextAreaState.ENABLED, TextAreaState.FILlED, TextAreaState.DISABLED, TextAreaState.ERROR -> HeadspaceTheme.border.xs
            TextAreaState.HOVER, TextAreaState.ACTIVE -> HeadspaceTheme.border.s
        }

    val textColor: Color
        /**
         * Only DISABLED switches to the weaker foreground.
         */
        @Composable get() = when (state) {
            TextAreaState.DISABLED -> HeadspaceTheme.colors.foregroundWeaker
            else -> HeadspaceTheme.colors.foreground
        }

    val cursorColor: Color
        @Composable get() = HeadspaceTheme.colors.primary

    val counterTextColor: Color
        @Composable get() = HeadspaceTheme.colors.foregroundWeak

    val placeholderColor: Color @Composable get() = HeadspaceTheme.colors.foregroundWeaker
}
