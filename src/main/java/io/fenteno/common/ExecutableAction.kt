package io.fenteno.common

import io.fenteno.ext.LogLevel
import io.fenteno.ext.PLYLogger
import io.fenteno.ext.PLYPresentationAction
import kotlinx.coroutines.CompletableDeferred

/**
 * Wrapper that pairs a [PLYPresentationAction] with its completion signal.
 *
 * [complete] or [fail] resolve the paired signal, at most once.
 */
internal data class ExecutableAction(val action: PLYPresentationAction, val completion: CompletableDeferred<Unit> = CompletableDeferred()) {
    fun complete() {
        // The isCompleted check makes only the first complete or fail call log and resolve the
        // signal; later calls do nothing.
        if (!completion.isCompleted) {
            PLYLogger.internalLog("Completing ${action.name} successfully", level = LogLevel.INFO)
            completion.complete(Unit)
        }
    }

    /**
     * Resolves the signal exceptionally with an ActionFailedException carrying reason.
     */
    fun fail(reason: String) {
        if (!completion.isCompleted) {
            PLYLogger.internalLog("Completing ${action.name} with failure: $reason", level = LogLevel.ERROR)
            completion.completeExceptionally(ActionFailedException(reason))
        }
    }
}
