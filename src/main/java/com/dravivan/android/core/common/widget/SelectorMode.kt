/*
 * Holds one button's text, background and border colors and builds them from a SelectorTheme for
 * each press and selection state. The factories only pick theme fields, so the values are whatever
 * the theme stores, which for the shown themes are color resource ids. The constructor defaults
 * read SelectorTheme.selectorLightColor at creation, so later changes to that shared theme affect
 * only instances created afterwards.
 */
package com.dravivan.android.core.common.widget

/**
 * This class defines all the possible button state colors
 */
class SelectorMode(
    var buttonTextColor: Int = SelectorTheme.selectorLightColor.textColorDefault,
    var buttonBackgroundColor: Int = SelectorTheme.selectorLightColor.buttonColorActive,
    var buttonBorderColor: Int = SelectorTheme.selectorLightColor.buttonBorderColor,
) {

    companion object {
        /**
         * Pressed states use the pressed color for both fill and border, so the border blends into
         * the fill; multiSelectorPressedColor returns the same trio.
         */
        fun selectorPressedNotSelectedColor(selectorTheme: SelectorTheme) = SelectorMode(selectorTheme.textColorDefault, selectorTheme.buttonColorPressed, selectorTheme.buttonColorPressed)
        /**
         * This, selectorActiveColor and multiSelectorNotSelectedColor produce identical values.
         */
        fun selectorNotSelectedColor(selectorTheme: SelectorTheme) = SelectorMode(selectorTheme.textColorDefault, selectorTheme.buttonColorActive, selectorTheme.buttonBorderColor)
        fun selectorPressedSelectedColor(selectorTheme: SelectorTheme) = SelectorMode(selectorTheme.textColorDefault, selectorTheme.buttonColorPressed, selectorTheme.buttonColorSelected)
        /**
         * Only this state uses textColorSelected; the fill and border both take the selected
         * color.
         */
        fun selectorSelectedColor(selectorTheme: SelectorTheme) = SelectorMode(selectorTheme.textColorSelected, selectorTheme.buttonColorSelected, selectorTheme.buttonColorSelected)
        fun selectorActiveColor(selectorTheme: SelectorTheme) = SelectorMode(selectorTheme.textColorDefault, selectorTheme.buttonColorActive, selectorTheme.buttonBorderColor)
        fun multiSelectorPressedColor(selectorTheme: SelectorTheme) = SelectorMode(selectorTheme.textColorDefault, selectorTheme.buttonColorPressed, selectorTheme.buttonColorPressed)
        /**
         * A selected multi-select button keeps the pressed fill with the normal border, unlike the
         * single-select selected state.
         */
        fun multiSelectorSelectedColor(selectorTheme: SelectorTheme) = SelectorMode(selectorTheme.textColorDefault, selectorTheme.buttonColorPressed, selectorTheme.buttonBorderColor)
        fun multiSelectorNotSelectedColor(selectorTheme: SelectorTheme) = SelectorMode(selectorTheme.textColorDefault, selectorTheme.buttonColorActive, selectorTheme.buttonBorderColor)
    }
}
