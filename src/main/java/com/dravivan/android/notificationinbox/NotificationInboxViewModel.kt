/*
 * On creation, the view model starts two coroutines in its scope. One keeps the state filled from
 * the saved messages, and the other marks every message read. Content opened from a message goes
 * through ContentInfoRoutingUseCase, whose helper callbacks post HideLoading and then an open
 * event on event. DeepBranchUtils reads parameters from the message links.
 */
package com.dravivan.android.notificationinbox

import androidx.lifecycle.viewModelScope
import com.dravivan.android.common.deeplinks.DeepLinkManager
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.notificationinbox.data.NotificationInboxRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Shows the saved inbox messages, newest first, and marks them read once the inbox is open, so
 * the mode screen's bell no longer shows unread messages.
 */
@HiltViewModel
class NotificationInboxViewModel @Inject constructor(
    private val notificationInboxRepository: NotificationInboxRepository,
    val state: NotificationInboxState,
    deepLinkManager: DeepLinkManager,
    mindfulTracker: MindfulTracker,
    directToPlayHelperFactory: DirectToPlayHelper.Factory,
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.InboxScreen

    /**
     * One-shot commands for the activity, delivered once rather than replayed after a
     * configuration change.
     */
    val event = SingleLiveEvent<NotificationInboxEvent>()

    val deepBranchUtils = DeepBranchUtils(deepLinkManager)

    /**
     * The helper runs its fetches in viewModelScope, so they end with the view model. Each
     * callback first hides the loading indicator and then posts the screen to open. A missing
     * contentId becomes an empty string.
     */
    val contentInfoRoutingUseCase = ContentInfoRoutingUseCase(
        directToPlayHelperFactory.create(
            viewModelScope,
            onContentReady = { directions ->
                event.value = NotificationInboxEvent.HideLoading
                event.value = NotificationInboxEvent.OpenPlayer(directions.arguments)
            },
            onContentInfoReady = { bundle ->
                event.value = NotificationInboxEvent.HideLoading
                event.value = NotificationInboxEvent.OpenContentInfoWithDarkMode(bundle.getString("contentId").orEmpty())
            }
        )
    )

    init {
        // collect never returns while the flow lives. Each emission replaces the state with
        // isLoading false, so an empty list also ends loading.
        viewModelScope.launch {
            notificationInboxRepository.messages().collect { messages ->
                state.state.value = NotificationInboxState.InboxMessagesState(messages = messages, isLoading = false)
            }
        }
        // This needs its own coroutine because code after the endless collect above would never
        // run. The update changes the table, so the message flow emits again with the rows read.
        viewModelScope.launch { notificationInboxRepository.markAllRead() }
    }
}
