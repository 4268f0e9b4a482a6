package com.dravivan.android.common.database;

import unnamed.aw4;
import unnamed.e61;
import unnamed.pd7;

final class HeadspaceRoomDatabase_AutoMigration_131_132_Impl extends aw4 {
    public HeadspaceRoomDatabase_AutoMigration_131_132_Impl() {
        super(131, 132);
    }

    @Override
    public void migrate(pd7 database) {
        // All eight columns are nullable, so existing rows read NULL. Each ADD COLUMN appends, so
        // the final column order follows these statements.
        e61.f(database, "ALTER TABLE `GuidedProgramModule` ADD COLUMN `currentSegmentContentId` INTEGER DEFAULT NULL", "ALTER TABLE `GuidedProgramModule` ADD COLUMN `segmentSlug` TEXT DEFAULT NULL", "ALTER TABLE `GuidedProgramModule` ADD COLUMN `numberOfCompletedSessions` INTEGER DEFAULT NULL", "ALTER TABLE `GuidedProgramModule` ADD COLUMN `decoratedTeacherMediaId` TEXT DEFAULT NULL");
        e61.f(database, "ALTER TABLE `GuidedProgramModule` ADD COLUMN `programHeaderImageMediaId` TEXT DEFAULT NULL", "ALTER TABLE `GuidedProgramModule` ADD COLUMN `userIsNewUser` INTEGER DEFAULT NULL", "ALTER TABLE `GuidedProgramModule` ADD COLUMN `userHasCompletedCurrentSession` INTEGER DEFAULT NULL", "ALTER TABLE `GuidedProgramModule` ADD COLUMN `totalSessionsInProgram` INTEGER DEFAULT NULL");
    }
}
