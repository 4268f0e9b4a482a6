/*
 * Holds the six color resource ids a selection button can use and provides shared light and dark
 * sets. The values are R.color ids, so they must be resolved through a Context before drawing.
 */
package com.dravivan.android.core.common.widget

import com.dravivan.android.core.common.R

/**
 * This class defines all the possible colors the buttons we use can be
 */
class SelectorTheme(
    var buttonColorPressed: Int = R.color.buttonSelectionBackgroundPressed,
    var buttonColorActive: Int = R.color.buttonSelectionBackgroundActive,
    var buttonColorSelected: Int = R.color.buttonSelectionBackgroundSelected,
    var buttonBorderColor: Int = R.color.buttonSelectionBorderColor,
    var textColorDefault: Int = R.color.textColorPrimary,
    var textColorSelected: Int = R.color.buttonSelectionTextColorSelected
) {
    companion object {
        /**
         * A shared, mutable instance whose properties are var, so changing one field here changes
         * it for every caller, including SelectorMode defaults built afterwards. Its values match
         * the constructor defaults.
         */
        val selectorLightColor = SelectorTheme(
            buttonColorPressed = R.color.buttonSelectionBackgroundPressed,
            buttonColorActive = R.color.buttonSelectionBackgroundActive,
            buttonColorSelected = R.color.buttonSelectionBackgroundSelected,
            buttonBorderColor = R.color.buttonSelectionBorderColor,
            textColorDefault = R.color.textColorPrimary,
            textColorSelected = R.color.buttonSelectionTextColorSelected
        )

        /**
         * The same six roles, mapped to the dark-mode color resources.
         */
        val selectorDarkColor = SelectorTheme(
            buttonColorPressed = R.color.buttonSelectionBackgroundPressedInDarkMode,
            buttonColorActive = R.color.buttonSelectionBackgroundActiveInDarkMode,
            buttonColorSelected = R.color.buttonSelectionBackgroundSelectedInDarkMode,
            buttonBorderColor = R.color.buttonSelectionBorderColorInDarkMode,
            textColorDefault = R.color.textColorPrimaryInDarkMode,
            textColorSelected = R.color.buttonSelectionTextColorSelectedInDarkMode
        )
    }
}
