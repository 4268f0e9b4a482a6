/*
 * Data binding adapters for buttons: one applies dark-theme text and background colors to a
 * MaterialButton, and the other passes showShadow on to the primary button widget.
 */
package com.dravivan.android.core.common.binding

import android.content.res.ColorStateList
import androidx.databinding.BindingAdapter
import com.dravivan.android.core.common.widget.button.HeadspacePrimaryButton
import com.google.android.material.button.MaterialButton

@Suppress("unused")
object ButtonViewBinding {

    /**
     * Because of requireAll, this adapter runs only when all three attributes are set in the
     * layout.
     */
    @BindingAdapter(
        "darkTheme",
        "darkThemeTextColor",
        "darkThemeBackgroundColor",
        requireAll = true
    )
    @JvmStatic
    fun MaterialButton.setDarkThemeColor(
        darkModeEnabled: Boolean,
        darkModeTextColor: Int,
        darkModeBackgroundColor: Int
    ) {
        // When this is false nothing is reset, so the button keeps the colors it already had.
        if (darkModeEnabled) {
            backgroundTintList = ColorStateList.valueOf(darkModeBackgroundColor)
            setTextColor(darkModeTextColor)
        }
    }

    @BindingAdapter("showShadow")
    @JvmStatic
    fun HeadspacePrimaryButton.setShadow(
        showShadow: Boolean
    ) {
        setShowShadow(showShadow)
    }
}
