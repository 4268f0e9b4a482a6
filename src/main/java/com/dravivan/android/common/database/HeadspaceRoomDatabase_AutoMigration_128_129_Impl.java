/*
 * Upgrades the schema from 128 to 129 by adding a nullable slug TEXT column to
 * ContentInfoHeaderModule, NULL in every row already stored.
 */
package com.dravivan.android.common.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class HeadspaceRoomDatabase_AutoMigration_128_129_Impl extends Migration {
    public HeadspaceRoomDatabase_AutoMigration_128_129_Impl() {
        super(128, 129);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `ContentInfoHeaderModule` ADD COLUMN `slug` TEXT DEFAULT NULL");
    }
}
