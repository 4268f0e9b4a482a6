/*
 * Hides a set of views by sliding them up when a RecyclerView scrolls down and slides them back
 * when it scrolls up or reaches the bottom. onScrolled picks an animator factory from the scroll
 * delta and the remembered direction, then applies it to every view from the supplier. The
 * scrollDirection field is the only state kept between scroll events, and it stops the same
 * animation from starting again on every scroll frame.
 */
package com.dravivan.android.core.common.widget

import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import androidx.recyclerview.widget.RecyclerView

/**
 * The supplier is called again on every scroll event and on every hide, so it should return the
 * current views each time.
 */
class ToolbarAnimationHelper(private val views: () -> List<View>) :
    RecyclerView.OnScrollListener() {
    /**
     * Holds NONE, DOWN or UP, and the ordered values let the checks below test two directions with
     * one comparison.
     */
    private var scrollDirection = SCROLL_DIRECTION_NONE
    private val showingInterpolator = DecelerateInterpolator()
    private val hidingInterpolator = AccelerateInterpolator()

    /**
     * Moves the view up by the sum of all the views' heights, so views of 56 and 48 pixels both
     * move to -104. The view is set to GONE once the animation ends.
     */
    private fun getHidingAnimator(view: View): ViewPropertyAnimator =
        getTranslationAnimator(
            view = view,
            value = -views().map { it.height }.sum(),
            interpolator = hidingInterpolator,
            endAction = {
                view.visibility = View.GONE
            }
        )

    /**
     * Makes the view VISIBLE before the animation runs and moves it back to its laid-out position.
     */
    private fun getShowingAnimator(view: View) = getTranslationAnimator(
        view = view,
        value = 0,
        interpolator = showingInterpolator,
        startAction = {
            view.visibility = View.VISIBLE
        }
    )

    private fun getTranslationAnimator(
        view: View,
        value: Int,
        interpolator: Interpolator,
        startAction: (() -> Unit)? = null,
        endAction: (() -> Unit)? = null
    ): ViewPropertyAnimator {
        // Each animate() call retargets the view's ongoing translationY animation, which then
        // starts on its own without a start() call.
        return view.animate()
            .translationY(value.toFloat())
            .setInterpolator(interpolator).also { animator ->
                startAction?.let { animator.withStartAction(it) }
                endAction?.let { animator.withEndAction(it) }
            }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val animator = when {
            // At the bottom of the list the views are shown no matter which way the user scrolls,
            // and the stored direction is left unchanged.
            !recyclerView.canScrollVertically(SCROLL_DIRECTION_DOWN) -> ::getShowingAnimator
            // Hides the views only on the first downward delta after NONE or UP, so later downward
            // frames go to the else branch and start nothing.
            dy > 0 && scrollDirection <= SCROLL_DIRECTION_NONE -> {
                scrollDirection = SCROLL_DIRECTION_DOWN
                ::getHidingAnimator
            }
            // Shows the views only on the first upward delta after NONE or DOWN.
            dy < 0 && scrollDirection >= SCROLL_DIRECTION_NONE -> {
                scrollDirection = SCROLL_DIRECTION_UP
                ::getShowingAnimator
            }
            else -> null
        }

        animator?.let {
            views().forEach { view ->
                animator(view)
            }
        }
    }

    /**
     * DOWN is also passed to canScrollVertically, where a positive value asks about scrolling
     * toward the end of the list.
     */
    private companion object {
        private const val SCROLL_DIRECTION_NONE = 0
        private const val SCROLL_DIRECTION_DOWN = 1
        private const val SCROLL_DIRECTION_UP = -1
    }
}
