/*
 * Upgrades the schema from 122 to 123 by adding forwardPeriodInSec and rewindPeriodInSec, both
 * nullable INTEGER, to AudioPlayer; rows stored before the upgrade read NULL in both.
 */
package com.dravivan.android.common.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class HeadspaceRoomDatabase_AutoMigration_122_123_Impl extends Migration {
    public HeadspaceRoomDatabase_AutoMigration_122_123_Impl() {
        super(122, 123);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `AudioPlayer` ADD COLUMN `forwardPeriodInSec` INTEGER DEFAULT NULL");
        database.execSQL("ALTER TABLE `AudioPlayer` ADD COLUMN `rewindPeriodInSec` INTEGER DEFAULT NULL");
    }
}
