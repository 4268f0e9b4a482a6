/*
 * Holds the journey detail view state, which starts as Loading, and a separate stream for view
 * commands.
 */
package com.dravivan.android.profilehost.journeydetail.data.domain

import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.base.ViewStateHolder
import com.dravivan.android.profilehost.profilemodular.viewmodels.ViewCommand

/**
 * Each holder gets its own new command stream unless a caller passes one in.
 */
class JourneyDetailViewStateHolder(
    val viewCommandStream: SingleLiveEvent<ViewCommand> = SingleLiveEvent(),
) : ViewStateHolder<JourneyDetailViewState>(JourneyDetailViewState.Loading)
