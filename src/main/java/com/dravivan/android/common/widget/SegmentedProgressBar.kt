/*
 * Draws a row of equal segments separated by fixed gaps, filling the first progress segments with
 * the foreground paint and the rest with the background paint. Both constructors call init, which
 * builds the paints and gap width that the setters and onDraw rely on. Segment width comes from
 * the screen width rather than the view's own width, and every setter invalidates the view to
 * trigger a redraw.
 */
package com.dravivan.android.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dravivan.android.R
import com.dravivan.android.core.common.extensions.dpToPx
import com.dravivan.android.common.utils.DisplayHelper
import unnamed.i8
import unnamed.y7

private const val DEFAULT_GAP_WIDTH = 2f

class SegmentedProgressBar : View {

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    var numOfSegments = 0
        set(value) {
            field = value
            // Integer division: with a 1080px screen, a 6px gap and 5 segments, the width is (1080
            // - 4*6)/5 = 211, leaving 1px unused at the end. Zero or negative counts give width 0.
            segmentWidth = if (value > 0) (DisplayHelper.getScreenWidth() - (value - 1) * gapWidth) / value else 0
            invalidate()
        }
    private var segmentWidth = 0

    private val twentyPercentAlpha = 51
    private val white by lazy {
        y7.b(context, R.color.white)
    }

    private var gapWidth = 0
    private var progress = 0

    private lateinit var foregroundPaint: Paint
    private lateinit var backgroundPaint: Paint

    private fun init() {
        foregroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = white
            style = Paint.Style.FILL
        }

        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = i8.c(white, twentyPercentAlpha)
            style = Paint.Style.FILL
        }

        gapWidth = DEFAULT_GAP_WIDTH.dpToPx(context)
    }

    override fun setBackgroundColor(backgroundColor: Int) {
        backgroundPaint.color =
            i8.c(if (backgroundColor != 0) backgroundColor else white, twentyPercentAlpha)
        invalidate()
    }

    fun setForegroundColor(foregroundColor: Int) {
        foregroundPaint.color = foregroundColor
        invalidate()
    }

    fun setSegmentsProgress(segmentsProgress: Int) {
        progress = segmentsProgress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var left = 0

        // Indexes below progress use the foreground paint, so a progress of 0 draws every segment
        // as background.
        repeat(numOfSegments) { index: Int ->
            val right = left + segmentWidth
            canvas.drawRect(
                left.toFloat(),
                0f,
                right.toFloat(),
                this.height.toFloat(),
                if (index < this.progress) foregroundPaint else backgroundPaint
            )
            left += segmentWidth + gapWidth
        }
    }
}
