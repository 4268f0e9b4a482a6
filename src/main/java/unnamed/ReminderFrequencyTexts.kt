/*
 * Pairs each reminder interval with its label resource, and of() finds the entry whose interval
 * equals the selected option.
 */
package unnamed

import com.dravivan.android.R
import com.dravivan.android.reminder.ReminderFrequencyOptions
import com.dravivan.android.reminder.data.ReminderInterval

/**
 * The label of each repeat choice.
 */
enum class ReminderFrequencyTexts(val interval: ReminderInterval, val textResId: Int) {
    WEEKENDS(ReminderInterval.WEEKENDS, R.string.on_weekends),
    WEEKDAYS(ReminderInterval.WEEKDAYS, R.string.on_weekdays),
    EVERYDAY(ReminderInterval.EVERYDAY, R.string.every_day);

    companion object {
        /**
         * first throws NoSuchElementException when no entry's interval matches the selection.
         */
        fun of(options: ReminderFrequencyOptions): ReminderFrequencyTexts = values().first { it.interval == options.selected }
    }
}
