package unnamed

import com.dravivan.android.reminder.manager.ReminderScheduler

/** The stress program's reminder: its alarm has request code 6. */
class StressProgramReminderManager(val reminderScheduler: ReminderScheduler)
