/*
 * Forwards an exception and its scope callback to Sentry's static capture call.
 */
package com.dravivan.android.common.errorreporting

import io.sentry.ScopeCallback
import io.sentry.Sentry

class SentryWrapper {
    fun captureException(throwable: Throwable, scopeCallback: ScopeCallback) {
        Sentry.captureException(throwable, scopeCallback)
    }
}
