/*
 * Binds one Nudge row. After the base bind, it loads the nudge's animation JSON into the Lottie
 * view and plays it. It then animates the container's margins over 300 ms toward the value for the
 * selected or unselected state.
 */
package com.dravivan.android.profilehost.mindfulmessages.lists

import android.animation.ValueAnimator

import androidx.constraintlayout.widget.ConstraintLayout

import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.databinding.MindfulMessageItemBinding
import com.dravivan.android.profilehost.buddies.models.Nudge

private const val SELECTION_ANIMATION_DURATION = 300L

class MindfulMessageViewHolder(
    val binding: MindfulMessageItemBinding
) : BaseAdapter.BaseViewHolder<Nudge>(binding) {
    override fun bind(item: Nudge, handler: Any?) {
        super.bind(item, handler)
        // The animations value is turned into a string. An empty result skips loading, so a
        // recycled view keeps the animation it last showed.
        setLottieAnimation(item.animations.toString())
        setSelectedState(item.selected)
    }

    private fun setLottieAnimation(lottieJsonString: String) {
        if (lottieJsonString.isNotEmpty()) {
            binding.apply {
                animationView.apply {
                    setAnimationFromJson(lottieJsonString, null)
                    playAnimation()
                }
            }
        }
    }

    private fun setSelectedState(isSelected: Boolean) {
        // Selected rows get a margin of 8 on all four sides and unselected rows get 0. The
        // animation starts from the current bottom margin, so rebinding a row already at 8
        // animates from 8 to 8.
        val margin = if (isSelected) 8 else 0
        val layoutParams = binding.container.layoutParams as ConstraintLayout.LayoutParams

        ValueAnimator.ofInt(layoutParams.bottomMargin, margin).apply {
            addUpdateListener {
                layoutParams.bottomMargin = it.animatedValue as Int
                layoutParams.topMargin = it.animatedValue as Int
                layoutParams.leftMargin = it.animatedValue as Int
                layoutParams.rightMargin = it.animatedValue as Int

                // Setting layoutParams again on each frame makes the container lay out with the
                // new margins.
                binding.container.layoutParams = layoutParams
            }
            duration = SELECTION_ANIMATION_DURATION
            start()
        }
    }
}
