package com.dravivan.android.common.database;

import unnamed.aw4;
import unnamed.pd7;

final class HeadspaceRoomDatabase_AutoMigration_118_119_Impl extends aw4 {
    public HeadspaceRoomDatabase_AutoMigration_118_119_Impl() {
        super(118, 119);
    }

    @Override
    public void migrate(pd7 database) {
        // One row per contentId. IF NOT EXISTS leaves an existing table untouched.
        database.p0("CREATE TABLE IF NOT EXISTS `SensitiveContentConsent` (`contentId` TEXT NOT NULL, PRIMARY KEY(`contentId`))");
    }
}
