/*
 * A stateless composable that draws whatever InboxMessagesState it is given and reports taps
 * through its two callbacks. The back button and the title always stay on top. Below them it shows
 * a spinner while loading, a text when there are no messages, or a list of rows. Each row shows
 * the message texts and its date and time.
 */
package com.dravivan.android.notificationinbox.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dravivan.android.R
import com.dravivan.android.notificationinbox.NotificationInboxState.InboxMessagesState
import com.dravivan.android.notificationinbox.data.InboxMessage
import java.text.DateFormat

/**
 * The inbox: a back button, then the saved messages, newest first; a tap on a message hands it
 * to [onClick].
 */
@Composable
fun InboxMessagesScreen(
    state: InboxMessagesState,
    onBack: () -> Unit,
    onClick: (InboxMessage) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.notification_inbox_back)) }
        Text(
            text = stringResource(R.string.notification_inbox_title),
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
        // The branch order matters. Because isLoading is checked first, the initial state (empty
        // list, loading) shows the spinner rather than the empty text.
        when {
            state.isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            state.messages.isEmpty() -> Text(
                text = stringResource(R.string.notification_inbox_empty),
                modifier = Modifier.padding(16.dp),
            )
            else -> LazyColumn {
                // Keying by the message id, the table's primary key, keeps each row's identity
                // when a new message is added at the top.
                items(state.messages, key = { it.id }) { message ->
                    InboxMessageRow(message, onClick)
                    // A divider follows every row, including the last.
                    Divider()
                }
            }
        }
    }
}

@Composable
private fun InboxMessageRow(message: InboxMessage, onClick: (InboxMessage) -> Unit) {
    // clickable comes before padding, so the padded area is part of the tap target.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(message) }
            .padding(16.dp)
    ) {
        Text(text = message.title, fontWeight = FontWeight.Bold)
        // Empty subtitle and description lines are left out rather than drawn blank.
        if (message.subtitle.isNotEmpty()) Text(text = message.subtitle)
        if (message.description.isNotEmpty()) Text(text = message.description)
        // The date is formatted from epoch milliseconds, with a medium date and a short time, in
        // the default locale and time zone.
        Text(text = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(message.timestamp))
    }
}
