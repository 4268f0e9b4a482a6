/*
 * Loads font resources as normal-style typefaces and wraps them in spans for styled text. On
 * Android P and later the platform TypefaceSpan takes the typeface directly. On older versions the
 * nested CustomTypefaceSpan sets it on the paint.
 */
package com.dravivan.android.core.common.utils

import android.app.Application
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.TypefaceSpan
import androidx.core.content.res.ResourcesCompat

class FontProvider(private val app: Application) {

    private fun getFontTypeface(fontResId: Int): Typeface {
        return Typeface.create(
            ResourcesCompat.getFont(app, fontResId),
            Typeface.NORMAL
        )
    }

    fun getTypefaceSpan(fontId: Int): TypefaceSpan {
        val typeface = getFontTypeface(fontId)

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TypefaceSpan(typeface)
        } else {
            CustomTypefaceSpan(typeface)
        }
    }

    fun getSpannableStringBuilder() = SpannableStringBuilder()

    /**
     * The family name defaults to null, and a null typeface leaves the paint unchanged for both
     * drawing and measuring.
     */
    class CustomTypefaceSpan(private val customTypeface: Typeface?, customFamily: String? = null) : TypefaceSpan(customFamily) {

        override fun updateDrawState(textPaint: TextPaint) {
            customTypeface?.let {
                textPaint.typeface = it
            }
        }

        // The typeface is applied for measuring as well, so that text widths match the drawn
        // glyphs.
        override fun updateMeasureState(textPaint: TextPaint) {
            customTypeface?.let {
                textPaint.typeface = it
            }
        }
    }
}
