// Stand-in for the state event types of the compose-state-events library, whose EventEffect
// functions are in src/main/java (de/belraria/composestateevents/EventEffects.kt); no registry
// serves this package. Only what the tree calls.
package de.belraria.composestateevents

/** A one-shot event without content: Triggered until the UI reports it consumed. */
sealed interface StateEvent {
    object Triggered : StateEvent
    object Consumed : StateEvent
}

/** A one-shot event that carries a value while it is triggered. */
sealed interface StateEventWithContent<T>

class StateEventWithContentTriggered<T>(val content: T) : StateEventWithContent<T>

class StateEventWithContentConsumed<T> : StateEventWithContent<T>

fun <T> triggered(content: T): StateEventWithContent<T> = StateEventWithContentTriggered(content)

fun <T> consumed(): StateEventWithContent<T> = StateEventWithContentConsumed()
