package com.dravivan.android.auth.ui.sso.orglookup

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen

class OrgLookupViewModel(
    mindfulTracker: MindfulTracker,
) : BaseViewModel(mindfulTracker) {

    /**
     * Reports Screen.NotAScreen to BaseViewModel instead of a named screen.
     */
    override val screen: Screen.NotAScreen
        get() = Screen.NotAScreen

    fun onContinue() {

    }

    fun onTextChanged(text: String) {

    }
}
