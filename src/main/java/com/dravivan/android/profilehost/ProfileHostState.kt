/*
 * Carries commands for the profile host view through one view-scoped event stream.
 */
package com.dravivan.android.profilehost

import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.common.di.ViewScope

@ViewScope
class ProfileHostState {

    val viewCommandStream = SingleLiveEvent<ViewCommand>()

    sealed class ViewCommand {
        // Carries no data, so one shared instance serves every emission.
        object ShowMessageErrorSnackbar : ViewCommand()
    }
}
