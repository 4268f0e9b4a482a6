/*
 * Startup step that fills its fields through the entry point and then registers one auth-update
 * listener. That listener logs only the updates that carry an error, together with their code.
 */
package com.dravivan.android.common.startup

import android.content.Context
import com.dravivan.android.auth.data.AuthRepositoryImpl
import com.dravivan.android.core.common.tracking.tracing.TracerManager
import com.dravivan.android.core.interfaces.Logger
import javax.inject.Inject

/**
 * Logs every failed update of the session for the life of the process.
 */
class AuthInitializer : Initializer {
    @Inject
    lateinit var authRepository: AuthRepositoryImpl

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var tracerManager: TracerManager

    override fun create(context: Context) {
        // Injection must come first, because reading a lateinit field before it is set throws.
        InitializerEntryPoint.initialize(context).inject(this)
        authRepository.registerOnAuthUpdatedListener { code, error ->
            error?.let { logger.error(it, "Auth update failed with code $code") }
        }
    }
}
