/*
 * Builds on BaseViewModel with the given MindfulTracker and reports Screen.NotAScreen as its
 * screen each time the getter is read.
 */
package com.dravivan.android.m2ahost

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen

class M2aHostViewModel(
    m2aHostState: M2aHostState,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen
        get() = Screen.NotAScreen

}
