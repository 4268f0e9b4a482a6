/*
 * Defines the Room database class that hands out every DAO, plus hand-written migrations that each
 * move a stored database file forward by one schema version. Each Migration runs raw SQL on the
 * SupportSQLiteDatabase it receives. The steps add a nullable or defaulted column, create a table,
 * drop and recreate a cached table, or rebuild a table by copying rows into a _Tmp table, dropping
 * the original and renaming the copy. Later steps assume the tables left by earlier ones, for
 * example MIGRATION_82_83 drops what MIGRATION_66_67 created, so one step cannot be changed
 * without checking those before and after it. All the Migration objects are gathered into one
 * array at the end.
 */
package com.dravivan.android.common.database

import androidx.room.DeleteTable
import androidx.room.RenameColumn
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dravivan.android.common.content.database.dao.ContentActivityDao
import com.dravivan.android.common.content.database.dao.ContentEngagementDao
import com.dravivan.android.common.content.database.dao.ContentActivityGroupDao
import com.dravivan.android.common.content.database.dao.RecentlyPlayedDao
import com.dravivan.android.common.content.database.dao.TopicCategoryDao
import com.dravivan.android.common.content.database.dao.TopicDao
import com.dravivan.android.common.content.database.dao.UserActivityTrackingDao
import com.dravivan.android.contentinfo.author.room.dao.ContentInfoAuthorSelectGenderModuleDao
import com.dravivan.android.contentinfo.download.room.dao.ContentInfoDownloadModuleDao
import com.dravivan.android.contentinfo.header.room.dao.ContentInfoHeaderMinimalModuleDao
import com.dravivan.android.contentinfo.header.room.dao.ContentInfoHeaderModuleDao
import com.dravivan.android.contentinfo.room.dao.ActivityGroupDao
import com.dravivan.android.contentinfo.room.dao.AudioPlayerDao
import com.dravivan.android.contentinfo.room.dao.AudioPlayerDualChannelDao
import com.dravivan.android.contentinfo.room.dao.ContentCompletionDataDao
import com.dravivan.android.contentinfo.room.dao.ContentInfoModuleDescriptorDao
import com.dravivan.android.contentinfo.room.dao.ContentInfoSkeletonDao
import com.dravivan.android.contentinfo.room.dao.ContentTileDao
import com.dravivan.android.contentinfo.room.dao.InterfaceDescriptorDao
import com.dravivan.android.contentinfo.room.dao.NarratorModuleDao
import com.dravivan.android.contentinfo.collectioncontent.room.dao.ContentInfoCollectionContentModuleDao
import com.dravivan.android.common.content.database.dao.TopicCategoryWithContentTileDao
import com.dravivan.android.contentinfo.room.dao.UserActivityDao
import com.dravivan.android.contentinfo.room.dao.UserActivityGroupDao
import com.dravivan.android.contentinfo.room.dao.UserContentDao
import com.dravivan.android.contentinfo.room.dao.MediaItemDao
import com.dravivan.android.contentinfo.room.dao.OrderedActivityDao
import com.dravivan.android.contentinfo.room.dao.LeveledSessionTimelineDao
import com.dravivan.android.contentinfo.room.dao.NarratorsEdhsInfoDao
import com.dravivan.android.contentinfo.room.dao.PlayableAssetConfigDao
import com.dravivan.android.contentinfo.room.dao.PlayableAssetsListDao
import com.dravivan.android.contentinfo.room.dao.SingleLevelSessionTimelineDao
import com.dravivan.android.contentinfo.room.dao.VideoPlayerDao
import com.dravivan.android.contentinfo.room.dao.VideoPlaylistPlayerDao
import com.dravivan.android.contentinfo.techniques.room.dao.ContentInfoTechniquesModuleDao
import com.dravivan.android.core.common.pagination.database.PaginationRemoteKeysDao
import com.dravivan.android.core.common.profile.buddies.data.database.BuddyDao
import com.dravivan.android.core.common.room.dao.MediaItemDownloadDao
import com.dravivan.android.core.common.user.room.UserSettingDao
import com.dravivan.android.mode.modules.featuredrecent.data.room.FeaturedDao
import com.dravivan.android.mode.modules.guidedprogram.data.room.GuidedProgramDao
import com.dravivan.android.mode.modules.hero.data.room.dao.HeroDao
import com.dravivan.android.mode.modules.wakeup.data.room.WakeUpDao
import com.dravivan.android.notificationinbox.data.room.NotificationInboxDao
import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntryDao
import com.dravivan.android.profilehost.journey.data.UserTimelineEntryDao
import com.dravivan.android.profilehost.journey.data.SessionCompletionTimelineEntryDao
import com.dravivan.android.profilehost.journey.data.EncouragementTimelineEntryViewDao
import com.dravivan.android.profilehost.journey.data.VideoTimelineEntryViewDao
import com.dravivan.android.topic.data.TopicShelfDao
import com.dravivan.android.common.layoutservice.room.LayoutDao
import com.dravivan.android.mode.modules.challenge.data.models.room.ChallengeDao
import com.dravivan.android.mode.modules.featuredrecent.data.room.RecentDao
import com.dravivan.android.mode.modules.collections.data.room.ScrollableCollectionsDao
import com.dravivan.android.mode.modules.modesbuttons.data.local.ModeButtonsDao
import com.dravivan.android.mode.modules.topic.data.room.TopicModeModuleDao
import com.dravivan.android.mode.modules.upsell.data.room.UpsellDao
import com.dravivan.android.mode.modules.tabbedcontent.data.database.TabbedContentDao
import com.dravivan.android.common.layoutservice.room.TabLayoutDao

/**
 * Name of the SQLite file the database lives in when it is opened by this name; pointing a builder
 * at another name opens a different, empty file, and the old data and its migration path are left
 * behind.
 */
