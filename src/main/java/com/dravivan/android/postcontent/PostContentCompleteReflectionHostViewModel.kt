package com.dravivan.android.postcontent

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen

class PostContentCompleteReflectionHostViewModel(mindfulTracker: MindfulTracker) : BaseViewModel(mindfulTracker) {

    /**
     * The reflection type the screen was opened with, sent with each screen view of its pages.
     * The host activity sets it from its intent.
     */
    var pccrType: String = ""

    /**
     * The host itself is not reported as a tracked screen.
     */
    override val screen: Screen
        get() = Screen.NotAScreen
}
