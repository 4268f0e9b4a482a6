/*
 * A tooltip card built on ConstraintLayout. It inflates its layout through view binding, attaches
 * the root as a child, and fills in body text, an optional title and the tip arrow's side from XML
 * attributes during construction. After that, callers drive it through setters: setTitle and
 * setBody change the text, setTipX moves the arrow, and setBackgroundColorRes or
 * setIsDarkModeEnabled store color resource ids and repaint five parts through changeColors. Taps
 * on the close icon go to the handler passed to onCloseTooltip, which has to be set before the
 * first tap.
 */
package com.dravivan.android.core.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.Gravity.CENTER
import android.view.Gravity.END
import android.view.Gravity.START
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.binding.textColorRes
import com.dravivan.android.core.common.databinding.HeadspaceTooltipBinding
import com.dravivan.android.core.common.extensions.match
import androidx.core.content.ContextCompat as ContextColorCompat

class HeadspaceTooltip : ConstraintLayout {

    /**
     * This is lateinit, so a tap on the close icon before onCloseTooltip has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tooltipHandler: TooltipHandler
    private val binding: HeadspaceTooltipBinding

    /**
     * These hold color resource ids, not ARGB values, and are applied only when changeColors runs;
     * until setBackgroundColorRes or setIsDarkModeEnabled is called, the views keep the colors of
     * the inflated layout.
     */
    private var tooltipBackgroundColorRes = R.color.tooltipBackgroundColor
    private var tooltipTextColorRes = R.color.white

    /**
     * Resolved to whole pixels on first use; it becomes the body's top margin when no title
     * attribute is given.
     */
    private val spacingSmall by lazy { context.resources.getDimensionPixelOffset(R.dimen.spacing_small) }

    constructor(context: Context) : super(context) {
        // Inflated without attaching; initialize adds the root.
        binding = HeadspaceTooltipBinding.inflate(LayoutInflater.from(context), this, false)
        initialize(null, 0)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        binding = HeadspaceTooltipBinding.inflate(LayoutInflater.from(context), this, false)
        initialize(attributeSet, 0)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        binding = HeadspaceTooltipBinding.inflate(LayoutInflater.from(context), this, false)
        initialize(attributeSet, defStyleAttr)
    }

    interface TooltipHandler {
        fun onTooltipClicked()
    }

    fun onCloseTooltip(handler: TooltipHandler) {
        this.tooltipHandler = handler
    }

    private fun onCloseClick() {
        tooltipHandler.onTooltipClicked()
    }

    /**
     * Keeps the current text color and repaints every part; a later setIsDarkModeEnabled call
     * replaces this background with its own.
     */
    fun setBackgroundColorRes(tooltipBackgroundColorRes: Int) {
        this.tooltipBackgroundColorRes = tooltipBackgroundColorRes
        changeColors()
    }

    fun setIsDarkModeEnabled(isDarkModeEnabled: Boolean) {
        if (isDarkModeEnabled) {
            tooltipBackgroundColorRes = R.color.tooltipBackgroundColorInDarkMode
            tooltipTextColorRes = R.color.tooltipTextColorInDarkMode
        } else {
            tooltipBackgroundColorRes = R.color.tooltipBackgroundColor
            tooltipTextColorRes = R.color.tooltipTextColor
        }
        changeColors()
    }

    /**
     * The tip arrow takes the background color so it reads as part of the card, while the close
     * icon, title and body share the text color.
     */
    private fun changeColors() {
        setTooltipBackgroundColor(tooltipBackgroundColorRes)
        setTooltipTextColor(tooltipTextColorRes)
        setTooltipTitleColor(tooltipTextColorRes)
        setTooltipCloseIconColor(tooltipTextColorRes)
        setTooltipTipIconColor(tooltipBackgroundColorRes)
    }

    /**
     * A null body leaves the current text unchanged, whereas setTitle hides the title on null.
     */
    fun setBody(body: String?) {
        body?.let { text ->
            binding.textView.text = text
        }
    }

    /**
     * Only null hides the title here; an empty or blank string is shown, and any top margin that
     * resolveAttributes set on the body stays in place.
     */
    fun setTitle(title: String?) {
        if (title != null) {
            binding.titleTextView.text = title
            binding.titleTextView.visibility = View.VISIBLE
        } else {
            binding.titleTextView.visibility = View.GONE
        }
    }