const val DATABASE_NAME = "headspace-database"
/**
 * Target schema version. When the file on a device has a lower version, Room needs a chain of
 * migrations from that version up to this one; with the one-step objects below, a file at 86 runs
 * MIGRATION_86_87, MIGRATION_87_88, MIGRATION_88_89 and MIGRATION_89_90 in that order.
 */
const val HEADSPACE_ROOM_VERSION = 133

/**
 * The app's Room database: one accessor for each DAO; the DAOs share its connections and
 * transactions. The nested specs carry what the auto migrations of the same versions add to the
 * generated SQL.
 */
abstract class HeadspaceRoomDatabase : RoomDatabase() {
    /**
     * Room generates the body of each abstract accessor below and checks each DAO's queries
     * against the database's tables when compiling, so a DAO whose tables are not part of this
     * schema fails the build.
     */
    abstract fun paginationRemoteKeysDao(): PaginationRemoteKeysDao
    abstract fun videoPlayerDao(): VideoPlayerDao
    abstract fun videoPlaylistPlayerDao(): VideoPlaylistPlayerDao
    abstract fun singleLevelSessionTimelineDao(): SingleLevelSessionTimelineDao
    abstract fun playableAssetsListDao(): PlayableAssetsListDao
    abstract fun playableAssetConfigDao(): PlayableAssetConfigDao
    abstract fun audioPlayerDao(): AudioPlayerDao
    abstract fun audioPlayerDualChannelDao(): AudioPlayerDualChannelDao
    abstract fun heroDao(): HeroDao
    abstract fun contentInfoHeaderSimpleModuleDao(): ContentInfoHeaderMinimalModuleDao
    abstract fun contentInfoDownloadModuleDao(): ContentInfoDownloadModuleDao
    abstract fun contentInfoTechniquesModuleDao(): ContentInfoTechniquesModuleDao
    abstract fun mediaItemDownloadDao(): MediaItemDownloadDao
    abstract fun guidedProgramDao(): GuidedProgramDao
    abstract fun buddyDao(): BuddyDao
    abstract fun wakeUpDao(): WakeUpDao
    abstract fun contentCompletionDataDao(): ContentCompletionDataDao
    abstract fun featuredDao(): FeaturedDao
    abstract fun nudgeEntryDao(): NudgeEntryDao
    abstract fun userTimelineEntryDao(): UserTimelineEntryDao
    abstract fun sessionCompletionTimelineEntryDao(): SessionCompletionTimelineEntryDao
    abstract fun encouragementTimelineEntryViewDao(): EncouragementTimelineEntryViewDao
    abstract fun videoTimelineEntryViewDao(): VideoTimelineEntryViewDao
    abstract fun userSettingDao(): UserSettingDao
    abstract fun contentActivityDao(): ContentActivityDao
    abstract fun contentActivityGroupDao(): ContentActivityGroupDao
    abstract fun topicCategoryDao(): TopicCategoryDao
    abstract fun contentTopicDao(): TopicDao
    abstract fun userActivityTrackingDao(): UserActivityTrackingDao
    abstract fun contentInfoAuthorSelectGenderModuleDao(): ContentInfoAuthorSelectGenderModuleDao
    abstract fun contentInfoHeaderModuleDao(): ContentInfoHeaderModuleDao
    abstract fun activityGroupDao(): ActivityGroupDao
    abstract fun contentInfoModuleDescriptorDao(): ContentInfoModuleDescriptorDao
    abstract fun contentInfoSkeletonDao(): ContentInfoSkeletonDao
    abstract fun contentTileDao(): ContentTileDao
    abstract fun interfaceDescriptorDao(): InterfaceDescriptorDao
    abstract fun contentEngagementDao(): ContentEngagementDao
    abstract fun narratorModuleDao(): NarratorModuleDao
    abstract fun userActivityDao(): UserActivityDao
    abstract fun userActivityGroupDao(): UserActivityGroupDao
    abstract fun userContentDataDao(): UserContentDao
    abstract fun mediaItemDao(): MediaItemDao
    abstract fun orderedActivityDao(): OrderedActivityDao
    abstract fun leveledSessionTimelineDao(): LeveledSessionTimelineDao
    abstract fun narratorsEdhsInfoDao(): NarratorsEdhsInfoDao
    abstract fun recentlyPlayedDao(): RecentlyPlayedDao
    abstract fun contentInfoCollectionContentModuleDao(): ContentInfoCollectionContentModuleDao
    abstract fun topicCategoryWithContentTileJoinDao(): TopicCategoryWithContentTileDao
    abstract fun notificationInboxDao(): NotificationInboxDao
    abstract fun challengeDao(): ChallengeDao
    abstract fun recentDao(): RecentDao
    abstract fun scrollableCollectionsDao(): ScrollableCollectionsDao
    abstract fun modeButtonsDao(): ModeButtonsDao
    abstract fun topicModeModuleDao(): TopicModeModuleDao
    abstract fun upsellDao(): UpsellDao
    abstract fun tabbedContentDao(): TabbedContentDao
    abstract fun tabLayoutDao(): TabLayoutDao
    abstract fun topicShelfDao(): TopicShelfDao
    abstract fun layoutServiceDao(): LayoutDao
    abstract fun edhsDao(): com.dravivan.android.mode.modules.edhs.data.db.EdhsDao
    abstract fun dynamicPlaylistSectionDao(): com.dravivan.android.mode.modules.dynamicplaylists.data.database.DynamicPlaylistSectionDao
    abstract fun edhsBannerDao(): com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerDao
    abstract fun sensitiveContentConsentDao(): com.dravivan.android.gdpr.sensitivecontent.SensitiveContentConsentDao

    /**
     * Marks currentActivity in GuidedProgram as renamed rather than removed, so an auto migration
     * that uses this spec keeps the existing values under currentContent instead of dropping the
     * column and adding an empty one.
     */
    @RenameColumn(tableName = "GuidedProgram", fromColumnName = "currentActivity", toColumnName = "currentContent")
    class GuidedProgramRename : AutoMigrationSpec

