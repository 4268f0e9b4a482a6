/*
 * Passes the tracker to BaseViewModel and reports Screen.NotAScreen as its screen; it holds no
 * state of its own.
 */
package com.dravivan.android.community

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen

class CommunityActivityViewModel(
    mindfulTracker: MindfulTracker,
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen
        get() = Screen.NotAScreen
}
