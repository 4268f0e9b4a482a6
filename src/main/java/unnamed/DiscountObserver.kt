package unnamed

import androidx.lifecycle.Observer
import com.dravivan.android.flutter.host.FlutterDiscountHostActivity

/**
 * Closes the host once the discount offer has been bought.
 */
class DiscountObserver(private val activity: FlutterDiscountHostActivity) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        activity.finish()
    }
}