    /**
     * Declares that GuidedProgram is deleted on purpose, so an auto migration that uses this spec
     * drops the table and all its rows instead of reporting the table as an unexplained change.
     */
    @DeleteTable(tableName = "GuidedProgram")
    class GuidedProgramModuleRename : AutoMigrationSpec
}

/**
 * Drops and recreates ActiveChallenge, so any rows stored before version 64 are lost and the table
 * starts empty with exactly these thirteen columns.
 */
val MIGRATION_63_64 = object : Migration(63, 64) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF EXISTS keeps this step from failing on a file where the table was never created; the
        // CREATE below has no such guard and relies on this drop having cleared the name.
        database.execSQL("DROP TABLE IF EXISTS ActiveChallenge")

        // After migrating, Room compares the resulting tables with its entity definitions and
        // fails on any mismatch, so column names, types, nullability and primary key here must
        // match the entity mapped to ActiveChallenge exactly.
        database.execSQL(
            """
            CREATE TABLE ActiveChallenge (
                id TEXT NOT NULL PRIMARY KEY,
                hsChallengeId TEXT NOT NULL,
                name TEXT NOT NULL,
                status TEXT NOT NULL,
                isJoined INTEGER NOT NULL,
                currentDay INTEGER NOT NULL,
                daysToGo INTEGER NOT NULL,
                daysToStart INTEGER NOT NULL,
                startDate TEXT NOT NULL,
                totalMeditated INTEGER NOT NULL,
                target INTEGER NOT NULL,
                participantTarget INTEGER NOT NULL,
                slug TEXT NOT NULL
            )
        """
        )
    }
}

/**
 * Adds one table. IF NOT EXISTS makes the step succeed when a table of that name is already
 * present, but such a table is then kept in whatever shape it has.
 */
val MIGRATION_64_65 = object : Migration(64, 65) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
                CREATE TABLE IF NOT EXISTS ActivityGroupDefaultDuration (
                    id INTEGER NOT NULL PRIMARY KEY,
                    defaultDuration INTEGER NOT NULL
                )
        """
        )
    }
}

val MIGRATION_65_66 = object : Migration(65, 66) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing MediaItem rows are discarded here; nothing is copied across to the new table.
        database.execSQL("DROP TABLE IF EXISTS MediaItem")

        // SQLite gives a column declared INT integer affinity, the same as INTEGER.
        database.execSQL(
            """
                CREATE TABLE MediaItem (
                    id INT NOT NULL PRIMARY KEY,
                    type TEXT NOT NULL,
                    file_name TEXT NOT NULL,
                    mime_type TEXT NOT NULL,
                    general_type TEXT NOT NULL,
                    timestamp INTEGER NOT NULL,
                    durationInMs INTEGER NOT NULL
                )
            """
        )
    }
}

/**
 * Creates two tables with overlapping columns: HeroShuffle keyed by slug, FeaturedContent keyed by
 * featuredContentId. MIGRATION_82_83 drops both again, so they exist only from version 67 up to
 * version 82.
 */
val MIGRATION_66_67 = object : Migration(66, 67) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
                CREATE TABLE IF NOT EXISTS HeroShuffle (
                    slug TEXT NOT NULL PRIMARY KEY,
                    featuredContentId TEXT NOT NULL,
                    heroShuffleSlug TEXT NOT NULL,
                    bannerTag TEXT NOT NULL,
                    content TEXT NOT NULL
                )
        """
        )

        database.execSQL(
            """
                CREATE TABLE IF NOT EXISTS FeaturedContent (
                    featuredContentId TEXT NOT NULL PRIMARY KEY,
                    heroShuffleSlug TEXT NOT NULL,
                    bannerTag TEXT NOT NULL,
                    content TEXT NOT NULL
                )
        """
        )
    }
}

val MIGRATION_67_68 = object : Migration(67, 68) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The key is the pair (id, slug), so one id can be stored once per slug; a second row with
        // the same pair violates the key.
        database.execSQL(
            """
                 CREATE TABLE IF NOT EXISTS TabbedContent (
                    id TEXT NOT NULL,
                    slug TEXT NOT NULL,
                    title TEXT NOT NULL,
                    defaultSelected TEXT NOT NULL,
                    contentTiles TEXT NOT NULL,
                    PRIMARY KEY(id, slug)
                )
            """
        )
    }
}

/**
 * Rebuilds Buddy to add the nullable avatarResName column while copying every existing row across.
 */
val MIGRATION_68_69 = object : Migration(68, 69) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
                CREATE TABLE IF NOT EXISTS Buddy_Temp (
                    id TEXT NOT NULL PRIMARY KEY,
                    userId TEXT NOT NULL,
                    buddyUserId TEXT NOT NULL,
                    name TEXT NOT NULL,
                    status TEXT NOT NULL,
                    buddyStatus TEXT NOT NULL,
                    avatarResName TEXT DEFAULT NULL
                )
        """
        )

        // The column list leaves out avatarResName, so every copied row gets its DEFAULT NULL. A
        // source row holding NULL in any column that is NOT NULL in Buddy_Temp makes this insert
        // fail and aborts the migration.
        database.execSQL(
            """
                INSERT INTO Buddy_Temp(id, userId, buddyUserId, name, status, buddyStatus)
                SELECT id, userId, buddyUserId, name, status, buddyStatus
                FROM Buddy
        """
        )

        // The original is dropped only after the copy has run. Room runs a migration inside the
        // open helper's upgrade transaction, so a failure here leaves the old table as it was.
        database.execSQL(
            """
                DROP TABLE Buddy
        """
        )

        // Renaming gives the rebuilt table the Buddy name that Room validates against.
        database.execSQL(
            """
                ALTER TABLE Buddy_Temp RENAME TO Buddy
        """
        )
    }
}

/**
 * Adds narrators and the modules that list them.
 */
val MIGRATION_69_70 = object : Migration(69, 70) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
                 CREATE TABLE IF NOT EXISTS NarratorModule (
                    narratorModuleId TEXT NOT NULL PRIMARY KEY,
                    contentId TEXT NOT NULL,
                    title TEXT NOT NULL,
                    ctaText TEXT NOT NULL,
                    selectedNarratorId INTEGER NOT NULL
                )
            """
        )

        database.execSQL(
            """
                 CREATE TABLE IF NOT EXISTS Narrator (
                    narratorId INTEGER NOT NULL PRIMARY KEY,
                    firstName TEXT NOT NULL,
                    lastName TEXT NOT NULL,
                    title TEXT NOT NULL,
                    bio TEXT NOT NULL,
                    thumbnailMediaId TEXT NOT NULL
                )
            """
        )

        // Links modules and narrators many-to-many. The key is the (narratorModuleId, narratorId)
        // pair, so a narrator appears at most once per module but can belong to several modules.
        database.execSQL(
            """
                 CREATE TABLE IF NOT EXISTS NarratorModuleNarratorCrossRef (
                    narratorModuleId TEXT NOT NULL,
                    narratorId INTEGER NOT NULL,
                    PRIMARY KEY(narratorModuleId, narratorId)
                )
            """
        )
    }
}

