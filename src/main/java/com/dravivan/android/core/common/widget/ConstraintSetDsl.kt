package com.dravivan.android.core.common.widget

import androidx.constraintlayout.widget.ConstraintSet

/**
 * This class provides an expressive Kotlin DSL for working with ConstraintLayout
 * constraints.
 */
class ConstraintSetDsl(val set: ConstraintSet) {
    // Here we define aliases for the parent id and all of the constraint directions, which are
    // used by the DSL.
    val parent: Int
        get() = ConstraintSet.PARENT_ID
    /**
     * Each helper pairs a view id with a ConstraintSet side. For example, id.getTop() gives (id,
     * TOP), for use with connect and setMargin.
     */
    fun Int.getTop(): Pair<Int, Int> = Pair(this, ConstraintSet.TOP)
    fun Int.getEnd(): Pair<Int, Int> = Pair(this, ConstraintSet.END)
    fun Int.getBottom(): Pair<Int, Int> = Pair(this, ConstraintSet.BOTTOM)
    fun Int.getStart(): Pair<Int, Int> = Pair(this, ConstraintSet.START)

    /**
     * Connect the two constraint directions.
     */
    infix fun Pair<Int, Int>.connect(end: Pair<Int, Int>) {
        set.connect(this.first, this.second, end.first, end.second)
    }

    /**
     * Match the top, end, bottom and start of the first id with another id.
     */
    fun match(id: Int, toId: Int) {
        // Pins each side of id to the same side of toId.
        id.getTop() connect toId.getTop()
        id.getEnd() connect toId.getEnd()
        id.getBottom() connect toId.getBottom()
        id.getStart() connect toId.getStart()
    }

    /**
     * Set the margin of a constraint direction.
     */
    fun Pair<Int, Int>.setMargin(margin: Int) {
        set.setMargin(this.first, this.second, margin)
    }

    /**
     * Reading this property always throws; margins are only set through setMargin.
     */
    val Pair<Int, Int>.margin: Int
        get() = throw UnsupportedOperationException()

    /**
     * The vertical bias of the view, or the location along the y-axis to place the view. only
     * works if the view has connections above and below it, and the bias has no effect if the
     * view has constraints along the x-axis.
     */
    var Int.verticalBias: Float
        get() = throw UnsupportedOperationException()
        set(value) = set.setVerticalBias(this, value)

    /**
     * The horizontal bias of the view, or the location along the x-asix to place the view. only
     * works if the view has connections to the left and right, and the bias has no effect  if
     * the view has constraints along the y-axis, or if the view's width is defined as MATCH_PARENT.
     */
    var Int.horizontalBias: Float
        get() = throw UnsupportedOperationException()
        set(value) {
            // Writes the stored constraint's layout field directly, unlike verticalBias, which
            // calls a ConstraintSet setter.
            set.getConstraint(this).layout.horizontalBias = value
        }
}
