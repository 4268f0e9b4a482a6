/*
 * Adapts a Logger into a (Throwable) -> Unit callback that logs every error it receives.
 */
package com.dravivan.android.player.factory

import com.dravivan.android.core.interfaces.Logger

internal class StartTimerErrorHandler(private val logger: Logger) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        logger.error(throwable)
    }
}