val MIGRATION_70_71 = object : Migration(70, 71) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // ADD COLUMN with a nullable type needs no copy; SQLite reads NULL for the new column in
        // every existing row.
        database.execSQL("ALTER TABLE Hero ADD COLUMN topic TEXT")
        database.execSQL("ALTER TABLE Topic ADD COLUMN iconMediaId TEXT")
    }
}

val MIGRATION_71_72 = object : Migration(71, 72) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Replaces NarratorEdhsInfo outright, so rows stored before version 72 are lost.
        database.execSQL("DROP TABLE IF EXISTS NarratorEdhsInfo")

        database.execSQL(
            """
                 CREATE TABLE IF NOT EXISTS NarratorEdhsInfo (
                    narratorsEdhsInfoId INTEGER NOT NULL PRIMARY KEY,
                    headerImageMediaId TEXT NOT NULL,
                    title TEXT NOT NULL,
                    subtitle TEXT NOT NULL,
                    duration TEXT NOT NULL,
                    description TEXT NOT NULL,
                    narratorHeaderLabel TEXT NOT NULL
                )
            """
        )

        // narratorEdhsId is a plain column, not part of the key, so each narratorId takes one row
        // whatever its narratorEdhsId.
        database.execSQL(
            """
                 CREATE TABLE IF NOT EXISTS NarratorEdhs (
                    narratorId INTEGER NOT NULL PRIMARY KEY,
                    narratorEdhsId INTEGER NOT NULL,
                    firstName TEXT NOT NULL,
                    lastName TEXT NOT NULL,
                    title TEXT NOT NULL,
                    bio TEXT NOT NULL,
                    thumbnailMediaId TEXT NOT NULL
                )
            """
        )
    }
}

val MIGRATION_72_73 = object : Migration(72, 73) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Drops cached topics. The CREATE below uses backtick-quoted names and a trailing PRIMARY
        // KEY clause, and it declares iconMediaId again, the column MIGRATION_70_71 added.
        database.execSQL("DROP TABLE IF EXISTS Topic")

        database.execSQL(
            """
                    CREATE TABLE IF NOT EXISTS `Topic` (`topicId` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `trackingName` TEXT, `description` TEXT NOT NULL, `backgroundColor` TEXT, `foregroundColor` TEXT, `accentColor` TEXT, `selectorFigureMediaId` TEXT, `headerPatternMediaId` TEXT NOT NULL, `selectorPatternMediaId` TEXT, `location` TEXT NOT NULL, `ordinalNumber` INTEGER NOT NULL, `iconMediaId` TEXT, PRIMARY KEY(`topicId`))
        """
        )
    }
}

val MIGRATION_73_74 = object : Migration(73, 74) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Nullable column, so existing TabbedContent rows get NULL and keep all their other
        // values.
        database.execSQL(
            "ALTER TABLE TabbedContent ADD COLUMN emptyDescription TEXT"
        )
    }
}

/**
 * Creates the section and item tables of dynamic playlists. Items point to a section through
 * sectionId, which is a plain column and not a foreign key, so SQLite does not check that the
 * section exists.
 */
