/*
 * Draws one or two animated ring arcs around a centered image. XML attributes fix the colors,
 * stroke width, image size and ring count at construction. onSizeChanged derives the drawing
 * rectangles from the width, and onDraw paints the tracks, the arcs and a cached image bitmap.
 * Assigning challengeStatus starts animators that write the private progress fields, whose setters
 * invalidate so each frame is redrawn.
 */
package com.dravivan.android.challenge.dashboard

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.dravivan.android.core.common.R
import unnamed.ChallengeStatusModel
import unnamed.DrawableLoader

class ChallengeInfoGraphic @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs, 0) {

    private val mainImage: Drawable
    private val strokeSize: Float
    private val mainImageWidth: Float
    /**
     * Only the value 2 draws the inner ring; the attribute defaults to 2 when absent.
     */
    private val circleNumber: Int

    private val emptyProgressPaint: Paint
    private val firstProgressPaint: Paint
    private val secondProgressPaint: Paint
    private val imagePaint: Paint

    /**
     * These rectangles are lateinit and set only in onSizeChanged, so onDraw depends on the view
     * having been sized first.
     */
    private lateinit var firstProgressRect: RectF
    private lateinit var secondProgressRect: RectF
    private lateinit var mainImageRect: RectF

    /**
     * Holds mainImage rendered once at its intrinsic size; onDraw builds it lazily on first use.
     */
    private var mainImageBitmap: Bitmap? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChallengeInfoGraphic)
        val emptyProgressColor = typedArray.getColor(R.styleable.ChallengeInfoGraphic_colorEmptyProgress,0)
        val firstProgressColor = typedArray.getColor(R.styleable.ChallengeInfoGraphic_colorFirstProgress,0)
        val secondProgressColor = typedArray.getColor(R.styleable.ChallengeInfoGraphic_colorSecondProgress, 0)
        mainImage = DrawableLoader.getDrawable(context, typedArray.getResourceId(R.styleable.ChallengeInfoGraphic_mainImage, -1))!!
        strokeSize = typedArray.getDimension(R.styleable.ChallengeInfoGraphic_strokeSize,0f)
        mainImageWidth = typedArray.getDimension(R.styleable.ChallengeInfoGraphic_mainImageWidth,0f)
        circleNumber = typedArray.getInt(R.styleable.ChallengeInfoGraphic_circleNumber,2)
        typedArray.recycle()
        // The three arc paints differ only in color. STROKE draws outlines rather than filled
        // wedges, and ROUND gives the arc ends rounded caps.
        emptyProgressPaint = Paint().apply {
            color = emptyProgressColor
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = strokeSize
            isAntiAlias = true
        }
        firstProgressPaint = Paint().apply {
            color = firstProgressColor
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = strokeSize
            isAntiAlias = true
        }
        secondProgressPaint = Paint().apply {
            color = secondProgressColor
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = strokeSize
            isAntiAlias = true
        }
        imagePaint = Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
            isDither = true
        }
    }

    /**
     * Sweep angles in degrees, written by the animator callbacks; invalidate in each setter makes
     * every animation frame redraw.
     */
    private var firstProgress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    private var secondProgress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * A non-null model animates both arcs from 0, while null is only stored and leaves the current
     * arcs drawn.
     */
    var challengeStatus: ChallengeStatusModel? = null
        set(value) {
            field = value
            value?.let { challengeStatusModel ->
                // A zero count still sweeps a tiny arc so the rounded cap stays visible
                val firstWorkAnimator = ValueAnimator.ofFloat(0f,
                    if (challengeStatusModel.firstCount == 0f) 0.1f else challengeStatusModel.firstCount / challengeStatusModel.firstTotal * 360).apply {
                    // Both animators run 2000 ms and decelerate toward their target. For example,
                    // firstCount 3 of firstTotal 10 ends at 3 / 10 * 360 = 108 degrees.
                    duration = 2000
                    interpolator = DecelerateInterpolator()
                    addUpdateListener { animation -> onFirstProgressUpdate(this@ChallengeInfoGraphic, animation) }
                }

                val secondWorkAnimator = ValueAnimator.ofFloat(0f,
                    if (challengeStatusModel.secondCount == 0f) 0.1f else challengeStatusModel.secondCount / challengeStatusModel.secondTotal * 360).apply {
                    duration = 2000
                    interpolator = DecelerateInterpolator()
                    addUpdateListener { animation -> onSecondProgressUpdate(this@ChallengeInfoGraphic, animation) }
                }

                val animatorSet = AnimatorSet()
                animatorSet.playTogether(firstWorkAnimator, secondWorkAnimator)
                animatorSet.start()
            }
        }

    override fun onDraw(canvas: Canvas) {
        // Tracks sweep a full 360 degrees. Progress arcs start at -90, the top of the circle, and
        // grow clockwise.
        canvas.drawArc(firstProgressRect, 0f, 360f, false, emptyProgressPaint)
        canvas.drawArc(firstProgressRect, -90F, firstProgress, false, firstProgressPaint)
        if (circleNumber == 2) {
            canvas.drawArc(secondProgressRect, 0f, 360f, false, emptyProgressPaint)
            canvas.drawArc(secondProgressRect, -90F, secondProgress, false, secondProgressPaint)
        }
        // Render the drawable into a bitmap once and reuse it on later draws
        if (mainImageBitmap == null) {
            // The bitmap takes the drawable's intrinsic pixel size and is then scaled into
            // mainImageRect on every draw.
            val bitmap = Bitmap.createBitmap(mainImage.intrinsicWidth, mainImage.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val imageCanvas = Canvas(bitmap)
            mainImage.setBounds(0, 0, imageCanvas.width, imageCanvas.height)
            mainImage.draw(imageCanvas)
            mainImageBitmap = bitmap
        }
        canvas.drawBitmap(mainImageBitmap!!, null, mainImageRect, imagePaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Every rectangle uses only the width, so the drawing assumes a square view, and insetting
        // by half the stroke keeps the outer stroke inside the bounds. For example, width 200,
        // strokeSize 20 and mainImageWidth 80 give radius 10 and an outer ring from 10 to 190.
        // Inner padding is (200 - 80) / 4 + 10 = 40, so the inner ring spans 40 to 160, and image
        // padding 60 spans 60 to 140.
        val radius = strokeSize / 2f
        firstProgressRect = RectF(radius, radius, width.toFloat() - radius, width.toFloat() - radius)
        val secondProgressPadding = (width - mainImageWidth) / 4 + radius
        secondProgressRect = RectF(secondProgressPadding, secondProgressPadding, width - secondProgressPadding, width.toFloat() - secondProgressPadding)
        val mainImagePadding = (width - mainImageWidth) / 2
        mainImageRect = RectF(mainImagePadding, mainImagePadding, width - mainImagePadding, width.toFloat() - mainImagePadding)
    }

    companion object {
        /**
         * The cast to Float matches ValueAnimator.ofFloat, and the value goes through the
         * invalidating setter.
         */
        private fun onFirstProgressUpdate(view: ChallengeInfoGraphic, animation: ValueAnimator) {
            view.firstProgress = animation.animatedValue as Float
        }

        private fun onSecondProgressUpdate(view: ChallengeInfoGraphic, animation: ValueAnimator) {
            view.secondProgress = animation.animatedValue as Float
        }
    }
}
