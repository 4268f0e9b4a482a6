/*
 * An abstract ViewGroup that routes background handling through PrismBackgroundHelper. The helper
 * applies the XML attributes and default style attribute at construction, and receives every later
 * setBackgroundResource call.
 */
package us.zoom.prism.baseview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import us.zoom.proguard.PrismBackgroundHelper

/**
 * PRISM base ViewGroup class.
 * Background attributes and background resources are applied through [PrismBackgroundHelper].
 */
abstract class ZMPrismViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Initialized before the init block runs, so applyAttributes always has a helper to work with.
     */
    private val backgroundHelper = PrismBackgroundHelper(this)

    init {
        backgroundHelper.applyAttributes(attrs, defStyleAttr)
    }

    /**
     * Replaces ViewGroup's handling entirely, because super is not called.
     */
    override fun setBackgroundResource(resId: Int) {
        backgroundHelper.applyBackgroundResource(resId)
    }
}
