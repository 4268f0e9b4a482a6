/*
 * Abstracts reporting an exception to error tracking along with a scope callback.
 */
package com.dravivan.android.core.common.tracking.tracing.errorreporting

import io.sentry.ScopeCallback

interface SentryWrapper {

    fun captureException(throwable: Throwable, scopeCallback: ScopeCallback)
}
