package io.fenteno.ext.presentation

import io.fenteno.models.PLYError

/**
 * Lifecycle state of a presentation as seen through
 * [PLYPresentationBase.Loaded.state] and
 * [PLYPresentationSession.state].
 *
 * [Dismissed] and [Error] are the terminal states.
 */
public sealed class PLYPresentationState {
    /**
     * Idle, Loading, Loaded and Displayed are non-terminal: await() keeps collecting through them
     * and never resolves on them.
     */
    public object Idle : PLYPresentationState()

    public object Loading : PLYPresentationState()

    public object Loaded : PLYPresentationState()

    public object Displayed : PLYPresentationState()

    /** Terminal: the presentation was dismissed with [outcome]. */
    public data class Dismissed(val outcome: PLYPresentationOutcome) : PLYPresentationState()

    /** Terminal: the presentation failed with [error]. */
    public data class Error(val error: PLYError) : PLYPresentationState()
}
