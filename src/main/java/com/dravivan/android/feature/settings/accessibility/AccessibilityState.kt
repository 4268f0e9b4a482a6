package com.dravivan.android.feature.settings.accessibility

import androidx.lifecycle.MutableLiveData

/**
 * What the accessibility screen shows: whether audio description is on.
 */
class AccessibilityState {
    val settings = MutableLiveData<Boolean>()
}
