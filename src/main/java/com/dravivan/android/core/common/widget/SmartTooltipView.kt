package com.dravivan.android.core.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintSet
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.databinding.ViewSmartTooltipBinding
import androidx.core.content.ContextCompat as ContextColorCompat
import androidx.core.view.ViewCompat

class SmartTooltipView : FrameLayout {
    private lateinit var binding: ViewSmartTooltipBinding

    private var tipGravity = Gravity.TOP

    @IdRes
    private var anchorId: Int = View.NO_ID

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(attrs)
    }

    /**
     * Tries to anchor this [View] to the provided [anchor] by bumping the [tipGravity] value
     * and adjusting the tip's position.
     *
     * Bias is reset to 0 during anchoring.
     */
    private fun alignTipToAnchor(anchor: View) {
        with(binding) {
            val anchorBounds = Rect().also(anchor::getHitRect)

            // Checked in this order, so an anchor that is both below and to the left gets TOP.
            // Bounds from getHitRect and this view's edges share the parent's coordinates, which
            // holds because onLayout only passes siblings. An overlapping anchor keeps the current
            // gravity.
            setTipGravity(
                // Anchor is below this view.
                if (anchorBounds.top >= this@SmartTooltipView.bottom) Gravity.TOP

                // Anchor is to the left of this view.
                else if (anchorBounds.right <= this@SmartTooltipView.left) Gravity.END

                // Anchor is above this view.
                else if (anchorBounds.bottom <= this@SmartTooltipView.top) Gravity.BOTTOM

                // Anchor is to the right of this view.
                else if (anchorBounds.left >= this@SmartTooltipView.right) Gravity.START

                else tipGravity
            )

            // With bias 0 the tip sits at its start or top edge, so the margin from setTipOffset
            // alone places it.
            setTipBias(0f)
            if (isTipVertical()) {
                // Anchor centre relative to this view, e.g. anchor 100..140 and top 60 give 60; a
                // 20px tip then gets offset 50. Integer division rounds down.
                val centerY = ((anchorBounds.top + anchorBounds.bottom) / 2) - this@SmartTooltipView.top
                setTipOffset(centerY - tip.height / 2, Gravity.START)
            } else {
                val centerX = ((anchorBounds.left + anchorBounds.right) / 2) - this@SmartTooltipView.left
                setTipOffset(centerX - tip.width / 2, Gravity.START)
            }
        }
    }

    private fun initialize(attr: AttributeSet? = null) {
        // Attached to this FrameLayout, so the inflated layout becomes its child.
        binding = ViewSmartTooltipBinding.inflate(LayoutInflater.from(context), this, true)

        // 2dp in pixels, e.g. 6px at density 3.
        ViewCompat.setElevation(this, 2 * resources.displayMetrics.density)

        attr?.let { attrs ->
            context.obtainStyledAttributes(
                attrs,
                R.styleable.SmartTooltipView
            )?.let { styledAttrs ->
                // Background color.
                with(styledAttrs) {
                    // Falls back to the resource colour when the attribute is absent.
                    getColor(
                        R.styleable.SmartTooltipView_backgroundColor,
                        ContextColorCompat.getColor(context, R.color.tooltipBackgroundColor)
                    ).let(::applyBackgroundColor)

                    // Foreground color.
                    getColor(
                        R.styleable.SmartTooltipView_foregroundColor,
                        ContextColorCompat.getColor(context, R.color.tooltipTextColor)
                    ).let(::setForegroundColor)

                    // Body text.
                    getText(R.styleable.SmartTooltipView_android_text).let(binding.bodyTextView::setText)

                    // Title text.
                    getText(R.styleable.SmartTooltipView_title).also { title ->
                        binding.titleTextView.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
                        // Text is set even when blank; only visibility depends on it.
                        binding.titleTextView.text = title
                    }

                    // Anchor view.
                    getResourceId(R.styleable.SmartTooltipView_tipAnchor, View.NO_ID).let { id ->
                        anchorId = id
                        // Gravity, offset and bias attributes are read only without an anchor;
                        // with one, alignTipToAnchor sets them during layout.
                        if (id == View.NO_ID) {
                            // Gravity.
                            getInt(R.styleable.SmartTooltipView_android_gravity, Gravity.TOP)
                                .let(::setTipGravity)

                            // Position along gravity axis.
                            getDimensionPixelOffset(R.styleable.SmartTooltipView_tipOffset, 0)
                                .let { offset ->
                                    getInt(R.styleable.SmartTooltipView_tipOffsetGravity, Gravity.START)
                                        .let { offsetGravity -> setTipOffset(offset, offsetGravity) }
                                }

                            // Position along opposite gravity axis. Has to be a fraction to work with ConstraintLayout.
                            getFloat(R.styleable.SmartTooltipView_tipBias, 0.5f)
                                .let(::setTipBias)
                        }
                    }

                    // Must come after every read from styledAttrs.
                    recycle()
                }
            }

            Unit
        }
    }

    /**
     * START/END put the tip at a side, so it moves along the vertical axis.
     */
    private fun isTipVertical() = tipGravity == Gravity.START || tipGravity == Gravity.END

    /**
     * Controls the position of the tip along the opposite axis of [tipGravity].
     */
    private fun setTipBias(bias: Float) = update {
        // Vertical bias for side tips, horizontal for top or bottom tips.
        if (isTipVertical()) {
            R.id.tip.verticalBias = bias
        } else {
            R.id.tip.horizontalBias = bias
        }
    }

    /**
     * Re-constrains the background and tip of the view to match the specified [Gravity].
     */
    private fun setTipGravity(value: Int) {
        // Same value is a no-op. tipGravity starts as TOP, so an initial TOP leaves the layout's
        // own constraints in place.
        if (value != tipGravity) {
            this.tipGravity = value
            setTipGravityInternal(value)
        }
    }

    private fun setTipGravityInternal(gravity: Int) {
        fun transformArrowImage(rotation: Float) {
            binding.tip.rotation = rotation
        }

        update {
            // Match background to parent and tip to background.
            match(R.id.background, parent)
            // Every gravity branch below adds its connections on this shared base.
            match(R.id.tip, R.id.background)

            // Any other gravity value gets only the base constraints and, below, rotation 0.
            when (gravity) {
                // Move tip to below background.
                Gravity.TOP -> {
                    // Top of Tip to bottom of background.
                    R.id.background.getBottom() connect R.id.tip.getTop()

                    // And the reverse.
                    R.id.tip.getTop() connect R.id.background.getBottom()

                    // Tip's bottom to bottom of Root.
                    R.id.tip.getBottom() connect parent.getBottom()
                }

                // Move tip to above background.
                Gravity.BOTTOM -> {
                    // Bottom of tip to top of background.
                    R.id.background.getTop() connect R.id.tip.getBottom()

                    // Tip's top to top of Root.
                    R.id.tip.getTop() connect parent.getTop()

                    // And bottom of tip back to top of background.
                    R.id.tip.getBottom() connect R.id.background.getTop()
                }

                // Move tip to right of background.
                Gravity.START -> {
                    // Move start of tip to end of body.
                    R.id.background.getEnd() connect R.id.tip.getStart()

                    // And the reverse.
                    R.id.tip.getStart() connect R.id.background.getEnd()

                    // Move end of tip to end of Root.
                    R.id.tip.getEnd() connect parent.getEnd()
                }

                // Move tip to left of background.
                Gravity.END -> {
                    // Move end of tip to start of body.
                    R.id.background.getStart() connect R.id.tip.getEnd()

                    // Move start of tip to start of Root.
                    R.id.tip.getStart() connect parent.getStart()

                    // And end of tip back to start of background.
                    R.id.tip.getEnd() connect R.id.background.getStart()
                }
            }
        }

        // Rotate image.
        transformArrowImage(
            when (gravity) {
                // Angles are relative to TOP, where the tip sits below the background.
                Gravity.BOTTOM -> 180f
                Gravity.START -> 270f
                Gravity.END -> 90f
                else -> 0f
            }
        )
    }

    /**
     * Controls the position of the tip along the axis of [tipGravity].
     */
    private fun setTipOffset(@Px offset: Int, offsetGravity: Int) {
        // Vertical tips take the margin on top for START, else bottom; horizontal tips on start
        // for START, else end.
        update {
            when {
                isTipVertical() && offsetGravity == Gravity.START -> R.id.tip.getTop()
                isTipVertical() -> R.id.tip.getBottom()

                offsetGravity == Gravity.START -> R.id.tip.getStart()
                else -> R.id.tip.getEnd()
            }.setMargin(
                offset
            )
        }

        // In edit mode with an anchor set, the tip is also translated by the offset relative to the centre.
        if (isInEditMode && anchorId != View.NO_ID) {
            if (isTipVertical()) {
                // Shifts from the centred position, e.g. height 200, tip 20, offset 50 gives -40.
                binding.tip.translationY = offset - (height - binding.tip.height) / 2f
            } else {
                binding.tip.translationX = offset - (width - binding.tip.width) / 2f
            }
        }
    }

    /**
     * A new ConstraintSet per call, so nothing carries over between calls; action runs between clone
     * and applyTo on the same layout.
     */
    private fun update(action: ConstraintSetDsl.() -> Unit) {
        ConstraintSet().also { cs ->
            binding.constraintLayout.let {
                cs.clone(it)
                val dsl = ConstraintSetDsl(cs)
                dsl.action()
                cs.applyTo(it)
            }
        }
    }

    /**
     * Sets the background color of this tooltip and of its tip image.
     */
    fun applyBackgroundColor(@ColorInt color: Int) {
        // One tint for both, so the tip always matches the background.
        ColorStateList.valueOf(color).let {
            binding.background.backgroundTintList = it
            binding.tip.imageTintList = it
        }
    }

    /**
     * Hook for anchoring
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Runs only when bounds changed and the anchor shares this view's parent; any other view
        // with that id is ignored.
        if (anchorId != View.NO_ID && changed) {
            (parent as? ViewGroup)
                ?.findViewById<View>(anchorId)
                ?.takeIf { it.parent == parent }
                ?.let(::alignTipToAnchor)
        }
    }

    /**
     * Convenience method for setting the background color from a color resource.
     */
    fun setBackgroundColorRes(@ColorRes id: Int) =
        applyBackgroundColor(ContextColorCompat.getColor(context, id))

    /**
     * Sets this tooltip's body text.
     */
    fun setBodyText(bodyText: String) {
        binding.bodyTextView.text = bodyText
    }

    /**
     * Controls the visibility of the body text.
     */
    fun setBodyTextVisibility(isVisible: Boolean) {
        binding.bodyTextView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Sets the text and icon color for this tooltip.
     */
    fun setForegroundColor(@ColorInt color: Int) {
        binding.titleTextView.setTextColor(color)
        binding.bodyTextView.setTextColor(color)
        // The close icon takes the text colour.
        binding.closeImageView.imageTintList = ColorStateList.valueOf(color)
    }

    /**
     * Convenience method for setting the foreground color from a color resource.
     */
    fun setForegroundColorRes(@ColorRes id: Int) =
        setForegroundColor(ContextColorCompat.getColor(context, id))

    /**
     * Convenience method for enabling or disabling dark mode.
     */
    fun setIsDarkModeEnabled(isDarkMode: Boolean) {
        if (isDarkMode) {
            setBackgroundColorRes(R.color.tooltipBackgroundColorInDarkMode)
            setForegroundColorRes(R.color.tooltipTextColorInDarkMode)
        } else {
            setBackgroundColorRes(R.color.tooltipBackgroundColor)
            setForegroundColorRes(R.color.tooltipTextColor)
        }
    }

    /**
     * Hooks into the close button's click event.
     */
    fun setOnCloseClick(listener: () -> Unit) {
        // Replaces any earlier listener.
        binding.closeImageView.setOnClickListener { listener() }
    }
}
