package com.dravivan.android.common.database

import androidx.room.RoomDatabase
import com.dravivan.android.core.common.experimenter.room.FeatureFlagDao

/**
 * The feature-flag store, kept apart from the main database so that its schema and version move on
 * their own.
 */
abstract class ExperimenterRoomDatabase : RoomDatabase() {
    abstract fun featureFlagDao(): FeatureFlagDao
}
