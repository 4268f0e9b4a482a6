package io.fenteno.common

import kotlinx.coroutines.CompletableDeferred

/**
 * Deferred carries a completion signal; Immediate carries none.
 */
internal sealed class ActionCompletion {

    object Immediate : ActionCompletion()
    class Deferred(val signal: CompletableDeferred<Unit>) : ActionCompletion()

}
