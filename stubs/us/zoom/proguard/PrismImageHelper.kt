// Stand-in for the design system's internal image helper (us.zoom.proguard, served nowhere):
// reads android:src from the attributes and sets image resources on the view.
package us.zoom.proguard

import android.util.AttributeSet
import android.widget.ImageView

class PrismImageHelper(private val view: ImageView) {
    fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val a = view.context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src), defStyleAttr, 0)
        val resId = a.getResourceId(0, 0)
        a.recycle()
        if (resId != 0) applyImageResource(resId)
    }

    fun applyImageResource(resId: Int) {
        view.setImageDrawable(if (resId == 0) null else view.context.getDrawable(resId))
    }
}
