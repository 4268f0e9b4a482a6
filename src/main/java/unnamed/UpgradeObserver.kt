package unnamed

import androidx.lifecycle.Observer
import com.dravivan.android.flutter.host.FlutterDiscountHostActivity

/**
 * Closes the host once the upgrade offered with the discount has been bought.
 */
class UpgradeObserver(private val activity: FlutterDiscountHostActivity) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        activity.finish()
    }
}
