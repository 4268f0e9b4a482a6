package de.belraria.composestateevents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import unnamed.ContentPosition
import unnamed.ScrollEventState
import unnamed.StateEventTrigger

/**
 * A [LaunchedEffect] that, when the [event] is [StateEventTrigger.Triggered], executes the [action]
 * and then calls the [onConsumed] callback.
 */
@Composable
fun EventEffect(
    event: StateEventTrigger,
    onConsumed: () -> Unit,
    action: suspend () -> Unit,
) {
    // A new event or a changed onConsumed restarts the effect and cancels an action still running.
    LaunchedEffect(event, onConsumed) {
        if (event is StateEventTrigger.Triggered) {
            action()
            // This runs only after action completes, so a cancelled action leaves the event
            // unconsumed.
            onConsumed()
        }
    }
}

/**
 * A [LaunchedEffect] that, when the [event] is a [ContentPosition], executes the [action] with the
 * value it holds and then calls the [onConsumed] callback.
 *
 * @param T The type of value contained within the [ContentPosition] state event.
 */
@Composable
fun <T> EventEffect(event: ScrollEventState<out T>, onConsumed: () -> Unit, action: suspend (T) -> Unit) {
    LaunchedEffect(event, onConsumed) {
        val state = event
        if (state is ContentPosition) {
            action(state.value)
            onConsumed()
        }
    }
}
