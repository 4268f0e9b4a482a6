/*
 * Upgrades the schema from 93 to 94 by creating VideoPlaylistPlayer and rebuilding PlayableAssets
 * with the same 38 columns, minus the DEFAULT clauses the 92 to 93 step gave them.
 * MigrationHelper.execute receives the create, create, copy and drop statements. A separate
 * execSQL then renames _new_PlayableAssets to PlayableAssets, which only works once the old table
 * is gone.
 */
package com.dravivan.android.common.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class HeadspaceRoomDatabase_AutoMigration_93_94_Impl extends Migration {
    public HeadspaceRoomDatabase_AutoMigration_93_94_Impl() {
        super(93, 94);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // VideoPlaylistPlayer holds one row per contentId with six NOT NULL settings. SQLite's
        // ALTER TABLE cannot change a column default, so removing the defaults takes a full
        // rebuild. The copy lists all 38 columns in matching order, so values pass through
        // unchanged. Afterward, inserts must give explicit values for userIdContentEngagement,
        // mode, actionOccuredAt and the other NOT NULL columns that lost their defaults.
        MigrationHelper.execute(database, "CREATE TABLE IF NOT EXISTS `VideoPlaylistPlayer` (`contentId` TEXT NOT NULL, `automaticallyHidesTopPlayerControls` INTEGER NOT NULL, `isSegmentTransitionAnimationsEnabled` INTEGER NOT NULL, `shouldLetterboxForPortrait` INTEGER NOT NULL, `shouldLetterboxForLandscape` INTEGER NOT NULL, `allowsCaptions` INTEGER NOT NULL, `orientation` TEXT NOT NULL, PRIMARY KEY(`contentId`))", "CREATE TABLE IF NOT EXISTS `_new_PlayableAssets` (`id` TEXT NOT NULL, `mediaItemId` INTEGER NOT NULL, `contentId` INTEGER NOT NULL, `durationId` TEXT, `durationInMs` INTEGER NOT NULL, `durationInMins` INTEGER NOT NULL, `durationLabel` TEXT, `contentDuration` INTEGER NOT NULL, `contentIdAnalytics` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `playlistId` INTEGER NOT NULL, `topicName` TEXT NOT NULL, `contentName` TEXT, `courseId` TEXT, `courseLength` INTEGER, `courseName` TEXT, `mediaId` INTEGER, `mediaName` TEXT, `playlistName` TEXT, `trackType` TEXT, `userIdContentEngagement` TEXT NOT NULL, `contentSlug` TEXT NOT NULL, `contentIdContentEngagement` INTEGER NOT NULL, `durationInMinsContentEngagement` INTEGER NOT NULL, `actionOccuredAt` TEXT NOT NULL, `mode` TEXT NOT NULL, `activityVariationId` INTEGER NOT NULL, `activityIdContentEngagement` INTEGER NOT NULL, `activityGroupId` INTEGER NOT NULL, `durationMinutes` INTEGER NOT NULL, `incrementMinutesMeditated` INTEGER NOT NULL, `incrementRunstreak` INTEGER NOT NULL, `narratorId` INTEGER, `narratorDisplayName` TEXT, `narratorFirstName` TEXT, `narratorLastName` TEXT, `narratorTitle` TEXT, `narratorBio` TEXT, PRIMARY KEY(`id`))", "INSERT INTO `_new_PlayableAssets` (`id`,`mediaItemId`,`contentId`,`durationId`,`durationInMs`,`durationInMins`,`durationLabel`,`contentDuration`,`contentIdAnalytics`,`contentType`,`playlistId`,`topicName`,`contentName`,`courseId`,`courseLength`,`courseName`,`mediaId`,`mediaName`,`playlistName`,`trackType`,`userIdContentEngagement`,`contentSlug`,`contentIdContentEngagement`,`durationInMinsContentEngagement`,`actionOccuredAt`,`mode`,`activityVariationId`,`activityIdContentEngagement`,`activityGroupId`,`durationMinutes`,`incrementMinutesMeditated`,`incrementRunstreak`,`narratorId`,`narratorDisplayName`,`narratorFirstName`,`narratorLastName`,`narratorTitle`,`narratorBio`) SELECT `id`,`mediaItemId`,`contentId`,`durationId`,`durationInMs`,`durationInMins`,`durationLabel`,`contentDuration`,`contentIdAnalytics`,`contentType`,`playlistId`,`topicName`,`contentName`,`courseId`,`courseLength`,`courseName`,`mediaId`,`mediaName`,`playlistName`,`trackType`,`userIdContentEngagement`,`contentSlug`,`contentIdContentEngagement`,`durationInMinsContentEngagement`,`actionOccuredAt`,`mode`,`activityVariationId`,`activityIdContentEngagement`,`activityGroupId`,`durationMinutes`,`incrementMinutesMeditated`,`incrementRunstreak`,`narratorId`,`narratorDisplayName`,`narratorFirstName`,`narratorLastName`,`narratorTitle`,`narratorBio` FROM `PlayableAssets`", "DROP TABLE `PlayableAssets`");
        database.execSQL("ALTER TABLE `_new_PlayableAssets` RENAME TO `PlayableAssets`");
    }
}
