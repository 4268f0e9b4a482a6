/*
 * Moves the database from version 116 to 117 by creating an empty GuidedProgram table keyed by
 * programId; nothing else changes.
 */
package com.dravivan.android.common.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Auto-migration from version 116 to 117.
 */
final class HeadspaceRoomDatabase_AutoMigration_116_117_Impl extends Migration {
    public HeadspaceRoomDatabase_AutoMigration_116_117_Impl() {
        super(116, 117);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // programId, programTitle, isOptedIn and isComplete are NOT NULL with no default, so every
        // insert must supply them; the other 13 columns accept NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GuidedProgram` (`programId` TEXT NOT NULL, `slug` TEXT, `programTitle` TEXT NOT NULL, `teaser` TEXT, `level` TEXT, `numberOfSegments` TEXT, `timeCommitment` TEXT, `currentSegment` TEXT, `currentSession` TEXT, `currentActivity` TEXT, `sessionTitle` TEXT, `isOptedIn` INTEGER NOT NULL, `isComplete` INTEGER NOT NULL, `headerBackgroundColor` TEXT, `thumbnailImageId` INTEGER, `topLeftHeaderImageId` INTEGER, `topRightHeaderImageId` INTEGER, PRIMARY KEY(`programId`))");
    }
}
