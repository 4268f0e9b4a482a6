/*
 * Wraps a Calendar as a function; each call moves it one day forward.
 */
package com.dravivan.android.reminder.manager

import java.util.Calendar

class CalendarAdvanceDayAction(private val calendar: Calendar) : () -> Unit {
    override fun invoke() {
        // Changes the passed calendar in place; month and year roll over as needed.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
    }
}
