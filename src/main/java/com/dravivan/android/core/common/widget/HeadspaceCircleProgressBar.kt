package com.dravivan.android.core.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.widget.ProgressBar
import com.dravivan.android.core.common.R
import kotlin.math.cos
import kotlin.math.sin

/**
 * A determinate progress bar drawn as a wavy closed shape. onSizeChanged computes rings of points
 * from the view size. Each onDraw builds quadratic paths through those points, fills the shape,
 * and erases the part of the fill above the current progress level.
 */
class HeadspaceCircleProgressBar : ProgressBar {

    private var centerX = 0f
    private var centerY = 0f
    private var width = 0f
    private var fillRadius = 0f
    private var ringRadius = 0f
    private var strokeRadius = 0f
    private var fillOuterRadius = 0f
    private var ringOuterRadius = 0f
    private var strokeOuterRadius = 0f
    /**
     * Degrees covered by one wave, computed with integer division as 360 / resolution. A
     * resolution of 5 gives 72, and a resolution of 7 gives 51.
     */
    private var arcAngle = 0
    /**
     * Number of waves around the shape. The styleable value replaces this default in the
     * constructor. A value of zero makes the 360 / resolution step in onSizeChanged throw
     * ArithmeticException.
     */
    private var resolution = 5
    /**
     * Point count per array, equal to 2 * resolution + 1. Even indices are wave ends on a base
     * radius, and odd indices are control points on a radius scaled by 1.15. The extra point
     * returns to the starting angle.
     */
    private var arraySize = 0
    /**
     * Unit direction (cos, sin) of each point's angle, which the path builders use to shift points
     * outward by sourcePositions. These lateinit arrays are first allocated in onSizeChanged, so
     * reading them before the first size change throws.
     */
    private lateinit var triangulationPoints: Array<PointF>
    private lateinit var fillPoints: Array<PointF>
    private lateinit var strokePoints: Array<PointF>
    private lateinit var ringPoints: Array<PointF>
    /**
     * Outward shift of each point along its direction, in pixels. It is recreated zero-filled at
     * every size change.
     */
    private lateinit var sourcePositions: FloatArray

    private var ringWidth = 0f
    private var strokeWidth = 0
    private var deviation = 0

    private var strokeColorCircle = 0
    private var fillColor = 0

    private var showRing = false

    /**
     * Offscreen layers. The first holds the ring and stroke and receives the final composite. The
     * second holds only the fill, so clearing part of it leaves the stroke intact.
     */
    private var tempCanvas: Canvas? = null
    private var tempCanvas2: Canvas? = null
    private var canvasBitmap: Bitmap? = null
    private var canvasBitmap2: Bitmap? = null

