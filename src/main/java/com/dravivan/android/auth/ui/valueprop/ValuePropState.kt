/*
 * Carries carousel view commands, whose only kind is SwipeToPage, through a SingleLiveEvent.
 */
package com.dravivan.android.auth.ui.valueprop

import com.dravivan.android.core.common.base.SingleLiveEvent

class ValuePropState {

    sealed class ViewCommand {
        class SwipeToPage(val pageNum: Int) : ViewCommand()
    }

    val viewCommand = SingleLiveEvent<ViewCommand>()
}
