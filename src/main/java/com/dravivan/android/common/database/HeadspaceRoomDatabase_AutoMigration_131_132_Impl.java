/*
 * Upgrades the schema from 131 to 132 by adding eight columns to GuidedProgramModule, passed to
 * MigrationHelper.execute in two batches of four ALTER TABLE statements.
 */
package com.dravivan.android.common.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class HeadspaceRoomDatabase_AutoMigration_131_132_Impl extends Migration {
    public HeadspaceRoomDatabase_AutoMigration_131_132_Impl() {
        super(131, 132);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Every added column is nullable with DEFAULT NULL, so existing rows read NULL in each;
        // SQLite's ADD COLUMN rejects a NOT NULL column that lacks a non-null default.
        MigrationHelper.execute(database, "ALTER TABLE `GuidedProgramModule` ADD COLUMN `currentSegmentContentId` INTEGER DEFAULT NULL", "ALTER TABLE `GuidedProgramModule` ADD COLUMN `segmentSlug` TEXT DEFAULT NULL", "ALTER TABLE `GuidedProgramModule` ADD COLUMN `numberOfCompletedSessions` INTEGER DEFAULT NULL", "ALTER TABLE `GuidedProgramModule` ADD COLUMN `decoratedTeacherMediaId` TEXT DEFAULT NULL");
        MigrationHelper.execute(database, "ALTER TABLE `GuidedProgramModule` ADD COLUMN `programHeaderImageMediaId` TEXT DEFAULT NULL", "ALTER TABLE `GuidedProgramModule` ADD COLUMN `userIsNewUser` INTEGER DEFAULT NULL", "ALTER TABLE `GuidedProgramModule` ADD COLUMN `userHasCompletedCurrentSession` INTEGER DEFAULT NULL", "ALTER TABLE `GuidedProgramModule` ADD COLUMN `totalSessionsInProgram` INTEGER DEFAULT NULL");
    }
}
