package com.dravivan.android.player.factory

import com.dravivan.android.core.interfaces.Logger

// Bound reference to the logger's error method
internal class HeadspacePlayerStartTimer3(private val logger: Logger) : (Throwable) -> Unit {

    /**
     * Hands the throwable to the logger; nothing is rethrown to the caller.
     */
    override fun invoke(value: Throwable) {
        logger.error(value)
    }
}
