/*
 * A View whose background is handled by PrismBackgroundHelper rather than by View itself. The
 * helper reads the XML attributes and default style attribute at construction, and later
 * setBackgroundResource calls are routed to it.
 */
package us.zoom.prism.baseview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import us.zoom.proguard.PrismBackgroundHelper

/**
 * PRISM base View class.
 * Background attributes and background resources are applied through [PrismBackgroundHelper].
 */
open class ZMPrismView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0,
) : View(context, attrs, defStyleAttr, defStyleRes) {

  /**
   * Declared before the init block, so the helper already exists when the attributes are applied.
   */
  private val backgroundHelper = PrismBackgroundHelper(this)

  init {
    backgroundHelper.applyAttributes(attrs, defStyleAttr)
  }

  /**
   * Does not call super, so View's own resource handling is never reached through this method.
   */
  override fun setBackgroundResource(resId: Int) {
    backgroundHelper.applyBackgroundResource(resId)
  }
}
