/*
 * Moves the database from version 109 to 110 by rebuilding PlayableAssets with five new columns
 * and a topicName that allows NULL. A replacement table is created, all rows are copied in, the
 * old table is dropped and the replacement is renamed to PlayableAssets. The steps go to
 * MigrationHelper.execute in that order because the copy reads the old table and the rename needs
 * its name to be free.
 */
package com.dravivan.android.common.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Auto-migration from version 109 to 110.
 */
final class HeadspaceRoomDatabase_AutoMigration_109_110_Impl extends Migration {
    public HeadspaceRoomDatabase_AutoMigration_109_110_Impl() {
        // Room matches the (109, 110) pair against the stored and target versions to pick this
        // step.
        super(109, 110);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // The new table has 52 columns and the copy fills 47; contentfulSlug, modeId, modeName,
        // topicId and contentSearchTags are left out and start as NULL in every copied row, which
        // their nullable declarations allow. topicName is now declared without NOT NULL, so rows
        // written after this step may hold NULL there, and code that reads it must accept that.
        // The other NOT NULL columns are copied unchanged, so the copy fails if an old row lacks a
        // value for one of them.
        MigrationHelper.execute(db, "CREATE TABLE IF NOT EXISTS `_new_PlayableAssets` (`id` TEXT NOT NULL, `mediaItemId` INTEGER NOT NULL, `contentId` INTEGER NOT NULL, `locale` TEXT, `recentlyPlayedPayload` TEXT, `legacyCompletionPayload` TEXT, `durationId` TEXT, `durationInMs` INTEGER NOT NULL, `durationInMins` INTEGER NOT NULL, `durationLabel` TEXT, `contentDuration` INTEGER NOT NULL, `contentIdAnalytics` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `playlistId` INTEGER, `topicName` TEXT, `contentName` TEXT, `courseId` TEXT, `courseLength` INTEGER, `courseName` TEXT, `mediaId` INTEGER, `mediaName` TEXT, `playlistName` TEXT, `authorId` INTEGER, `voice` TEXT, `contentPlaylistPosition` INTEGER, `language` TEXT, `playlistSize` INTEGER, `recommendationId` INTEGER, `contentfulSlug` TEXT, `modeId` TEXT, `modeName` TEXT, `topicId` TEXT, `contentSearchTags` TEXT, `trackType` TEXT, `userIdContentEngagement` TEXT NOT NULL, `contentSlug` TEXT NOT NULL, `contentIdContentEngagement` INTEGER NOT NULL, `durationInMinsContentEngagement` INTEGER NOT NULL, `actionOccuredAt` TEXT NOT NULL, `mode` TEXT NOT NULL, `activityVariationId` INTEGER NOT NULL, `activityIdContentEngagement` INTEGER NOT NULL, `activityGroupId` INTEGER NOT NULL, `durationMinutes` INTEGER NOT NULL, `incrementMinutesMeditated` INTEGER NOT NULL, `incrementRunstreak` INTEGER NOT NULL, `narratorId` INTEGER, `narratorDisplayName` TEXT, `narratorFirstName` TEXT, `narratorLastName` TEXT, `narratorTitle` TEXT, `narratorBio` TEXT, PRIMARY KEY(`id`))", "INSERT INTO `_new_PlayableAssets` (`id`,`mediaItemId`,`contentId`,`locale`,`recentlyPlayedPayload`,`legacyCompletionPayload`,`durationId`,`durationInMs`,`durationInMins`,`durationLabel`,`contentDuration`,`contentIdAnalytics`,`contentType`,`playlistId`,`topicName`,`contentName`,`courseId`,`courseLength`,`courseName`,`mediaId`,`mediaName`,`playlistName`,`authorId`,`voice`,`contentPlaylistPosition`,`language`,`playlistSize`,`recommendationId`,`trackType`,`userIdContentEngagement`,`contentSlug`,`contentIdContentEngagement`,`durationInMinsContentEngagement`,`actionOccuredAt`,`mode`,`activityVariationId`,`activityIdContentEngagement`,`activityGroupId`,`durationMinutes`,`incrementMinutesMeditated`,`incrementRunstreak`,`narratorId`,`narratorDisplayName`,`narratorFirstName`,`narratorLastName`,`narratorTitle`,`narratorBio`) SELECT `id`,`mediaItemId`,`contentId`,`locale`,`recentlyPlayedPayload`,`legacyCompletionPayload`,`durationId`,`durationInMs`,`durationInMins`,`durationLabel`,`contentDuration`,`contentIdAnalytics`,`contentType`,`playlistId`,`topicName`,`contentName`,`courseId`,`courseLength`,`courseName`,`mediaId`,`mediaName`,`playlistName`,`authorId`,`voice`,`contentPlaylistPosition`,`language`,`playlistSize`,`recommendationId`,`trackType`,`userIdContentEngagement`,`contentSlug`,`contentIdContentEngagement`,`durationInMinsContentEngagement`,`actionOccuredAt`,`mode`,`activityVariationId`,`activityIdContentEngagement`,`activityGroupId`,`durationMinutes`,`incrementMinutesMeditated`,`incrementRunstreak`,`narratorId`,`narratorDisplayName`,`narratorFirstName`,`narratorLastName`,`narratorTitle`,`narratorBio` FROM `PlayableAssets`", "DROP TABLE `PlayableAssets`", "ALTER TABLE `_new_PlayableAssets` RENAME TO `PlayableAssets`");
    }
}
