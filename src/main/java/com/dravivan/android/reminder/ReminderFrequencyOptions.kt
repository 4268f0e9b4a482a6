package com.dravivan.android.reminder

import com.dravivan.android.reminder.data.ReminderInterval

/**
 * The repeat choices a reminder offers, with the chosen one.
 */
data class ReminderFrequencyOptions(val options: List<ReminderInterval>, val selected: ReminderInterval) {
    companion object {
        fun build(selected: ReminderInterval) = ReminderFrequencyOptions(ReminderInterval.values().toList(), selected)
    }
}
