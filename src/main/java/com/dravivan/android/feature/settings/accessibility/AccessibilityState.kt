package com.dravivan.android.feature.settings.accessibility

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dravivan.android.core.common.base.SingleLiveEvent

/**
 * What the accessibility screen shows: whether audio description is on, and a one-shot event once
 * a change is saved.
 */
class AccessibilityState {
    val settings = MutableLiveData<Boolean>()
    val audioDescription: LiveData<Boolean> get() = settings
    val cancellationFinish = SingleLiveEvent<Event>()

    enum class Event { Saved }
}
