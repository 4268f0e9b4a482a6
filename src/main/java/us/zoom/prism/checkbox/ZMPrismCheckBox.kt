/*
 * A MaterialCheckBox subclass that passes its XML attributes and default style attribute to two
 * Prism helpers at construction, then sends later background and text appearance changes through
 * the same helpers.
 */
package us.zoom.prism.checkbox

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.checkbox.MaterialCheckBox
import us.zoom.prism.R
import us.zoom.proguard.PrismBackgroundHelper
import us.zoom.proguard.PrismTextAppearanceHelper

class ZMPrismCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismCheckBoxStyle
) : MaterialCheckBox(context, attrs, defStyleAttr) {

    /**
     * Both helpers are declared above the init block, so they already exist when init hands them
     * the attributes.
     */
    private val backgroundHelper: PrismBackgroundHelper = PrismBackgroundHelper(this)

    private val textAppearanceHelper: PrismTextAppearanceHelper = PrismTextAppearanceHelper(this)

    companion object {
        // Integer codes for the three checkbox states; nothing in this class reads them.
        const val STATE_UNCHECKED = 0
        const val STATE_CHECKED = 1
        const val STATE_INDETERMINATE = 2
    }

    init {
        backgroundHelper.loadBackgroundAttributes(attrs, defStyleAttr)
        textAppearanceHelper.loadTextAppearanceAttributes(attrs, defStyleAttr)
    }

    override fun setBackgroundResource(resId: Int) {
        // The resource goes only to backgroundHelper; the superclass setter is not called.
        backgroundHelper.applyBackgroundResource(resId)
    }

    override fun setTextAppearance(resId: Int) {
        // The superclass applies the style first, then the helper receives the same resource id.
        super.setTextAppearance(resId)
        textAppearanceHelper.applyTextAppearance(resId)
    }

}
