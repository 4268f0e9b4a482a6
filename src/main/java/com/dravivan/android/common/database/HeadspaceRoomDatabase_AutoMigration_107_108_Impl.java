/*
 * Moves the database from version 107 to 108 by adding two empty tables, CollectionModule keyed by
 * collection_id and CollectionContentTile keyed by content_tile_id; no existing table or row is
 * touched.
 */
package com.dravivan.android.common.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Auto-migration from version 107 to 108.
 */
final class HeadspaceRoomDatabase_AutoMigration_107_108_Impl extends Migration {
    public HeadspaceRoomDatabase_AutoMigration_107_108_Impl() {
        super(107, 108);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets the statement pass when the table is already there, and it keeps an
        // existing table of a different layout as it is.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CollectionModule` (`collection_id` TEXT NOT NULL, `type` TEXT NOT NULL, `slug` TEXT NOT NULL, `contentId` INTEGER NOT NULL, `title` TEXT NOT NULL, `i18NSrcTitle` TEXT NOT NULL, PRIMARY KEY(`collection_id`))");
        // tile_collection_id has no foreign key, so SQLite does not check that it names a
        // CollectionModule row; all 27 columns are NOT NULL with no default, so every insert must
        // supply each of them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CollectionContentTile` (`content_tile_id` TEXT NOT NULL, `tile_collection_id` TEXT NOT NULL, `tile_contentId` INTEGER NOT NULL, `tile_slug` TEXT NOT NULL, `entityID` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `contentTypeDisplayValue` TEXT NOT NULL, `trackingName` TEXT NOT NULL, `labelColorTheme` TEXT NOT NULL, `location` TEXT NOT NULL, `ordinalNumber` INTEGER NOT NULL, `contentInfoScreenTheme` TEXT NOT NULL, `tile_title` TEXT NOT NULL, `tile_i18NSrcTitle` TEXT NOT NULL, `bodyText` TEXT NOT NULL, `subtext` TEXT NOT NULL, `subtextSecondary` TEXT NOT NULL, `imageMediaID` INTEGER NOT NULL, `headerImageMediaID` INTEGER NOT NULL, `subscriberContent` INTEGER NOT NULL, `freeToTry` INTEGER NOT NULL, `primaryColor` TEXT NOT NULL, `secondaryColor` TEXT NOT NULL, `tertiaryColor` TEXT NOT NULL, `patternMediaID` INTEGER NOT NULL, `tags` TEXT NOT NULL, `recommendationSource` TEXT NOT NULL, PRIMARY KEY(`content_tile_id`))");
    }
}
