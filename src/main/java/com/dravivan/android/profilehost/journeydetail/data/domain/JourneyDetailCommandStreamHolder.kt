package com.dravivan.android.profilehost.journeydetail.data.domain

import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.profilehost.profilemodular.viewmodels.ViewCommand

/**
 * Holds the view command stream used by the journey detail screens.
 */
class JourneyDetailCommandStreamHolder(
    val stream: SingleLiveEvent<ViewCommand> = SingleLiveEvent()
)
