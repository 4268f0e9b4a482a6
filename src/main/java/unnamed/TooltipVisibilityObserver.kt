package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.dravivan.android.core.common.widget.SmartTooltipView

/**
 * Shows the share tooltip while the flag it observes is true and hides it otherwise.
 */
class TooltipVisibilityObserver(private val tooltip: SmartTooltipView) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        tooltip.visibility = if (value) View.VISIBLE else View.GONE
    }
}
