package com.dravivan.android.common.di

import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.core.logger.LoggerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The one logger, asked for as the Logger interface or as LoggerImpl itself.
 */
@Module
@InstallIn(SingletonComponent::class)
class LoggerModule {

    @Provides
    fun logger(): Logger = LoggerImpl

    @Provides
    fun loggerImpl(): LoggerImpl = LoggerImpl
}
