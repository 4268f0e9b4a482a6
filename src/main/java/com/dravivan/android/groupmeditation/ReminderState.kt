package com.dravivan.android.groupmeditation

import com.dravivan.android.groupmeditation.data.domain.ScheduledBasecampMeditation

/**
 * Steps of the reminder flow: the dialog of a meditation opens, the reminder is set or could not
 * be set (notifications are off), or the screen closes.
 */
sealed class ReminderState {
    class Show(val dialogData: ScheduledBasecampMeditation) : ReminderState()
    object Success : ReminderState()
    object Failure : ReminderState()
    object Close : ReminderState()
}
