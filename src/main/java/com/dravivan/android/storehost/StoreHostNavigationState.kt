package com.dravivan.android.storehost

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.storehost.store.RedirectTo

/**
 * Where the store leads once it is done: the "redirectTo" extra of the host's intent, else
 * [RedirectTo.Default]; and the events the host acts on.
 */
class StoreHostNavigationState(savedStateHandle: SavedStateHandle) {
    val redirectTo: RedirectTo = savedStateHandle.get<RedirectTo>("redirectTo") ?: RedirectTo.Default
    val storeHostEvent = SingleLiveEvent<StoreHostEvent>()

    sealed class StoreHostEvent {
        object RefreshEvent : StoreHostEvent()
        object BlueSkyEvent : StoreHostEvent()
        class ContentInfoEvent(val contentId: String, val darkModeEnabled: Boolean) : StoreHostEvent()
    }
}