val MIGRATION_74_75 = object : Migration(74, 75) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
                 CREATE TABLE IF NOT EXISTS DynamicPlaylistSection (
                    id TEXT NOT NULL PRIMARY KEY,
                    title TEXT NOT NULL,
                    date INTEGER NOT NULL
                )
            """
        )

        database.execSQL(
            """
                 CREATE TABLE IF NOT EXISTS DynamicPlaylistSectionItem (
                    id TEXT NOT NULL PRIMARY KEY,
                    sectionId TEXT NOT NULL,
                    title TEXT NOT NULL,
                    iconCategory TEXT NOT NULL,
                    itemCategoryDisplayValue TEXT NOT NULL,
                    itemCategoryTintColor INTEGER NOT NULL,
                    duration TEXT NOT NULL,
                    thumbnailImageId INTEGER,
                    thumbnailVideoId INTEGER,
                    deeplink TEXT NOT NULL,
                    isCompleted INTEGER NOT NULL
                )
            """
        )
    }
}

/**
 * Recreates both playlist tables rather than altering them, adding isSubscriberContent and content
 * to the items. Both are dropped first, so every section and item stored at version 75 is lost.
 */
val MIGRATION_75_76 = object : Migration(75, 76) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS DynamicPlaylistSection")
        database.execSQL("DROP TABLE IF EXISTS DynamicPlaylistSectionItem")

        database.execSQL(
            """
                 CREATE TABLE IF NOT EXISTS DynamicPlaylistSection (
                    id TEXT NOT NULL PRIMARY KEY,
                    title TEXT NOT NULL,
                    date INTEGER NOT NULL
                )
            """
        )

        database.execSQL(
            """
                 CREATE TABLE IF NOT EXISTS DynamicPlaylistSectionItem (
                    id TEXT NOT NULL PRIMARY KEY,
                    sectionId TEXT NOT NULL,
                    title TEXT NOT NULL,
                    iconCategory TEXT NOT NULL,
                    itemCategoryDisplayValue TEXT NOT NULL,
                    itemCategoryTintColor INTEGER NOT NULL,
                    duration TEXT NOT NULL,
                    thumbnailImageId INTEGER,
                    thumbnailVideoId INTEGER,
                    deeplink TEXT NOT NULL,
                    isSubscriberContent INTEGER NOT NULL,
                    isCompleted INTEGER NOT NULL,
                    content TEXT
                )
            """
        )
    }
}

/**
 * Rebuilds three tables with the copy, drop, rename pattern. INSERT ... SELECT * matches columns
 * by position, so each old table must have the same number and order of columns as its _Tmp copy
 * (18, 6 and 6 here); a different count makes SQLite reject the insert and the migration fails.
 */
val MIGRATION_76_77 = object : Migration(76, 77) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS ContentActivityGroupBody_Tmp(
                id TEXT NOT NULL PRIMARY KEY,
                name TEXT NOT NULL,
                teaser TEXT,
                description TEXT NOT NULL,
                primaryColor INTEGER NOT NULL,
                secondaryColor INTEGER NOT NULL,
                tertiaryColor INTEGER NOT NULL,
                theme TEXT NOT NULL,
                privilegeRequirement TEXT,
                firstSessionFree INTEGER NOT NULL,
                numSessions INTEGER NOT NULL,
                isLocalized INTEGER NOT NULL,
                isFeatured INTEGER NOT NULL,
                contentLocale TEXT,
                i18nSourceName TEXT NOT NULL,
                primaryGroupCollectionId INTEGER NOT NULL,
                bannerMediaId INTEGER NOT NULL,
                patternMediaId INTEGER NOT NULL
            )
        """
        )

        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS OrderedTechnique_Tmp (
                techniqueId INTEGER NOT NULL PRIMARY KEY,
                activityGroupId TEXT NOT NULL,
                ordinalNumber INTEGER NOT NULL,
                name TEXT,
                iconMediaId INTEGER,
                videoMediaId INTEGER
            )
        """
        )

        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS OrderedActivityNew_Tmp (
                activityId INTEGER NOT NULL PRIMARY KEY,
                activityGroupId TEXT NOT NULL,
                ordinalNumber INTEGER NOT NULL,
                format TEXT NOT NULL,
                name TEXT NOT NULL,
                privilegeRequirement TEXT
            )
        """
        )

        // The statements are listed so that all three copies come before any original is dropped;
        // ContentActivityGroupBody is dropped only after its rows are already in the copy.
        MigrationHelper.execute(
            database,
            """
           INSERT into ContentActivityGroupBody_Tmp SELECT * FROM ContentActivityGroupBody
        """,
            """
           INSERT into OrderedTechnique_Tmp SELECT * FROM OrderedTechnique
        """,
            """
           INSERT into OrderedActivityNew_Tmp SELECT * FROM OrderedActivityNew
        """,
            """
            DROP TABLE ContentActivityGroupBody
        """
        )

        // Remaining drops, then renames. Each rename follows the drop of the table whose name it
        // takes, since SQLite refuses to rename onto a name that still exists.
        MigrationHelper.execute(database,
            """
            DROP TABLE OrderedTechnique
        """,
            """
            DROP TABLE OrderedActivityNew
        """,
            """
           ALTER TABLE ContentActivityGroupBody_Tmp RENAME TO ContentActivityGroupBody
        """,
            """
           ALTER TABLE OrderedTechnique_Tmp RENAME TO OrderedTechnique
        """)

        // The last rename runs directly on the database rather than through the helper; after it
        // all three tables carry their original names again.
        database.execSQL(
            """
           ALTER TABLE OrderedActivityNew_Tmp RENAME TO OrderedActivityNew
        """
        )
    }
}

val MIGRATION_77_78 = object : Migration(77, 78) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Nullable slug column; existing activities read NULL for it.
        database.execSQL("ALTER TABLE ContentActivityBody ADD COLUMN slug TEXT")
    }
}

val MIGRATION_78_79 = object : Migration(78, 79) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given; every
        // existing download row takes that default as its cached_file value.
        database.execSQL(
            "ALTER TABLE MediaItemDownload ADD COLUMN cached_file TEXT DEFAULT '' NOT NULL"
        )
    }
}

/**
 * Rebuilds Sleepcast with the copy, drop, rename pattern.
 */
