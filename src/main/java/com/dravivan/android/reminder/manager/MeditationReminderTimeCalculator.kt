/*
 * Computes the next reminder time in milliseconds from the stored hour, minute and repeat option.
 * It compares now with today's target time. It then adds to today's date a day count chosen by
 * repeat option, day of week and whether the target is still ahead, and finally sets the target
 * time with zero seconds.
 */
package com.dravivan.android.reminder.manager

import com.dravivan.android.common.utils.TimeUtils

import java.util.Calendar

import unnamed.MeditationRemindersRepository
import unnamed.b6

/**
 * Determines the time of the next reminder.
 */
class MeditationReminderTimeCalculator(val timeUtils: TimeUtils,
                                       val meditationRemindersRepository: MeditationRemindersRepository): () -> Long {

    override operator fun invoke(): Long {
        val (targetHour, targetMinute) = meditationRemindersRepository.getReminderTime().toPair()

        val expectedDate = timeUtils.calendar.apply {
            set(Calendar.HOUR_OF_DAY, targetHour)
            set(Calendar.MINUTE, targetMinute)
            set(Calendar.SECOND, 0)
        }

        val today = timeUtils.calendar
        // Holds the day of week, not an hour; it selects the table entry and drives the weekend
        // check.
        val currentHour = today.get(Calendar.DAY_OF_WEEK)
        // True only while now is before today's target: a target of 08:00 gives true at 07:30 and
        // false at 09:15.
        val wasTimeToday = today.timeInMillis < expectedDate.timeInMillis
        val isWeekend = currentHour == Calendar.SATURDAY || currentHour == Calendar.SUNDAY

        // Any other ordinal leaves the date unchanged before the time is set.
        val nextAlarmTime = timeUtils.calendar.apply {

            // ordinal 0: weekends, 1: weekdays, 2: every day
            when (meditationRemindersRepository.getRepeatOption().ordinal) {
                1 -> {
                    add(Calendar.DATE, if (wasTimeToday && !isWeekend) {
                        0
                    } else {
                        weekdayOffsets.g(currentHour, null)!!
                    })
                }
                0 -> {
                    add(Calendar.DATE, if (wasTimeToday && isWeekend) {
                        0
                    } else {
                        weekendOffsets.g(currentHour, null)!!
                    })
                }
                2 -> {
                    if (wasTimeToday) {
                        add(Calendar.DATE, 0)
                    } else {
                        add(Calendar.DATE, 1)
                    }
                }
            }

            set(Calendar.HOUR_OF_DAY, targetHour)
            set(Calendar.MINUTE, targetMinute)
            set(Calendar.SECOND, 0)
        }

        return nextAlarmTime.timeInMillis
    }

    /**
     * The paired numbers reach the next Monday-to-Friday day: Friday plus 3 and Saturday plus 2
     * both land on Monday.
     */
    private val weekdayOffsets = b6<Int>(7).apply {
        j(Calendar.MONDAY, 1)
        j(Calendar.TUESDAY, 1)
        j(Calendar.WEDNESDAY, 1)
        j(Calendar.THURSDAY, 1)
        j(Calendar.FRIDAY, 3)
        j(Calendar.SATURDAY, 2)
        j(Calendar.SUNDAY, 1)
    }

    /**
     * The paired numbers reach the next weekend day: Monday plus 5 is Saturday, Saturday plus 1 is
     * Sunday, and Sunday plus 6 is Saturday.
     */
    private val weekendOffsets = b6<Int>(7).apply {
        j(Calendar.MONDAY, 5)
        j(Calendar.TUESDAY, 4)
        j(Calendar.WEDNESDAY, 3)
        j(Calendar.THURSDAY, 2)
        j(Calendar.FRIDAY, 1)
        j(Calendar.SATURDAY, 1)
        j(Calendar.SUNDAY, 6)
    }
}
