/*
 * Draws a circular progress control on a transparent SurfaceView: a filled, slowly wobbling blob,
 * a ring band around it whose foreground shows progress clockwise from the top, and a centered
 * symbol or text. onSizeChanged places 2*resolution+1 points around the circle, alternating curve
 * end points and quadratic control points, and each frame pushes every point outward by an
 * animated offset. An AnimThread repeatedly locks the surface canvas and calls render, which
 * advances offsets, composes layers offscreen and steps the State machine. onSizeChanged must run
 * before the first frame, and the thread starts only after start() once the surface exists.
 */
package com.dravivan.android.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.dravivan.android.R
import com.dravivan.android.core.common.extensions.getAnimationsEnabled
import com.calretix.android.logger.Logger

import java.util.Arrays
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

import unnamed.ButtonStyleables
import unnamed.ColorResources
import unnamed.drawableToBitmap

class HeadspaceCircleView : SurfaceView, SurfaceHolder.Callback, View.OnTouchListener {
	private var animThread: AnimThread? = null
	private var arcAngle = 0
	private var arraySize = 0
	private var canvasBitmap: Bitmap? = null
	private var centerX = 0f
	private var centerY = 0f
	/**
	 * Largest outward offset in pixels a point can be given; it is also the gap left between the
	 * ring and the view's left and right edges.
	 */
	private var deviation = 0

	private var fillColor = 0

	private var fillOuterRadius = 0f

	/**
	 * Base positions of the fill outline: even indices lie on fillRadius, odd ones on fillRadius *
	 * RADIUS_COEFFICIENT.
	 */
	private lateinit var fillPoints: Array<PointF?>

	private var fillRadius = 0f
	private var height = 0f
	/**
	 * Set by any touch handled while a listener is attached, cleared on ACTION_UP.
	 */
	var isScrubbing = false
	private var isSurfaceAvailable = false

	private var measuredHalfHeight = 0.0
	private var measuredHalfWidth = 0.0
	private var measuredHeight = 0.0
	private var measuredWidth = 0.0
	/**
	 * Per-frame step for each offset, (target - source) / smoothness, so every point reaches its
	 * target after smoothness Animating frames.
	 */
	private lateinit var movementVectors: FloatArray
	/**
	 * Random order of point indices picked in Looping; only its first entry is read, to decide
	 * when a move has finished.
	 */
	private lateinit var movingPoints: IntArray
	/**
	 * x of the previous touch after pinning, used to stop the angle wrapping across the top.
	 */
	private var prevX = 0.0
	/**
	 * Ring progress on a 0–100 scale; 25 shows a quarter of the ring.
	 */
	private var progress = 0f

	private var progressListener: OnProgressSelected? = null
	private var resolution = 0

	private var ringBackgroundColor = 0

	private var ringForegroundColor = 0

	private var ringOuterRadius = 0f

	private lateinit var ringPoints: Array<PointF?>

	private var ringRadius = 0f
	private var ringWidth = 0f

	/**
	 * Whether start() has been requested; the thread itself also needs the surface to exist.
	 */
	private var running = false
	private var smoothness = 0
	/**
	 * Current outward offset of each point along its direction; zero after every onSizeChanged.
	 */
	private lateinit var sourcePositions: FloatArray
	private lateinit var surfaceHolder: SurfaceHolder
	private var symbolBitmap: Bitmap? = null
	private var symbolColorFilter: PorterDuffColorFilter? = null

	@DrawableRes
	private var symbolResourceId = 0

	private var text: String? = null
	private lateinit var targetPositions: FloatArray
	private var tempCanvas: Canvas? = null

	private var tempRingBitmap: Bitmap? = null

	private var tempRingCanvas: Canvas? = null
	/**
	 * Unit direction (cos, sin) of each point's angle with y pointing up, so screen y is found by
	 * subtracting.
	 */
	private lateinit var triangulationPoints: Array<PointF?>
	private var width = 0f

	private val fillPaint = Paint()

	private val cleanPaint = Paint()
	private val symbolPaint = Paint()
	private val textPaint = Paint()
	private val clipPaint = Paint()
	private val ringForegroundPaint = Paint()
	private val ringBackgroundPaint = Paint()

	private var currentState = State.Init

	constructor(context: Context) : super(context) {
		init(context, null)
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		init(context, attrs)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		init(context, attrs)
	}

