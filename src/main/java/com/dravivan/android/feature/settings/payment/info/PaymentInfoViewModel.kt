/*
 * Adds only a screen value to BaseViewModel, which receives the given MindfulTracker; no
 * ToolbarHandler member is overridden here.
 */
package com.dravivan.android.feature.settings.payment.info

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.widget.toolbar.ToolbarHandler

/**
 * Payment settings view model
 */
class PaymentInfoViewModel(mindfulTracker: MindfulTracker) : BaseViewModel(mindfulTracker), ToolbarHandler {

    /**
     * A getter, so each read returns the same NotAScreen value.
     */
    override val screen: Screen
        get() = Screen.NotAScreen
}
