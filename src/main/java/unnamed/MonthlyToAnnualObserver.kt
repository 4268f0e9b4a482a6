package unnamed

import androidx.lifecycle.Observer
import com.dravivan.android.flutter.host.FlutterMonthlyToAnnualHostActivity

/**
 * Closes the host once the monthly-to-annual upgrade has been bought.
 */
class MonthlyToAnnualObserver(private val activity: FlutterMonthlyToAnnualHostActivity) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        activity.finish()
    }
}
