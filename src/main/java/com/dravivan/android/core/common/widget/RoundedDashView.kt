/*
 * Draws one dashed vertical line down the view's horizontal center, with rounded dash ends in a
 * fixed resource color. Every constructor runs init to configure the single paint, and onDraw
 * rebuilds the path from the current size on each draw.
 */
package com.dravivan.android.core.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.dravivan.android.core.common.R
import androidx.core.content.ContextCompat as ContextColorCompat

class RoundedDashView : View {

  constructor(context: Context) : super(context) {
    init()
  }

  constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
    init()
  }

  constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {
    init()
  }

  private val roundedDashViewColor by lazy { ContextColorCompat.getColor(context, R.color.roundedDashViewColor) }

  private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
  private val path = Path()

  /**
   * This runs after the property initializers, so paint already exists. Dashes are 10 px on and 25
   * px off, starting 40 px into that 35 px cycle; the round caps add 5 px at each end.
   */
  private fun init() {
    paint.style = Paint.Style.STROKE
    paint.strokeCap = Paint.Cap.ROUND
    paint.strokeWidth = 10f
    paint.color = roundedDashViewColor
    paint.pathEffect = DashPathEffect(floatArrayOf(10f, 25f), 40f)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    path.reset()
    path.moveTo((width / 2).toFloat(), 0f)
    // The control and end points share x = width / 2 (integer division, so 101 gives 50), which
    // makes the curve a straight line.
    path.quadTo((width / 2).toFloat(), (height / 2).toFloat(), (width / 2).toFloat(), height.toFloat())
    canvas.drawPath(path, paint)
  }
}
