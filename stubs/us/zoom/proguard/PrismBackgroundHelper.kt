// Stand-in for the design system's internal background helper (us.zoom.proguard, served
// nowhere): reads android:background from the attributes and sets resources on the view.
package us.zoom.proguard

import android.util.AttributeSet
import android.view.View

class PrismBackgroundHelper(private val view: View) {
    fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) = loadBackgroundAttributes(attrs, defStyleAttr)

    fun loadBackgroundAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val a = view.context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.background), defStyleAttr, 0)
        val resId = a.getResourceId(0, 0)
        a.recycle()
        if (resId != 0) applyBackgroundResource(resId)
    }

    fun applyBackgroundResource(resId: Int) {
        view.background = if (resId == 0) null else view.context.getDrawable(resId)
    }
}
