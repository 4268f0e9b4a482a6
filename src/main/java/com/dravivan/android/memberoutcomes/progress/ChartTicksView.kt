/*
 * Draws horizontal grid lines, one for each entry in ticks, scaled linearly so that minValue sits
 * at the bottom and maxValue at the top. When showLabels is set, each label is drawn from the left
 * edge and its line starts after it. Callers fill ticks and set the range before drawing.
 */
package com.dravivan.android.memberoutcomes.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dravivan.android.core.common.R
import com.dravivan.android.memberoutcomes.data.domain.GraphTick
import unnamed.i51
import unnamed.jb6

class ChartTicksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    private val lineWidth = resources.getDimension(R.dimen.chart_ticks_line_width)

    private val linePaint = Paint().apply {
        color = i51.getColor(context, R.color.chartLineColor)
        strokeWidth = lineWidth
    }

    private val labelPaint = Paint().apply {
        color = i51.getColor(context, R.color.textColorHint)
        textSize = resources.getDimension(R.dimen.chart_ticks_label_size)
        typeface = jb6.b(context, R.font.apercu_regular)
    }

    private val leftMargin = resources.getDimension(R.dimen.chart_ticks_left_margin)

    val ticks = ArrayList<GraphTick>()
    var showLabels = false
    var minValue = 0
    var maxValue = 0

    class TickLabel(val yPosition: Float, val label: String?)

    override fun onDraw(canvas: Canvas) {
        if (ticks.isNotEmpty()) {
            val valueRange = maxValue - minValue
            // Height 200 with range 0..10 gives 20 px per unit, so a tick of 5 lands at y=100.
            // Equal minValue and maxValue divide by zero and give non-finite positions.
            val pxPerUnit = height.toFloat() / valueRange
            val labels = ticks.map {
                val valuePositionFromBottom = (it.value - minValue) * pxPerUnit
                // first and last have to be placed within bounds, so offset their position slightly inwards
                val offset = when (height - valuePositionFromBottom) {
                    0f -> lineWidth / 2
                    height.toFloat() -> -lineWidth / 2
                    else -> 0f
                }
                TickLabel(
                    height - valuePositionFromBottom + offset,
                    it.label
                )
            }

            labels.forEach {
                var startX = leftMargin
                // Lines are pushed right by the label's width only when that label is actually
                // drawn.
                if (showLabels && it.label != null) {
                    startX += labelPaint.measureText(it.label)
                }
                canvas.drawLine(
                    startX,
                    it.yPosition,
                    width.toFloat(),
                    it.yPosition,
                    linePaint
                )
            }

            if (showLabels) {
                labels.forEach {
                    if (it.label != null) {
                        // Subtracting half of ascent plus descent centers the text vertically on
                        // the tick line.
                        val vPos = it.yPosition - (labelPaint.descent() + labelPaint.ascent()) / 2
                        canvas.drawText(
                            it.label,
                            0f,
                            vPos,
                            labelPaint
                        )
                    }
                }
            }
        }
    }
}
