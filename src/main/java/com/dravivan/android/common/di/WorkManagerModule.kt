/*
 * Gives WorkManager's shared instance for the application; getInstance expects WorkManager to be
 * initialized, and StartupModule lists a WorkManagerInitializer among its start steps.
 */
package com.dravivan.android.common.di

import android.app.Application
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class WorkManagerModule {

    @Provides
    fun workManager(application: Application): WorkManager = WorkManager.getInstance(application)
}
