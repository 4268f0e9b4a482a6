/*
 * Upgrades the schema from 121 to 122 by adding a nullable progressStatus TEXT column to
 * ContentTile, which reads NULL in every existing row.
 */
package com.dravivan.android.common.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class HeadspaceRoomDatabase_AutoMigration_121_122_Impl extends Migration {
    public HeadspaceRoomDatabase_AutoMigration_121_122_Impl() {
        super(121, 122);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `ContentTile` ADD COLUMN `progressStatus` TEXT DEFAULT NULL");
    }
}
