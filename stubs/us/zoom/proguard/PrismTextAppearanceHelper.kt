// Stand-in for the design system's internal text appearance helper (us.zoom.proguard, served
// nowhere): reads android:textAppearance and applies it to the text view (its text colour on setTextAppearance).
package us.zoom.proguard

import android.util.AttributeSet
import android.widget.TextView

class PrismTextAppearanceHelper(private val view: TextView) {
    fun loadTextAppearanceAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val a = view.context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textAppearance), defStyleAttr, 0)
        val resId = a.getResourceId(0, 0)
        a.recycle()
        if (resId != 0) view.setTextAppearance(resId)
    }

    fun applyTextAppearance(resId: Int) {
        val a = view.context.obtainStyledAttributes(resId, intArrayOf(android.R.attr.textColor))
        a.getColorStateList(0)?.let { view.setTextColor(it) }
        a.recycle()
    }
}
