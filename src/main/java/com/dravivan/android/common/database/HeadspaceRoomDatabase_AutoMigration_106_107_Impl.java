/*
 * Moves the database from version 106 to 107 by rebuilding PlayableAssets: a replacement table is
 * created with the new layout, every row is copied across, the old table is dropped and the
 * replacement is renamed into its place. The four SQL statements go to MigrationHelper.execute in
 * that order, and each depends on the one before it: the copy needs both tables, and the rename
 * needs the old name freed by the drop.
 */
package com.dravivan.android.common.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Auto-migration from version 106 to 107.
 */
final class HeadspaceRoomDatabase_AutoMigration_106_107_Impl extends Migration {
    public HeadspaceRoomDatabase_AutoMigration_106_107_Impl() {
        // Room matches the (106, 107) pair against the stored and target versions to pick this
        // step.
        super(106, 107);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // The new table has 47 columns but the copy lists 41. authorId, voice,
        // contentPlaylistPosition, language, playlistSize and recommendationId are left out, and
        // since each is nullable, every copied row starts with NULL there. NOT NULL columns such
        // as topicName are copied as they stand, so an old row holding NULL in any of them would
        // make the INSERT fail.
        MigrationHelper.execute(db, "CREATE TABLE IF NOT EXISTS `_new_PlayableAssets` (`id` TEXT NOT NULL, `mediaItemId` INTEGER NOT NULL, `contentId` INTEGER NOT NULL, `locale` TEXT, `recentlyPlayedPayload` TEXT, `legacyCompletionPayload` TEXT, `durationId` TEXT, `durationInMs` INTEGER NOT NULL, `durationInMins` INTEGER NOT NULL, `durationLabel` TEXT, `contentDuration` INTEGER NOT NULL, `contentIdAnalytics` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `playlistId` INTEGER, `topicName` TEXT NOT NULL, `contentName` TEXT, `courseId` TEXT, `courseLength` INTEGER, `courseName` TEXT, `mediaId` INTEGER, `mediaName` TEXT, `playlistName` TEXT, `authorId` INTEGER, `voice` TEXT, `contentPlaylistPosition` INTEGER, `language` TEXT, `playlistSize` INTEGER, `recommendationId` INTEGER, `trackType` TEXT, `userIdContentEngagement` TEXT NOT NULL, `contentSlug` TEXT NOT NULL, `contentIdContentEngagement` INTEGER NOT NULL, `durationInMinsContentEngagement` INTEGER NOT NULL, `actionOccuredAt` TEXT NOT NULL, `mode` TEXT NOT NULL, `activityVariationId` INTEGER NOT NULL, `activityIdContentEngagement` INTEGER NOT NULL, `activityGroupId` INTEGER NOT NULL, `durationMinutes` INTEGER NOT NULL, `incrementMinutesMeditated` INTEGER NOT NULL, `incrementRunstreak` INTEGER NOT NULL, `narratorId` INTEGER, `narratorDisplayName` TEXT, `narratorFirstName` TEXT, `narratorLastName` TEXT, `narratorTitle` TEXT, `narratorBio` TEXT, PRIMARY KEY(`id`))", "INSERT INTO `_new_PlayableAssets` (`id`,`mediaItemId`,`contentId`,`locale`,`recentlyPlayedPayload`,`legacyCompletionPayload`,`durationId`,`durationInMs`,`durationInMins`,`durationLabel`,`contentDuration`,`contentIdAnalytics`,`contentType`,`playlistId`,`topicName`,`contentName`,`courseId`,`courseLength`,`courseName`,`mediaId`,`mediaName`,`playlistName`,`trackType`,`userIdContentEngagement`,`contentSlug`,`contentIdContentEngagement`,`durationInMinsContentEngagement`,`actionOccuredAt`,`mode`,`activityVariationId`,`activityIdContentEngagement`,`activityGroupId`,`durationMinutes`,`incrementMinutesMeditated`,`incrementRunstreak`,`narratorId`,`narratorDisplayName`,`narratorFirstName`,`narratorLastName`,`narratorTitle`,`narratorBio`) SELECT `id`,`mediaItemId`,`contentId`,`locale`,`recentlyPlayedPayload`,`legacyCompletionPayload`,`durationId`,`durationInMs`,`durationInMins`,`durationLabel`,`contentDuration`,`contentIdAnalytics`,`contentType`,`playlistId`,`topicName`,`contentName`,`courseId`,`courseLength`,`courseName`,`mediaId`,`mediaName`,`playlistName`,`trackType`,`userIdContentEngagement`,`contentSlug`,`contentIdContentEngagement`,`durationInMinsContentEngagement`,`actionOccuredAt`,`mode`,`activityVariationId`,`activityIdContentEngagement`,`activityGroupId`,`durationMinutes`,`incrementMinutesMeditated`,`incrementRunstreak`,`narratorId`,`narratorDisplayName`,`narratorFirstName`,`narratorLastName`,`narratorTitle`,`narratorBio` FROM `PlayableAssets`", "DROP TABLE `PlayableAssets`", "ALTER TABLE `_new_PlayableAssets` RENAME TO `PlayableAssets`");
    }
}
