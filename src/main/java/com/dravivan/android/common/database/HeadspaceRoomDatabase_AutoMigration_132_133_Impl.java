package com.dravivan.android.common.database;

import unnamed.aw4;
import unnamed.pd7;

final class HeadspaceRoomDatabase_AutoMigration_132_133_Impl extends aw4 {
    public HeadspaceRoomDatabase_AutoMigration_132_133_Impl() {
        super(132, 133);
    }

    @Override
    public void migrate(pd7 database) {
        // Both colour columns are NULL on existing rows and are appended in this order.
        database.p0("ALTER TABLE `GuidedProgramModule` ADD COLUMN `headerBackgroundColor` TEXT DEFAULT NULL");
        database.p0("ALTER TABLE `GuidedProgramModule` ADD COLUMN `secondaryHeaderBackgroundColor` TEXT DEFAULT NULL");
    }
}
