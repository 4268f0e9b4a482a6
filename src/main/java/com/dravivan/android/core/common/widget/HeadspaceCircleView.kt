/*
 * Draws a circle made of a filled inner shape and a surrounding ring whose edges wobble at random.
 * Part of the ring shows progress as a clockwise sweep from the top, and a symbol bitmap or a line
 * of text can sit in the centre. onSizeChanged builds the point arrays. AnimThread then keeps
 * locking the surface canvas and calling render, which, under the view's monitor, moves the
 * points, composes two offscreen bitmaps and picks the next State. start, stop, the visibility
 * change and the surface callbacks create and join that thread. When a listener is set, touches on
 * the ring become progress values from 0 to 100.
 */
package com.dravivan.android.core.common.widget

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

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.extensions.getAnimationsEnabled

import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

class HeadspaceCircleView : SurfaceView, SurfaceHolder.Callback, View.OnTouchListener {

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
	 * Init forces progress to zero, and both Init and Idle skip state updates. In Looping each
	 * frame picks new random targets, and in Animating each frame moves the points toward them.
	 */
	enum class State : Parcelable {
		Init,
		Idle,
		Animating,
		Looping;

		class Creator: Parcelable.Creator<State> {
			override fun createFromParcel(parcel: Parcel): State {
				// The constant is looked up by the name writeToParcel stored, so renaming a
				// constant makes older parcels fail in valueOf.
				return State.valueOf(parcel.readString()!!)
			}

			override fun newArray(size: Int): Array<State?> {
				return arrayOfNulls(size)
			}
		}

		override fun describeContents(): Int = 0

		override fun writeToParcel(out: Parcel, flags: Int) {
			out.writeString(this.name)
		}

		companion object {
			@JvmField val CREATOR: Parcelable.Creator<State> = Creator()
		}
	}

	/**
	 * Saved state that carries the State and the progress on top of the parent view's state.
	 */
	class ViewState: View.BaseSavedState {
		constructor(parentState: Parcelable, state: State, progress: Float): super(parentState) {
			this.state = state
			this.progress = progress
		}

		private constructor(parcel: Parcel): super(parcel) {
			// API 33 and later use the typed readParcelable overload, and older versions use the
			// deprecated untyped one.
			val readState: State? = if (Build.VERSION.SDK_INT >= 33) {
				parcel.readParcelable(javaClass.classLoader, State::class.java)
			} else {
				@Suppress("DEPRECATION")
				parcel.readParcelable(javaClass.classLoader)
			}
			this.state = readState ?: State.Idle
			this.progress = parcel.readFloat()
		}

		val state: State
		val progress: Float

		/**
		 * The order of the writes must match the reads in the private constructor: the parent
		 * state first, then the State, then progress.
		 */
		override fun writeToParcel(out: Parcel, flags: Int) {
			super.writeToParcel(out, flags)
			out.writeParcelable(state, flags)
			out.writeFloat(progress)
		}

		companion object CREATOR : Parcelable.Creator<ViewState> {
			override fun createFromParcel(source: Parcel): ViewState = ViewState(source)
			override fun newArray(size: Int): Array<ViewState?> = Array(size) { null }
		}
	}

