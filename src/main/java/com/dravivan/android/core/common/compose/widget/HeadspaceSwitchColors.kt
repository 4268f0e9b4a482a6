package com.dravivan.android.core.common.compose.widget

import androidx.compose.material.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * Represents the switch colors used in different switch states.
 *
 */
internal class HeadspaceSwitchColors : SwitchColors {

    /**
     * Represents the content color for the thumb, depending on the [enabled] and [checked] state.
     *
     * @param enabled whether the switch is enabled.
     * @param checked whether the switch is checked.
     */
    @Composable
    override fun thumbColor(enabled: Boolean, checked: Boolean): State<Color> {
        val color = if (checked) {
            HeadspaceTheme.colors.statusSuccess
        } else {
            HeadspaceTheme.colors.interactiveStrong
        }
        // rememberUpdatedState keeps one State across recompositions and updates its value, so a
        // change of checked or of the theme color reaches the switch without a new State object.
        return rememberUpdatedState(newValue = color)
    }

    /**
     * Represents the content color for the track, depending on the [enabled] and [checked] state.
     *
     * @param enabled whether the switch is enabled.
     * @param checked whether the switch is checked.
     */
    @Composable
    override fun trackColor(enabled: Boolean, checked: Boolean): State<Color> {
        // Checked uses a static color that does not follow the theme, while unchecked uses a theme
        // color.
        val color = if (checked) {
            HeadspaceStaticColors.green100
        } else {
            HeadspaceTheme.colors.interactiveStrongest
        }
        return rememberUpdatedState(newValue = color)
    }

}
