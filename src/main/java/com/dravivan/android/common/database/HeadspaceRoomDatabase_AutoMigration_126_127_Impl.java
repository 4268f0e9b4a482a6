package com.dravivan.android.common.database;

import unnamed.aw4;
import unnamed.pd7;

final class HeadspaceRoomDatabase_AutoMigration_126_127_Impl extends aw4 {
    public HeadspaceRoomDatabase_AutoMigration_126_127_Impl() {
        super(126, 127);
    }

    @Override
    public void migrate(pd7 database) {
        // Dual-channel rows saved earlier read NULL for the new shareable column.
        database.p0("ALTER TABLE `AudioPlayerDualChannel` ADD COLUMN `shareable` INTEGER DEFAULT NULL");
    }
}
