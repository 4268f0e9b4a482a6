/*
 * Supplies one shared coroutine exception handler that sends uncaught coroutine failures to the
 * error logger held by PortHolder, so they are logged and not rethrown.
 */
package io.fenteno.common

import io.fenteno.internal.contracts.PortHolder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * [CoroutineExceptionHandler] that logs uncaught coroutine exceptions instead of propagating them.
 */
internal val coroutinesExceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // runCatching stops a failure inside the logger itself from escaping the handler.
        runCatching {
            PortHolder.loggerPort.e("Coroutine exception handled: ${exception.message}", exception)
        }
    }
}
