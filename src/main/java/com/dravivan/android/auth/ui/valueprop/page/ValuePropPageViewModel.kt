/*
 * A Hilt view model for a single value-prop page; it exposes an injected ValuePropPageState and
 * passes the tracker through to BaseViewModel.
 */
package com.dravivan.android.auth.ui.valueprop.page

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ValuePropPageViewModel @Inject constructor(val state: ValuePropPageState,
                                                 mindfulTracker: MindfulTracker) : BaseViewModel(mindfulTracker) {

    /**
     * Reports Screen.NotAScreen rather than a named screen.
     */
    override val screen: Screen.NotAScreen get() = Screen.NotAScreen
}