	/* animation */
	private var fillColor: Int = 0
	/**
	 * Set by surfaceCreated and cleared by surfaceDestroyed; the render thread draws only while it
	 * is true.
	 */
	private var isSurfaceAvailable: Boolean = false
	private var arcAngle: Int = 0
	/**
	 * Number of quadratic segments in each outline, and so the number of points: 2 * resolution +
	 * 1.
	 */
	private var resolution: Int = 0
	private var smoothness: Int = 0
	/**
	 * Largest radial offset a point can get, in pixels; it is also subtracted from the ring radius
	 * so offsets stay inside the view.
	 */
	private var deviation: Int = 0
	private var running: Boolean = false
	private var arraySize: Int = 0
	private var ringBackgroundColor: Int = 0
	private var ringForegroundColor: Int = 0
	private var ringWidth: Float = 0.toFloat()
	private lateinit var surfaceHolder: SurfaceHolder
	/**
	 * Base positions on the fill radius; even indices are segment endpoints and odd indices are
	 * control points.
	 */
	private lateinit var fillPoints: Array<PointF?>
	private lateinit var ringPoints: Array<PointF?>
	/**
	 * Unit direction vectors, one per point, used to push each point outward by its
	 * sourcePositions entry.
	 */
	private lateinit var triangulationPoints: Array<PointF?>
	/**
	 * Indices chosen afresh on each Looping frame; updateCurrentState watches entry 0.
	 */
	private lateinit var movingPoints: IntArray
	/**
	 * Step added to sourcePositions on each Animating frame.
	 */
	private lateinit var movementVectors: FloatArray
	/**
	 * Current radial offset of each point, in pixels.
	 */
	private lateinit var sourcePositions: FloatArray
	private lateinit var targetPositions: FloatArray
	private var ringRadius: Float = 0.toFloat()
	private var fillRadius: Float = 0.toFloat()
	private var fillOuterRadius: Float = 0.toFloat()
	private var ringOuterRadius: Float = 0.toFloat()
	private val fillPaint = Paint()
	private val cleanPaint = Paint()
	private val symbolPaint = Paint()
	private val textPaint = Paint()
	private val clipPaint = Paint()
	private val ringForegroundPaint = Paint()
	private val ringBackgroundPaint = Paint()
	private var centerX: Float = 0.toFloat()
	private var centerY: Float = 0.toFloat()
	private var width: Float = 0.toFloat()
	private var height: Float = 0.toFloat()
	private var animThread: AnimThread? = null

	/* state */
	private var currentState = State.Init
	private var tempCanvas: Canvas? = null
	private var canvasBitmap: Bitmap? = null
	private var tempRingCanvas: Canvas? = null
	private var tempRingBitmap: Bitmap? = null
	private var symbolResourceId: Int = 0
	private var symbolBitmap: Bitmap? = null
	private var symbolColorFilter: PorterDuffColorFilter? = null
	private var text: String? = null

	/* progress: */
	var isScrubbing: Boolean = false
	/**
	 * Percentage from 0 to 100; performDrawing turns it into degrees by multiplying by 3.6.
	 */
	private var progress: Float = 0.toFloat()
	/**
	 * Sizes cached by onTouch at ACTION_DOWN, together with the previous x used to stop the value
	 * wrapping past the top.
	 */
	private var measuredHeight = 0.0
	private var measuredWidth = 0.0
	private var measuredHalfHeight = 0.0
	private var measuredHalfWidth = 0.0
	private var prevX = 0.0
	private var progressListener: OnProgressSelected? = null

	interface OnProgressSelected {
		fun onProgressSeekEnd(progress: Float)
		fun onProgressSelected(progress: Float)
	}

	/**
	 * Runs until isRunning is cleared. Each pass locks the canvas only when the surface is valid,
	 * and it posts the canvas in finally so the lock is released even when render throws.
	 */
	inner class AnimThread : Thread() {
		/**
		 * Written by the UI thread in stopAnimating and onVisibilityChanged, and read by the loop
		 * on this thread.
		 */
		@Volatile
		private var isRunning: Boolean = true

		fun isRunning(): Boolean = isRunning

		fun setIsRunning(isRunning: Boolean) {
			this.isRunning = isRunning
		}

		override fun run() {
			try {
				while (isRunning) {
					surfaceHolder.let { holder ->
						if (holder.surface.isValid) {
							val c: Canvas? = holder.lockCanvas()
							if (c != null) {
								try {
									if (isSurfaceAvailable) render(c)
								} finally {
									holder.unlockCanvasAndPost(c)
								}
							}
						}
					}
				}
			} catch (e: IllegalStateException) {
				println("HeadspaceCircleView: exception in run method.\n ${e.printStackTrace()}")
				// stop() runs here on this thread, so stopAnimating skips its join because
				// animThread is the current thread.
				this@HeadspaceCircleView.stop()
			}
		}
	}

	override fun onRestoreInstanceState(state: Parcelable?) {
		// Only a ViewState is restored; any other Parcelable is ignored.
		val state2 = state as? ViewState
		if (state2 != null) {
			super.onRestoreInstanceState(state2.superState)
			this.currentState = state2.state
			this.progress = state2.progress
		}
	}

	override fun onSaveInstanceState(): Parcelable? {
		val parcela = super.onSaveInstanceState()
		// When the parent returns null, this view saves nothing either.
		return if (parcela != null) {
			ViewState(parcela, this.currentState, this.progress)
		} else {
			null
		}
	}