	/**
	 * Scales only the alpha channel, rounding: alpha 255 with factor 0.5 gives 128, RGB unchanged.
	 */
	private fun adjustAlpha(color: Int, factor: Float): Int {
		return Color.argb((Color.alpha(color) * factor).roundToInt(), Color.red(color), Color.green(color), Color.blue(color))
	}

	/**
	 * Centers the symbol bitmap in the view and draws it into the offscreen canvas with the tint
	 * from setSymbol; tempCanvas must already exist, which performDrawing ensures.
	 */
	private fun drawSymbol() {
		if (symbolResourceId == 0 || symbolBitmap == null) {
			return
		}
		val symbolWidth = symbolBitmap!!.width
		val symbolHeight = symbolBitmap!!.height
		val symbolXOffset = (width - symbolWidth) / 2
		val symbolYOffset = (height - symbolHeight) / 2
		symbolPaint.colorFilter = symbolColorFilter
		tempCanvas!!.drawBitmap(symbolBitmap!!, symbolXOffset, symbolYOffset, symbolPaint)
	}

	/**
	 * The baseline is placed at (height + textHeight) / 2 so the measured bounds sit mid-view. The
	 * text shares the symbol's color filter, which is null until setSymbol runs.
	 */
	private fun drawText() {
		val textCoordinates = Rect()
		textPaint.colorFilter = symbolColorFilter
		textPaint.getTextBounds(text!!, 0, text!!.length, textCoordinates)
		val textXOffset = (width - textCoordinates.width()) / 2
		val textYOffset = (height + textCoordinates.height()) / 2
		tempCanvas!!.drawText(text!!, textXOffset, textYOffset, textPaint)
	}

	/**
	 * Builds a pie slice from the center, starting at the top (-90 degrees) and sweeping
	 * sweepAngle degrees; negative sweeps go counterclockwise. The oval is the whole view, so the
	 * slice reaches past the ring.
	 */
	private fun getClipPath(sweepAngle: Float): Path {
		val path = Path()
		path.moveTo(centerX, centerY)
		path.arcTo(
			RectF(0f, 0f, width, height), -90f, sweepAngle
		)
		path.close()
		return path
	}

	/**
	 * Starts at point 0 and adds one quadratic curve per segment, using odd index 2i+1 as control
	 * point and even index 2i+2 as end point, each moved outward by its offset. With resolution 5
	 * there are 11 points 36 degrees apart; point 10 sits at 450 degrees, the same place as point
	 * 0, which closes the outline.
	 */
	private fun getFillPath(): Path {
		val path = Path()
		var point = fillPoints[0]!!.x + triangulationPoints[0]!!.x * sourcePositions[0]
		var point2 = fillPoints[0]!!.y - triangulationPoints[0]!!.y * sourcePositions[0]
		path.moveTo(point, point2)
		for (i in 0 until resolution) {
			val index = 2 * i + 1
			val index2 = 2 * (i + 1)
			point = fillPoints[index]!!.x + triangulationPoints[index]!!.x * sourcePositions[index]
			point2 = fillPoints[index]!!.y - triangulationPoints[index]!!.y * sourcePositions[index]
			val point3 = fillPoints[index2]!!.x + triangulationPoints[index2]!!.x * sourcePositions[index2]
			val point4 = fillPoints[index2]!!.y - triangulationPoints[index2]!!.y * sourcePositions[index2]
			path.quadTo(point, point2, point3, point4)
		}
		path.close()
		return path
	}

	/**
	 * Same outline as getFillPath on the ring radii. When progress is exactly 100 no point is
	 * added, so the path is empty and neither ring layer draws anything.
	 */
	private fun getRingPath(): Path {
		val path = Path()
		var point: Float
		var point2: Float
		var point3: Float
		var point4: Float

		if (progress != 100.0f) {
			point = ringPoints[0]!!.x + triangulationPoints[0]!!.x * sourcePositions[0]
			point2 = ringPoints[0]!!.y - triangulationPoints[0]!!.y * sourcePositions[0]
			path.moveTo(point, point2)
		}
		for (i in 0 until resolution) {
			if (progress != 100.0f) {
				val index = 2 * i + 1
				val index2 = 2 * (i + 1)
				point = ringPoints[index]!!.x + triangulationPoints[index]!!.x * sourcePositions[index]
				point2 = ringPoints[index]!!.y - triangulationPoints[index]!!.y * sourcePositions[index]
				point3 = ringPoints[index2]!!.x + triangulationPoints[index2]!!.x * sourcePositions[index2]
				point4 = ringPoints[index2]!!.y - triangulationPoints[index2]!!.y * sourcePositions[index2]
				path.quadTo(point, point2, point3, point4)
			}
		}
		path.close()
		return path
	}

