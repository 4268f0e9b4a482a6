/*
 * Draws a horizontal row of dots with one rounded progress bar among them, one figure per segment,
 * centred vertically in the view. On each draw, onDraw first picks the bar width by whether the
 * full-width content fits the measured width, then works out how many figures fit. When there are
 * more segments than that, it builds a window whose edge dots shrink to hint at hidden segments
 * before and after. It then puts the bar in the selected position's slot, fills every dot to its
 * left, and fills the bar in proportion to selectedSegmentProgress out of 100. currentCircleRadius
 * and currentProgressBarWidth are mutable state rewritten on every draw.
 */
package com.dravivan.android.player.wakeupplayer.segmentedprogress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat as ContextColorCompat
import com.dravivan.android.common.widget.player.SegmentedProgressState
import com.dravivan.android.common.widget.player.SegmentedProgressState.Figure
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.extensions.dpToPx
import unnamed.SegmentsCountProperty
import unnamed.SelectedSegmentPositionProperty
import unnamed.SelectedSegmentProgressProperty
import unnamed.withAlpha

/**
 * Class to draw a progress bar with the specific design for segmented video player.
 */
class SegmentedVideoProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    private val gapBetweenItems: Int by lazy { 6f.dpToPx(context) }
    /**
     * Read lazily once, on the first onDraw, while currentCircleRadius still holds
     * circleRadiusStandard, so every dot slot keeps twice the standard radius as its width even
     * when a smaller dot is drawn into it.
     */
    private val circleWidth: Float by lazy { currentCircleRadius * 2 }
    private val circleRadiusStandard: Float by lazy { 3f.dpToPx(context).toFloat() }
    private val circleRadiusMedium: Float by lazy { 2f.dpToPx(context).toFloat() }
    private val circleRadiusSmall: Float by lazy { 1f.dpToPx(context).toFloat() }
    /**
     * Rewritten for each dot in onDraw, so between draws it holds the radius of the last dot
     * drawn.
     */
    private var currentCircleRadius: Float = circleRadiusStandard
    private val progressBarHeight: Float by lazy { 6f.dpToPx(context).toFloat() }
    private val progressBarMaxWidth: Float by lazy { 128f.dpToPx(context).toFloat() }
    private val progressBarMinWidth: Float by lazy { 32f.dpToPx(context).toFloat() }
    /**
     * Set to the max or min width at the start of each onDraw; contentWidth, visibleCount and the
     * bar rectangle all read it.
     */
    private var currentProgressBarWidth: Float = progressBarMaxWidth
    private val progressBarBorderRadius: Float by lazy { 4f.dpToPx(context).toFloat() }
    private val fillColor: Int by lazy { ContextColorCompat.getColor(context, R.color.white) }
    private val emptyColorAlpha = 51 // 20% alpha
    private val emptyColor: Int by lazy { fillColor.withAlpha(emptyColorAlpha) }
    private val segmentStates = SegmentedProgressState()
    var segmentsCount: Int by SegmentsCountProperty(this)
    var selectedSegmentPosition: Int by SelectedSegmentPositionProperty(this)
    var selectedSegmentProgress: Int by SelectedSegmentProgressProperty(this)
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private val progressRect = RectF()
    private val progressRectCopy = RectF()

    /**
     * Centres the content when it is narrower than the view, otherwise starts one gap from the
     * left edge; e.g. a 300px view with 182px of content starts at (300 - 182) / 2 = 59px.
     */
    private val startPoint: Float
        get() {
            val emptySpace: Float = measuredWidth.toFloat()
            val isCompressed: Boolean = contentWidth >= emptySpace

            return if (!isCompressed) {
                (emptySpace - contentWidth) / 2
            } else {
                gapBetweenItems.toFloat()
            }
        }

    private val contentWidth: Float
        get() {
            // One slot per segment, with the bar standing in for one circle; e.g. 5 segments, 6px
            // circles, 6px gaps and a 128px bar give 4*6 + 5*6 + 128 = 182px.
            val value = ((segmentsCount - 1) * circleWidth) + (segmentsCount * gapBetweenItems) + currentProgressBarWidth
            return value
        }

    private val visibleCount: Int
        get() {
            val sideProgressWidth = currentProgressBarWidth
            val availableWidthForWeeks = measuredWidth - (sideProgressWidth + gapBetweenItems * 2)
            // Counts figures, the bar included: it takes off the bar and two gaps, divides the
            // rest by one circle-plus-gap step and adds one. E.g. 200px, a 32px bar and 6px
            // circles and gaps give (200 - 44) / 12 = 13, so 14.
            return (availableWidthForWeeks / (circleWidth + gapBetweenItems)).toInt() + 1
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The width is chosen from contentWidth measured with the full width. The full width
        // is used only when everything fits.
        currentProgressBarWidth = progressBarMaxWidth
        currentProgressBarWidth = if (contentWidth < measuredWidth.toFloat()) {
            progressBarMaxWidth
        } else {
            progressBarMinWidth
        }

        // Read after the bar width is settled, since the narrow bar leaves room for more dots.
        val numberOfVisibleDots = visibleCount
        val currentCurrentPosition: Int = this.selectedSegmentPosition
        val numberOfTrainingDays: Int = this.segmentsCount

        // Generate the design based on total segments
        val displayStates = if (numberOfTrainingDays > numberOfVisibleDots) {
            val adjustedStates = mutableListOf<Figure>()

            // Calculate how many segments lie before the visible window
            val overflowDays = currentCurrentPosition - (numberOfVisibleDots - 3)
            // Within the last two segments, the adjustment below reduces excessForwardDays to
            // segmentsCount - numberOfVisibleDots, so the window stops at the end of the timeline;
            // otherwise it is position - (visible - 3).
            val isAtEnd = currentCurrentPosition >= (numberOfTrainingDays - 2)
            val excessForwardDays = if (isAtEnd) {
                overflowDays - (currentCurrentPosition - (numberOfTrainingDays - 3))
            } else {
                overflowDays
            }

            // Build the leading edge based on how many hidden earlier segments exist
            when {
                // Leading pair: no hidden earlier segments gives two full dots, one gives a medium
                // then a full dot, and two or more give a small then a medium dot. E.g. 20
                // segments, 10 visible, position 8: 8 - 7 = 1 gives medium, full.
                excessForwardDays <= 0 -> {
                    adjustedStates.add(Figure.CircleDefault)
                    adjustedStates.add(Figure.CircleDefault)
                }
                excessForwardDays == 1 -> {
                    adjustedStates.add(Figure.CircleMiddle)
                    adjustedStates.add(Figure.CircleDefault)
                }
                excessForwardDays >= 2 -> {
                    adjustedStates.add(Figure.CircleSmall)
                    adjustedStates.add(Figure.CircleMiddle)
                }
            }

            // Fill the center with standard dots
            repeat(numberOfVisibleDots - 4) {
                // With the leading and trailing pairs, this makes exactly numberOfVisibleDots
                // figures when at least four are visible.
                adjustedStates.add(Figure.CircleDefault)
            }

            // Build the trailing edge based on how many future days remain
            val excessFutureDays = numberOfTrainingDays - numberOfVisibleDots - maxOf(0, excessForwardDays)
            // Only a positive leading overflow counts against the segments still hidden on the
            // right; e.g. 20 segments, 10 visible, position 8 leaves 20 - 10 - 1 = 9, so the row
            // ends medium, small.
            when {
                excessFutureDays >= 2 -> {
                    adjustedStates.add(Figure.CircleMiddle)
                    adjustedStates.add(Figure.CircleSmall)
                }
                excessFutureDays == 1 -> {
                    adjustedStates.add(Figure.CircleDefault)
                    adjustedStates.add(Figure.CircleMiddle)
                }
                excessFutureDays <= 0 -> {
                    adjustedStates.add(Figure.CircleDefault)
                    adjustedStates.add(Figure.CircleDefault)
                }
            }
            adjustedStates
        } else {
            (0 until numberOfTrainingDays).map { Figure.CircleDefault }
        }

        // Copied to a mutable list because one entry is overwritten with the bar.
        val workingStates = displayStates.toMutableList()

        // Recompute the overflow to find where the progress segment is drawn
        val overflowDaysBefore = currentCurrentPosition - (numberOfVisibleDots - 3)
        // Same window arithmetic as above, also computed when every segment fits; in that case
        // excessFutureDaysBefore is zero or negative.
        val isAtEndBefore = currentCurrentPosition >= (numberOfTrainingDays - 2)
        val excessForwardDaysBefore = if (isAtEndBefore) {
            overflowDaysBefore - (currentCurrentPosition - (numberOfTrainingDays - 3))
        } else {
            overflowDaysBefore
        }

        val excessFutureDaysBefore = numberOfTrainingDays - numberOfVisibleDots - maxOf(0, excessForwardDaysBefore)

        var progressSegmentIndex = currentCurrentPosition
        // Up to slot visible - 3 the bar sits at the position itself. Past it, while segments stay
        // hidden on the right, the bar stays in slot visible - 3 and the window scrolls; e.g. 20
        // segments, 10 visible, position 12 gives slot 7. A negative excessFutureDaysBefore keeps
        // the position as the index.
        if (currentCurrentPosition > (numberOfVisibleDots - 3)) {
            if (excessFutureDaysBefore > 0) {
                // More segments follow: keep the progress segment at a fixed slot
                progressSegmentIndex = numberOfVisibleDots - 3
            } else if (excessFutureDaysBefore == 0) {
                // End of the timeline: the last segments are drawn after the progress segment
                val adminAdjustment = (numberOfTrainingDays - 1 - currentCurrentPosition).coerceAtMost(2)
                // With nothing hidden on the right, up to two remaining segments follow the bar:
                // with 20 segments and 10 visible, position 17 gives slot 9 - 2 = 7, position 18
                // gives slot 8 and position 19 gives slot 9. With zero segments workingStates is
                // empty and the assignment below throws IndexOutOfBoundsException.
                progressSegmentIndex = (numberOfVisibleDots - 1) - adminAdjustment
            }
        }

        // Activate the progress bar at the selected position
        workingStates[progressSegmentIndex] = Figure.ProgressBar

        // Local copy of the computed start that advances by one slot per figure drawn.
        var startPoint: Float = this.startPoint

        workingStates.forEachIndexed { index, segment ->
            val isCircularType = segment == Figure.CircleDefault ||
                    segment == Figure.CircleMiddle ||
                    segment == Figure.CircleSmall

            if (isCircularType) {
                // Only the radius follows the figure; the advance uses the fixed circleWidth, so
                // smaller dots keep the same spacing.
                currentCircleRadius = when (segment) {
                    Figure.CircleSmall -> circleRadiusSmall
                    Figure.CircleMiddle -> circleRadiusMedium
                    else -> circleRadiusStandard
                }
                // Dots left of the bar get the fill colour, dots right of it the translucent empty
                // colour.
                paint.color = if (index < workingStates.indexOf(Figure.ProgressBar)) fillColor else emptyColor
                // startPoint serves as the dot's centre x, at the view's vertical middle.
                canvas.drawCircle(startPoint, measuredHeight / 2f, currentCircleRadius, paint)
                startPoint += circleWidth + gapBetweenItems

            } else if (segment == Figure.ProgressBar) {
                // Centres a bar of progressBarHeight vertically in the view.
                val top = measuredHeight / 2f - (progressBarHeight / 2f)
                val bottom = top + progressBarHeight

                progressRect.set(startPoint, top, startPoint + currentProgressBarWidth, bottom)
                // The copy keeps the full rectangle's left, top and bottom, so only its right edge
                // moves for the fill.
                progressRectCopy.set(progressRect)

                paint.color = emptyColor
                // Empty track first, so the filled part is painted over it.
                canvas.drawRoundRect(progressRect, progressBarBorderRadius, progressBarBorderRadius, paint)

                paint.color = fillColor
                if (selectedSegmentProgress >= 0) {
                    // Progress is a percentage of the track width; e.g. a 128px bar at 25 fills
                    // 32px. Negative progress leaves only the empty track.
                    val fillWidth = (progressRect.width() * selectedSegmentProgress) / 100
                    progressRectCopy.right = progressRectCopy.left + fillWidth
                    canvas.drawRoundRect(progressRectCopy, progressBarBorderRadius, progressBarBorderRadius, paint)
                }
                // Advances past the bar by its own width rather than by a circle's width.
                startPoint += currentProgressBarWidth + gapBetweenItems
            }
        }
    }
}
