/*
 * Holds the screen state for committing to a stress program: the program slug, reminder time and
 * frequency, toggle, primary button text and button loading flag. Display values are derived
 * lazily from these fields.
 */
package com.dravivan.android.stress.commitment

import androidx.annotation.StringRes
import com.dravivan.android.core.common.R
import com.dravivan.android.reminder.ReminderFrequencyOptions
import com.dravivan.android.reminder.data.ReminderInterval
import unnamed.ReminderFrequencyTexts
import unnamed.ReminderTime

data class StressProgramCommitmentState(
    val programSlug: String? = null,
    val reminderTime: ReminderTime = ReminderTime(0),
    val reminderFrequency: ReminderInterval = defaultReminderFrequency,
    val isRemindersToggleOn: Boolean = false,
    @StringRes val primaryButtonTextResId: Int = R.string.stress_program_commitment_primary_button,
    val isCtaButtonLoading: Boolean = false,
) {
    /**
     * Built on first read and cached for this instance. Because it lives outside the constructor,
     * it is left out of equals and copy, and a copy() with a new frequency builds its own value.
     */
    val reminderFrequencyOptions by lazy {
        ReminderFrequencyOptions.build(reminderFrequency)
    }

    val reminderTimeText by lazy {
        reminderTime.format()
    }

    /**
     * Reads reminderFrequencyOptions, so the first access here also builds those options.
     */
    val reminderFrequencyTextResId by lazy {
        ReminderFrequencyTexts.of(reminderFrequencyOptions).textResId
    }

    companion object {
        private val defaultReminderFrequency = ReminderInterval.WEEKDAYS
    }
}
