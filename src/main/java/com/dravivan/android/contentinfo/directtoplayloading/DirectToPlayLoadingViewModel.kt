package com.dravivan.android.contentinfo.directtoplayloading

import androidx.hilt.lifecycle.ViewModelInject
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen

@Generated(why = "This ViewModel is temporary and it is used only for creating BaseDialogFragment")
class DirectToPlayLoadingViewModel @ViewModelInject constructor(
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen
        get() = Screen.NotAScreen

}
