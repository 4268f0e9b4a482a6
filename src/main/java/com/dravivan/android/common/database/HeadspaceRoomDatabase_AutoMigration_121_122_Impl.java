package com.dravivan.android.common.database;

import unnamed.aw4;
import unnamed.pd7;

final class HeadspaceRoomDatabase_AutoMigration_121_122_Impl extends aw4 {
    public HeadspaceRoomDatabase_AutoMigration_121_122_Impl() {
        super(121, 122);
    }

    @Override
    public void migrate(pd7 database) {
        // Tiles stored before this version read back NULL for progressStatus.
        database.p0("ALTER TABLE `ContentTile` ADD COLUMN `progressStatus` TEXT DEFAULT NULL");
    }
}
