/*
 * Builds the list of figures a segmented progress indicator draws, one entry per visible slot.
 * getDrawList picks a plain row of default circles when every segment fits, or a windowed row
 * whose two slots at each edge shrink to middle and small circles to hint at hidden segments. It
 * then overwrites the slot computed for the selected segment with the progress bar. The helpers
 * share only their arguments and the constants; nothing is kept between calls.
 */
package com.dravivan.android.common.widget.player

import kotlin.math.max
import kotlin.math.min

class SegmentedProgressState {

    /**
     * Two edge slots on each side, four in all; these are the slots the overflow layout may
     * shrink.
     */
    companion object {
        private const val BORDER_ITEMS_SIZE = 2
        private const val BORDER_LEFT_RIGHT_ITEMS_SIZE = 4
    }

    sealed class Figure {
        object ProgressBar : Figure()
        object CircleDefault : Figure()
        object CircleMiddle : Figure()
        object CircleSmall : Figure()
    }

    private fun getDefaultDrawList(segmentsCount: Int): List<Figure> = mutableListOf<Figure>().apply {
        repeat(segmentsCount) {
            add(Figure.CircleDefault)
        }
    }

    /**
     * Counts the segments scrolled out on the left. The selected slot stays at
     * visibleSegmentsCount - 3 until the end nears, and the count stops growing for the last two
     * positions. With 10 segments and 7 visible, position 3 gives -1, position 5 gives 1, and
     * positions 7, 8 and 9 all give 3. A negative value means nothing is hidden.
     */
    private fun getLeftOverflowingItemsCount(
        selectedPosition: Int,
        visibleSegmentsCount: Int,
        segmentsCount: Int
    ): Int = selectedPosition.let { position ->
        val leftHiddenOverlapSize = visibleSegmentsCount - 1 - BORDER_LEFT_RIGHT_ITEMS_SIZE / BORDER_ITEMS_SIZE
        val centraOverlapBegin = segmentsCount - BORDER_ITEMS_SIZE
        val fromCentralOverlapTo = centraOverlapBegin - 1
        val leftHiddenPart = position - leftHiddenOverlapSize
        if (position < centraOverlapBegin) {
            leftHiddenPart
        } else {
            leftHiddenPart - (position - fromCentralOverlapTo)
        }
    }

    /**
     * Emits two left edge figures, then max(0, visibleSegmentsCount - 4) default circles, then two
     * right edge figures, so the size equals visibleSegmentsCount when that is at least 4. Each
     * edge grades by its hidden count: none hidden gives two defaults, one hidden shrinks only the
     * outer circle to middle, and two or more give small at the outside and middle next to it.
     */
    private fun getOverflowDrawList(
        selectedPosition: Int,
        segmentsCount: Int,
        visibleSegmentsCount: Int
    ): List<Figure> = mutableListOf<Figure>().apply {
        val leftOverflowingItemsCount = getLeftOverflowingItemsCount(selectedPosition, visibleSegmentsCount, segmentsCount)
        when {
            leftOverflowingItemsCount <= 0 -> {
                add(Figure.CircleDefault)
                add(Figure.CircleDefault)
            }
            leftOverflowingItemsCount == 1 -> {
                add(Figure.CircleMiddle)
                add(Figure.CircleDefault)
            }
            leftOverflowingItemsCount >= 2 -> {
                add(Figure.CircleSmall)
                add(Figure.CircleMiddle)
            }
        }
        val centerIndexesCount = visibleSegmentsCount - BORDER_LEFT_RIGHT_ITEMS_SIZE
        addAll((0 until centerIndexesCount).map { Figure.CircleDefault })

        val rightOverflowingItemsCount = getRightOverflowingItemsCount(segmentsCount, visibleSegmentsCount, leftOverflowingItemsCount)
        when {
            rightOverflowingItemsCount >= 2 -> {
                add(Figure.CircleMiddle)
                add(Figure.CircleSmall)
            }
            rightOverflowingItemsCount == 1 -> {
                add(Figure.CircleDefault)
                add(Figure.CircleMiddle)
            }
            rightOverflowingItemsCount <= 0 -> {
                add(Figure.CircleDefault)
                add(Figure.CircleDefault)
            }
        }
    }

    /**
     * Hidden segments on the right are those that neither the window nor the left overflow covers;
     * a negative left count is clamped to 0. With 10 segments, 7 visible and a left count of 1,
     * this gives 2.
     */
    private fun getRightOverflowingItemsCount(
        segmentsCount: Int,
        visibleSegmentsCount: Int,
        itemsFromLeft: Int
    ): Int = segmentsCount - visibleSegmentsCount - max(0, itemsFromLeft)

    /**
     * Maps the selected segment to its slot in the draw list. Up to visibleSegmentsCount - 3 the
     * slot equals the position. While segments stay hidden on the right, the slot is pinned there,
     * and once none remain it moves toward the end. With 10 segments and 7 visible, positions 4, 5
     * and 7 map to slot 4, position 8 to slot 5 and position 9 to slot 6. A negative right count,
     * which arises when there are fewer segments than slots, leaves the position unchanged.
     */
    private fun getVisibleSelectedPosition(
        selectedPosition: Int,
        visibleSegmentsCount: Int,
        segmentsCount: Int,
        itemsFromLeft: Int,
        itemsFromRight: Int
    ): Int = selectedPosition.let {
        val currentPosition = it
        val selectedIndex: Int
        val leftOverflowThreshold = visibleSegmentsCount - 1 - BORDER_ITEMS_SIZE
        selectedIndex = if (currentPosition <= leftOverflowThreshold) {
            currentPosition
        } else when {
            itemsFromRight > 0 -> {
                leftOverflowThreshold
            }
            itemsFromRight == 0 -> {
                val rightOverflowingItemsCount = segmentsCount - 1 - currentPosition
                visibleSegmentsCount - 1 - min(BORDER_ITEMS_SIZE, rightOverflowingItemsCount)
            }
            else -> {
                currentPosition
            }
        }
        selectedIndex
    }

    /**
     * The chosen list is copied to a mutable one so the selected slot can be overwritten. The left
     * count is computed again here because getOverflowDrawList works out its own. The mapped index
     * must fall inside the list, or the assignment throws.
     */
    fun getDrawList(
        selectedPosition: Int,
        segmentsCount: Int,
        visibleSegmentsCount: Int
    ): List<Figure> {
        val drawList = if (segmentsCount > visibleSegmentsCount) {
            getOverflowDrawList(selectedPosition, segmentsCount, visibleSegmentsCount)
        } else {
            getDefaultDrawList(segmentsCount)
        }.toMutableList()
        val itemsFromLeft = getLeftOverflowingItemsCount(selectedPosition, visibleSegmentsCount, segmentsCount)
        drawList[getVisibleSelectedPosition(
            selectedPosition,
            visibleSegmentsCount,
            segmentsCount,
            itemsFromLeft,
            getRightOverflowingItemsCount(segmentsCount, visibleSegmentsCount, itemsFromLeft)
        )] = Figure.ProgressBar
        return drawList
    }
}
