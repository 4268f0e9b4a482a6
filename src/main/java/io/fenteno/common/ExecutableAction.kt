package io.fenteno.common

import io.fenteno.ext.LogLevel
import io.fenteno.ext.PLYLogger
import io.fenteno.ext.presentation.PLYPresentationAction
import kotlinx.coroutines.d
import unnamed.jg9
import unnamed.o4c
import unnamed.sb1
import unnamed.tb1

/**
 * Wrapper that pairs a [PLYPresentationAction] with its completion signal.
 *
 * [complete] or [fail] resolve the paired signal, at most once.
 */
internal data class ExecutableAction(val action: PLYPresentationAction, val completion: sb1 = o4c.a()) {
    fun complete() {
        // The h() check makes only the first complete or fail call log and resolve the signal;
        // later calls do nothing.
        if (!(completion as d).h()) {
            PLYLogger.internalLog("Completing ${action.name} successfully", level = LogLevel.INFO)
            (completion as tb1).R(jg9.a)
        }
    }

    /**
     * Resolves the signal exceptionally with an ActionFailedException carrying reason.
     */
    fun fail(reason: String) {
        if (!(completion as d).h()) {
            PLYLogger.internalLog("Completing ${action.name} with failure: $reason", level = LogLevel.ERROR)
            (completion as tb1).g0(ActionFailedException(reason))
        }
    }
}
