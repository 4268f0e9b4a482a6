package com.dravivan.android.reminder.manager

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.ContentValues
import android.os.Build
import android.provider.CalendarContract
import com.dravivan.android.R
import com.dravivan.android.core.common.resource.StringProvider
import com.calretix.android.logger.Logger
import unnamed.MeditationRemindersRepository
import com.dravivan.android.reminder.manager.PendingIntentProvider
import unnamed.ReminderTimeCalculator

class ReminderManager(
    private val providePendingIntent: PendingIntentProvider,
    private val calculateMeditationReminderTimeAlarm: ReminderTimeCalculator,
    private val alarmManager: AlarmManager,
    private val meditationRemindersRepository: MeditationRemindersRepository,
    private val contentResolver: ContentResolver,
    private val stringProvider: StringProvider
) {

    /**
     * Returns true only when at least one matching event was removed. A missing calendar
     * permission is logged and reported as false.
     */
    fun deleteEvents(): Boolean {
        val clause = stringProvider.invoke(R.string.calendar_delete_where_clause)
        val where = clause.format(stringProvider.invoke(R.string.get_some_headspace))
        // CalendarContract.Events.CONTENT_URI
        return try {
            contentResolver.delete(CalendarContract.Events.CONTENT_URI, where, null) > 0
        } catch (ex: SecurityException) {
            Logger.d(ex, "Permission Denied")
            return false
        }
    }

    fun createEventValues(time: Long, selection: Int): ContentValues {
        // Selection 0 repeats on weekends, 1 on weekdays, and any other value daily.
        val rrule: String = when(selection) {
            0 -> "FREQ=WEEKLY;BYDAY=SA,SU;"
            1 -> "FREQ=WEEKLY;BYDAY=MO,TU,WE,TH,FR;"
            else -> "FREQ=DAILY;"
        }

        val values = ContentValues().apply {
            put(CalendarContract.Events.DTSTART, time)
            put(CalendarContract.Events.DURATION, "PT10M")
            put(CalendarContract.Events.TITLE, stringProvider.invoke(R.string.get_some_headspace))
            put(CalendarContract.Events.DESCRIPTION, stringProvider.invoke(R.string.start_your_next_session))
        }

        // Stays 1 when the query is denied, returns no rows, or marks no calendar as primary.
        var id: Long = 1
        val projection: Array<String> = arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.ACCOUNT_NAME, CalendarContract.Calendars.OWNER_ACCOUNT, CalendarContract.Calendars.IS_PRIMARY)
        try {
            contentResolver.query(CalendarContract.Calendars.CONTENT_URI, projection, null, null, null)
        } catch (ex: SecurityException) {
            Logger.d(ex, "Permission Denied")
            null
        }?.use {
            if (it.moveToFirst()) {
                do {
                    // Column 3 is IS_PRIMARY from the projection, and the first primary calendar
                    // found wins.
                    if (it.getString(3) == "1") {
                        id = it.getLong(0)
                        break
                    }
                } while (it.moveToNext())
            }
        }

        return values.apply {
            // CalendarContract.Events.CALENDAR_ID
            put("calendar_id", id.toInt())
            put(CalendarContract.Events.EVENT_TIMEZONE, "calendar_timezone")
            put(CalendarContract.Events.RRULE, rrule)
        }
    }

    @Suppress("DEPRECATION")
    fun scheduleAlarm(time: Long) {
        val pendingIntent = providePendingIntent.provide(1)
        // Cancelling first means a disabled reminder leaves no alarm, and an enabled one replaces
        // any earlier alarm made with the same intent.
        alarmManager.cancel(pendingIntent)

        if (meditationRemindersRepository.getMedReminderEnabled()) {
            // Below Android M the alarm uses set. From M on it uses setExactAndAllowWhileIdle, so
            // it can still fire while the device is idle.
            val set: (Int, Long, PendingIntent) -> Unit = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                alarmManager::set
            } else {
                alarmManager::setExactAndAllowWhileIdle
            }
            set(AlarmManager.RTC_WAKEUP, time, pendingIntent)
        }
    }

}