	/**
	 * Reads the styled attributes (resolution defaults to 5 segments, smoothness to 40 frames),
	 * then puts the surface above the window and registers the holder callback and this view as
	 * its own touch listener. In edit mode it returns before all of this.
	 */
	private fun init(context: Context, attrs: AttributeSet?) {
		if (isInEditMode) return
		val array = context.obtainStyledAttributes(attrs, ButtonStyleables.HeadspaceCircleView)
		try {
			fillColor = array.getColor(1, -0x70000000)
			deviation = array.getDimensionPixelSize(
				0, context.resources
					.getDimensionPixelSize(R.dimen.deviation)
			)
			progress = array.getFloat(2, 0f)
			ringBackgroundColor = array.getColor(4, 0x07000000)
			ringForegroundColor = array.getColor(5, 0x07000000)
			ringWidth = array.getDimensionPixelSize(
				6, context.resources.getDimensionPixelSize(R.dimen.cv_ring_width)
			).toFloat()
			resolution = array.getInteger(3, 5)
			smoothness = array.getInteger(7, 40)
		} finally {
			array.recycle()
		}
		setZOrderOnTop(true)
		setUpSurfaceHolder()
		setOnTouchListener(this)
	}

	/**
	 * Clears every layer, draws the background ring into its own bitmap, draws the foreground ring
	 * and erases a pie slice from it with the CLEAR paint, lays the background ring over it and
	 * the fill on top, so only the band outside the fill shows the ring. The composed bitmap is
	 * then copied to the surface.
	 */
	private fun performDrawing(canvas: Canvas) {
		// Bitmaps are created at the canvas size and recreated when it changes. They are cleared
		// each frame because they are reused.
		if (canvasBitmap == null || canvasBitmap!!.width != canvas.width || canvasBitmap!!.height != canvas.height) {
			canvasBitmap = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
			tempCanvas = Canvas(canvasBitmap!!)
		}
		if (tempRingBitmap == null || tempRingBitmap!!.width != canvas.width || tempRingBitmap!!.height != canvas.height) {
			tempRingBitmap = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
			tempRingCanvas = Canvas(tempRingBitmap!!)
		}
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
		tempCanvas!!.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
		tempRingCanvas!!.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
		tempRingCanvas!!.drawPath(getRingPath(), ringBackgroundPaint)
		// Init forces progress to zero every frame, so values from setProgress or restored state
		// show only after the state changes.
		if (currentState == State.Init) {
			progress = 0f
		}
		if (progress > 0) {
			tempCanvas!!.drawPath(getRingPath(), ringForegroundPaint)
			// Progress 25 gives a sweep of -270, which erases 270 degrees counterclockwise from
			// the top and leaves the quarter clockwise from the top to the right.
			tempCanvas!!.drawPath(getClipPath(progress * 3.6f - 360), clipPaint)
		}
		tempCanvas!!.drawBitmap(tempRingBitmap!!, 0f, 0f, cleanPaint)
		tempCanvas!!.drawPath(getFillPath(), fillPaint)
		// A symbol takes precedence over text.
		if (symbolBitmap != null) {
			drawSymbol()
		} else if (text != null) {
			drawText()
		}
		canvas.drawBitmap(canvasBitmap!!, 0f, 0f, cleanPaint)
	}

	/**
	 * Runs on AnimThread; synchronized with onSizeChanged so the point arrays are not replaced
	 * mid-frame. Offsets move before drawing and the state updates after, so a finished move is
	 * acted on in the next frame.
	 */
	private fun render(canvas: Canvas) {
		synchronized(this) {
			updateDrawingArrays()
			performDrawing(canvas)
			updateCurrentState()
		}
	}

