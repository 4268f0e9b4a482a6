/*
 * Upgrades the schema from 118 to 119 by creating SensitiveContentConsent, one row per contentId;
 * IF NOT EXISTS turns a rerun against an existing table into a no-op.
 */
package com.dravivan.android.common.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class HeadspaceRoomDatabase_AutoMigration_118_119_Impl extends Migration {
    public HeadspaceRoomDatabase_AutoMigration_118_119_Impl() {
        super(118, 119);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `SensitiveContentConsent` (`contentId` TEXT NOT NULL, PRIMARY KEY(`contentId`))");
    }
}
