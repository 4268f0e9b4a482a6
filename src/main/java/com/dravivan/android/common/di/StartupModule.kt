package com.dravivan.android.common.di

import com.dravivan.android.common.startup.AuthInitializer
import com.dravivan.android.common.startup.ExperimenterAndFlutterEngineStartupInitializer
import com.dravivan.android.common.startup.Initializer
import com.dravivan.android.common.startup.LoggerInitializer
import com.dravivan.android.common.startup.SentryInitializer
import com.dravivan.android.common.startup.TrackingInitializer
import com.dravivan.android.common.startup.WorkManagerInitializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class StartupModule {
    /**
     * The start steps in the order StartupProvider runs them: logging and error reporting first,
     * then background work (the session's repositories ask for the work manager), the session and
     * tracking, and last the experiments and the Flutter engine.
     */
    @Provides
    fun providesInitializers(): List<Initializer> = listOf(
        LoggerInitializer(),
        SentryInitializer(),
        WorkManagerInitializer(),
        AuthInitializer(),
        TrackingInitializer(),
        ExperimenterAndFlutterEngineStartupInitializer(),
    )
}
