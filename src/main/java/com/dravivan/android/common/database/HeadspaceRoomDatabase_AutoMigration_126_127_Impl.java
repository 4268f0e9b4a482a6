/*
 * Upgrades the schema from 126 to 127 by adding a nullable shareable INTEGER column to
 * AudioPlayerDualChannel, so existing rows read NULL there.
 */
package com.dravivan.android.common.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class HeadspaceRoomDatabase_AutoMigration_126_127_Impl extends Migration {
    public HeadspaceRoomDatabase_AutoMigration_126_127_Impl() {
        super(126, 127);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `AudioPlayerDualChannel` ADD COLUMN `shareable` INTEGER DEFAULT NULL");
    }
}
