package io.fenteno.ext.presentation

import io.fenteno.models.PLYError
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * Awaits the outcome of a single [PLYPresentationBase.Loaded].
 *
 * A terminal state the presentation already holds at construction is
 * treated as stale: only a terminal state observed after construction
 * resolves [await].
 *
 * @param presentation the loaded presentation to observe.
 */
public class PLYPresentationSession(
    public val presentation: PLYPresentationBase.Loaded,
) {
    /**
     * Captured once; await() skips only this exact instance. Null means no terminal state was held
     * at construction.
     */
    private val staleTerminal: PLYPresentationState? =
        presentation.state.value.takeIf { it.isTerminal() }

    // The first fresh terminal state claimed by any await() call. Later and
    // concurrent calls reuse it instead of collecting the state flow again.
    private val ownTerminal = AtomicReference<PLYPresentationState?>(null)

    /**
     * Only these two states end a presentation, so a new terminal state must be added here too.
     */
    private fun PLYPresentationState.isTerminal(): Boolean =
        this is PLYPresentationState.Dismissed || this is PLYPresentationState.Error

    /**
     * Suspends until the presentation reaches a fresh terminal state.
     *
     * @return the outcome of a [PLYPresentationState.Dismissed] state.
     * @throws PLYError the error of a [PLYPresentationState.Error] state.
     */
    public suspend fun await(): PLYPresentationOutcome {
        // Reuse a terminal state this session already claimed.
        var terminal = ownTerminal.get()
        if (terminal == null) {
            // StateFlow replays its current value to a new collector, so the
            // terminal state present at construction is excluded by identity.
            terminal = presentation.state
                .first { it.isTerminal() && it !== staleTerminal }
            // The body runs at most once because both exits break, and the slot is never cleared
            // once set. The losing caller keeps the winner's state.
            while (!ownTerminal.compareAndSet(null, terminal)) {
                // A concurrent await() claimed a terminal state first: use
                // that one. A failed compareAndSet means the slot is non-null.
                terminal = ownTerminal.get() ?: break
                break
            }
        }

        // Every caller reads the same claimed state, so concurrent awaits return one outcome or
        // rethrow one error.
        return when (val resolved = terminal) {
            is PLYPresentationState.Dismissed -> resolved.outcome
            is PLYPresentationState.Error -> throw resolved.error
            // Only terminal states are ever claimed, so this is not expected.
            else -> throw PLYError.Unknown(
                IllegalStateException("await() resumed on a non-terminal state: $resolved")
            )
        }
    }

    /** The lifecycle state of [presentation]. */
    public val state: StateFlow<PLYPresentationState>
        get() = presentation.state
}
