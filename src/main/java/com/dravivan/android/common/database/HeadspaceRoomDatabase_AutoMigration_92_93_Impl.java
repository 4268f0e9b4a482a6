/*
 * Upgrades the schema from 92 to 93 by creating the ContentCompletionData, PlayableAssetConfig and
 * AudioPlayer tables, then rebuilding PlayableAssets. The rebuild creates _new_PlayableAssets,
 * copies the old rows into it, drops the old table and renames the new one. The creates go through
 * MigrationHelper.execute, while the copy, drop and rename are direct execSQL calls. The order
 * matters because the rename needs the PlayableAssets name freed by the drop.
 */
package com.dravivan.android.common.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class HeadspaceRoomDatabase_AutoMigration_92_93_Impl extends Migration {
    public HeadspaceRoomDatabase_AutoMigration_92_93_Impl() {
        super(92, 93);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Each NOT NULL column without a default in _new_PlayableAssets appears in the copy list
        // below, so the copy needs only non-null old values there. Nullable columns such as
        // narratorId and courseName start NULL.
        MigrationHelper.execute(database, "CREATE TABLE IF NOT EXISTS `ContentCompletionData` (`contentId` TEXT NOT NULL, `sessionQuote` TEXT NOT NULL, PRIMARY KEY(`contentId`))", "CREATE TABLE IF NOT EXISTS `PlayableAssetConfig` (`id` TEXT NOT NULL, `contentId` TEXT NOT NULL, `configurationType` TEXT NOT NULL, `title` TEXT NOT NULL, `optionSet` TEXT NOT NULL, `defaultValue` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `AudioPlayer` (`contentId` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `durationRange` TEXT NOT NULL, `secondaryColor` TEXT NOT NULL, `tertiaryColor` TEXT NOT NULL, `patternMediaId` INTEGER, `colorTheme` TEXT NOT NULL, PRIMARY KEY(`contentId`))", "CREATE TABLE IF NOT EXISTS `_new_PlayableAssets` (`id` TEXT NOT NULL, `mediaItemId` INTEGER NOT NULL, `contentId` INTEGER NOT NULL, `durationId` TEXT, `durationInMs` INTEGER NOT NULL, `durationInMins` INTEGER NOT NULL, `durationLabel` TEXT, `contentDuration` INTEGER NOT NULL, `contentIdAnalytics` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `playlistId` INTEGER NOT NULL, `topicName` TEXT NOT NULL, `contentName` TEXT, `courseId` TEXT, `courseLength` INTEGER, `courseName` TEXT, `mediaId` INTEGER, `mediaName` TEXT, `playlistName` TEXT, `trackType` TEXT, `userIdContentEngagement` TEXT NOT NULL DEFAULT '{{userId}}', `contentSlug` TEXT NOT NULL, `contentIdContentEngagement` INTEGER NOT NULL, `durationInMinsContentEngagement` INTEGER NOT NULL DEFAULT 0, `actionOccuredAt` TEXT NOT NULL DEFAULT '{{isoDate}}', `mode` TEXT NOT NULL DEFAULT '{{mode}}', `activityVariationId` INTEGER NOT NULL DEFAULT 0, `activityIdContentEngagement` INTEGER NOT NULL DEFAULT 0, `activityGroupId` INTEGER NOT NULL DEFAULT 0, `durationMinutes` INTEGER NOT NULL DEFAULT 0, `incrementMinutesMeditated` INTEGER NOT NULL, `incrementRunstreak` INTEGER NOT NULL, `narratorId` INTEGER, `narratorDisplayName` TEXT, `narratorFirstName` TEXT, `narratorLastName` TEXT, `narratorTitle` TEXT, `narratorBio` TEXT, PRIMARY KEY(`id`))");
        // Seventeen columns are copied. For the rest, each copied row gets its column default, for
        // example the literal text '{{userId}}' in userIdContentEngagement and 0 in
        // activityGroupId, or NULL where no default is declared.
        database.execSQL("INSERT INTO `_new_PlayableAssets` (`id`,`mediaItemId`,`contentId`,`durationId`,`durationInMs`,`durationInMins`,`durationLabel`,`contentDuration`,`contentIdAnalytics`,`contentType`,`playlistId`,`topicName`,`trackType`,`contentSlug`,`contentIdContentEngagement`,`incrementMinutesMeditated`,`incrementRunstreak`) SELECT `id`,`mediaItemId`,`contentId`,`durationId`,`durationInMs`,`durationInMins`,`durationLabel`,`contentDuration`,`contentIdAnalytics`,`contentType`,`playlistId`,`topicName`,`trackType`,`contentSlug`,`contentIdContentEngagement`,`incrementMinutesMeditated`,`incrementRunstreak` FROM `PlayableAssets`");
        database.execSQL("DROP TABLE `PlayableAssets`");
        database.execSQL("ALTER TABLE `_new_PlayableAssets` RENAME TO `PlayableAssets`");
    }
}
