/*
 * Upgrades the schema from 132 to 133 by adding headerBackgroundColor and
 * secondaryHeaderBackgroundColor, both nullable TEXT, to GuidedProgramModule; existing rows read
 * NULL in each.
 */
package com.dravivan.android.common.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class HeadspaceRoomDatabase_AutoMigration_132_133_Impl extends Migration {
    public HeadspaceRoomDatabase_AutoMigration_132_133_Impl() {
        super(132, 133);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `GuidedProgramModule` ADD COLUMN `headerBackgroundColor` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `GuidedProgramModule` ADD COLUMN `secondaryHeaderBackgroundColor` TEXT DEFAULT NULL");
    }
}
