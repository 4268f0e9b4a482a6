/*
 * Schedules meditation reminders in two ways: as recurring calendar events through the
 * CalendarContract provider, and as alarms through ReminderScheduler. deleteEvents and
 * createEventValues only work with calendar rows, and a SecurityException from either one is
 * logged rather than thrown. The alarm methods get a trigger time from ReminderTimeCalculator,
 * using a reminder time and interval, and pass it to the scheduler together with a fixed request
 * code and an enabled flag. rescheduleAllReminders reads the stored time and interval from
 * MeditationRemindersRepository and sends them through scheduleAlarm.
 */
package com.dravivan.android.reminder.manager

import android.content.ContentResolver
import android.content.ContentValues
import android.provider.CalendarContract
import com.dravivan.android.R
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.reminder.data.MeditationRemindersRepository
import com.dravivan.android.reminder.data.ReminderInterval
import unnamed.ReminderTime
import unnamed.ReminderTimeCalculator
import java.util.TimeZone

class ReminderManager(
    private val calculateMeditationReminderTimeAlarm: ReminderTimeCalculator,
    private val meditationRemindersRepository: MeditationRemindersRepository,
    private val contentResolver: ContentResolver,
    private val stringProvider: StringProvider,
    private val reminderScheduler: ReminderScheduler,
    private val logger: Logger
) {

    /**
     * Returns true only when at least one event row was deleted; a missing calendar permission
     * gives false.
     */
    fun deleteEvents(): Boolean {
        val clause = stringProvider.invoke(R.string.calendar_delete_where_clause)
        // The title string fills the where-clause template and is also passed as the selection
        // argument.
        val where = clause.format(stringProvider.invoke(R.string.get_some_headspace))
        // CalendarContract.Events.CONTENT_URI
        return try {
            contentResolver.delete(CalendarContract.Events.CONTENT_URI, where, arrayOf(stringProvider.invoke(R.string.get_some_headspace))) > 0
        } catch (ex: SecurityException) {
            logger.error(ex, "Permission Denied")
            return false
        }
    }

    /**
     * A selection of 0 repeats on weekends, 1 on weekdays, and any other value, for example 5,
     * gives "FREQ=DAILY;".
     */
    fun createEventValues(time: Long, selection: Int): ContentValues {
        val rrule: String = when(selection) {
            0 -> "FREQ=WEEKLY;BYDAY=SA,SU;"
            1 -> "FREQ=WEEKLY;BYDAY=MO,TU,WE,TH,FR;"
            else -> "FREQ=DAILY;"
        }

        val values = ContentValues().apply {
            put(CalendarContract.Events.DTSTART, time)
            // A recurring event gets a DURATION of ten minutes instead of a DTEND.
            put(CalendarContract.Events.DURATION, "PT10M")
            put(CalendarContract.Events.TITLE, stringProvider.invoke(R.string.get_some_headspace))
            put(CalendarContract.Events.DESCRIPTION, stringProvider.invoke(R.string.start_your_next_session))
        }

        // Calendar id 1 stays in use if the query fails, returns no rows, or finds no primary
        // calendar.
        var id: Long = 1
        val projection: Array<String> = arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.ACCOUNT_NAME, CalendarContract.Calendars.OWNER_ACCOUNT, CalendarContract.Calendars.IS_PRIMARY)
        try {
            // On a SecurityException this block yields null, so the ?.use below is skipped;
            // otherwise use closes the cursor.
            contentResolver.query(CalendarContract.Calendars.CONTENT_URI, projection, null, null, null)
        } catch (ex: SecurityException) {
            logger.error(ex, "Permission Denied")
            null
        }?.use {
            if (it.moveToFirst()) {
                do {
                    // Index 3 is IS_PRIMARY because of the projection order, so the first primary
                    // calendar found wins and break ends the scan.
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
            // The device's current default time zone is what the calendar provider uses to expand
            // the RRULE.
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(CalendarContract.Events.RRULE, rrule)
        }
    }

    /**
     * Replaces any earlier meditation reminder alarm (request code 1); a disabled reminder leaves
     * none.
     */
    fun scheduleAlarm(time: Long) {
        // The enabled flag comes from the repository at call time, not from the caller.
        reminderScheduler.scheduleReminder(time, 1, meditationRemindersRepository.getMedReminderEnabled())
    }

    /**
     * Replaces any earlier wake-up reminder alarm (request code 3) with one for the next 8:00 am;
     * a disabled reminder leaves none.
     */
    fun scheduleWakeUpReminder(isEnabled: Boolean) {
        reminderScheduler.scheduleReminder(
            calculateMeditationReminderTimeAlarm(ReminderTime(8, 0), ReminderInterval.EVERYDAY), 3, isEnabled
        )
    }

    /**
     * Arms the next meditation reminder from the stored time and interval.
     */
    fun rescheduleAllReminders() {
        scheduleAlarm(
            calculateMeditationReminderTimeAlarm(
                meditationRemindersRepository.getReminderTime(),
                meditationRemindersRepository.getReminderInterval()
            )
        )
    }

}
