package com.dravivan.android.common.startup

import android.content.Context
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * The singleton component fills the start provider and each initializer through this entry point,
 * since the system, not Hilt, creates them.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface InitializerEntryPoint {
    fun inject(provider: StartupProvider)
    fun inject(initializer: WorkManagerInitializer)
    fun inject(initializer: TrackingInitializer)
    fun inject(initializer: SentryInitializer)
    fun inject(initializer: LoggerInitializer)
    fun inject(initializer: AuthInitializer)
    fun inject(initializer: ExperimenterAndFlutterEngineStartupInitializer)

    companion object {
        fun initialize(context: Context): InitializerEntryPoint =
            EntryPointAccessors.fromApplication(context, InitializerEntryPoint::class.java)
    }
}
