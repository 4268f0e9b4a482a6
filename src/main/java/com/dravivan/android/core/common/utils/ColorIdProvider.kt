package com.dravivan.android.core.common.utils

import android.app.Application
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

// Injectable function which resolves color ids. Used to provide colors loaded from resources.
internal class ColorIdProvider(
    private val appContext: Application
) : (Int) -> Int {

    /**
     * Resolves against the application context, so activity theme overrides are not applied.
     */
    @ColorInt
    override fun invoke(@ColorRes colorResId: Int): Int = ContextCompat.getColor(appContext, colorResId)
}
