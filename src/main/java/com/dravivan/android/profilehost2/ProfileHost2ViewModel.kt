package com.dravivan.android.profilehost2

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProfileHost2ViewModel @Inject constructor(mindfulTracker: MindfulTracker) : BaseViewModel(mindfulTracker) {
    /**
     * The host only carries the profile graph, so it is not reported as a screen of its own.
     */
    override val screen: Screen = Screen.NotAScreen
}
