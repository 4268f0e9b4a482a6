/*
 * Wraps a narrator with a selection flag and picks drawable and color resources from two flags,
 * dark mode and selected, covering four combinations.
 */
package com.dravivan.android.contentinfo.narrator

import com.dravivan.android.common.content.domain.Narrator
import com.dravivan.android.core.common.R

data class NarratorViewItem(
    val narrator: Narrator,
    val isSelected: Boolean
) {
    /**
     * Joined with one space, so an empty last name leaves a trailing space.
     */
    val fullName = "${narrator.firstName} ${narrator.lastName}"

    /**
     * Dark mode picks the resource family and selection picks within it; for example, dark and
     * unselected gives the normal dark background.
     */
    fun backgroundResId(isDarkMode: Boolean) =
        if (isDarkMode)
            if (isSelected) R.drawable.narrator_view_bg_selected_dark else R.drawable.narrator_view_bg_normal_dark
        else
            if (isSelected) R.drawable.narrator_view_bg_selected else R.drawable.narrator_view_bg_normal

    fun subtitleColorResId(isDarkMode: Boolean) =
        if (isDarkMode) if (isSelected) R.color.narratorViewSelectedSecondaryTextColorInDarkMode else R.color.textColorSecondaryInDarkMode
        else if (isSelected) R.color.narratorViewSelectedSecondaryTextColor else R.color.textColorSecondary

    fun titleColorResId(isDarkMode: Boolean) =
        if (isDarkMode) if (isSelected) R.color.narratorViewSelectedPrimaryTextColorInDarkMode else R.color.textColorPrimaryInDarkMode
        else if (isSelected) R.color.narratorViewSelectedPrimaryTextColor else R.color.textColorPrimary
}
