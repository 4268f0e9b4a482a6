/*
 * Upgrades the schema from 120 to 121 by adding a nullable shareable INTEGER column to
 * DynamicPlaylistSectionItem and AudioPlayer; rows already present read NULL there until
 * rewritten.
 */
package com.dravivan.android.common.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class HeadspaceRoomDatabase_AutoMigration_120_121_Impl extends Migration {
    public HeadspaceRoomDatabase_AutoMigration_120_121_Impl() {
        super(120, 121);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `DynamicPlaylistSectionItem` ADD COLUMN `shareable` INTEGER DEFAULT NULL");
        database.execSQL("ALTER TABLE `AudioPlayer` ADD COLUMN `shareable` INTEGER DEFAULT NULL");
    }
}