val MIGRATION_79_80 = object : Migration(79, 80) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS Sleepcast_Tmp (
                id INTEGER NOT NULL PRIMARY KEY,
                contentId INTEGER NOT NULL,
                name TEXT NOT NULL,
                subtitle TEXT NOT NULL,
                description TEXT NOT NULL,
                i18nSrcTitle TEXT NOT NULL,
                duration INTEGER NOT NULL,
                tileBackgroundMediaId INTEGER NOT NULL,
                playerBackgroundMediaId INTEGER NOT NULL,
                isSubscriberContent INTEGER NOT NULL,
                isEnabled INTEGER NOT NULL,
                narratorGender TEXT NOT NULL,
                primaryMediaId INTEGER NOT NULL,
                secondaryMediaId INTEGER NOT NULL
            )
        """
        )
        // Only the fourteen listed columns carry over. Any other column the old Sleepcast table
        // had is not in the new one, and its values go with the drop below. A NULL in a source
        // column that is NOT NULL here makes the insert fail.
        database.execSQL(
            """
                INSERT INTO Sleepcast_Tmp(id, contentId, name, subtitle, description, i18nSrcTitle, duration, tileBackgroundMediaId, playerBackgroundMediaId, isSubscriberContent, isEnabled, narratorGender, primaryMediaId, secondaryMediaId)
                SELECT id, contentId, name, subtitle, description, i18nSrcTitle, duration, tileBackgroundMediaId, playerBackgroundMediaId, isSubscriberContent, isEnabled, narratorGender, primaryMediaId, secondaryMediaId
                FROM Sleepcast
        """
        )
        // The original is dropped only after its rows are copied, and the copy then takes its
        // name.
        database.execSQL("DROP TABLE Sleepcast")
        database.execSQL("ALTER TABLE Sleepcast_Tmp RENAME TO Sleepcast")
    }
}

/**
 * Adds InterfaceDescriptor and two cross-reference tables, and replaces the techniques and
 * related-content module tables with new key columns. The old module rows are not copied, so that
 * data starts empty at version 81.
 */
val MIGRATION_80_81 = object : Migration(80, 81) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS InterfaceDescriptor (
                id TEXT NOT NULL PRIMARY KEY,
                interfaceType TEXT NOT NULL,
                requestMethod TEXT NOT NULL,
                url TEXT NOT NULL,
                implementedVersions TEXT NOT NULL,
                tags TEXT NOT NULL,
                contentId TEXT NOT NULL
            )
        """
        )
        // Each (relatedTechniquesModuleId, Id) pair can appear once, so one module can link many
        // Id values and one Id many modules.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS RelatedTechniquesTilesCrossRef (
                relatedTechniquesModuleId TEXT NOT NULL,
                Id TEXT NOT NULL,
                PRIMARY KEY(relatedTechniquesModuleId, Id)
            )
        """
        )
        // There is no IF EXISTS here, so the step requires ContentInfoTechniquesModule to exist at
        // version 80; otherwise SQLite raises an error and the migration fails.
        database.execSQL(
            """
           DROP TABLE ContentInfoTechniquesModule
        """
        )
        // These statements go in order to MigrationHelper.execute with the database. They create
        // the techniques module keyed by relatedTechniquesModuleId, then create the
        // related-content cross-ref table, then drop and recreate ContentInfoRelatedContentModule.
        // That drop also has no IF EXISTS, so the table must be present.
        MigrationHelper.execute(database,"""
           CREATE TABLE ContentInfoTechniquesModule (
                relatedTechniquesModuleId TEXT NOT NULL PRIMARY KEY,
                content_id TEXT NOT NULL
           )
        """,
            """
            CREATE TABLE IF NOT EXISTS RelatedContentTilesCrossRef (
                relatedContentModuleId TEXT NOT NULL,
                Id TEXT NOT NULL,
                PRIMARY KEY(relatedContentModuleId, Id)
            )
        """,
            """
            DROP TABLE ContentInfoRelatedContentModule
        """,
            """
           CREATE TABLE IF NOT EXISTS ContentInfoRelatedContentModule (
                relatedContentModuleId TEXT NOT NULL PRIMARY KEY,
                content_id TEXT NOT NULL
           )
        """)
    }
}

val MIGRATION_81_82 = object : Migration(81, 82) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // New NudgeEntry table keyed by nudgeId. Every column is NOT NULL, so rows written to it
        // need all six values.
        database.execSQL(
            """
                CREATE TABLE IF NOT EXISTS NudgeEntry (
                    nudgeId TEXT NOT NULL PRIMARY KEY,
                    backgroundColor TEXT NOT NULL,
                    textColor TEXT NOT NULL,
                    displayText TEXT NOT NULL,
                    animations TEXT NOT NULL,
                    selected INTEGER NOT NULL)
                """
        )
    }
}

val MIGRATION_82_83 = object : Migration(82, 83) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Removes both tables that MIGRATION_66_67 created. IF EXISTS lets this succeed even on a
        // file where either one is already gone.
        database.execSQL("DROP TABLE IF EXISTS HeroShuffle")
        database.execSQL("DROP TABLE IF EXISTS FeaturedContent")
    }
}

val MIGRATION_83_84 = object : Migration(83, 84) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Nullable Tags column; existing tiles read NULL for it.
        database.execSQL(
            "ALTER TABLE ContentTile ADD COLUMN Tags TEXT DEFAULT NULL"
        )
    }
}

val MIGRATION_84_85 = object : Migration(84, 85) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Nullable Slug column, added one version after Tags; existing tiles read NULL for it.
        database.execSQL(
            "ALTER TABLE ContentTile ADD COLUMN Slug TEXT DEFAULT NULL"
        )
    }
}

/**
 * Rebuilds Topic without the type column that MIGRATION_72_73 declared. The other thirteen columns
 * are copied into Topic_Tmp, which then replaces the original.
 */
val MIGRATION_85_86 = object : Migration(85, 86) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS Topic_Tmp (
                topicId TEXT NOT NULL PRIMARY KEY,
                name TEXT NOT NULL,
                trackingName TEXT,
                description TEXT NOT NULL,
                backgroundColor TEXT,
                foregroundColor TEXT,
                accentColor TEXT,
                selectorFigureMediaId TEXT,
                headerPatternMediaId TEXT NOT NULL,
                selectorPatternMediaId TEXT,
                location TEXT NOT NULL,
                ordinalNumber INTEGER NOT NULL,
                iconMediaId TEXT
            )
        """
        )
        // Columns are named on both sides, so their position in the old table does not matter,
        // unlike SELECT *. Values of type are simply not copied.
        database.execSQL(
            """
                INSERT INTO Topic_Tmp(topicId, name, trackingName, description, backgroundColor, foregroundColor, accentColor, selectorFigureMediaId, headerPatternMediaId, selectorPatternMediaId, location, ordinalNumber, iconMediaId)
                SELECT topicId, name, trackingName, description, backgroundColor, foregroundColor, accentColor, selectorFigureMediaId, headerPatternMediaId, selectorPatternMediaId, location, ordinalNumber, iconMediaId
                FROM Topic
        """
        )
        // The drop comes after the copy, then the rename restores the Topic name Room validates
        // against.
        database.execSQL("DROP TABLE Topic")
        database.execSQL("ALTER TABLE Topic_Tmp RENAME TO Topic")
    }
}

