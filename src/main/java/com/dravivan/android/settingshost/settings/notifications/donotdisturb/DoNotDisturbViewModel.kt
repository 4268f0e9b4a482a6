/*
 * View model for the do-not-disturb screen. It exposes the injected state to the view, identifies
 * the screen to the tracking base class, and handles the toolbar's back click by navigating back.
 */
package com.dravivan.android.settingshost.settings.notifications.donotdisturb

import com.dravivan.android.common.base.BaseViewModel
import com.dravivan.android.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.Screen
import com.dravivan.android.common.widget.toolbar.ToolbarHandler
import javax.inject.Inject
import unnamed.DoNotDisturbState

class DoNotDisturbViewModel @Inject constructor(
    val state: DoNotDisturbState,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker), ToolbarHandler {
    override val screen: Screen = Screen.DoNotDisturb

    override fun onBackClick() {
        navigateBack()
    }
}
