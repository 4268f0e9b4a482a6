/*
 * Defines a settings host view model that passes its tracker up to BaseViewModel.
 */
package com.dravivan.android.settingshost

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen

/**
 * This is essentially an empty ViewModel.
 */
class SettingsHostViewModel(mindfulTracker: MindfulTracker) : BaseViewModel(mindfulTracker) {

    /**
     * Fills the screen BaseViewModel declares with Screen.NotAScreen.
     */
    override val screen = Screen.NotAScreen
}
