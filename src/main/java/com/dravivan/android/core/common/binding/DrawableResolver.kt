package com.dravivan.android.core.common.binding

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Resolves a drawable resource id for a binding expression; a null or 0 id gives no drawable.
 */
object DrawableResolver {

    @JvmStatic
    fun resolve(context: Context, drawableRes: Int?): Drawable? =
        drawableRes?.takeIf { it != 0 }?.let { ContextCompat.getDrawable(context, it) }
}
