package com.dravivan.android.common.startup

import android.content.Context
import com.dravivan.android.core.common.tracking.tracing.HeadspaceSpan
import com.dravivan.android.core.common.tracking.tracing.TracerManager
import com.dravivan.android.core.logger.LoggerImpl
import javax.inject.Inject

/**
 * Sets up the logger's store, opens the app start span and writes the first log line, so every later step logs inside it.
 */
class LoggerInitializer : Initializer {
    @Inject
    lateinit var logger: LoggerImpl

    @Inject
    lateinit var tracerManager: TracerManager

    override fun create(context: Context) {
        InitializerEntryPoint.initialize(context).inject(this)
        logger.init(context)
        tracerManager.startSpan(HeadspaceSpan.AppInit("startup"))
        logger.info("App start: ${context.packageName}")
    }
}
