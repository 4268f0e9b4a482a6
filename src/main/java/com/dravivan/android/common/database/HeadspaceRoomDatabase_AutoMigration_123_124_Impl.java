package com.dravivan.android.common.database;

import unnamed.aw4;
import unnamed.pd7;

final class HeadspaceRoomDatabase_AutoMigration_123_124_Impl extends aw4 {
    public HeadspaceRoomDatabase_AutoMigration_123_124_Impl() {
        super(123, 124);
    }

    @Override
    public void migrate(pd7 database) {
        // Header module rows stored earlier read NULL for shareable.
        database.p0("ALTER TABLE `ContentInfoHeaderModule` ADD COLUMN `shareable` INTEGER DEFAULT NULL");
    }
}
