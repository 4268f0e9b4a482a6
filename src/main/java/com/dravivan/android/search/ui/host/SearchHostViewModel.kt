package com.dravivan.android.search.ui.host

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen

/**
 * The search host fragment only hands its arguments on to the search graph; the screens in the
 * graph report their own screens.
 */
class SearchHostViewModel(mindfulTracker: MindfulTracker) : BaseViewModel(mindfulTracker) {

    override val screen = Screen.NotAScreen
}
