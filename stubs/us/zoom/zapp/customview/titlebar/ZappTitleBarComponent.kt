// Stand-in for the apps host's title bar (served nowhere): a plain bar view put at the top of the
// container that the screen gives it.
package us.zoom.zapp.customview.titlebar

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import us.zoom.proguard.ZappTitleBarStyle
import us.zoom.zapp.data.ZappAppInst

class ZappTitleBarComponent(private val fragment: Fragment, private val appInst: ZappAppInst) {
    private var bar: FrameLayout? = null

    fun inflate(container: ViewGroup, style: ZappTitleBarStyle) {
        bar = FrameLayout(container.context).also { container.addView(it, 0) }
    }

    fun getBottom(): Int = bar?.bottom ?: 0
}
