/*
 * Draws a bar of colored segments, each with a centered label below it, the start and end values
 * at the left and right edges, and a circular marker with the current value printed above it.
 * Callers set segments (with their pixel spans already worked out) and the three value fields;
 * onDraw reads them on every pass, and nothing here triggers a redraw when they change. All
 * vertical positions are derived from font metrics: the top label's height plus a margin fixes
 * where the line runs, and everything else is placed relative to that line.
 */
package com.dravivan.android.memberoutcomes.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.extensions.getColorCompat
import kotlin.math.abs
import kotlin.math.max
import unnamed.jb6

class AssessmentDetailsGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    /**
     * startPoint..endPoint is the inclusive value range that the segment covers, used to find the
     * current value's segment; startX and endX are its pixel span, used as given.
     */
    data class ViewSegment(
        val startPoint: Int,
        val endPoint: Int,
        val startX: Float,
        val endX: Float,
        @ColorInt val color: Int,
        @ColorInt val labelColor: Int,
        val labelTypeface: Typeface?,
        val label: String
    )

    var segments: List<ViewSegment>? = null
    var startLabelValue = NONE
    var endLabelValue = NONE
    var currentValue = NONE

    @ColorInt
    private val activeHintColor = context.getColorCompat(R.color.inputActiveTextColorHint)
    @ColorInt
    private val defaultHintColor = context.getColorCompat(R.color.inputDefaultTextColorHint)

    private val regularTypeface = jb6.b(context, R.font.apercu_regular)
    private val boldTypeface = jb6.b(context, R.font.apercu_bold)

    @ColorInt
    private val lineColor = context.getColorCompat(R.color.myProgressDialogLineColor)
    @ColorInt
    private val activeColor = context.getColorCompat(R.color.myProgressDialogActiveColor)
    @ColorInt
    private val backgroundColor = context.getColorCompat(R.color.backgroundColor)

    private val segmentLineWidth = resources.getDimension(R.dimen.details_graph_segment_line_width)
    private val segmentMargin = resources.getDimension(R.dimen.details_graph_segment_margin)
    private val circleRadius = resources.getDimension(R.dimen.details_graph_circle_radius)
    private val circleStroke = resources.getDimension(R.dimen.details_graph_circle_stroke)

    private val linePaint = Paint().apply {
        strokeWidth = segmentLineWidth
    }

    private val circlePaint = Paint().apply {
        style = Paint.Style.FILL
    }

    private val sideLabelPaint = Paint().apply {
        color = defaultHintColor
        textSize = resources.getDimension(R.dimen.details_graph_side_label_size)
        typeface = regularTypeface
        textAlign = Paint.Align.CENTER
    }

    private val topLabelPaint = Paint().apply {
        color = activeColor
        textSize = resources.getDimension(R.dimen.details_graph_top_label_size)
        typeface = boldTypeface
        textAlign = Paint.Align.CENTER
    }

    private val segmentLabelPaint = Paint().apply {
        textSize = resources.getDimension(R.dimen.details_graph_segment_label_size)
        textAlign = Paint.Align.CENTER
    }

    override fun onDraw(canvas: Canvas) {
        val segments = segments
        if (segments.isNullOrEmpty()) {
            return
        }

        // Reserves room above the line for the current-value text; ascent is negative, so with
        // ascent -30 and margin 8 the line's top edge sits at y=38.
        val topOffset = abs(topLabelPaint.ascent()) + segmentMargin

        segments.forEachIndexed { index, segment ->
            val topPos = topOffset + segmentLineWidth / 2f
            linePaint.color = segment.color
            canvas.drawLine(
                segment.startX,
                topPos,
                segment.endX,
                topPos,
                linePaint
            )

            segmentLabelPaint.typeface = segment.labelTypeface
            segmentLabelPaint.color = segment.labelColor
            // The label's baseline is below the line's bottom edge plus a margin plus the label
            // ascent, so the label's top clears the margin.
            val labelPos = topPos + segmentLineWidth / 2f + segmentMargin + abs(segmentLabelPaint.ascent())
            canvas.drawText(
                segment.label,
                (segment.endX - segment.startX) / 2f + segment.startX,
                labelPos,
                segmentLabelPaint
            )
        }

        val startLabelValue = startLabelValue
        val endLabelValue = endLabelValue

        // This is the wider of the two side labels. Centering each label at half this width puts
        // the wider one flush with the edge: widths 30 and 40 give centers at 20 and width-20.
        val sideLabelMargin = max(
            sideLabelPaint.measureText(startLabelValue.toString()),
            sideLabelPaint.measureText(endLabelValue.toString())
        )
        // Centers the side labels on the line: with ascent -30 and descent 8, labelHeight is 22
        // and the baseline sits 11 below the line's center, so the text spans 19 above and 19
        // below.
        val labelHeight = abs(sideLabelPaint.ascent() + sideLabelPaint.descent())
        val labelVerticalPos = labelHeight / 2f + topOffset + segmentLineWidth / 2f

        val labelX = sideLabelMargin / 2f
        canvas.drawText(
            startLabelValue.toString(),
            labelX,
            labelVerticalPos,
            sideLabelPaint
        )
        canvas.drawText(
            endLabelValue.toString(),
            width - labelX,
            labelVerticalPos,
            sideLabelPaint
        )

        val currentValue = currentValue
        // marker sits in the middle of the current value's slot within its segment
        segments.firstOrNull { currentValue in it.startPoint..it.endPoint }?.run {
            // One value slot's width: startX 0, endX 99 and points 1..10 give 100/10 = 10 px, and
            // currentValue 3 gives a center of 2*10 + 0 + 5 = 25.
            val pixelsPerUnit = ((endX - startX + 1) / (endPoint - startPoint + 1))
            val circleVerticalPos = topOffset + segmentLineWidth / 2f
            val circleHorizontalPos = (currentValue - startPoint) * pixelsPerUnit + startX + pixelsPerUnit / 2f
            // The larger background-colored circle goes down first and the active circle over it,
            // leaving a background ring between the marker and the line; reversing the order hides
            // the inner circle.
            circlePaint.color = backgroundColor
            canvas.drawCircle(
                circleHorizontalPos,
                circleVerticalPos,
                circleRadius + circleStroke,
                circlePaint
            )
            circlePaint.color = activeColor
            canvas.drawCircle(
                circleHorizontalPos,
                circleVerticalPos,
                circleRadius,
                circlePaint
            )

            // A baseline at the ascent's height puts the top of the text at y=0, inside the space
            // topOffset reserved.
            canvas.drawText(
                currentValue.toString(),
                circleHorizontalPos,
                abs(topLabelPaint.ascent()),
                topLabelPaint
            )
        }
    }

    companion object {
        const val NONE = 0
    }
}
