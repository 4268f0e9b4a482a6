package com.dravivan.android.onboarding.teaser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent

/**
 * The teaser screen's state: the section the reason screen chose (its navigation argument), the
 * two lines the screen shows and the request to open the main screen.
 */
class TeaserState(savedStateHandle: SavedStateHandle) {
    val section: TeaserSection =
        TeaserSection.valueOf(requireNotNull(savedStateHandle.get<String>(TeaserRoute.ARG_SECTION)))
    /** Seconds the user spent on the reason screen, as the reason screen passed them. */
    val timeSpent: Int = savedStateHandle.get<Int>(TeaserRoute.ARG_TIME_SPENT) ?: 0
    val item1 = MutableLiveData<Int>()
    val item2 = MutableLiveData<Int>()
    val openMain = SingleLiveEvent<TeaserSection>()
}
