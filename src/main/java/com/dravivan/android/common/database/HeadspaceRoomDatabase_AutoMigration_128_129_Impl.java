package com.dravivan.android.common.database;

import unnamed.aw4;
import unnamed.pd7;

final class HeadspaceRoomDatabase_AutoMigration_128_129_Impl extends aw4 {
    public HeadspaceRoomDatabase_AutoMigration_128_129_Impl() {
        super(128, 129);
    }

    @Override
    public void migrate(pd7 database) {
        // Rows saved before this version read NULL for slug.
        database.p0("ALTER TABLE `ContentInfoHeaderModule` ADD COLUMN `slug` TEXT DEFAULT NULL");
    }
}
