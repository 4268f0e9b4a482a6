package com.dravivan.android.common.database;

import unnamed.aw4;
import unnamed.pd7;

final class HeadspaceRoomDatabase_AutoMigration_124_125_Impl extends aw4 {
    public HeadspaceRoomDatabase_AutoMigration_124_125_Impl() {
        super(124, 125);
    }

    @Override
    public void migrate(pd7 database) {
        // One row per contentId. shareable has no NOT NULL, so it may hold NULL.
        database.p0("CREATE TABLE IF NOT EXISTS `VideoPlayer` (`contentId` TEXT NOT NULL, `shareable` INTEGER, PRIMARY KEY(`contentId`))");
    }
}
