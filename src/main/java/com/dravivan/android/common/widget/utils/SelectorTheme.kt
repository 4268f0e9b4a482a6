/*
 * Groups six color resource ids for selector buttons, with a light preset and a dark preset shared
 * through the companion.
 */
package com.dravivan.android.common.widget.utils

import com.dravivan.android.R

/**
 * The constructor defaults match the light preset, so SelectorTheme() has the same values as
 * selectorLightColor but is a separate, independently mutable instance.
 */
class SelectorTheme(// default state
    var buttonColorPressed: Int = R.color.buttonSelectionBackgroundPressed, var buttonColorActive: Int = R.color.buttonSelectionBackgroundActive, var buttonColorSelected: Int = R.color.buttonSelectionBackgroundSelected, var buttonBorderColor: Int = R.color.buttonSelectionBorderColor, var textColorDefault: Int = R.color.textColorPrimary, var textColorSelected: Int = R.color.buttonSelectionTextColorSelected
) {
    companion object {
        val selectorLightColor = SelectorTheme(
            R.color.buttonSelectionBackgroundPressed,
            R.color.buttonSelectionBackgroundActive,
            R.color.buttonSelectionBackgroundSelected,
            R.color.buttonSelectionBorderColor,
            R.color.textColorPrimary,
            R.color.buttonSelectionTextColorSelected
        )
        /**
         * Uses the same field order as the light preset, with each id swapped for its dark-mode
         * counterpart.
         */
        val selectorDarkColor = SelectorTheme(
            R.color.buttonSelectionBackgroundPressedInDarkMode,
            R.color.buttonSelectionBackgroundActiveInDarkMode,
            R.color.buttonSelectionBackgroundSelectedInDarkMode,
            R.color.buttonSelectionBorderColorInDarkMode,
            R.color.textColorPrimaryInDarkMode,
            R.color.buttonSelectionTextColorSelectedInDarkMode
        )
    }
}