	/**
	 * Fades the ring colors, the foreground to half its alpha and the background to a tenth; the
	 * CLEAR transfer mode makes clipPaint erase pixels. fillPaint picks up fillColor only when
	 * this runs: from surfaceCreated, a ring color setter or setSymbol.
	 */
	private fun setUpPaints() {
		fillPaint.color = fillColor
		fillPaint.style = Paint.Style.FILL
		fillPaint.isAntiAlias = true
		ringForegroundPaint.color = adjustAlpha(ringForegroundColor, 0.5f)
		ringForegroundPaint.style = Paint.Style.FILL
		ringForegroundPaint.isAntiAlias = true
		ringBackgroundPaint.color = adjustAlpha(ringBackgroundColor, 0.1f)
		ringBackgroundPaint.style = Paint.Style.FILL
		ringBackgroundPaint.isAntiAlias = true
		clipPaint.color = Color.TRANSPARENT
		clipPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
		clipPaint.style = Paint.Style.FILL
		clipPaint.isAntiAlias = true
	}

	/**
	 * Places each point from 90 degrees (the top) onward in steps of 180 / resolution degrees;
	 * with center (200, 200) and fillRadius 150, fill point 0 lands at (200, 50).
	 */
	private fun setUpPoints() {
		var degree = 90.0

		for (i in fillPoints.indices) {
			val currentFillPoint = PointF()
			val currentRingPoint = PointF()
			val currentTriangulationPoint = PointF()
			val currentDegree = Math.toRadians(degree)
			currentTriangulationPoint.x = cos(currentDegree).toFloat()
			currentTriangulationPoint.y = sin(currentDegree).toFloat()
			if (i % 2 == 0) { // even points are inner circle radius
				currentFillPoint.x = centerX + currentTriangulationPoint.x * fillRadius
				currentFillPoint.y = centerY - currentTriangulationPoint.y * fillRadius
				currentRingPoint.x = centerX + currentTriangulationPoint.x * ringRadius
				currentRingPoint.y = centerY - currentTriangulationPoint.y * ringRadius
			} else { // odd points are outer circle radius
				currentFillPoint.x = centerX + currentTriangulationPoint.x * fillOuterRadius
				currentFillPoint.y = centerY - currentTriangulationPoint.y * fillOuterRadius
				currentRingPoint.x = centerX + currentTriangulationPoint.x * ringOuterRadius
				currentRingPoint.y = centerY - currentTriangulationPoint.y * ringOuterRadius
			}
			// Half of the arc angle per point, because each segment uses one curve point and one
			// control point.
			degree += 180.0 / resolution
			fillPoints[i] = currentFillPoint
			ringPoints[i] = currentRingPoint
			triangulationPoints[i] = currentTriangulationPoint
		}
	}

	private fun setUpSurfaceHolder() {
		surfaceHolder = holder
		// A transparent format lets the CLEAR fills show whatever lies behind the view.
		surfaceHolder.setFormat(PixelFormat.TRANSPARENT)
		surfaceHolder.addCallback(this)
	}

	/**
	 * Starts a thread only if none exists, so repeated calls never create a second render loop.
	 */
	private fun startAnimating() {
		if (animThread == null) {
			animThread = AnimThread()
			animThread!!.setIsRunning(true)
			animThread!!.start()
		}
	}

	/**
	 * Clears the thread's flag and waits for it to end, retrying if interrupted. The join is
	 * skipped on the render thread itself, as when stop() runs from AnimThread's error handler,
	 * since a thread can't wait for itself. Resetting running lets start() work again.
	 */
	private fun stopAnimating() {
		if (animThread != null) {
			animThread!!.setIsRunning(false)
			var retry = true
			while (retry) {
				try {
					if (animThread!!.isAlive && !animThread!!.isInterrupted && animThread != Thread.currentThread()) {
						animThread!!.join()
					}
					retry = false
				} catch (ex: InterruptedException) {
					Logger.logThrowable(ex)
				}
			}
		}
		animThread = null
		running = false
	}

	/**
	 * Only Animating and Looping change here; Init and Idle stay until setCurrentState or stop. A
	 * move counts as done when movingPoints' first entry (point 0 before any pick) has reached its
	 * target in its direction of travel; as every step is a fixed fraction of the distance, all
	 * points arrive in about the same frame.
	 */
	private fun updateCurrentState() {
		if (currentState != State.Idle && currentState != State.Init) {
			var point = movingPoints[0]
			point = if (point != -1) {
				point
			} else {
				0
			}
			if (movementVectors[point] > 0 && sourcePositions[point] >= targetPositions[point]
				|| movementVectors[point] <= 0 && sourcePositions[point] <= targetPositions[point]
			) {
				currentState = State.Looping
			} else {
				currentState = State.Animating
			}
		}
	}

