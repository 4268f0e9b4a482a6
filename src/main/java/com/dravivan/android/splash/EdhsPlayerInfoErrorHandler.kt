/*
 * Returns a handler that forwards every throwable to the logger's error method.
 */
package com.dravivan.android.splash

import com.dravivan.android.core.interfaces.Logger

internal fun edhsPlayerInfoErrorHandler(logger: Logger): (Throwable) -> Unit = logger::error
