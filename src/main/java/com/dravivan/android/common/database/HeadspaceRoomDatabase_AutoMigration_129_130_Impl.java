/*
 * Upgrades the schema from 129 to 130 by adding a nullable parentContainer TEXT column to
 * ContentInfoHeaderModule, NULL in every row already stored.
 */
package com.dravivan.android.common.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class HeadspaceRoomDatabase_AutoMigration_129_130_Impl extends Migration {
    public HeadspaceRoomDatabase_AutoMigration_129_130_Impl() {
        super(129, 130);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `ContentInfoHeaderModule` ADD COLUMN `parentContainer` TEXT DEFAULT NULL");
    }
}
