/*
 * Compose screen of the basecamp. It observes the view model's events as state and lays out a lazy
 * column: a header, an upcoming section, then either a loading row or one clickable row per
 * meditation. Each row shows the start time, name and guide, plus a grey label box when the user
 * is registered. Taps and back presses go back to the view model.
 */
package com.dravivan.android.groupmeditation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.groupmeditation.GroupMeditationBasecampViewModel
import com.dravivan.android.groupmeditation.data.domain.ScheduledBasecampMeditation
import java.text.DateFormat
import java.util.Date

/**
 * The basecamp: its header, then the upcoming meditations (a loading row until they arrive);
 * a tap on a meditation opens its dialog.
 */
@Composable
fun GMBasecampScreen(viewModel: GroupMeditationBasecampViewModel) {
    // Null until the LiveData first holds a value; that null is what selects the loading row
    // below.
    val events by viewModel.events.observeAsState()
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            BasecampGroupMeditationHeader(onBackPressed = viewModel::onBackPressed, modifier = Modifier.fillMaxWidth())
        }
        item(content = upcomingItem)
        // Copied into a local so the null check smart-casts, which a delegated property does not
        // allow.
        val loaded = events
        if (loaded == null) {
            item(content = loadingItem)
        } else {
            // Keyed on liveEventId so rows keep their state when the list changes order.
            // LazyColumn does not allow the same key twice.
            items(loaded, key = { it.liveEventId }) { meditation ->
                BasecampEvent(meditation) { viewModel.onEventClicked(meditation) }
            }
        }
    }
}

@Composable
private fun BasecampEvent(meditation: ScheduledBasecampMeditation, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(HeadspaceTheme.spacing.medium)
    ) {
        // startTime is passed to Date as epoch milliseconds and formatted in the device locale
        // with a medium date and a short time.
        Text(
            text = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(meditation.startTime)),
            style = HeadspaceTheme.typography.body_S
        )
        Text(text = meditation.contentName, style = HeadspaceTheme.typography.heading_S)
        Text(text = meditation.authorName, style = HeadspaceTheme.typography.body_S)
        if (meditation.isRegistered) {
            Box(
                modifier = Modifier
                    .background(HeadspaceStaticColors.coolGrey600)
                    .padding(HeadspaceTheme.spacing.small_2xs),
                content = eventLabelBox
            )
        }
    }
}