	/**
	 * In Looping, draws a fresh random order of indices and gives each point but the last a new
	 * target in [0, deviation) with steps sized to arrive in smoothness frames; in Animating, adds
	 * one step to each offset.
	 */
	private fun updateDrawingArrays() {
		if (currentState == State.Looping) {
			// Reset to -1 so index 0 is not taken as already chosen.
			Arrays.fill(movingPoints, -1)
			var containsDuplicate = false
			for (index in movingPoints.indices) {
				var rand = -1
				// containsDuplicate is true when the last draw was not yet in movingPoints;
				// drawing repeats until an unused index comes up, so movingPoints ends as a
				// permutation of every index.
				while (!containsDuplicate || rand == -1) {
					rand = (arraySize * Math.random()).toInt()
					containsDuplicate = true
					for (point in movingPoints) {
						if (point == rand) {
							containsDuplicate = false
							break
						}
					}
				}
				movingPoints[index] = rand
			}

			for (i in 0 until arraySize - 1) {
				if (movingPoints.contains(i)) {
					targetPositions[i] = (deviation * Math.random()).toFloat()
				}
				// Source 5, target 15 and smoothness 40 give 0.25 per frame.
				movementVectors[i] = (targetPositions[i] - sourcePositions[i]) / smoothness
				if (abs(movementVectors[i]) < 0.00001) { // snap bypass
					movementVectors[i] = 0f
					// Pinning the target to the source makes the point count as arrived at once.
					targetPositions[i] = sourcePositions[i]
				}
			}
			// The last point shares the first point's angle, so copying its values keeps the
			// outline seamless.
			sourcePositions[arraySize - 1] = sourcePositions[0] // this is needed to close the shape correctly
			targetPositions[arraySize - 1] = targetPositions[0]
			movementVectors[arraySize - 1] = movementVectors[0]
		} else if (currentState == State.Animating && getAnimationsEnabled(context)) {
			for (i in sourcePositions.indices) {
				sourcePositions[i] = sourcePositions[i] + movementVectors[i]
			}
		}
	}

	/**
	 * Progress still reads as zero while the restored state is Init.
	 */
	override fun onRestoreInstanceState(state: Parcelable?) {
		if (state is ViewState) {
			super.onRestoreInstanceState(state.superState)
			currentState = state.state
			progress = state.progress
		}
	}

	/**
	 * Returns null when the superclass saves nothing.
	 */
	override fun onSaveInstanceState(): Parcelable? {
		val superState = super.onSaveInstanceState()
		return superState?.let { ViewState(it, currentState, progress) }
	}

