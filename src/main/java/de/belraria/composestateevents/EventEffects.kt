package de.belraria.composestateevents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * A [LaunchedEffect] that, when the [event] is [StateEvent.Triggered], executes the [action]
 * and then calls the [onConsumed] callback.
 */
@Composable
fun EventEffect(
    event: StateEvent,
    onConsumed: () -> Unit,
    action: suspend () -> Unit,
) {
    // A new event or a changed onConsumed restarts the effect and cancels an action still running.
    LaunchedEffect(event, onConsumed) {
        if (event is StateEvent.Triggered) {
            action()
            // This runs only after action completes, so a cancelled action leaves the event
            // unconsumed.
            onConsumed()
        }
    }
}

/**
 * A [LaunchedEffect] that, when the [event] is a [StateEventWithContentTriggered], executes the
 * [action] with the value it holds and then calls the [onConsumed] callback.
 *
 * @param T The type of value contained within the [StateEventWithContentTriggered] state event.
 */
@Composable
fun <T> EventEffect(event: StateEventWithContent<out T>, onConsumed: () -> Unit, action: suspend (T) -> Unit) {
    LaunchedEffect(event, onConsumed) {
        val state = event
        if (state is StateEventWithContentTriggered) {
            action(state.content)
            onConsumed()
        }
    }
}
