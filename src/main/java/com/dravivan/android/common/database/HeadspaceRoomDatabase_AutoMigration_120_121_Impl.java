package com.dravivan.android.common.database;

import unnamed.aw4;
import unnamed.pd7;

final class HeadspaceRoomDatabase_AutoMigration_120_121_Impl extends aw4 {
    public HeadspaceRoomDatabase_AutoMigration_120_121_Impl() {
        super(120, 121);
    }

    @Override
    public void migrate(pd7 database) {
        // Existing rows in both tables read NULL for shareable, not false, so readers must allow
        // null.
        database.p0("ALTER TABLE `DynamicPlaylistSectionItem` ADD COLUMN `shareable` INTEGER DEFAULT NULL");
        database.p0("ALTER TABLE `AudioPlayer` ADD COLUMN `shareable` INTEGER DEFAULT NULL");
    }
}
