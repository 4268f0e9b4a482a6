package com.dravivan.android.contentinfo.directtoplayloading

import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@Generated(why = "This ViewModel is temporary and it is used only for creating BaseDialogFragment")
@HiltViewModel
class DirectToPlayLoadingViewModel @Inject constructor(
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen
        get() = Screen.NotAScreen

}
