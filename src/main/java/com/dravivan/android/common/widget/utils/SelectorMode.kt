/*
 * Holds the text, background and border colors for one state of a selector button. Companion
 * factories build one instance per selection and press state from a SelectorTheme. The values are
 * whatever the theme holds, which by SelectorTheme's defaults are color resource ids rather than
 * resolved colors.
 */
package com.dravivan.android.common.widget.utils

/**
 * The defaults are read from SelectorTheme.selectorLightColor at each construction, so changing
 * that shared mutable instance changes the defaults of later instances.
 */
class SelectorMode(
    var buttonTextColor: Int = SelectorTheme.selectorLightColor.textColorDefault,
    var buttonBackgroundColor: Int = SelectorTheme.selectorLightColor.buttonColorActive,
    var buttonBorderColor: Int = SelectorTheme.selectorLightColor.buttonBorderColor
) {
    companion object {

        /**
         * This factory, selectorActiveColor and selectorNotSelectedColor build the same
         * combination, and editing one leaves the others unchanged.
         */
        fun multiSelectorNotSelectedColor(selectorTheme: SelectorTheme) = SelectorMode(
            selectorTheme.textColorDefault,
            selectorTheme.buttonColorActive,
            selectorTheme.buttonBorderColor
        )

        /**
         * The pressed color fills both background and border, so the border blends into the fill;
         * selectorPressedNotSelectedColor builds the same combination.
         */
        fun multiSelectorPressedColor(selectorTheme: SelectorTheme) =
            SelectorMode(
                selectorTheme.textColorDefault,
                selectorTheme.buttonColorPressed,
                selectorTheme.buttonColorPressed
            )

        fun multiSelectorSelectedColor(selectorTheme: SelectorTheme) =
            SelectorMode(
                selectorTheme.textColorDefault,
                selectorTheme.buttonColorPressed,
                selectorTheme.buttonBorderColor
            )

        fun selectorActiveColor(selectorTheme: SelectorTheme) =
            SelectorMode(
                selectorTheme.textColorDefault,
                selectorTheme.buttonColorActive,
                selectorTheme.buttonBorderColor
            )

        fun selectorNotSelectedColor(selectorTheme: SelectorTheme) =
            SelectorMode(
                selectorTheme.textColorDefault,
                selectorTheme.buttonColorActive,
                selectorTheme.buttonBorderColor
            )

        fun selectorPressedNotSelectedColor(selectorTheme: SelectorTheme) =
            SelectorMode(
                selectorTheme.textColorDefault,
                selectorTheme.buttonColorPressed,
                selectorTheme.buttonColorPressed
            )

        /**
         * The background is the pressed color, while the border keeps the selected color.
         */
        fun selectorPressedSelectedColor(selectorTheme: SelectorTheme) =
            SelectorMode(
                selectorTheme.textColorDefault,
                selectorTheme.buttonColorPressed,
                selectorTheme.buttonColorSelected
            )

        /**
         * Only this factory uses the selected text color, and it fills both border and background
         * with the selected color.
         */
        fun selectorSelectedColor(selectorTheme: SelectorTheme) =
            SelectorMode(
                selectorTheme.textColorSelected,
                selectorTheme.buttonColorSelected,
                selectorTheme.buttonColorSelected
            )
    }
}
