// Stand-ins for the SDK's window inset value and padding helper (obfuscated, served nowhere).
package unnamed

import android.view.View
import androidx.core.graphics.Insets

/** System bar insets of a window. */
class ZmInsets(private val insets: Insets) {
    fun getTopInset(): Int = insets.top
    fun getBottomInset(): Int = insets.bottom
    fun getLeftInset(): Int = insets.left
    fun getRightInset(): Int = insets.right
}

object InsetsUtil {
    /** Pads [view] by the insets, so its content stays clear of the system bars. */
    @JvmStatic
    fun applyPadding(view: View, insets: ZmInsets) {
        view.setPadding(insets.getLeftInset(), insets.getTopInset(), insets.getRightInset(), insets.getBottomInset())
    }
}
