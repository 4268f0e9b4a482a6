/*
 * Minimal view model for the basecamp activity that passes the tracker to BaseViewModel and
 * reports Screen.NotAScreen as its screen.
 */
package com.dravivan.android.groupmeditation

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen

class GroupMeditationBasecampActivityViewModel(
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {
    override val screen: Screen = Screen.NotAScreen
}
