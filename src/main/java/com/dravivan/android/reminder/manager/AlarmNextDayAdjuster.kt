/*
 * Moves the given calendar one day forward, in place.
 */
package com.dravivan.android.reminder.manager

import java.util.Calendar

object AlarmNextDayAdjuster : (Calendar) -> Unit {
    override fun invoke(calendar: Calendar) {
        calendar.apply { add(Calendar.DATE, 1) }
    }
}
