package com.dravivan.android.today.modules.drawer

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen

/**
 * The Today tab's bottom drawer: what it shows comes with its arguments, under "drawerContent".
 */
class TodayBottomDrawerViewModel(
    savedStateHandle: SavedStateHandle,
    mindfulTracker: MindfulTracker,
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen
        get() = Screen.NotAScreen

    internal val drawerContent: DrawerContent = savedStateHandle.require("drawerContent")
}
