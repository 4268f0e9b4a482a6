/*
 * Extends the Material slider so that its value labels show either rounded whole numbers or up to
 * two decimals, and so that its colors come from styled attributes resolved through ColorResolver.
 * The constructor reads the decimals flag first, then installs a formatter that checks that flag
 * each time a label is drawn, then applies colors. Color and label styling are skipped entirely
 * while the spectrum feature flag is on. Label colors reach the first slider label through
 * reflection, and any failure there is only logged.
 */
package us.zoom.prism.slider

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.dravivan.android.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.tooltip.TooltipDrawable
import us.zoom.proguard.ZmLog
import kotlin.math.roundToInt
import com.google.android.material.slider.Slider
import com.google.android.material.internal.TextDrawableHelper
import us.zoom.prism.R.attr
import us.zoom.prism.R.styleable
import us.zoom.proguard.ColorResolver
import us.zoom.proguard.FeatureFlags
import us.zoom.proguard.StringFormatter2

public class ZMPrismSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = attr.ZMPrismSliderStyle
) : Slider(context, attrs, defStyleAttr) {

    /**
     * The setter redraws only on a real change; the formatter reads this field on every call, so
     * the redraw shows the new format.
     */
    public var showDecimals: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    public companion object {
        private const val TAG = "ZMPrismSlider"

        public const val MODE_0: Int = 0

        public const val MODE_1: Int = 1

        public const val MODE_2: Int = 2

        public const val MODE_3: Int = 3
    }

    init {
        (context.obtainStyledAttributes(
            attrs,
            styleable.ZMPrismSlider,
            defStyleAttr,
            0
        )).apply {
            // Read before the formatter and colors are set up, so the first labels already use the
            // styled value.
            showDecimals = getBoolean(styleable.ZMPrismSlider_prismShowDecimals, false)
        }.recycle()

        // Because the formatter is an inner class, it reads showDecimals live instead of keeping a
        // copy.
        val formatter = DecimalLabelFormatter()
        setLabelFormatter(formatter)
        applyColorAttributes(attrs, defStyleAttr)
    }

    /**
     * Set the slider range. Ignored unless [from] is less than [to].
     *
     * @param from the start of the slider range.
     * @param to the end of the slider range.
     */
    public fun setValueRange(from: Float, to: Float) {
        // An empty or reversed range such as (5f, 5f) or (10f, 2f) returns early and leaves both
        // ends unchanged.
        if (from >= to) return
        valueFrom = from
        valueTo = to
    }

    private fun applyColorAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // With the flag on, the slider keeps its own colors and no label style is read.
        if (FeatureFlags.getInstance().isEnableSpectrum) return
        context.obtainStyledAttributes(attrs, styleable.ZMPrismSlider, defStyleAttr, 0)
            .apply {
                // Each color list is assigned only when it resolves to non-null, so an attribute
                // that is not set leaves the slider's default.
                ColorResolver.getInstance(this@ZMPrismSlider)
                    .resolveColorStateList(this, styleable.ZMPrismSlider_haloColor)
                    ?.apply { haloTintList = this }

                ColorResolver.getInstance(this@ZMPrismSlider)
                    .resolveColorStateList(this, styleable.ZMPrismSlider_thumbColor)
                    ?.apply { thumbTintList = this }

                ColorResolver.getInstance(this@ZMPrismSlider)
                    .resolveColorStateList(this, styleable.ZMPrismSlider_thumbStrokeColor)
                    ?.apply { setThumbStrokeColor(this) }

                ColorResolver.getInstance(this@ZMPrismSlider)
                    .resolveColorStateList(this, styleable.ZMPrismSlider_trackColorActive)
                    ?.apply { trackActiveTintList = this }

                ColorResolver.getInstance(this@ZMPrismSlider)
                    .resolveColorStateList(this, styleable.ZMPrismSlider_trackColorInactive)
                    ?.apply { trackInactiveTintList = this }

                ColorResolver.getInstance(this@ZMPrismSlider)
                    .resolveColorStateList(this, styleable.ZMPrismSlider_tickColorActive)
                    ?.apply { tickActiveTintList = this }

                ColorResolver.getInstance(this@ZMPrismSlider)
                    .resolveColorStateList(this, styleable.ZMPrismSlider_tickColorInactive)
                    ?.apply { tickInactiveTintList = this }

                // The label style id must be read before the recycle below, because a recycled
                // TypedArray can't be read.
                val labelStyleId = getResourceId(styleable.ZMPrismSlider_labelStyle, 0)
                recycle()

                if (labelStyleId != 0) {
                    applyLabelStyle(labelStyleId)
                }
            }
    }

    /**
     * Formats label values, with up to two decimals when [showDecimals] is set
     * and as a rounded whole number otherwise.
     */
    inner class DecimalLabelFormatter : LabelFormatter {
        override fun getFormattedValue(value: Float): String {
            return if (showDecimals) {
                // Whole values use no decimals: 3.0f gives "3" and 2.5f gives "2.50". Values
                // outside Int range clamp in toInt, fail the check, and get two decimals.
                val format = if (value.toInt().toFloat() == value) {
                    "%.0f"
                } else "%.2f"
                StringFormatter2.format(arrayOf(value), 1, format, "format(format, *args)")
            } else {
                // Rounds half up, so 2.5f shows "3"; a NaN value makes roundToInt throw.
                value.roundToInt().toString()
            }
        }
    }

    /**
     * Apply label style to the slider labels
     * @param style The style resource to apply.
     */
    @SuppressLint("ResourceType")
    private fun applyLabelStyle(style: Int) {
        var textAppearanceId = 0
        var textBackgroundColorId = 0
        var textColorId = 0
        // Get the textAppearance from the style resource
        context.obtainStyledAttributes(
            style,
            intArrayOf(android.R.attr.textAppearance)
        ).apply {
            // Index 0 refers to the only attribute in the requested array.
            textAppearanceId = getResourceId(0, 0)
        }.recycle()

        context.obtainStyledAttributes(
            textAppearanceId,
            intArrayOf(android.R.attr.textColor)
        ).apply {
            textColorId = getResourceId(0, 0)
        }.recycle()

        context.obtainStyledAttributes(
            style,
            intArrayOf(android.R.attr.textColor, R.attr.backgroundTint)
        ).apply {
            // A textColor set on the style itself takes precedence over the one from its text
            // appearance, but only when it is present.
            if (hasValue(0)) {
                textColorId = getResourceId(0, 0)
            }
            textBackgroundColorId = getResourceId(1, 0)
        }.recycle()

        // With neither color set, there is nothing to apply, so no reflection is attempted.
        if (textColorId == 0 && textBackgroundColorId == 0) return

        try {
            // Access the slider labels using reflection.
            val labelsField = Slider::class.java.superclass.getDeclaredField("labels")
            labelsField.isAccessible = true

            // The labels list belongs to the class that Slider extends; if no labels exist yet,
            // nothing is styled.
            val labels = labelsField.get(this) as List<*>

            if (labels.isEmpty()) return

            // Only the first label is styled.
            val label = labels[0]

            // Set the background color if available
            if (textBackgroundColorId != 0) {
                ColorResolver.getInstance(this@ZMPrismSlider)
                    .resolveColorStateList(textBackgroundColorId)?.let {
                        (label as MaterialShapeDrawable).fillColor = it
                    }
            }

            // Set the text color if we have one
            if (textColorId != 0) {
                // Gets the label's text helper through its no-argument method "f", then applies
                // the color with the helper's method "d", which takes a ColorStateList.
                val textHolder = TooltipDrawable::class.java.getMethod("f").invoke(label)
                val setTextMethod = TextDrawableHelper::class.java.getMethod(
                    "d",
                    ColorStateList::class.java
                )
                ColorResolver.getInstance(this@ZMPrismSlider)
                    .resolveColorStateList(textColorId)?.let {
                        setTextMethod.invoke(textHolder, it)
                    }
            }
        } catch (e: Exception) {
            // A missing field or method, or a failed cast, ends up here; the label keeps the
            // colors it already had.
            ZmLog.e(TAG, e, null)
        }
    }
}
