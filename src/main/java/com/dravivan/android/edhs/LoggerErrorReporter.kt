/*
 * Error callback that forwards any throwable to the injected logger unchanged.
 */
package com.dravivan.android.edhs

import com.dravivan.android.core.interfaces.Logger

class LoggerErrorReporter(private val logger: Logger) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        logger.error(error)
    }
}
