package com.dravivan.android.challenge.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.player.models.ContentItem

/**
 * The dashboard's state: the challenge it shows (the "challengeId" argument the stats card's
 * ViewChallengeDashboard passes), its rows and name once loaded, and one-off events.
 */
class DashboardState(savedStateHandle: SavedStateHandle) {
    val challengeId: String = savedStateHandle.get<String>("challengeId").orEmpty()
    val isLoading = MutableLiveData(false)
    val isReadyToLoadData = MutableLiveData(false)
    val dashboardData = MutableLiveData<List<DashboardItem>>(emptyList())
    val challengeName = MutableLiveData<String>()
    val eventChannel = SingleLiveEvent<Event>()

    sealed class Event {
        /** The challenge could not be loaded: the error dialog shows. */
        object Error : Event()

        /** Today's meditation is ready to play. */
        class Loaded(val contentItems: Array<out ContentItem>) : Event()

        /** The member shares the challenge. */
        class Share(val challengeId: String, val challengeName: String) : Event()
    }
}