val MIGRATION_86_87 = object : Migration(86, 87) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite can add a column only to a table, not to a view, so this step requires
        // SessionCompletionTimelineEntryView to be a table; existing rows read NULL for
        // journey_dot_color.
        database.execSQL(
            "ALTER TABLE SessionCompletionTimelineEntryView ADD COLUMN journey_dot_color TEXT DEFAULT NULL"
        )
    }
}

/**
 * Rebuilds DynamicPlaylistSectionItem without itemCategoryTintColor, which MIGRATION_75_76
 * declared; the remaining twelve columns keep their values.
 */
val MIGRATION_87_88 = object : Migration(87, 88) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
                 CREATE TABLE IF NOT EXISTS DynamicPlaylistSectionItem_Tmp (
                    id TEXT NOT NULL PRIMARY KEY,
                    sectionId TEXT NOT NULL,
                    title TEXT NOT NULL,
                    iconCategory TEXT NOT NULL,
                    itemCategoryDisplayValue TEXT NOT NULL,
                    duration TEXT NOT NULL,
                    thumbnailImageId INTEGER,
                    thumbnailVideoId INTEGER,
                    deeplink TEXT NOT NULL,
                    isSubscriberContent INTEGER NOT NULL,
                    isCompleted INTEGER NOT NULL,
                    content TEXT
                )
            """
        )

        database.execSQL(
            """
                INSERT INTO DynamicPlaylistSectionItem_Tmp(id, sectionId, title, iconCategory, itemCategoryDisplayValue, duration, thumbnailImageId, thumbnailVideoId, deeplink, isSubscriberContent, isCompleted, content)
                SELECT id, sectionId, title, iconCategory, itemCategoryDisplayValue, duration, thumbnailImageId, thumbnailVideoId, deeplink, isSubscriberContent, isCompleted, content
                FROM DynamicPlaylistSectionItem
            """
        )

        // The original is dropped only after the named-column copy, and the _Tmp table then takes
        // its name.
        database.execSQL("DROP TABLE DynamicPlaylistSectionItem")
        database.execSQL("ALTER TABLE DynamicPlaylistSectionItem_Tmp RENAME TO DynamicPlaylistSectionItem")
    }
}

val MIGRATION_88_89 = object : Migration(88, 89) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The "\n" pieces only format the SQL text; SQLite treats them as whitespace.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS AudioPlayerDualChannel (\n" +
                    "    contentId TEXT NOT NULL PRIMARY KEY,\n" +
                    "    title TEXT NOT NULL,\n" +
                    "    playerBackgroundMediaId INTEGER NOT NULL\n" +
                    ")"
        )

        // This first form of PlayableAssets has 17 columns. MIGRATION_105_106 drops it and creates
        // a wider one, so no row written in this shape survives past version 106.
        database.execSQL("CREATE TABLE IF NOT EXISTS PlayableAssets (\n" +
                "    id TEXT NOT NULL PRIMARY KEY,\n" +
                "    mediaItemId INTEGER NOT NULL,\n" +
                "    contentId INTEGER NOT NULL,\n" +
                "    durationId TEXT DEFAULT NULL,\n" +
                "    durationInMs INTEGER NOT NULL,\n" +
                "    durationInMins INTEGER NOT NULL,\n" +
                "    durationLabel TEXT DEFAULT NULL,\n" +
                "    contentDuration INTEGER NOT NULL,\n" +
                "    contentIdAnalytics INTEGER NOT NULL,\n" +
                "    contentType TEXT NOT NULL,\n" +
                "    playlistId INTEGER NOT NULL,\n" +
                "    topicName TEXT NOT NULL,\n" +
                "    trackType TEXT NOT NULL,\n" +
                "    contentSlug TEXT NOT NULL,\n" +
                "    contentIdContentEngagement INTEGER NOT NULL,\n" +
                "    incrementMinutesMeditated INTEGER NOT NULL,\n" +
                "    incrementRunstreak INTEGER NOT NULL\n" +
                ")")
    }
}

/**
 * Replaces the implementedVersions column from MIGRATION_80_81 with supportedVersion, which has a
 * declared default.
 */
val MIGRATION_89_90 = object : Migration(89, 90) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
                 CREATE TABLE IF NOT EXISTS InterfaceDescriptor_Tmp (
                    id TEXT NOT NULL PRIMARY KEY,
                    interfaceType TEXT NOT NULL,
                    requestMethod TEXT NOT NULL,
                    url TEXT NOT NULL,
                    supportedVersion TEXT DEFAULT "v1",
                    tags TEXT NOT NULL,
                    contentId TEXT NOT NULL
                )
            """
        )

        // The insert list leaves out supportedVersion, so every copied row takes the column's
        // declared default. Values of implementedVersions are not selected and are lost with the
        // drop below.
        database.execSQL(
            """
                INSERT INTO InterfaceDescriptor_Tmp(id, interfaceType, requestMethod, url, tags, contentId)
                SELECT id, interfaceType, requestMethod, url, tags, contentId
                FROM InterfaceDescriptor
            """
        )

        // Drop and rename come after the copy, so on a failure the old InterfaceDescriptor is
        // still intact.
        database.execSQL("DROP TABLE InterfaceDescriptor")
        database.execSQL("ALTER TABLE InterfaceDescriptor_Tmp RENAME TO InterfaceDescriptor")
    }
}

