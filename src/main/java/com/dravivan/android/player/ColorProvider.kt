package com.dravivan.android.player

import androidx.annotation.ColorInt

/**
 * Gives a colour when asked, so the colour can follow the theme at the time it is drawn.
 */
fun interface ColorProvider {
    @ColorInt
    fun getColor(): Int
}
