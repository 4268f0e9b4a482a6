package com.dravivan.android.groupmeditation

import androidx.lifecycle.MutableLiveData
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.groupmeditation.data.domain.ScheduledBasecampMeditation

/**
 * The basecamp's upcoming meditations (null while they load) and the reminder flow's steps.
 */
class GroupMeditationBasecampState {
    val events = MutableLiveData<List<ScheduledBasecampMeditation>?>(null)
    val reminderState = SingleLiveEvent<ReminderState>()
}
