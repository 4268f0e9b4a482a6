package com.dravivan.android.core.common.ui

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

/**
 * An icon set inline with text. Centre alignment exists from Android Q; before it the icon sits
 * on the baseline instead.
 */
class ExtendedImageSpan(drawable: Drawable, verticalAlignment: Int) : ImageSpan(drawable, normalizeAlignment(verticalAlignment)) {
    companion object {
        fun normalizeAlignment(alignment: Int): Int =
            if (alignment == DynamicDrawableSpan.ALIGN_CENTER && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                DynamicDrawableSpan.ALIGN_BASELINE
            } else {
                alignment
            }
    }
}