    /**
     * The X property is left plus translationX in the parent's pixels, so this stores x minus the
     * arrow's laid-out left as its translation.
     */
    fun setTipX(x: Float) {
        binding.tipImageView.x = x
    }

    private fun initialize(attributeSet: AttributeSet?, defAttributeStyle: Int) {
        // Inside with, addView resolves to this layout, so the root is attached before clone
        // records constraints for the current children; the match extension then receives the root
        // and this layout.
        with(ConstraintSet()) {
            addView(binding.root)
            clone(this@HeadspaceTooltip)
            match(binding.root, this@HeadspaceTooltip)
        }
        binding.closeImageView.setOnClickListener {
            onCloseClick()
        }
        resolveAttributes(attributeSet, defAttributeStyle)
        // Set after the super constructor has run, so it replaces any android:elevation from XML;
        // the value is in pixels.
        elevation = 2f
    }

    private fun resolveAttributes(attributeSet: AttributeSet?, defAttributeStyle: Int) {
        // defStyleRes is 0, so values come only from the XML attributes, the default style
        // attribute and the theme.
        val typedArray = context.theme.obtainStyledAttributes(attributeSet, R.styleable.HeadspaceTooltip, defAttributeStyle, 0)

        // A missing android:text yields null, which leaves the body empty.
        binding.textView.text = typedArray.getText(R.styleable.HeadspaceTooltip_android_text)

        val title = typedArray.getText(R.styleable.HeadspaceTooltip_tooltipTitle)
        // A null or blank title hides the title view and moves the body up to a spacingSmall top
        // margin, keeping its other three margins.
        if (!title.isNullOrBlank()) {
            binding.titleTextView.text = title
        } else {
            binding.titleTextView.visibility = View.GONE
            (binding.textView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                (binding.textView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin,
                spacingSmall,
                (binding.textView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin,
                (binding.textView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
            )
        }

        // Any value other than exactly CENTER, START or END, for example a combined start|top,
        // connects nothing and leaves the arrow's constraints as the layout defines them.
        val tooltipGravity = typedArray.getInt(R.styleable.HeadspaceTooltip_android_gravity, IGNORE_GRAVITY)

        if (tooltipGravity != IGNORE_GRAVITY) {
            val tooltipArrow = binding.tipImageView
            val parentConstraintLayout = binding.parentConstraintLayout
            val constraintSet = ConstraintSet()

            // The set is cloned from the inner layout, not from this view, so applyTo changes the
            // inner layout's children.
            constraintSet.clone(parentConstraintLayout)

            // Example: center (17) passes both checks, so the arrow is tied to both edges and
            // centers; start passes only this one, so the arrow sits at the start edge.
            if (tooltipGravity == CENTER || tooltipGravity == START) {
                constraintSet.connect(binding.tipImageView.id, ConstraintSet.START, parentConstraintLayout.id, ConstraintSet.START)
            }

            if (tooltipGravity == CENTER || tooltipGravity == END) {
                constraintSet.connect(binding.tipImageView.id, ConstraintSet.END, parentConstraintLayout.id, ConstraintSet.END)
            }

            constraintSet.applyTo(parentConstraintLayout)
        }

        // Recycled only after every attribute has been read, because the array cannot be used
        // afterwards.
        typedArray.recycle()
    }

    private fun setTooltipBackgroundColor(colorRes: Int) {
        // A single-color list, so the tint is the same in every view state.
        binding.backgroundView.backgroundTintList = ColorStateList.valueOf(ContextColorCompat.getColor(context, colorRes))
    }

    private fun setTooltipCloseIconColor(colorRes: Int) {
        // SRC_ATOP paints the color over the icon's opaque pixels only, keeping its shape and
        // alpha.
        val porterDuffColorFilter = PorterDuffColorFilter(ContextColorCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_ATOP)
        binding.closeImageView.colorFilter = porterDuffColorFilter
    }

    private fun setTooltipTextColor(colorRes: Int) {
        binding.textView.textColorRes(colorRes)
    }

    private fun setTooltipTipIconColor(colorRes: Int) {
        val porterDuffColorFilter = PorterDuffColorFilter(ContextColorCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_ATOP)
        binding.tipImageView.colorFilter = porterDuffColorFilter
    }

    private fun setTooltipTitleColor(colorRes: Int) {
        binding.titleTextView.textColorRes(colorRes)
    }

    companion object {
        // Value returned when no gravity attribute is set
        private const val IGNORE_GRAVITY = -1
    }
}
