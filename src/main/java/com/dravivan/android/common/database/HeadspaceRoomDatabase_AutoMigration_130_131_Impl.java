/*
 * Upgrades the schema from 130 to 131 by creating two tables: TopicShelf, keyed by collection_id,
 * and TopicShelfContentTile, keyed by content_tile_id. IF NOT EXISTS leaves an existing table of
 * either name untouched.
 */
package com.dravivan.android.common.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class HeadspaceRoomDatabase_AutoMigration_130_131_Impl extends Migration {
    public HeadspaceRoomDatabase_AutoMigration_130_131_Impl() {
        super(130, 131);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `TopicShelf` (`collection_id` TEXT NOT NULL, `slug` TEXT NOT NULL, `type` TEXT NOT NULL, `contentId` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `i18NSrcTitle` TEXT NOT NULL, PRIMARY KEY(`collection_id`))");
        // Tiles point at a shelf only through the value in tile_collection_id, since no foreign
        // key is declared. Every column is NOT NULL with no default, so each insert must supply
        // all of them. Note that tile_contentId is TEXT while the shelf's contentId is INTEGER.
        database.execSQL("CREATE TABLE IF NOT EXISTS `TopicShelfContentTile` (`content_tile_id` TEXT NOT NULL, `tile_collection_id` TEXT NOT NULL, `tile_contentId` TEXT NOT NULL, `tile_slug` TEXT NOT NULL, `entityID` TEXT NOT NULL, `contentType` TEXT NOT NULL, `contentTypeDisplayValue` TEXT NOT NULL, `trackingName` TEXT NOT NULL, `labelColorTheme` TEXT NOT NULL, `location` TEXT NOT NULL, `ordinalNumber` INTEGER NOT NULL, `contentInfoScreenTheme` TEXT NOT NULL, `tile_title` TEXT NOT NULL, `tile_i18NSrcTitle` TEXT NOT NULL, `bodyText` TEXT NOT NULL, `subtext` TEXT NOT NULL, `subtextSecondary` TEXT NOT NULL, `imageMediaID` TEXT NOT NULL, `headerImageMediaID` TEXT NOT NULL, `subscriberContent` INTEGER NOT NULL, `freeToTry` INTEGER NOT NULL, `primaryColor` TEXT NOT NULL, `secondaryColor` TEXT NOT NULL, `tertiaryColor` TEXT NOT NULL, `patternMediaID` TEXT NOT NULL, `tags` TEXT NOT NULL, `recommendationSource` TEXT NOT NULL, PRIMARY KEY(`content_tile_id`))");
    }
}
