/*
 * Upgrades the schema from 124 to 125 by creating VideoPlayer, keyed by contentId, with a nullable
 * shareable flag; IF NOT EXISTS leaves an existing table untouched.
 */
package com.dravivan.android.common.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class HeadspaceRoomDatabase_AutoMigration_124_125_Impl extends Migration {
    public HeadspaceRoomDatabase_AutoMigration_124_125_Impl() {
        super(124, 125);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `VideoPlayer` (`contentId` TEXT NOT NULL, `shareable` INTEGER, PRIMARY KEY(`contentId`))");
    }
}
