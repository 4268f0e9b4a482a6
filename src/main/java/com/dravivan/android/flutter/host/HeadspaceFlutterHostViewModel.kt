/*
 * Passes the tracker to BaseViewModel and adds only a screen value, Screen.NotAScreen; it holds no
 * state or logic of its own.
 */
package com.dravivan.android.flutter.host

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen

class HeadspaceFlutterHostViewModel(
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.NotAScreen
}
