/*
 * Upgrades the schema from 123 to 124 by adding a nullable shareable INTEGER column to
 * ContentInfoHeaderModule, leaving existing rows NULL there.
 */
package com.dravivan.android.common.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class HeadspaceRoomDatabase_AutoMigration_123_124_Impl extends Migration {
    public HeadspaceRoomDatabase_AutoMigration_123_124_Impl() {
        super(123, 124);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `ContentInfoHeaderModule` ADD COLUMN `shareable` INTEGER DEFAULT NULL");
    }
}
