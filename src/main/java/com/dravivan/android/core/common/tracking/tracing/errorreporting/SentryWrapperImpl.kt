package com.dravivan.android.core.common.tracking.tracing.errorreporting

import unnamed.ScopeCallback
import unnamed.TraceHub

class SentryWrapperImpl : SentryWrapper {

    override fun captureException(throwable: Throwable, scopeCallback: ScopeCallback) {
        // The current hub is looked up on every call, never cached.
        TraceHub.getCurrentHub().captureException(throwable, scopeCallback)
    }
}
