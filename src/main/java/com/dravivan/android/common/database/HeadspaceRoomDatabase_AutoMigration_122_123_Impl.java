package com.dravivan.android.common.database;

import unnamed.aw4;
import unnamed.pd7;

final class HeadspaceRoomDatabase_AutoMigration_122_123_Impl extends aw4 {
    public HeadspaceRoomDatabase_AutoMigration_122_123_Impl() {
        super(122, 123);
    }

    @Override
    public void migrate(pd7 database) {
        // Both periods are nullable, and rows from before this version hold NULL for each.
        database.p0("ALTER TABLE `AudioPlayer` ADD COLUMN `forwardPeriodInSec` INTEGER DEFAULT NULL");
        database.p0("ALTER TABLE `AudioPlayer` ADD COLUMN `rewindPeriodInSec` INTEGER DEFAULT NULL");
    }
}