    /**
     * Plain paint used to copy bitmaps. clearPaint uses CLEAR mode and erases every pixel it
     * covers.
     */
    private val cleanPaint = Paint()
    private val clearPaint = Paint()
    private val fillPaint = Paint()
    private val strokePaint = Paint()
    private val ringPaint = Paint()

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        init(context, attrs)
    }

    /**
     * Starts at point 0 (the top) and adds one quadratic curve per wave, using an odd outer point
     * as the control and the next even point as the end. With resolution 5 the ends fall at 90°,
     * 162° and so on up to 450°, so the last end meets the start. When 360 is not divisible by
     * resolution, close() bridges the remaining gap with a straight line.
     */
    private fun getFillPath(): Path {
        val fillPath = Path()

        // The x coordinate adds the shift and the y coordinate subtracts it, matching setUpPoints,
        // because screen y grows downward.
        fillPath.moveTo(
            fillPoints[0].x + triangulationPoints[0].x * sourcePositions[0],
            fillPoints[0].y - triangulationPoints[0].y * sourcePositions[0]
        )

        for (i in 0 until resolution) {
            fillPath.quadTo(
                fillPoints[2 * i + 1].x + triangulationPoints[2 * i + 1].x * sourcePositions[2 * i + 1],
                fillPoints[2 * i + 1].y - triangulationPoints[2 * i + 1].y * sourcePositions[2 * i + 1],
                fillPoints[2 * (i + 1)].x + triangulationPoints[2 * (i + 1)].x * sourcePositions[2 * (i + 1)],
                fillPoints[2 * (i + 1)].y - triangulationPoints[2 * (i + 1)].y * sourcePositions[2 * (i + 1)]
            )
        }
        fillPath.close()

        return fillPath
    }

    /**
     * Uses the same construction as getFillPath but on the ring radii. It is only drawn as the
     * faint ring at full progress.
     */
    private fun getRingPath(): Path {
        val fillPath = Path()

        fillPath.moveTo(
            ringPoints[0].x + triangulationPoints[0].x * sourcePositions[0],
            ringPoints[0].y - triangulationPoints[0].y * sourcePositions[0]
        )

        for (i in 0 until resolution) {
            fillPath.quadTo(
                ringPoints[2 * i + 1].x + triangulationPoints[2 * i + 1].x * sourcePositions[2 * i + 1],
                ringPoints[2 * i + 1].y - triangulationPoints[2 * i + 1].y * sourcePositions[2 * i + 1],
                ringPoints[2 * (i + 1)].x + triangulationPoints[2 * (i + 1)].x * sourcePositions[2 * (i + 1)],
                ringPoints[2 * (i + 1)].y - triangulationPoints[2 * (i + 1)].y * sourcePositions[2 * (i + 1)]
            )
        }
        fillPath.close()

        return fillPath
    }

    /**
     * Uses the same construction on the stroke radii, which lie between the ring and the fill, so
     * the stroke outlines the filled shape.
     */
    private fun getStrokePath(): Path {
        val strokePath = Path()

        strokePath.moveTo(
            strokePoints[0].x + triangulationPoints[0].x * sourcePositions[0],
            strokePoints[0].y - triangulationPoints[0].y * sourcePositions[0]
        )

        for (i in 0 until resolution) {
            strokePath.quadTo(
                strokePoints[2 * i + 1].x + triangulationPoints[2 * i + 1].x * sourcePositions[2 * i + 1],
                strokePoints[2 * i + 1].y - triangulationPoints[2 * i + 1].y * sourcePositions[2 * i + 1],
                strokePoints[2 * (i + 1)].x + triangulationPoints[2 * (i + 1)].x * sourcePositions[2 * (i + 1)],
                strokePoints[2 * (i + 1)].y - triangulationPoints[2 * (i + 1)].y * sourcePositions[2 * (i + 1)]
            )
        }
        strokePath.close()

        return strokePath
    }

    /**
     * Runs from every constructor, so resolution is set before onSizeChanged sizes the arrays from
     * it.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        // In the layout editor no attributes are read, so the paints keep their defaults and
        // resolution stays 5.
        if (!isInEditMode) {

            isIndeterminate = false

            // Ring width comes from a dimension resource rather than an attribute, so every
            // instance shares it.
            ringWidth = context.resources.getDimensionPixelSize(R.dimen.cpb_ring_width).toFloat()

            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.HeadspaceCircleProgressBar)
            try {
                fillColor =
                    typedArray.getColor(R.styleable.HeadspaceCircleProgressBar_fillColor, 0)
                strokeColorCircle =
                    typedArray.getColor(R.styleable.HeadspaceCircleProgressBar_strokeColorCircle, 0)

                deviation = typedArray.getDimensionPixelSize(
                    R.styleable.HeadspaceCircleProgressBar_deviation,
                    context.resources.getDimensionPixelSize(R.dimen.deviation)
                )
                strokeWidth = typedArray.getDimensionPixelSize(
                    R.styleable.HeadspaceCircleProgressBar_strokeWidth, 0
                )
                showRing = typedArray.getBoolean(R.styleable.HeadspaceCircleProgressBar_showRing, false)
                resolution = typedArray.getInteger(R.styleable.HeadspaceCircleProgressBar_resolution, 5)

            } finally {
                // Recycling in finally returns the TypedArray even when reading an attribute
                // throws.
                typedArray.recycle()
            }

            setUpPaints()
        }
    }

    /**
     * Frees both offscreen bitmaps and sets them to null. onDraw then sees null and allocates new
     * bitmaps at the canvas size.
     */
    private fun recycleBitmaps() {
        if (canvasBitmap != null) {
            canvasBitmap!!.recycle()
            canvasBitmap = null
        }
        if (canvasBitmap2 != null) {
            canvasBitmap2!!.recycle()
            canvasBitmap2 = null
        }
    }

    private fun setUpPaints() {
        fillPaint.apply {
            color = fillColor
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        strokePaint.apply {
            color = strokeColorCircle
            style = Paint.Style.STROKE
            // The qualifier is required because inside apply, strokeWidth alone names the Paint's
            // float property, not this view's Int field.
            strokeWidth = this@HeadspaceCircleProgressBar.strokeWidth.toFloat()
            isAntiAlias = true
        }

        ringPaint.apply {
            color = fillColor
            // Alpha is set after color because assigning color also replaces alpha. The ring is
            // drawn in the fill color at 30 of 255.
            alpha = 30
            style = Paint.Style.STROKE
            strokeWidth = ringWidth
            isAntiAlias = true
        }

        clearPaint.apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    /**
     * Starts at 90° (the top) and steps by half a wave, alternating between base and outer radii.
     * With resolution 5 the step is 36°, so index 1 sits at 126° on the outer radii.
     */
    private fun setUpPoints() {
        var angle = 90.0
        for (i in 0 until arraySize) {
            var fillPoint = PointF()
            var ringPoint = PointF()
            var strokePoint = PointF()
            var triangulationPoint = PointF()
            val radian = Math.toRadians(angle)
            triangulationPoint.x = cos(radian).toFloat()
            triangulationPoint.y = sin(radian).toFloat()
            if (i % 2 == 0) {
                fillPoint.x = centerX + triangulationPoint.x * fillRadius
                fillPoint.y = centerY - triangulationPoint.y * fillRadius

                ringPoint.x = centerX + triangulationPoint.x * ringRadius
                ringPoint.y = centerY - triangulationPoint.y * ringRadius

                strokePoint.x = centerX + triangulationPoint.x * strokeRadius
                strokePoint.y = centerY - triangulationPoint.y * strokeRadius
            } else {
                fillPoint.x = centerX + triangulationPoint.x * fillOuterRadius
                fillPoint.y = centerY - triangulationPoint.y * fillOuterRadius

                ringPoint.x = centerX + triangulationPoint.x * ringOuterRadius
                ringPoint.y = centerY - triangulationPoint.y * ringOuterRadius

                strokePoint.x = centerX + triangulationPoint.x * strokeOuterRadius
                strokePoint.y = centerY - triangulationPoint.y * strokeOuterRadius
            }
            // Floating-point halving keeps the half degree for odd wave angles; for example, 51
            // gives a step of 25.5.
            angle += arcAngle / 2.0
            fillPoints[i] = fillPoint
            ringPoints[i] = ringPoint
            strokePoints[i] = strokePoint
            triangulationPoints[i] = triangulationPoint
        }
    }

    /**
     * Releases bitmap memory when the view leaves the window. onDraw recreates the bitmaps if the
     * view is reattached.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recycleBitmaps()
    }

    /**
     * The layers are built in two bitmaps because the CLEAR rectangle must erase only the fill.
     * Drawn directly on the screen canvas, it would also erase the stroke and whatever lies under
     * the view.
     */
    @Synchronized
    public override fun onDraw(canvas: Canvas) {
        if (canvasBitmap == null) {
            canvasBitmap = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
            tempCanvas = Canvas(canvasBitmap!!)
        }
        if (canvasBitmap2 == null) {
            canvasBitmap2 = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
            tempCanvas2 = Canvas(canvasBitmap2!!)
        }
        // Both bitmaps persist between frames, so each frame wipes them first.
        tempCanvas!!.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        tempCanvas2!!.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        // The ring appears only when progress is exactly 100, and this check does not take max
        // into account.
        if (showRing && progress == 100) tempCanvas!!.drawPath(getRingPath(), ringPaint)

        tempCanvas!!.drawPath(getStrokePath(), strokePaint)
        tempCanvas2!!.drawPath(getFillPath(), fillPaint)

        // Clear the part of the fill above the current progress level
        val progressScale = 100.0f - 100.0f * progress / max.toFloat()
        // Height of the band to clear. For progress 40 of max 100, progressScale is 60 and 1.2 *
        // fillRadius is cleared, which leaves the lower 40% of the fill's diameter.
        val progressFill = 2 * fillRadius * (progressScale / 100.0f)
        // Roughly the top of the base fill circle when the view is square, found by stacking the
        // ring, stroke and deviation margins down from the top edge.
        val offset = ringWidth + strokeWidth + deviation
        tempCanvas2!!.drawRect(
            0f, offset, width, offset + progressFill, clearPaint
        )
        // The trimmed fill is composited over the ring and stroke, and the result is then copied
        // to the view.
        tempCanvas!!.drawBitmap(canvasBitmap2!!, 0.0f, 0.0f, cleanPaint)
        canvas.drawBitmap(canvasBitmap!!, 0.0f, 0.0f, cleanPaint)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // onDraw recreates the bitmaps at the new size.
        recycleBitmaps()
        width = w.toFloat()
        centerX = width / 2.0f
        centerY = h / 2.0f
        // Radii nest inward from half the view's width: the ring is inset by deviation, the stroke
        // sits inside the ring, and the fill sits inside the stroke. Here strokeWidth / 2 is
        // integer division, so a width of 5 contributes 2. Height affects only centerY.
        ringRadius = centerX - ringWidth / 2 - deviation
        strokeRadius = ringRadius - ringWidth / 2 - strokeWidth / 2
        fillRadius = strokeRadius - strokeWidth / 2
        fillOuterRadius = 1.15f * fillRadius
        ringOuterRadius = 1.15f * ringRadius
        strokeOuterRadius = 1.15f * strokeRadius

        // A resolution of 5 gives 11 points per array.
        arraySize = 2 * resolution + 1
        sourcePositions = FloatArray(arraySize)

        fillPoints = Array(arraySize) { PointF() }
        ringPoints = Array(arraySize) { PointF() }
        strokePoints = Array(arraySize) { PointF() }
        triangulationPoints = Array(arraySize) { PointF() }

        arcAngle = 360 / resolution

        setUpPoints()
    }

    companion object {
        const val RADIUS_COEFFICIENT = 1.15f
    }
}
