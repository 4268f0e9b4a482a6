/*
 * Hilt-injected view model for the profile host. It only hands the tracker to BaseViewModel and
 * declares Screen.NotAScreen as its screen.
 */
package com.dravivan.android.profilehost

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProfileHostViewModel @Inject constructor(val mindfulTracker: MindfulTracker) :
    BaseViewModel(mindfulTracker) {
    override val screen: Screen.NotAScreen = Screen.NotAScreen
}
