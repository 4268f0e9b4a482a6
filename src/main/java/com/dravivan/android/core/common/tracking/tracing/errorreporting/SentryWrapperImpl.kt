/*
 * Forwards each captured exception and its scope callback to the current Sentry hub, which applies
 * the callback to that event's scope.
 */
package com.dravivan.android.core.common.tracking.tracing.errorreporting

import io.sentry.ScopeCallback
import io.sentry.Sentry

class SentryWrapperImpl : SentryWrapper {

    override fun captureException(throwable: Throwable, scopeCallback: ScopeCallback) {
        Sentry.getCurrentHub().captureException(throwable, scopeCallback)
    }
}