	/**
	 * Reallocates every per-point array, which resets all offsets to zero. Radii come from the
	 * width alone: width 400, deviation 20 and ringWidth 30 give ringRadius 180, fillRadius 150
	 * and control radii 207 and 172.5. A resolution of 0 skips all of this.
	 */
	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)
		if (resolution == 0) return
		synchronized(this) {
			width = w.toFloat()
			height = h.toFloat()
			centerX = width / 2
			centerY = height / 2
			ringRadius = centerX - deviation
			fillRadius = ringRadius - ringWidth
			fillOuterRadius = fillRadius * RADIUS_COEFFICIENT
			ringOuterRadius = ringRadius * RADIUS_COEFFICIENT
			arraySize = 2 * resolution + 1
			sourcePositions = FloatArray(arraySize)
			targetPositions = FloatArray(arraySize)
			movingPoints = IntArray(arraySize)
			movementVectors = FloatArray(arraySize)
			fillPoints = arrayOfNulls(arraySize)
			ringPoints = arrayOfNulls(arraySize)
			triangulationPoints = arrayOfNulls(arraySize)
			arcAngle = 360 / resolution
			setUpPoints()
		}
	}

	/**
	 * Without a listener the touch is not consumed. The angle is measured clockwise from the top
	 * and mapped to 0–100: straight right of center gives pi/2, i.e. 25; straight left gives
	 * 3pi/2, i.e. 75.
	 */
	override fun onTouch(view: View, event: MotionEvent): Boolean {

		progressListener ?: return false
		isScrubbing = true
		var touchX = event.x.toDouble()
		val touchY = event.y.toDouble()
		// Size and starting prevX are cached at the start of each gesture.
		if (measuredHeight == 0.toDouble() || event.action == MotionEvent.ACTION_DOWN) {
			measuredHeight = getMeasuredHeight().toDouble()
			measuredWidth = getMeasuredWidth().toDouble()
			measuredHalfHeight = measuredHeight / 2
			measuredHalfWidth = measuredWidth / 2
			prevX = touchX
		}
		// In the top half, crossing from right to left pins x to the center line, giving angle 0
		// (progress 0); crossing the other way pins x one pixel left, giving nearly 100. Since
		// prevX keeps the pinned value, the pin holds until the finger returns, so dragging over
		// the top never wraps between 0 and 100.
		if ((touchY < measuredHalfHeight) &&
			(touchX < measuredHalfWidth) &&
			(prevX >= measuredHalfWidth)
		) {
			touchX = measuredHalfWidth
		} else if ((touchY < measuredHalfHeight) &&
			(touchX >= measuredHalfWidth) &&
			(prevX < measuredHalfWidth)
		) {
			touchX = measuredHalfWidth - 1
		}
		prevX = touchX
		var radians = Math.PI / 2 + atan(
			(touchY - measuredHalfHeight) /
					(touchX - measuredHalfWidth)
		)
		if (touchX < measuredHalfWidth) {
			radians += Math.PI
		}
		// Distance is taken from (minMeasure/2, minMeasure/2); touches within a third of the
		// smaller side, 100 px in a 300 px square, are ignored and not consumed.
		val minMeasure = min(measuredHeight, measuredWidth)
		val distX = touchX - minMeasure / 2
		val distY = touchY - minMeasure / 2
		val distance = sqrt(distX * distX + distY * distY)
		// Cleared before the distance check, so a lift inside that zone still ends scrubbing but
		// does not call onProgressSeekEnd.
		if (event.action == MotionEvent.ACTION_UP) {
			isScrubbing = false
		}
		if (distance < minMeasure / 3) return false
		progressListener?.onProgressSelected((50 * radians / Math.PI).toFloat())
		if (event.action == MotionEvent.ACTION_UP) {
			progressListener?.onProgressSeekEnd((50 * radians / Math.PI).toFloat())
		}
		return true
	}

	/**
	 * Acts only once a thread exists. Hiding clears the thread's flag so its loop ends; showing
	 * again replaces that finished thread through stopAnimating and start(), which works because
	 * stopAnimating resets running.
	 */
	override fun onVisibilityChanged(changedView: View, visibility: Int) {
		super.onVisibilityChanged(changedView, visibility)
		if (animThread != null) {
			if (visibility == VISIBLE && !animThread!!.isRunning) {
				stopAnimating()
				start()
			} else if (visibility == INVISIBLE && animThread!!.isRunning) {
				animThread!!.setIsRunning(false)
			}
		}
	}

	/**
	 * Looping starts a wobble cycle on the next frame; Idle or Init leave the offsets frozen.
	 */
	fun setCurrentState(currentState: State) {
		this.currentState = currentState
	}

	fun setFillColor(fillColor: Int) {
		this.fillColor = fillColor
	}

	fun setRingBackgroundColor(ringBackgroundColor: Int) {
		this.ringBackgroundColor = ringBackgroundColor
		setUpPaints()
	}

	fun setRingForegroundColor(ringForegroundColor: Int) {
		this.ringForegroundColor = ringForegroundColor
		setUpPaints()
	}

	/**
	 * Shown only while no symbol bitmap is set.
	 */
	fun setText(@StringRes stringResId: Int, @ColorInt textColor: Int, textSize: Float) {
		text = context.getString(stringResId)
		textPaint.color = textColor
		textPaint.textSize = textSize
		textPaint.isFakeBoldText = true
	}

	/**
	 * Records the request even without a surface, so surfaceCreated can start the thread later;
	 * repeated calls are ignored until stop.
	 */
	fun start() {
		if (running) return
		running = true
		if (isSurfaceAvailable) startAnimating()
	}

	/**
	 * After this the state stays Idle, so a later start() renders frames but moves nothing until
	 * setCurrentState picks an animated state.
	 */
	fun stop() {
		currentState = State.Idle
		stopAnimating()
	}

	override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
		// Nothing.
	}

	/**
	 * Paints are built here, before any frame is drawn on this surface.
	 */
	override fun surfaceCreated(holder: SurfaceHolder) {
		isSurfaceAvailable = true
		setUpPaints()
		if (running) startAnimating()
	}

	/**
	 * The flag is cleared first so a frame already holding the canvas skips render, then the
	 * thread is joined.
	 */
	override fun surfaceDestroyed(holder: SurfaceHolder) {
		isSurfaceAvailable = false
		stopAnimating()
	}

	/**
	 * Uses the 0–100 scale; exactly 100 draws no ring, as getRingPath shows.
	 */
	fun setProgress(ringProgress: Float) {
		this.progress = ringProgress
	}

	fun setOnProgressSelectedListener(progressListener: OnProgressSelected?) {
		this.progressListener = progressListener
	}

	/**
	 * Parcelled by constant name and read back with valueOf.
	 */
	enum class State : Parcelable {
		Init, Idle, Animating, Looping;

		override fun describeContents(): Int {
			return 0
		}

		override fun writeToParcel(out: Parcel, i: Int) {
			out.writeString(name)
		}

		companion object CREATOR : Parcelable.Creator<State> {
			override fun createFromParcel(parcel: Parcel): State {
				return valueOf(parcel.readString()!!)
			}

			override fun newArray(i: Int): Array<State?> {
				return arrayOfNulls(i)
			}
		}
	}

	interface OnProgressSelected {
		fun onProgressSelected(progressDegree: Float)
		fun onProgressSeekEnd(progressDegree: Float)
	}

	/**
	 * Writes the superclass state, then state, then progress; the parcel constructor reads in the
	 * same order and falls back to Idle when no state is read.
	 */
	class ViewState : BaseSavedState {
		val state: State
		val progress: Float

		constructor(parentState: Parcelable, state: State, progress: Float) : super(parentState) {
			this.state = state
			this.progress = progress
		}

		private constructor(parcel: Parcel) : super(parcel) {
			// From TIRAMISU on the typed readParcelable overload is used; earlier releases use the
			// deprecated one.
			state = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				parcel.readParcelable(ViewState::class.java.classLoader, State::class.java)
			} else {
				@Suppress("DEPRECATION")
				parcel.readParcelable<State>(ViewState::class.java.classLoader)
			} ?: State.Idle
			progress = parcel.readFloat()
		}

		override fun writeToParcel(out: Parcel, i: Int) {
			super.writeToParcel(out, i)
			out.writeParcelable(state, i)
			out.writeFloat(progress)
		}

		companion object CREATOR : Parcelable.Creator<ViewState> {
			override fun createFromParcel(source: Parcel): ViewState {
				return ViewState(source)
			}

			override fun newArray(size: Int): Array<ViewState?> {
				return arrayOfNulls(size)
			}
		}
	}

	/**
	 * Renders frames back to back with no delay for as long as isRunning is set; each locked
	 * canvas is posted even if render throws. An IllegalStateException ends the loop and stops the
	 * view.
	 */
	inner class AnimThread : Thread() {
		/**
		 * Volatile so a flag cleared from the UI thread is seen by the loop.
		 */
		@Volatile
		var isRunning: Boolean = true
			private set

		override fun run() {
			try {
				while (isRunning) {
					if (surfaceHolder.surface.isValid) {
						val canvas = surfaceHolder.lockCanvas()
						if (canvas != null) {
							try {
								if (isSurfaceAvailable) render(canvas)
							} finally {
								surfaceHolder.unlockCanvasAndPost(canvas)
							}
						}
					}
				}
			} catch (e: IllegalStateException) {
				e.printStackTrace()
				Logger.logError("HeadspaceCircleView: exception in run method.\n ${e.stackTraceToString()}")
				this@HeadspaceCircleView.stop()
			}
		}

		fun setIsRunning(isRunning: Boolean) {
			this.isRunning = isRunning
		}
	}

	companion object {
		/**
		 * Control points sit this factor further out than end points, which bulges each segment
		 * outward.
		 */
		const val RADIUS_COEFFICIENT = 1.15f

		@JvmStatic
		fun HeadspaceCircleView.setSymbol(@DrawableRes drawableResourceId: Int, @ColorInt iconTintColor: Int) {
			val symbolSizeDps = context.resources.getDimension(R.dimen.progress_play_width_height).toInt()
			symbolResourceId = drawableResourceId
			symbolColorFilter = PorterDuffColorFilter(iconTintColor, PorterDuff.Mode.SRC_IN)
			val drawable = ColorResources.Drawables.loadDrawable(context, drawableResourceId)
			symbolBitmap = drawable?.drawableToBitmap(symbolSizeDps, symbolSizeDps)
			setUpPaints()
		}
	}
}
