package com.dravivan.android.common.database;

import unnamed.aw4;
import unnamed.pd7;

final class HeadspaceRoomDatabase_AutoMigration_129_130_Impl extends aw4 {
    public HeadspaceRoomDatabase_AutoMigration_129_130_Impl() {
        super(129, 130);
    }

    @Override
    public void migrate(pd7 database) {
        // parentContainer is NULL for every row present before this step.
        database.p0("ALTER TABLE `ContentInfoHeaderModule` ADD COLUMN `parentContainer` TEXT DEFAULT NULL");
    }
}
