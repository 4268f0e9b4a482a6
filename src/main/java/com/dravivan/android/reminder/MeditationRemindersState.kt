package com.dravivan.android.reminder

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.widget.HeadspaceSnackbar
import com.dravivan.android.reminder.data.ReminderInterval
import unnamed.ReminderTime

/**
 * What the meditation reminder setting shows: whether the daily reminder is on, its time and how
 * often it repeats (with the frequency's text), and a one-shot message once a change is saved or
 * fails.
 */
@Suppress("UNUSED_PARAMETER") // the screen takes no arguments
class MeditationRemindersState(savedStateHandle: SavedStateHandle) {
    val enabled = MutableLiveData<Boolean>()
    val time = MutableLiveData<ReminderTime>()
    val frequency = MutableLiveData<ReminderFrequencyOptions>()
    val frequencyText = MutableLiveData<String>()
    val event = SingleLiveEvent<MeditationRemindersEvent>()

    sealed class MeditationRemindersEvent {
        data class ShowMessage(
            @StringRes val messageResId: Int,
            val snackbarState: HeadspaceSnackbar.SnackbarState
        ) : MeditationRemindersEvent()
    }
}
