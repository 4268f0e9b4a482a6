/*
 * Wraps a click listener and ignores clicks that come within intervalMs of the last accepted
 * click, timed with the monotonic elapsed-realtime clock.
 */
package com.dravivan.android.core.common.binding

import android.os.SystemClock
import android.view.View
import com.dravivan.android.common.idlingresource.CountingIdlingResource

class OnSingleClickListener(
    private val clickListener: View.OnClickListener,
    private val intervalMs: Long = 1000 // By default not allow user to click more than once per 1 second
) : View.OnClickListener {

    companion object {
        val buttonIdlingResource by lazy { CountingIdlingResource(OnSingleClickListener::class.java.name) }
    }

    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // With intervalMs 1000 and a last accepted click at 5000, a click at 5600 is dropped. A
        // click at 6000 is accepted, because dropped clicks do not reset the timer.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < intervalMs) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        clickListener.onClick(v)
    }
}
