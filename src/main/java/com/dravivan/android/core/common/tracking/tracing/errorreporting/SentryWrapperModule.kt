/*
 * Hands out a new SentryWrapperImpl each time a SentryWrapper is requested.
 */
package com.dravivan.android.core.common.tracking.tracing.errorreporting

class SentryWrapperModule {

    fun provideSentryWrapper(): SentryWrapper = SentryWrapperImpl()
}
