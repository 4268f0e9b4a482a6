/*
 * Hosts a slider-style recycler of duration items; a selection from scrolling or from a click goes
 * through one path that rebuilds the item list with a single selected flag, submits it and tells
 * durationListener the position. adapterItems must be assigned before the first selection. A lock
 * state dims the picker and turns off scrolling and clicks.
 */
package com.dravivan.android.player.audioplayer.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.dravivan.android.R
import com.dravivan.android.core.common.binding.submitAdapterItems
import com.dravivan.android.core.common.extensions.dpToPx
import com.dravivan.android.common.widget.SliderLayoutManager
import unnamed.DurationNumberPickerAdapter
import unnamed.PlayerDurationItem
import unnamed.PlayerDurationPickerBinding

class PlayerDurationPicker(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr), DurationNumberPickerAdapter.OnItemClickListener {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    var durationListener: DurationListener? = null

    /**
     * Reading this before a caller assigns it, for example on the first scroll or click, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterItems: List<PlayerDurationItem>

    private val binding = PlayerDurationPickerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This runs after binding is created, because property initializers and init blocks run in
     * declaration order.
     */
    init {
        setupDurationPicker()
    }

    private fun setupDurationPicker() = binding.apply {
        durationNumberPickerRecyclerView.apply {
            layoutManager = SliderLayoutManager(this, callback = ::onPositionSelected)
            adapter = DurationNumberPickerAdapter(this@PlayerDurationPicker)
        }
    }

    override fun onItemClick(item: PlayerDurationItem) {
        // Items are matched by duration rather than identity because onPositionSelected replaces
        // every item with a new instance.
        val position = adapterItems.indexOfFirst {
            it.duration == item.duration
        }

        binding.durationNumberPickerRecyclerView.scrollToPosition(position)
        onPositionSelected(position)
    }

    private fun onPositionSelected(position: Int) {
        // For position 2 over four items, only the third copy gets isSelected true and the rest
        // get false.
        adapterItems = adapterItems.mapIndexed { i, item ->
            PlayerDurationItem(
                duration = item.duration,
                value = item.value,
                isSelected = (position == i)
            )
        }

        binding.durationNumberPickerRecyclerView.submitAdapterItems(adapterItems)

        durationListener?.onDurationSelected(position)
    }

    fun setDurationPickerLock(locked: Boolean) {
        binding.durationNumberPickerRecyclerView.apply {
            (layoutManager as? SliderLayoutManager)?.setScrollEnabled(locked.not())

            // Only children currently attached to the recycler are changed here.
            children.forEach {
                it.isClickable = locked.not()
            }
            alpha = if (locked) 0.6f else 1f
        }
        binding.durationPickerFrame.alpha = if (locked) 0.6f else 1f
    }

    fun setFrameColor(color: Int) {
        (binding.durationPickerFrame.background as GradientDrawable)
            .setStroke(dpToPx(2f, context), color)
    }

    interface DurationListener {
        fun onDurationSelected(position: Int)
    }

    companion object {
        const val initialPosition = 0
    }
}
