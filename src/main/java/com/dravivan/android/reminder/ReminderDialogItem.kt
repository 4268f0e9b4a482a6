/*
 * Reminder schedule choices that each hold a string resource id; because they are singletons,
 * their mutable selection flag and text are shared app-wide.
 */
package com.dravivan.android.reminder

import androidx.annotation.Keep
import com.dravivan.android.R

@Keep
sealed class ReminderDialogItem(val value : Int, var isSelected : Boolean = false, var stringValue : String = "") {
    object OnWeekEnds : ReminderDialogItem(R.string.on_weekends)
    object OnWeekDays : ReminderDialogItem(R.string.on_weekdays)
    object EveryDay   : ReminderDialogItem(R.string.every_day)
}
