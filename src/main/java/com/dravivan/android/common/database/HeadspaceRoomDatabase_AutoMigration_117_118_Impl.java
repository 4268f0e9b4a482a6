/*
 * Upgrades the schema from version 117 to 118 by rebuilding GuidedProgram: a new table is built
 * beside the old one, the old rows are copied across, the old table is dropped and the new one
 * takes its name. Only after that does the spec's onPostMigrate hook run, so it sees the finished
 * schema.
 */
package com.dravivan.android.common.database;

import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class HeadspaceRoomDatabase_AutoMigration_117_118_Impl extends Migration {
    /**
     * Spec whose onPostMigrate runs after the SQL; it is a nested class of the database class,
     * built once in the constructor.
     */
    private final AutoMigrationSpec callback;

    public HeadspaceRoomDatabase_AutoMigration_117_118_Impl() {
        super(117, 118);
        this.callback = new HeadspaceRoomDatabase.GuidedProgramRename();
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // The copy reads the old currentActivity into currentContent. Because teacher and
        // teacherMediaId are left out, copied rows hold NULL there, and hideModule takes its
        // column default.
        MigrationHelper.execute(database, "CREATE TABLE IF NOT EXISTS `_new_GuidedProgram` (`programId` TEXT NOT NULL, `slug` TEXT, `programTitle` TEXT NOT NULL, `teaser` TEXT, `level` TEXT, `numberOfSegments` TEXT, `timeCommitment` TEXT, `currentSegment` TEXT, `currentSession` TEXT, `currentContent` TEXT, `sessionTitle` TEXT, `isOptedIn` INTEGER NOT NULL, `isComplete` INTEGER NOT NULL, `thumbnailImageId` INTEGER, `topLeftHeaderImageId` INTEGER, `topRightHeaderImageId` INTEGER, `teacher` TEXT, `teacherMediaId` INTEGER, `hideModule` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`programId`))", "INSERT INTO `_new_GuidedProgram` (`programId`,`slug`,`programTitle`,`teaser`,`level`,`numberOfSegments`,`timeCommitment`,`currentSegment`,`currentSession`,`currentContent`,`sessionTitle`,`isOptedIn`,`isComplete`,`thumbnailImageId`,`topLeftHeaderImageId`,`topRightHeaderImageId`) SELECT `programId`,`slug`,`programTitle`,`teaser`,`level`,`numberOfSegments`,`timeCommitment`,`currentSegment`,`currentSession`,`currentActivity`,`sessionTitle`,`isOptedIn`,`isComplete`,`thumbnailImageId`,`topLeftHeaderImageId`,`topRightHeaderImageId` FROM `GuidedProgram`", "DROP TABLE `GuidedProgram`", "ALTER TABLE `_new_GuidedProgram` RENAME TO `GuidedProgram`");
        this.callback.onPostMigrate(database);
    }
}
