package com.dravivan.android.onboarding.notifications

import com.dravivan.android.core.common.base.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The opt-in screen's state: its ui state, and one-shot events for the fragment.
 */
class OptInNotificationsState {
    val uiState = MutableStateFlow(OptInNotificationsUiState())
    val event = SingleLiveEvent<OptInNotificationsEvent>()

    sealed class OptInNotificationsEvent {
        /** Turning notifications on needs the system permission first. */
        object RequestPermission : OptInNotificationsEvent()
        /** The choice is made (saved or skipped): the screen closes. */
        object Finish : OptInNotificationsEvent()
    }
}
