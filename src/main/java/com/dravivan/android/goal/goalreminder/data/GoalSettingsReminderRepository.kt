/*
 * Keeps the goal-setting reminder's time, enabled flag and day schedule in shared preferences and
 * syncs them with the remote reminders source. Reading the flag first pulls the remote reminder
 * and overwrites the local copy. Saving writes local preferences, then uploads them. Days are held
 * locally as a JSON set of Calendar day-number strings and sent remotely as comma-joined day
 * initials. The time is held locally as an integer string.
 */
package com.dravivan.android.goal.goalreminder.data

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network.ReminderType
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network.UserRemindersRemoteDataSource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import javax.inject.Inject
import unnamed.ReminderTime

class GoalSettingsReminderRepository @Inject constructor(
    private val prefsDataSource: SharedPrefsDataSource,
    val stringProvider: StringProvider,
    private val gson: Gson,
    private val remindersRemoteDataSource: UserRemindersRemoteDataSource,
    private val logger: Logger,
) {

    /**
     * Turns stored Calendar day numbers into the initials sent in the remote frequency string.
     */
    private val dayInitials = mapOf(
        Calendar.MONDAY to stringProvider(R.string.m),
        Calendar.TUESDAY to stringProvider(R.string.t),
        Calendar.WEDNESDAY to stringProvider(R.string.w),
        Calendar.THURSDAY to stringProvider(R.string.th),
        Calendar.FRIDAY to stringProvider(R.string.f),
        Calendar.SATURDAY to stringProvider(R.string.s),
        Calendar.SUNDAY to stringProvider(R.string.su)
    )

    /**
     * Inverse of dayInitials, used to read the remote frequency back into Calendar day numbers.
     */
    private val dayInitialToNumber = mapOf(
        stringProvider(R.string.m) to Calendar.MONDAY,
        stringProvider(R.string.t) to Calendar.TUESDAY,
        stringProvider(R.string.w) to Calendar.WEDNESDAY,
        stringProvider(R.string.th) to Calendar.THURSDAY,
        stringProvider(R.string.f) to Calendar.FRIDAY,
        stringProvider(R.string.s) to Calendar.SATURDAY,
        stringProvider(R.string.su) to Calendar.SUNDAY
    )

    private val dayShortNames = mapOf(
        Calendar.MONDAY to stringProvider(R.string.monday_short),
        Calendar.TUESDAY to stringProvider(R.string.tuesday_short),
        Calendar.WEDNESDAY to stringProvider(R.string.wednesday_short),
        Calendar.THURSDAY to stringProvider(R.string.thursday_short),
        Calendar.FRIDAY to stringProvider(R.string.friday_short),
        Calendar.SATURDAY to stringProvider(R.string.saturday_short),
        Calendar.SUNDAY to stringProvider(R.string.sunday_short)
    )

    /**
     * Sunday comes first because Calendar.SUNDAY is 1 and Calendar.SATURDAY is 7, so a sorted
     * weekend schedule equals this list.
     */
    private val weekendDays = listOf(Calendar.SUNDAY, Calendar.SATURDAY)
    private val weekdays = listOf(Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY)

    val scheduleDescription: String
        get() {
            // Sorting happens on the strings, which for the one-digit Calendar numbers gives the
            // same order as numeric sorting.
            val scheduleInts = reminderSchedule.sorted().map { it.toInt() }

            return when {
                scheduleInts.isEmpty() -> ""
                scheduleInts.size == 1 -> dayShortNames[scheduleInts.first()].toString()
                // The set holds distinct values, so seven entries means every day is chosen.
                scheduleInts.size == dayShortNames.size -> {
                    stringProvider(R.string.daily)
                }
                scheduleInts == weekendDays -> {
                    stringProvider(R.string.on_weekends)
                }
                scheduleInts == weekdays -> {
                    stringProvider(R.string.on_weekdays)
                }
                else -> {
                    // Example: {"6","2","4"} sorts to [2,4,6]; Monday's and Wednesday's short
                    // names are joined by a comma, then " and " and Friday's short name are
                    // appended.
                    val shortNames = scheduleInts.map { dayShortNames[it] }

                    val daysString = shortNames.subList(0, shortNames.size - 1).joinToString(",")
                    val lastDay = shortNames[shortNames.size - 1]
                    "$daysString and $lastDay"
                }
            }
        }

    /**
     * The remote fetch runs first so the returned flag reflects the server when it answers;
     * otherwise the stored local flag is returned.
     */
    suspend fun getGoalSettingsReminderIsEnabled(): Boolean {
        fetchRemoteValue()

        return isRemindersEnabled()
    }

    private suspend fun fetchRemoteValue() {
        val apiEntity = remindersRemoteDataSource.fetchReminders(ReminderType.GOAL_SETTING)
        // When no remote reminder comes back, the local preferences are left unchanged.
        if (apiEntity != null) {
            // Reminder time is stored locally as an HHMM integer string
            val int = ReminderTime.parseStringToInt(apiEntity.reminderTime, logger)
            prefsDataSource.write(Preferences.GoalSettingsReminderTime, int.toString())

            prefsDataSource.write(Preferences.GoalSettingsRemindersEnabled, apiEntity.isEnabled)

            // Initials with no match in dayInitialToNumber are dropped, and repeated initials
            // collapse in the set.
            val schedule = apiEntity.frequency.split(",")
                .mapNotNull { dayInitialToNumber[it]?.toString() }
                .toSet()
            // Stored as JSON in the same shape that reminderSchedule parses.
            prefsDataSource.write(Preferences.GoalSettingsReminderSchedule, gson.toJson(schedule))
        }
    }

    val reminderSchedule: Set<String>
        get() {
            // The TypeToken gives Gson the full Set<String> type, which erasure would otherwise
            // hide.
            val typeToken = object : TypeToken<Set<String>>() {}.type
            val json = prefsDataSource.read<String>(Preferences.GoalSettingsReminderSchedule)
            val settings: Set<String>? = gson.fromJson(json, typeToken)

            // When Gson yields null, an empty schedule is returned instead.
            return settings ?: setOf()
        }

    /**
     * Stores the reminder as the goal flow set it (time as HHMM, days as Calendar numbers); the
     * next saveReminderSettings uploads it.
     */
    fun saveLocalReminder(time: ReminderTime, days: Set<String>, isEnabled: Boolean) {
        prefsDataSource.write(Preferences.GoalSettingsReminderTime, time.timeAsInt().toString())
        prefsDataSource.write(Preferences.GoalSettingsReminderSchedule, gson.toJson(days))
        prefsDataSource.write(Preferences.GoalSettingsRemindersEnabled, isEnabled)
    }

    fun isRemindersEnabled(): Boolean {
        return prefsDataSource.read(Preferences.GoalSettingsRemindersEnabled)
    }

    fun getReminderTime(): ReminderTime? {
        // An empty or non-numeric stored time gives null rather than throwing.
        return prefsDataSource.read<String>(Preferences.GoalSettingsReminderTime).toIntOrNull()?.let {
            ReminderTime(it)
        }
    }

    suspend fun saveReminderSettings(newIsActive: Boolean?) {
        // A null argument keeps the stored flag, and that stored flag is what gets uploaded.
        if (newIsActive != null) {
            prefsDataSource.write(Preferences.GoalSettingsRemindersEnabled, newIsActive)
        }

        // The time is zero-padded to four digits before formatting; with no stored time it becomes
        // an empty string.
        val reminderTime = getReminderTime()?.let {
            ReminderTime.formatApi(
                ReminderTime.formatTimeFromInt(String.format("%04d", it.totalMinutes))
            )
        }.orEmpty()

        // Each stored day number is mapped back to its initial, for example "2" becomes Monday's
        // initial.
        val days = reminderSchedule.map {
            dayInitials[it.toInt()]
        }.joinToString(",")

        // The upload is skipped unless both a time and at least one day exist; the local flag
        // written above persists either way.
        if (reminderTime.isNotEmpty() && days.isNotEmpty()) {
            remindersRemoteDataSource.upsertReminders(
                time = reminderTime,
                type = ReminderType.GOAL_SETTING,
                frequency = days,
                isEnabled = newIsActive ?: isRemindersEnabled()
            )
        }
    }
}