val MIGRATION_105_106 = object : Migration(105, 106) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // All stored playable assets are discarded; the new table starts empty.
        database.execSQL("DROP TABLE IF EXISTS PlayableAssets")
        // Replaces the 17-column table with 41 columns, among them narrator fields, engagement
        // fields and payload columns, and trackType becomes nullable. Since no rows are copied,
        // none of these new NOT NULL columns needs a default.
        database.execSQL(
            " " +
                    "CREATE TABLE IF NOT EXISTS PlayableAssets (\n" +
                    "    id TEXT NOT NULL PRIMARY KEY,\n" +
                    "    mediaItemId INTEGER NOT NULL,\n" +
                    "    contentId INTEGER NOT NULL,\n" +
                    "    durationId TEXT DEFAULT NULL,\n" +
                    "    durationInMs INTEGER NOT NULL,\n" +
                    "    durationInMins INTEGER NOT NULL,\n" +
                    "    durationLabel TEXT DEFAULT NULL,\n" +
                    "    contentDuration INTEGER NOT NULL,\n" +
                    "    contentIdAnalytics INTEGER NOT NULL,\n" +
                    "    contentType TEXT NOT NULL,\n" +
                    "    playlistId INTEGER NOT NULL,\n" +
                    "    topicName TEXT NOT NULL,\n" +
                    "    contentName TEXT DEFAULT NULL,\n" +
                    "    courseId TEXT DEFAULT NULL,\n" +
                    "    courseLength INTEGER DEFAULT NULL,\n" +
                    "    courseName TEXT DEFAULT NULL,\n" +
                    "    mediaId INTEGER DEFAULT NULL,\n" +
                    "    mediaName TEXT DEFAULT NULL,\n" +
                    "    playlistName TEXT DEFAULT NULL,\n" +
                    "    trackType TEXT DEFAULT NULL,\n" +
                    "    userIdContentEngagement TEXT NOT NULL,\n" +
                    "    contentSlug TEXT NOT NULL,\n" +
                    "    contentIdContentEngagement INTEGER NOT NULL,\n" +
                    "    durationInMinsContentEngagement INTEGER NOT NULL,\n" +
                    "    actionOccuredAt TEXT NOT NULL,\n" +
                    "    mode TEXT NOT NULL,\n" +
                    "    incrementMinutesMeditated INTEGER NOT NULL,\n" +
                    "    incrementRunstreak INTEGER NOT NULL,\n" +
                    "    narratorId INTEGER,\n" +
                    "    narratorDisplayName TEXT,\n" +
                    "    narratorFirstName TEXT,\n" +
                    "    narratorLastName TEXT,\n" +
                    "    narratorTitle TEXT,\n" +
                    "    narratorBio TEXT,\n" +
                    "    locale TEXT DEFAULT NULL,\n" +
                    "    recentlyPlayedPayload TEXT DEFAULT NULL,\n" +
                    "    legacyCompletionPayload TEXT DEFAULT NULL,\n" +
                    "    activityVariationId INTEGER NOT NULL,\n" +
                    "    activityIdContentEngagement INTEGER NOT NULL,\n" +
                    "    activityGroupId INTEGER NOT NULL,\n" +
                    "    durationMinutes INTEGER NOT NULL\n" +
                    ")"
        )
    }
}

val MIGRATION_115_116 = object : Migration(115, 116) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Remote keys are keyed by query, so each query string has one row; a NULL nextPage is
        // stored for a query with no next page recorded.
        database.execSQL("CREATE TABLE IF NOT EXISTS PaginationRemoteKeys (\n" +
                "    query TEXT NOT NULL PRIMARY KEY,\n" +
                "    nextPage INTEGER DEFAULT NULL\n" +
                ")")
        // Existing rows of CollectionContentTilesCrossRef read NULL for tileIndexInCollection
        // until it is written.
        database.execSQL("ALTER TABLE CollectionContentTilesCrossRef ADD COLUMN tileIndexInCollection INTEGER DEFAULT NULL")
    }
}

val MIGRATION_125_126 = object : Migration(125, 126) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // NarratorEdhsInfo is dropped again rather than altered. The new contentId and
        // narratorCtaLabel columns are NOT NULL with no default, and SQLite's ADD COLUMN rejects
        // that, so all rows stored before version 126 are lost.
        database.execSQL("DROP TABLE IF EXISTS NarratorEdhsInfo")

        database.execSQL(
            """
                 CREATE TABLE IF NOT EXISTS NarratorEdhsInfo (
                    narratorsEdhsInfoId INTEGER NOT NULL PRIMARY KEY,
                    headerImageMediaId TEXT NOT NULL,
                    title TEXT NOT NULL,
                    subtitle TEXT NOT NULL,
                    duration TEXT NOT NULL,
                    description TEXT NOT NULL,
                    narratorHeaderLabel TEXT NOT NULL,
                    contentId TEXT NOT NULL,
                    narratorCtaLabel TEXT NOT NULL
                )
            """
        )
    }
}

val MIGRATION_127_128 = object : Migration(127, 128) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Nullable column, so existing downloads read NULL for required_network until it is set.
        database.execSQL(
            "ALTER TABLE MediaItemDownload ADD COLUMN required_network TEXT DEFAULT NULL"
        )
    }
}

/**
 * Collects every Migration object above. Room looks migrations up by their start and end versions
 * rather than by their place in this array, so a new manual step needs both its own val and an
 * entry here before Room can use it.
 */
val headspaceRoomMigrations = arrayOf(
    MIGRATION_63_64,
    MIGRATION_64_65,
    MIGRATION_65_66,
    MIGRATION_66_67,
    MIGRATION_67_68,
    MIGRATION_68_69,
    MIGRATION_69_70,
    MIGRATION_70_71,
    MIGRATION_71_72,
    MIGRATION_72_73,
    MIGRATION_73_74,
    MIGRATION_74_75,
    MIGRATION_75_76,
    MIGRATION_76_77,
    MIGRATION_77_78,
    MIGRATION_78_79,
    MIGRATION_79_80,
    MIGRATION_80_81,
    MIGRATION_81_82,
    MIGRATION_82_83,
    MIGRATION_83_84,
    MIGRATION_84_85,
    MIGRATION_85_86,
    MIGRATION_86_87,
    MIGRATION_87_88,
    MIGRATION_88_89,
    MIGRATION_89_90,
    MIGRATION_105_106,
    MIGRATION_115_116,
    MIGRATION_125_126,
    MIGRATION_127_128
)