	public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)

		// In edit mode init never reads attributes and resolution stays 0, so nothing is built;
		// this check also keeps 360 / resolution from dividing by zero.
		if (resolution == 0) return
		// Shares the lock with render, so the thread never draws from arrays that are only half
		// rebuilt.
		synchronized(this) {
			width = w.toFloat()
			height = h.toFloat()
			centerX = width / 2f
			centerY = height / 2f
			// Both radii come from the width alone. For example, width 300, deviation 20 and
			// ringWidth 30 give a ring radius of 130 and a fill radius of 100.
			ringRadius = centerX - deviation.toFloat()
			fillRadius = centerX - deviation.toFloat() - ringWidth
			fillOuterRadius = fillRadius * RADIUS_COEFFICIENT
			ringOuterRadius = ringRadius * RADIUS_COEFFICIENT

			// Example: resolution 5 gives 11 points, 36 degrees apart from one endpoint to the
			// next.
			arraySize = resolution * 2 + 1
			fillPoints = arrayOfNulls(arraySize)
			ringPoints = arrayOfNulls(arraySize)
			triangulationPoints = arrayOfNulls(arraySize)
			sourcePositions = FloatArray(arraySize)
			targetPositions = FloatArray(arraySize)
			movingPoints = IntArray(arraySize)
			movementVectors = FloatArray(arraySize)
			arcAngle = 360 / resolution
			setUpPoints()
		}
	}

	/**
	 * Composes the frame offscreen and then copies it to the surface canvas in one drawBitmap.
	 */
	private fun performDrawing(canvas: Canvas) {
		// Offscreen bitmaps are sized from the canvas and recreated when its size changes.
		if (canvasBitmap?.width != canvas.width || canvasBitmap?.height != canvas.height) {
			canvasBitmap = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
			tempCanvas = Canvas(canvasBitmap!!)
		}

		if (tempRingBitmap?.width != canvas.width || tempRingBitmap?.height != canvas.height) {
			tempRingBitmap = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
			tempRingCanvas = Canvas(tempRingBitmap!!)
		}

		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
		tempCanvas!!.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
		tempRingCanvas!!.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

		// The ring background goes to its own bitmap, so the progress clip below never erases it.
		tempRingCanvas!!.drawPath(ringPath, ringBackgroundPaint)
		if (currentState == State.Init) {
			progress = 0f
		}

		// The foreground ring is drawn whole, and a wedge is then erased from it with clipPaint's
		// CLEAR mode.
		if (progress > 0) {
			tempCanvas!!.drawPath(ringPath, ringForegroundPaint)
			// Example: progress 25 gives -270, so the cleared wedge sweeps 270 degrees
			// counterclockwise from the top and leaves the clockwise quarter from the top to the
			// right.
			val endDegree = progress * 3.6f - 360f
			tempCanvas!!.drawPath(getClipPath(endDegree), clipPaint)
		}
		// The ring background is drawn over the foreground with the default source-over mode.
		tempCanvas!!.drawBitmap(tempRingBitmap!!, 0f, 0f, cleanPaint)

		// The fill is drawn over the ring's inner area, so only the band between the two outlines
		// stays visible.
		tempCanvas!!.drawPath(fillPath, fillPaint)

		if (symbolBitmap != null) {
			drawSymbol()
		} else if (text != null) {
			drawText()
		}

		canvas.drawBitmap(canvasBitmap!!, 0f, 0f, cleanPaint)
	}

	private fun render(canvas: Canvas) {
		// The order matters: offsets are advanced or retargeted, that frame is drawn, and then the
		// State for the next frame is chosen from the new positions.
		synchronized(this) {
			updateDrawingArrays()
			performDrawing(canvas)
			updateCurrentState()
		}
	}

	private fun init(context: Context, attrs: AttributeSet?) {
		// Skipped in edit mode, so no surface callbacks or touch listener are set up there.
		if (!isInEditMode) {
			val array = context.obtainStyledAttributes(attrs, R.styleable.HeadspaceCircleView)
			try {
				fillColor = array.getColor(R.styleable.HeadspaceCircleView_fillColor, -0x70000000)
				deviation = array.getDimensionPixelSize(
					R.styleable.HeadspaceCircleView_deviation,
					context.resources.getDimensionPixelSize(R.dimen.deviation)
				)

				progress = array.getFloat(R.styleable.HeadspaceCircleView_progressValue, 0f)
				ringBackgroundColor =
					array.getColor(R.styleable.HeadspaceCircleView_ringBackgroundColor, 0x07000000)
				ringForegroundColor =
					array.getColor(R.styleable.HeadspaceCircleView_ringForegroundColor, 0x07000000)

				ringWidth = array.getDimensionPixelSize(
					R.styleable.HeadspaceCircleView_ringWidth,
					context.resources.getDimensionPixelSize(R.dimen.cv_ring_width)
				).toFloat()

				resolution = array.getInteger(R.styleable.HeadspaceCircleView_resolution, 5)
				smoothness = array.getInteger(R.styleable.HeadspaceCircleView_smoothness, 40)
			} finally {
				array.recycle()
			}

			// Together with the transparent surface format, this makes the surface draw above the
			// window with see-through corners.
			setZOrderOnTop(true)
			setUpSurfaceHolder()
			setOnTouchListener(this)
		}
	}

	private fun setUpSurfaceHolder() {
		this.surfaceHolder = this.holder
		this.surfaceHolder.setFormat(PixelFormat.TRANSPARENT)
		this.surfaceHolder.addCallback(this)
	}

	/**
	 * Starts at 90 degrees, the top, and steps 180 / resolution. Even indices lie on the base
	 * radius and odd ones on the radius times RADIUS_COEFFICIENT, as control points. With
	 * resolution 5 the angles run 90, 126, … 450, so the last point coincides with the first. y is
	 * subtracted because screen y grows downward.
	 */
	private fun setUpPoints() {
		val count = fillPoints.size
		var currentAngle = 90.0
		for (i in 0 until count) {
			val fPoint = PointF()
			val rPoint = PointF()
			val tPoint = PointF()
			val angleInRadian = Math.toRadians(currentAngle)
			tPoint.x = cos(angleInRadian).toFloat()
			tPoint.y = sin(angleInRadian).toFloat()
			if (i % 2 == 0) {
				fPoint.x = centerX + tPoint.x * fillRadius
				fPoint.y = centerY - tPoint.y * fillRadius
				rPoint.x = centerX + tPoint.x * ringRadius
				rPoint.y = centerY - tPoint.y * ringRadius
			} else {
				fPoint.x = centerX + tPoint.x * fillOuterRadius
				fPoint.y = centerY - tPoint.y * fillOuterRadius
				rPoint.x = centerX + tPoint.x * ringOuterRadius
				rPoint.y = centerY - tPoint.y * ringOuterRadius
			}
			currentAngle += 180.0 / resolution

			fillPoints[i] = fPoint
			ringPoints[i] = rPoint
			triangulationPoints[i] = tPoint
		}
	}

	/**
	 * On Looping frames this assigns a new target offset in [0, deviation) to every point. It sets
	 * each step to (target - source) / smoothness so that all points arrive after about smoothness
	 * frames. For example, source 0, target 10 and smoothness 40 give 0.25 per frame.
	 */
	private fun updateDrawingArrays() {
		if (currentState == State.Looping) {
			for (i in movingPoints.indices) {
				movingPoints[i] = -1
			}

			// pick a distinct random index for every slot
			for (i in movingPoints.indices) {
				var newNum = -1
				// newNum starts at -1, which every slot holds at this point, so the loop draws at
				// least once and repeats until it finds an index not yet taken. The slots
				// therefore end up as a permutation of every index.
				while (newNum in movingPoints) {
					newNum = (Math.random() * arraySize).toInt()
				}
				movingPoints[i] = newNum
			}

			// arraySize-1 because the last element mirrors the first one and is set below
			for (i in 0 until arraySize - 1) {
				for (movingPoint in movingPoints) {
					if (i == movingPoint) {
						targetPositions[i] = (Math.random() * deviation).toFloat()
						break
					}
				}

				movementVectors[i] =
					(targetPositions[i] - sourcePositions[i]) / smoothness.toFloat()
				// Steps that are too small to matter are zeroed and their target snapped to the
				// source, so that point counts as already arrived.
				if (Math.abs(movementVectors[i]) < 1.0e-5) {
					movementVectors[i] = 0f
					targetPositions[i] = sourcePositions[i]
				}
			}

			// draw curve as a closed function
			sourcePositions[arraySize - 1] = sourcePositions[0]
			targetPositions[arraySize - 1] = targetPositions[0]
			movementVectors[arraySize - 1] = movementVectors[0]
		} else if (currentState == State.Animating && context.getAnimationsEnabled()) {
			// Offsets advance only when context.getAnimationsEnabled() returns true; otherwise the
			// points stay where they are.
			for (i in sourcePositions.indices) {
				sourcePositions[i] = sourcePositions[i] + movementVectors[i]
			}
		}
	}

	private val ringPath: Path
		get() {
			val ringPath = Path()
			// At exactly 100 the path gets no points, so nothing is drawn for the ring.
			if (progress != 100f) {
				ringPath.moveTo(
					ringPoints[0]!!.x + triangulationPoints[0]!!.x * sourcePositions[0],
					ringPoints[0]!!.y - triangulationPoints[0]!!.y * sourcePositions[0]
				)
			}
			for (i in 0 until resolution) {
				val pos1 = i * 2 + 1
				val pos2 = (i + 1) * 2
				if (progress != 100f) {
					ringPath.quadTo(
						ringPoints[pos1]!!.x + triangulationPoints[pos1]!!.x * sourcePositions[pos1],
						ringPoints[pos1]!!.y - triangulationPoints[pos1]!!.y * sourcePositions[pos1],
						ringPoints[pos2]!!.x + triangulationPoints[pos2]!!.x * sourcePositions[pos2],
						ringPoints[pos2]!!.y - triangulationPoints[pos2]!!.y * sourcePositions[pos2]
					)
				}
			}
			ringPath.close()
			return ringPath
		}

	private val fillPath: Path
		get() {
			val fillPath = Path()
			fillPath.moveTo(
				fillPoints[0]!!.x + triangulationPoints[0]!!.x * sourcePositions[0],
				fillPoints[0]!!.y - triangulationPoints[0]!!.y * sourcePositions[0]
			)
			for (i in 0 until resolution) {
				val pos1 = i * 2 + 1
				val pos2 = (i + 1) * 2
				fillPath.quadTo(
					fillPoints[pos1]!!.x + triangulationPoints[pos1]!!.x * sourcePositions[pos1],
					fillPoints[pos1]!!.y - triangulationPoints[pos1]!!.y * sourcePositions[pos1],
					fillPoints[pos2]!!.x + triangulationPoints[pos2]!!.x * sourcePositions[pos2],
					fillPoints[pos2]!!.y - triangulationPoints[pos2]!!.y * sourcePositions[pos2]
				)
			}
			fillPath.close()
			return fillPath
		}

	/**
	 * A wedge from the centre to an arc on the oval that fills the view. The arc starts at the
	 * top, and a negative endAngle sweeps counterclockwise.
	 */
	private fun getClipPath(endAngle: Float): Path {
		val path = Path()
		path.moveTo(centerX, centerY)
		val r = RectF(0f, 0f, width, height)
		path.arcTo(r, -90F, endAngle)
		path.close()
		return path
	}

	override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
		isSurfaceAvailable = true
		// The paints are built here, so colours read in init take effect once the surface exists.
		setUpPaints()
		// This resumes the thread only if start() was called while no surface was available.
		if (running) {
			startAnimating()
		}
	}

	override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

	override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
		isSurfaceAvailable = false
		// This joins the thread and also clears running, so start() must be called again after the
		// surface is recreated.
		stopAnimating()
	}

	/**
	 * Touches are handled only while a listener is set.
	 */
	override fun onTouch(v: View, event: MotionEvent): Boolean {
		progressListener?.let {
			isScrubbing = true
			var x = event.x.toDouble()
			val y = event.y.toDouble()

			// Measured sizes are cached at the start of each gesture.
			if (measuredHeight == 0.0 || event.action == MotionEvent.ACTION_DOWN) {
				measuredHeight = getMeasuredHeight().toDouble()
				measuredWidth = getMeasuredWidth().toDouble()
				measuredHalfHeight = measuredHeight / 2.0
				measuredHalfWidth = measuredWidth / 2.0
				prevX = x
			}

			// In the top half, crossing the vertical centre line pins x to that line, which maps
			// to 0, or to one pixel left of it, which maps to about 100. The value stays pinned
			// until the finger moves back or down into the bottom half.
			if (y < measuredHalfHeight && x < measuredHalfWidth && prevX >= measuredHalfWidth) {
				x = measuredHalfWidth
			} else if (y < measuredHalfHeight && x >= measuredHalfWidth && prevX < measuredHalfWidth) {
				x = measuredHalfWidth - 1
			}
			prevX = x

			// The angle from the top runs clockwise. For example, a touch right of centre gives
			// atan(0) + π/2 and so 25, and a touch on the left adds π, giving 75. 50t/π maps the
			// full turn to 0 to 100.
			var t = Math.atan((y - measuredHalfHeight) / (x - measuredHalfWidth)) + Math.PI / 2

			if (x < measuredHalfWidth) {
				t += Math.PI
			}

			val finalSize = min(measuredHeight, measuredWidth)

			val range = finalSize / 2

			// The distance is measured from (range, range), the centre of a square of side
			// finalSize in the top-left corner.
			val touchRadius = sqrt((x - range) * (x - range) + (y - range) * (y - range))

			if (event.action == MotionEvent.ACTION_UP) {
				isScrubbing = false
			}
			// touches close to the center are ignored
			if (touchRadius < (finalSize / 3)) {
				return false
			}

			progressListener?.onProgressSelected(((50.0 * t) / Math.PI).toFloat())
			if (event.action == MotionEvent.ACTION_UP) {
				progressListener?.onProgressSeekEnd(((50.0 * t) / Math.PI).toFloat())
			}

			return true
		}
		return false
	}

	override fun onVisibilityChanged(changedView: View, visibility: Int) {
		super.onVisibilityChanged(changedView, visibility)

		if (animThread != null) {
			// A stopped thread is cleared through stopAnimating, which also resets running, so
			// start() can create a fresh thread. Only VISIBLE and INVISIBLE are acted on.
			if (visibility == VISIBLE && !animThread!!.isRunning()) {
				stopAnimating()
				start()
			} else if (visibility == INVISIBLE && animThread!!.isRunning()) {
				animThread!!.setIsRunning(false)
			}
		}
	}

	/**
	 * Animation starts only when a caller sets Animating or Looping here, because
	 * updateCurrentState never leaves Init or Idle by itself.
	 */
	fun setCurrentState(currentState: State) {
		this.currentState = currentState
	}

	/**
	 * The paint picks up this colour only the next time setUpPaints runs.
	 */
	fun setFillColor(fillColor: Int) {
		this.fillColor = fillColor
	}

	fun setOnProgressSelectedListener(listener: OnProgressSelected?) {
		progressListener = listener
	}

	/**
	 * The value is not shown while the state is Init, because performDrawing resets it to 0.
	 */
	fun setProgress(progress: Float) {
		this.progress = progress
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
	 * The text is drawn only while no symbol bitmap is set.
	 */
	fun setText(textResId: Int, color: Int, textSize: Float) {
		text = context.getString(textResId)
		textPaint.color = color
		textPaint.textSize = textSize
		textPaint.isFakeBoldText = true
	}

	fun start() {
		// Does nothing while running is set. If no surface exists yet, surfaceCreated starts the
		// thread later.
		if (running) return
		running = true
		if (isSurfaceAvailable) {
			startAnimating()
		}
	}

	fun stop() {
		// With Idle, updateCurrentState stops changing the state, and the outline freezes at its
		// current offsets.
		currentState = State.Idle
		stopAnimating()
	}

	private fun updateCurrentState() {

		if (currentState == State.Idle || currentState == State.Init) return

		// The first index picked on the last Looping frame stands for all points, since every
		// point arrives after the same number of frames.
		val focusedPosition = if (movingPoints[0] != -1) movingPoints[0] else 0

		// With a positive step, reaching or passing the target means Looping. With a step of zero
		// or less, being at or below the target means Looping. Every other case keeps Animating.
		if (movementVectors[focusedPosition] > 0 && sourcePositions[focusedPosition] >= targetPositions[focusedPosition]) {
			currentState = State.Looping
		} else if (movementVectors[focusedPosition] > 0 && sourcePositions[focusedPosition] <= targetPositions[focusedPosition]) {
			currentState = State.Animating
		} else if (movementVectors[focusedPosition] <= 0 && sourcePositions[focusedPosition] <= targetPositions[focusedPosition]) {
			currentState = State.Looping
		} else {
			currentState = State.Animating
		}
	}

	private fun setUpPaints() {
		fillPaint.color = fillColor
		fillPaint.style = Paint.Style.FILL
		fillPaint.isAntiAlias = true

		// The foreground alpha is halved and the background alpha cut to a tenth. For example,
		// alpha 200 becomes 100 and 20.
		ringForegroundPaint.color = adjustAlpha(ringForegroundColor, 0.5f)
		ringForegroundPaint.style = Paint.Style.FILL
		ringForegroundPaint.isAntiAlias = true

		ringBackgroundPaint.color = adjustAlpha(ringBackgroundColor, 0.1f)
		ringBackgroundPaint.style = Paint.Style.FILL
		ringBackgroundPaint.isAntiAlias = true

		// The CLEAR mode makes anything drawn with this paint erase pixels instead of painting
		// them.
		clipPaint.color = Color.TRANSPARENT
		clipPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
		clipPaint.style = Paint.Style.FILL
		clipPaint.isAntiAlias = true

	}

	private fun startAnimating() {
		// At most one thread exists; a second call while one is alive does nothing.
		if (animThread == null) {
			animThread = AnimThread()
			animThread!!.setIsRunning(true)
			animThread!!.start()
		}
	}

	private fun stopAnimating() {
		if (animThread != null) {
			animThread!!.setIsRunning(false)
			var retry = true
			while (retry) {
				try {
					// The join is skipped when this runs on the animation thread itself, as it
					// does from run's catch block, because a thread cannot join itself.
					if (animThread!!.isAlive && !animThread!!.isInterrupted && animThread != Thread.currentThread()) {
						// Waits for the thread to end, retrying after interruption; running is
						// reset afterwards so start() works again.
						animThread!!.join()
					}
					retry = false
				} catch (e: InterruptedException) {
					// we will try it again and again...
					println("failed to stop HeadspaceCircleView animation $e")
				}
			}
		}
		animThread = null
		running = false
	}

	private fun adjustAlpha(color: Int, factor: Float): Int {
		val alpha = (Color.alpha(color) * factor).roundToInt()
		val red = Color.red(color)
		val green = Color.green(color)
		val blue = Color.blue(color)
		return Color.argb(alpha, red, green, blue)
	}

	private fun drawText() {
		val bounds = Rect()
		textPaint.colorFilter = symbolColorFilter
		textPaint.getTextBounds(text!!, 0, text!!.length, bounds)
		// The text is centred using its bounds; y adds half the height because drawText places the
		// baseline.
		val x = (this.width - bounds.width()) / 2f
		val y = (this.height + bounds.height()) / 2f

		tempCanvas!!.drawText(text!!, x, y, textPaint)
	}

	private fun drawSymbol() {
		// Drawing needs both a non-zero resource id and a bitmap that loaded.
		if (symbolResourceId != 0 && symbolBitmap != null) {
			val x = (this.width - symbolBitmap!!.width) / 2f
			val y = (this.height - symbolBitmap!!.height) / 2f

			symbolPaint.colorFilter = symbolColorFilter
			tempCanvas!!.drawBitmap(symbolBitmap!!, x, y, symbolPaint)
		}
	}

	companion object {
		const val RADIUS_COEFFICIENT = 1.15f

		/**
		 * Scales the drawable to a square of the progress_play_width_height dimension. SRC_IN
		 * tints its shape with the given colour, and drawText reuses the same filter. If the
		 * drawable is not found, the bitmap is null and the text is drawn instead.
		 */
		@JvmStatic
		fun HeadspaceCircleView.setSymbol(symbolResourceId: Int, color: Int) {
			val size = context.resources.getDimension(R.dimen.progress_play_width_height).toInt()

			this.symbolResourceId = symbolResourceId
			this.symbolColorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
			this.symbolBitmap = ContextCompat.getDrawable(context, symbolResourceId)?.toBitmap(size, size)
			setUpPaints()
		}
	}
}
