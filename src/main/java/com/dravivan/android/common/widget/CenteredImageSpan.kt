/*
 * Draws a tinted icon inside text and shifts it vertically using the font metrics and the icon
 * height. It lifts the icon further when the text spans two or more lines. getSize reports the
 * icon's width but keeps the paint's own line metrics, so the icon does not make the line taller.
 * draw and getSize share one drawable through a weakly held cache, which reloads it from the base
 * ImageSpan once it has been collected.
 */
package com.dravivan.android.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import com.dravivan.android.core.common.extensions.dpToPx
import java.lang.ref.WeakReference

class CenteredImageSpan(private val context: Context,
                        drawableRes: Int,
                        private val lineCount: Int,
                        private val colorTint: Int) : ImageSpan(context, drawableRes) {

    private var mDrawableRef: WeakReference<Drawable>? = null

    override fun draw(canvas: Canvas, text: CharSequence,
                      start: Int, end: Int, x: Float,
                      top: Int, y: Int, bottom: Int, paint: Paint) {

        val drawable = cachedDrawable
        // Titles spanning several lines need the icon lifted further
        val spacing = (if (lineCount >= 2) 5f else 1f).dpToPx(context)
        val bodyDescent = paint.fontMetricsInt.descent
        val bodyCenterPosition = paint.fontMetricsInt.ascent
        val descentDifference = bottom - drawable.bounds.bottom
        // save and restore bracket the translate so that later drawing on the canvas is not
        // shifted.
        canvas.save()
        drawable.setColorFilter(colorTint, PorterDuff.Mode.SRC_ATOP)
        val drawableCenterPosition = drawable.intrinsicHeight
        // With a 48px icon, ascent -28 and descent 7, this gives 48 - 28 - 7 = 13, and integer
        // division halves that to 6; the offset then adds the gap between the line bottom and the
        // icon bottom and subtracts the spacing.
        val drawableCenter = drawableCenterPosition + bodyCenterPosition - bodyDescent
        val scaledDrawableCenter = drawableCenter / 2
        val adjustedDrawableCenter = (scaledDrawableCenter + descentDifference) - spacing
        canvas.translate(x, adjustedDrawableCenter.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(paint: Paint, text: CharSequence,
                         start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val drawable = cachedDrawable
        val rect = drawable.bounds
        // fm may be null, and then only the width is returned; otherwise the paint's metrics are
        // copied so the span leaves the line height unchanged.
        if (fm != null) {
            val fmPaint = paint.fontMetricsInt
            fm.ascent = fmPaint.ascent
            fm.descent = fmPaint.descent
            fm.top = fmPaint.top
            fm.bottom = fmPaint.bottom
        }
        return rect.right
    }

    // The drawable is held weakly so it isn't recreated on every draw
    private val cachedDrawable: Drawable
        get() {
            val wr = mDrawableRef
            var d: Drawable? = null
            if (wr != null)
                d = wr.get()
            if (d == null) {
                d = drawable
                mDrawableRef = WeakReference(d)
            }
            return d!!
        }
}
