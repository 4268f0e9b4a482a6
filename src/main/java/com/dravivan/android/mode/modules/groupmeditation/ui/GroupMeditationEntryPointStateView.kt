/*
 * Adapts a LiveEvent into the stateless entry point view by holding its changing values in Compose
 * state and polling the event once a second. The effect writes that state and recomposition
 * redraws the view. A change of event state restarts the polling loop.
 */
package com.dravivan.android.mode.modules.groupmeditation.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.player.groupmeditationplayer.data.domain.EventState
import com.dravivan.android.player.groupmeditationplayer.data.domain.LiveEvent

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Composable
fun GroupMeditationEntryPointStateView(liveEvent: LiveEvent, onJoinPress: () -> Unit) {
    // Every remembered value is keyed on liveEvent, so a different event discards old values and
    // re-reads them from the new one.
    var eventState by remember(liveEvent) { mutableStateOf(liveEvent.eventState()) }
    var timeToStart by remember(liveEvent) { mutableStateOf(liveEvent.timeToStart()) }
    var timeElapsed by remember(liveEvent) { mutableStateOf(liveEvent.timeElapsedMinutesSeconds(0L)) }
    // Converted to Int here and on each tick because the view takes an Int count.
    var userCount by remember(liveEvent) { mutableStateOf(liveEvent.userCount.toInt()) }

    // Refreshes the displayed values once per second while the effect is active
    LaunchedEffect(liveEvent, eventState) {
        while (isActive) {
            // Only the timer that matches the current state is refreshed; other states update just
            // the count and state.
            when (eventState) {
                EventState.Live -> timeElapsed = liveEvent.timeElapsedMinutesSeconds(0L)
                EventState.Waiting -> timeToStart = liveEvent.timeToStart()
                else -> Unit
            }
            userCount = liveEvent.userCount.toInt()
            // The state is read after the timers, so on the tick where it changes, the timer for
            // the old state is what was last written.
            eventState = liveEvent.eventState()
            delay(1 * 1000)
        }
    }

    // Both timers are always passed; eventState is what tells the view which one applies.
    GroupMeditationEntryPointView(
        liveEvent.authorImageId,
        onJoinPress,
        eventState,
        timeElapsed,
        timeToStart,
        liveEvent.authorName,
        userCount,
        Modifier
            .padding(
                horizontal = HeadspaceTheme.spacing.medium
            )
    )
}
