/*
 * Holds the one state flow that the inbox view model writes and the inbox screen reads.
 */
package com.dravivan.android.notificationinbox

import com.dravivan.android.notificationinbox.data.InboxMessage
import kotlinx.coroutines.flow.MutableStateFlow

class NotificationInboxState {

    /** Loading until the saved messages are first read. */
    val state = MutableStateFlow(InboxMessagesState())

    /**
     * The view model replaces the whole value on each update rather than changing fields.
     */
    data class InboxMessagesState(
        val messages: List<InboxMessage> = emptyList(),
        val isLoading: Boolean = true,
    )
}
