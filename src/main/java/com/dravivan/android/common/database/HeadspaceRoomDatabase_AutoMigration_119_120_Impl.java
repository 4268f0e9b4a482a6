/*
 * Upgrades the schema from 119 to 120 by dropping GuidedProgram and creating GuidedProgramModule
 * in its place, then running the spec's onPostMigrate hook once both statements have run.
 */
package com.dravivan.android.common.database;

import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class HeadspaceRoomDatabase_AutoMigration_119_120_Impl extends Migration {
    private final AutoMigrationSpec callback;

    public HeadspaceRoomDatabase_AutoMigration_119_120_Impl() {
        super(119, 120);
        this.callback = new HeadspaceRoomDatabase.GuidedProgramModuleRename();
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // No rows are copied, so everything held in GuidedProgram is lost. The DROP has no IF
        // EXISTS, so it needs the table that the 117 to 118 step rebuilds.
        database.execSQL("DROP TABLE `GuidedProgram`");
        // programContentId is the key, and the media ID columns are TEXT here where GuidedProgram
        // held INTEGER image IDs.
        database.execSQL("CREATE TABLE IF NOT EXISTS `GuidedProgramModule` (`programContentId` TEXT NOT NULL, `programSlug` TEXT NOT NULL, `programTitle` TEXT NOT NULL, `teaser` TEXT, `level` TEXT, `numberOfSegments` TEXT, `timeCommitment` TEXT, `currentSession` TEXT, `currentSegment` TEXT, `currentContentId` TEXT, `contentImageMediaId` TEXT, `contentHeaderImageMediaId` TEXT, `sessionTitle` TEXT, `sessionTeaser` TEXT, `isOptedIn` INTEGER NOT NULL, `isComplete` INTEGER NOT NULL, `thumbnailMediaId` TEXT, `topLeftHeaderMediaId` TEXT, `topRightHeaderMediaId` TEXT, `teacher` TEXT, `teacherMediaId` TEXT, `hideModule` INTEGER NOT NULL DEFAULT false, `currentSessionContentId` TEXT, PRIMARY KEY(`programContentId`))");
        this.callback.onPostMigrate(database);
    }
}
