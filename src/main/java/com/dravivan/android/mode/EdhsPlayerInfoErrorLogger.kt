/*
 * Error callback that passes each throwable unchanged to the injected logger.
 */
package com.dravivan.android.mode

import com.dravivan.android.core.interfaces.Logger

internal class EdhsPlayerInfoErrorLogger(
    private val logger: Logger
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        logger.error(error)
    }
}
