/*
 * Defines a search host view model that passes its tracker to BaseViewModel.
 */
package com.dravivan.android.searchhost

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen

class SearchHost2ViewModel(searchHostDependencies: SearchHostDependencies?, mindfulTracker: MindfulTracker) : BaseViewModel(mindfulTracker) {

    /**
     * Supplies the screen that BaseViewModel declares, set to Screen.NotAScreen.
     */
    override val screen = Screen.NotAScreen
}
