/*
 * A Material drag handle whose background and image both go through Prism helpers. Its default
 * style comes from ZMPrismBottomSheetDragHandleStyle. At construction each helper reads the XML
 * attributes, and later resource calls are handed to the matching helper instead of the
 * superclass.
 */
package us.zoom.prism.bottomsheet

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import us.zoom.prism.R
import us.zoom.proguard.PrismBackgroundHelper
import us.zoom.proguard.PrismImageHelper

class ZMPrismBottomSheetDragHandleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismBottomSheetDragHandleStyle,
) : BottomSheetDragHandleView(context, attrs, defStyleAttr) {

    private val backgroundHelper = PrismBackgroundHelper(this)
    /**
     * Both helpers exist before init, so attributes are applied to the background first and then
     * to the image.
     */
    private val imageHelper = PrismImageHelper(this)

    init {
        backgroundHelper.applyAttributes(attrs, defStyleAttr)
        imageHelper.applyAttributes(attrs, defStyleAttr)
    }

    override fun setBackgroundResource(resId: Int) {
        backgroundHelper.applyBackgroundResource(resId)
    }

    override fun setImageResource(resId: Int) {
        // super is not called, so image resources set after construction reach the view only
        // through the helper.
        imageHelper.applyImageResource(resId)
    }

}
