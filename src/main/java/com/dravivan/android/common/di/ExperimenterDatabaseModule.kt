/*
 * Builds the feature-flag Room database once for the app component and hands out its DAO, so every
 * DAO injection reads the same database file.
 */
package com.dravivan.android.common.di

import android.app.Application
import androidx.room.Room
import com.dravivan.android.common.database.ExperimenterRoomDatabase
import com.dravivan.android.core.common.experimenter.room.FeatureFlagDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The feature-flag database and its DAO, apart from the main database.
 */
@Module
@InstallIn(SingletonComponent::class)
class ExperimenterDatabaseModule {

    /**
     * Scoped as a singleton so the whole app shares one Room instance, and its connections, for
     * this file.
     */
    @Provides
    @Singleton
    fun provideExperimenterRoomDatabase(application: Application): ExperimenterRoomDatabase =
        Room.databaseBuilder(application, ExperimenterRoomDatabase::class.java, EXPERIMENTER_DATABASE_NAME).build()

    /**
     * Unscoped, but always drawn from the singleton database above.
     */
    @Provides
    fun provideFeatureFlagsDao(experimenterRoomDatabase: ExperimenterRoomDatabase): FeatureFlagDao =
        experimenterRoomDatabase.featureFlagDao()

    companion object {
        const val EXPERIMENTER_DATABASE_NAME = "experimenter-database"
    }
}
