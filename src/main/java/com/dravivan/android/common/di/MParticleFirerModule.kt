package com.dravivan.android.common.di

import com.dravivan.android.common.files.clean.DeleteAllFilesExceptJson
import com.dravivan.android.core.common.files.StorageDirectoryProvider
import com.dravivan.android.core.common.files.clean.CleanData
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The cleaning of the downloads directory.
 */
@Module
@InstallIn(SingletonComponent::class)
class MParticleFirerModule {

    @Provides
    fun provideCleanData(storageDirectoryProvider: StorageDirectoryProvider): CleanData =
        DeleteAllFilesExceptJson(storageDirectoryProvider)
}
