/*
 * Builds the single Room database behind local storage and hands out each of its DAOs.
 * provideRoomDatabase is the only method that creates the database. Each DAO method takes a
 * HeadspaceRoomDatabase argument and calls its matching accessor, so every DAO comes from whatever
 * instance the caller passes in and works on that database's tables. roomDatabase exposes that
 * same instance under the generic RoomDatabase type. provideDatabaseHelper is the one method that
 * needs Gson rather than the database, so the database must be built before any other method can
 * be called.
 */
package com.dravivan.android.common.di

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dravivan.android.common.content.database.dao.ContentActivityDao
import com.dravivan.android.common.content.database.dao.ContentActivityGroupDao
import com.dravivan.android.common.content.database.dao.ContentEngagementDao
import com.dravivan.android.common.content.database.dao.RecentlyPlayedDao
import com.dravivan.android.common.content.database.dao.TopicCategoryDao
import com.dravivan.android.common.content.database.dao.TopicCategoryWithContentTileDao
import com.dravivan.android.common.content.database.dao.TopicDao
import com.dravivan.android.common.content.database.dao.UserActivityTrackingDao
import com.dravivan.android.common.database.HeadspaceRoomDatabase
import com.dravivan.android.common.database.headspaceRoomMigrations
import com.dravivan.android.common.layoutservice.room.LayoutDao
import com.dravivan.android.common.layoutservice.room.TabLayoutDao
import com.dravivan.android.contentinfo.author.room.dao.ContentInfoAuthorSelectGenderModuleDao
import com.dravivan.android.contentinfo.collectioncontent.room.dao.ContentInfoCollectionContentModuleDao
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
import com.dravivan.android.contentinfo.room.dao.LeveledSessionTimelineDao
import com.dravivan.android.contentinfo.room.dao.MediaItemDao
import com.dravivan.android.contentinfo.room.dao.NarratorModuleDao
import com.dravivan.android.contentinfo.room.dao.NarratorsEdhsInfoDao
import com.dravivan.android.contentinfo.room.dao.OrderedActivityDao
import com.dravivan.android.contentinfo.room.dao.PlayableAssetConfigDao
import com.dravivan.android.contentinfo.room.dao.PlayableAssetsListDao
import com.dravivan.android.contentinfo.room.dao.SingleLevelSessionTimelineDao
import com.dravivan.android.contentinfo.room.dao.UserActivityDao
import com.dravivan.android.contentinfo.room.dao.UserActivityGroupDao
import com.dravivan.android.contentinfo.room.dao.UserContentDao
import com.dravivan.android.contentinfo.room.dao.VideoPlayerDao
import com.dravivan.android.contentinfo.room.dao.VideoPlaylistPlayerDao
import com.dravivan.android.contentinfo.techniques.room.dao.ContentInfoTechniquesModuleDao
import com.dravivan.android.core.common.database.DatabaseHelper
import com.dravivan.android.core.common.pagination.database.PaginationRemoteKeysDao
import com.dravivan.android.core.common.profile.buddies.data.database.BuddyDao
import com.dravivan.android.core.common.room.dao.MediaItemDownloadDao
import com.dravivan.android.core.common.user.room.UserSettingDao
import com.dravivan.android.mode.modules.challenge.data.models.room.ChallengeDao
import com.dravivan.android.mode.modules.collections.data.room.ScrollableCollectionsDao
import com.dravivan.android.mode.modules.dynamicplaylists.data.database.DynamicPlaylistSectionDao
import com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerDao
import com.dravivan.android.mode.modules.edhs.data.db.EdhsDao
import com.dravivan.android.mode.modules.featuredrecent.data.room.FeaturedDao
import com.dravivan.android.mode.modules.featuredrecent.data.room.RecentDao
import com.dravivan.android.mode.modules.guidedprogram.data.room.GuidedProgramDao
import com.dravivan.android.mode.modules.hero.data.room.dao.HeroDao
import com.dravivan.android.mode.modules.modesbuttons.data.local.ModeButtonsDao
import com.dravivan.android.mode.modules.tabbedcontent.data.database.TabbedContentDao
import com.dravivan.android.mode.modules.topic.data.room.TopicModeModuleDao
import com.dravivan.android.mode.modules.upsell.data.room.UpsellDao
import com.dravivan.android.mode.modules.wakeup.data.room.WakeUpDao
import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntryDao
import com.dravivan.android.profilehost.journey.data.EncouragementTimelineEntryViewDao
import com.dravivan.android.profilehost.journey.data.SessionCompletionTimelineEntryDao
import com.dravivan.android.profilehost.journey.data.UserTimelineEntryDao
import com.dravivan.android.profilehost.journey.data.VideoTimelineEntryViewDao
import com.google.gson.Gson
import com.dravivan.android.notificationinbox.data.room.NotificationInboxDao
import com.dravivan.android.gdpr.sensitivecontent.SensitiveContentConsentDao
import com.dravivan.android.topic.data.TopicShelfDao

/**
 * The class holds no fields or constructor parameters. Each method's result depends only on its
 * argument, so the methods can be called in any order once a database instance exists.
 */
class DatabaseModule {

    /**
     * Returns the argument unchanged, upcast to RoomDatabase, and opens nothing new. Code that
     * only needs Room's generic API, such as running a transaction or clearing all tables, can
     * depend on this type instead of the concrete class.
     */
    fun roomDatabase(headspaceDatabase: HeadspaceRoomDatabase): RoomDatabase = headspaceDatabase

    /**
     * Like every DAO method below, this is a one-line delegation: the DAO comes from the passed
     * database, so its queries run against that database. Adding a DAO means adding an accessor to
     * HeadspaceRoomDatabase and a matching method here that calls it.
     */
    fun provideUserTimelineEntryDao(headspaceRoomDatabase: HeadspaceRoomDatabase): UserTimelineEntryDao =
        headspaceRoomDatabase.userTimelineEntryDao()

    fun providePaginationRemoteKeysDao(headspaceRoomDatabase: HeadspaceRoomDatabase): PaginationRemoteKeysDao =
        headspaceRoomDatabase.paginationRemoteKeysDao()

    fun provideVideoTimelineEntryViewDao(headspaceRoomDatabase: HeadspaceRoomDatabase): VideoTimelineEntryViewDao =
        headspaceRoomDatabase.videoTimelineEntryViewDao()

    fun provideUserActivityGroupDao(headspaceRoomDatabase: HeadspaceRoomDatabase): UserActivityGroupDao =
        headspaceRoomDatabase.userActivityGroupDao()

    /**
     * Some methods lack the provide prefix, such as this one, userActivityTrackingDao,
     * topicShelfDao and tabLayoutDao. In the shown code the prefix changes nothing, because each
     * method behaves the same way.
     */
    fun edhsDao(headspaceRoomDatabase: HeadspaceRoomDatabase): EdhsDao =
        headspaceRoomDatabase.edhsDao()

    fun provideUserActivityDao(headspaceRoomDatabase: HeadspaceRoomDatabase): UserActivityDao =
        headspaceRoomDatabase.userActivityDao()

    fun provideMediaItemDao(headspaceRoomDatabase: HeadspaceRoomDatabase): MediaItemDao =
        headspaceRoomDatabase.mediaItemDao()

    fun provideVideoPlayerDao(headspaceRoomDatabase: HeadspaceRoomDatabase): VideoPlayerDao =
        headspaceRoomDatabase.videoPlayerDao()

    fun provideVideoPlaylistPlayerDao(headspaceRoomDatabase: HeadspaceRoomDatabase): VideoPlaylistPlayerDao =
        headspaceRoomDatabase.videoPlaylistPlayerDao()

    fun provideLeveledSessionTimelineDao(headspaceRoomDatabase: HeadspaceRoomDatabase): LeveledSessionTimelineDao =
        headspaceRoomDatabase.leveledSessionTimelineDao()

    fun provideSingleLevelSessionTimelineDao(headspaceRoomDatabase: HeadspaceRoomDatabase): SingleLevelSessionTimelineDao =
        headspaceRoomDatabase.singleLevelSessionTimelineDao()

    fun providePlayableAssetsListDao(headspaceRoomDatabase: HeadspaceRoomDatabase): PlayableAssetsListDao =
        headspaceRoomDatabase.playableAssetsListDao()

    fun providePlayableAssetConfigDao(headspaceRoomDatabase: HeadspaceRoomDatabase): PlayableAssetConfigDao =
        headspaceRoomDatabase.playableAssetConfigDao()

    fun provideAudioPlayerDao(headspaceRoomDatabase: HeadspaceRoomDatabase): AudioPlayerDao =
        headspaceRoomDatabase.audioPlayerDao()

    fun provideAudioPlayerDualChannelDao(headspaceRoomDatabase: HeadspaceRoomDatabase): AudioPlayerDualChannelDao =
        headspaceRoomDatabase.audioPlayerDualChannelDao()

    /**
     * No method checks its argument. The parameter type is non-nullable, so Kotlin rejects a null
     * database at the call site before any accessor runs.
     */
    fun provideChallengeDao(headspaceRoomDatabase: HeadspaceRoomDatabase): ChallengeDao =
        headspaceRoomDatabase.challengeDao()

    fun provideHeroDao(headspaceRoomDatabase: HeadspaceRoomDatabase): HeroDao =
        headspaceRoomDatabase.heroDao()

    fun provideInterfaceDescriptorDao(headspaceRoomDatabase: HeadspaceRoomDatabase): InterfaceDescriptorDao =
        headspaceRoomDatabase.interfaceDescriptorDao()

    fun provideContentInfoSkeletonDao(headspaceRoomDatabase: HeadspaceRoomDatabase): ContentInfoSkeletonDao =
        headspaceRoomDatabase.contentInfoSkeletonDao()

    fun provideContentInfoModuleDescriptorDao(headspaceRoomDatabase: HeadspaceRoomDatabase): ContentInfoModuleDescriptorDao =
        headspaceRoomDatabase.contentInfoModuleDescriptorDao()

    fun provideContentInfoHeaderModuleDao(headspaceRoomDatabase: HeadspaceRoomDatabase): ContentInfoHeaderModuleDao =
        headspaceRoomDatabase.contentInfoHeaderModuleDao()

    /**
     * The method and the accessor say Simple, but the return type is
     * ContentInfoHeaderMinimalModuleDao. When tracing where this DAO comes from, search by type
     * rather than by name.
     */
    fun provideContentInfoHeaderSimpleModuleDao(headspaceRoomDatabase: HeadspaceRoomDatabase): ContentInfoHeaderMinimalModuleDao =
        headspaceRoomDatabase.contentInfoHeaderSimpleModuleDao()

    fun provideContentInfoDownloadModuleDao(headspaceRoomDatabase: HeadspaceRoomDatabase): ContentInfoDownloadModuleDao =
        headspaceRoomDatabase.contentInfoDownloadModuleDao()

    fun provideContentInfoAuthorSelectGenderModuleDao(headspaceRoomDatabase: HeadspaceRoomDatabase): ContentInfoAuthorSelectGenderModuleDao =
        headspaceRoomDatabase.contentInfoAuthorSelectGenderModuleDao()

    fun provideContentInfoTechniquesModuleDao(headspaceRoomDatabase: HeadspaceRoomDatabase): ContentInfoTechniquesModuleDao =
        headspaceRoomDatabase.contentInfoTechniquesModuleDao()

    fun provideNarratorModuleDao(headspaceRoomDatabase: HeadspaceRoomDatabase): NarratorModuleDao =
        headspaceRoomDatabase.narratorModuleDao()

    fun provideContentInfoCollectionContentModuleDao(headspaceRoomDatabase: HeadspaceRoomDatabase): ContentInfoCollectionContentModuleDao =
        headspaceRoomDatabase.contentInfoCollectionContentModuleDao()

    /**
     * Returns UserContentDao through userContentDataDao(); the word Data appears only in the
     * method names, not in the type.
     */
    fun provideUserContentDataDao(headspaceRoomDatabase: HeadspaceRoomDatabase): UserContentDao =
        headspaceRoomDatabase.userContentDataDao()

    fun userActivityTrackingDao(headspaceRoomDatabase: HeadspaceRoomDatabase): UserActivityTrackingDao =
        headspaceRoomDatabase.userActivityTrackingDao()

    fun provideMediaItemDownloadDao(headspaceRoomDatabase: HeadspaceRoomDatabase): MediaItemDownloadDao =
        headspaceRoomDatabase.mediaItemDownloadDao()

    /**
     * The method name says Module, but the accessor and the returned type are both
     * NarratorsEdhsInfoDao.
     */
    fun provideNarratorsEdhsInfoModuleDao(headspaceRoomDatabase: HeadspaceRoomDatabase): NarratorsEdhsInfoDao =
        headspaceRoomDatabase.narratorsEdhsInfoDao()

    fun provideGuidedProgramDao(headspaceRoomDatabase: HeadspaceRoomDatabase): GuidedProgramDao =
        headspaceRoomDatabase.guidedProgramDao()

    fun provideBuddyDao(headspaceRoomDatabase: HeadspaceRoomDatabase): BuddyDao =
        headspaceRoomDatabase.buddyDao()

    fun topicShelfDao(headspaceRoomDatabase: HeadspaceRoomDatabase): TopicShelfDao =
        headspaceRoomDatabase.topicShelfDao()

    fun provideWakeUpDao(headspaceRoomDatabase: HeadspaceRoomDatabase): WakeUpDao =
        headspaceRoomDatabase.wakeUpDao()

    fun provideContentEngagementDao(headspaceRoomDatabase: HeadspaceRoomDatabase): ContentEngagementDao =
        headspaceRoomDatabase.contentEngagementDao()

    /**
     * The only provider that does not touch the database. It builds a new DatabaseHelper around
     * the given Gson on every call, so two calls yield two separate helpers.
     */
    fun provideDatabaseHelper(gson: Gson): DatabaseHelper = DatabaseHelper(gson)

    fun provideActivityGroupDao(headspaceRoomDatabase: HeadspaceRoomDatabase): ActivityGroupDao =
        headspaceRoomDatabase.activityGroupDao()

    fun provideOrderedActivityDao(headspaceRoomDatabase: HeadspaceRoomDatabase): OrderedActivityDao =
        headspaceRoomDatabase.orderedActivityDao()

    fun provideContentCompletionDataDao(headspaceRoomDatabase: HeadspaceRoomDatabase): ContentCompletionDataDao =
        headspaceRoomDatabase.contentCompletionDataDao()

    fun provideContentTileDao(headspaceRoomDatabase: HeadspaceRoomDatabase): ContentTileDao =
        headspaceRoomDatabase.contentTileDao()

    fun contentActivityGroupDao(headspaceRoomDatabase: HeadspaceRoomDatabase): ContentActivityGroupDao =
        headspaceRoomDatabase.contentActivityGroupDao()

    fun contentActivityDao(headspaceRoomDatabase: HeadspaceRoomDatabase): ContentActivityDao =
        headspaceRoomDatabase.contentActivityDao()

    fun provideRecentlyPlayedDao(headspaceRoomDatabase: HeadspaceRoomDatabase): RecentlyPlayedDao =
        headspaceRoomDatabase.recentlyPlayedDao()

    /**
     * The method and the accessor say layoutService, while the returned type is LayoutDao from the
     * layoutservice.room package.
     */
    fun provideLayoutServiceDao(headspaceRoomDatabase: HeadspaceRoomDatabase): LayoutDao =
        headspaceRoomDatabase.layoutServiceDao()

    fun provideUpsellDao(headspaceRoomDatabase: HeadspaceRoomDatabase): UpsellDao =
        headspaceRoomDatabase.upsellDao()

    fun provideTopicCategoryDao(headspaceRoomDatabase: HeadspaceRoomDatabase): TopicCategoryDao =
        headspaceRoomDatabase.topicCategoryDao()

    /**
     * The method and the accessor carry a Join suffix that the returned
     * TopicCategoryWithContentTileDao type does not have.
     */
    fun provideTopicCategoryWithContentTileJoinDao(headspaceRoomDatabase: HeadspaceRoomDatabase): TopicCategoryWithContentTileDao =
        headspaceRoomDatabase.topicCategoryWithContentTileJoinDao()

    fun provideSessionCompletionTimelineEntryDao(headspaceRoomDatabase: HeadspaceRoomDatabase): SessionCompletionTimelineEntryDao =
        headspaceRoomDatabase.sessionCompletionTimelineEntryDao()

    fun provideEncouragementTimelineEntryViewDao(headspaceRoomDatabase: HeadspaceRoomDatabase): EncouragementTimelineEntryViewDao =
        headspaceRoomDatabase.encouragementTimelineEntryViewDao()

    /**
     * Named for content topics, but it returns the plain TopicDao from the common content database
     * package.
     */
    fun provideContentTopicDao(headspaceRoomDatabase: HeadspaceRoomDatabase): TopicDao =
        headspaceRoomDatabase.contentTopicDao()

    fun provideFeaturedDao(headspaceRoomDatabase: HeadspaceRoomDatabase): FeaturedDao = headspaceRoomDatabase.featuredDao()

    fun provideRecentDao(headspaceRoomDatabase: HeadspaceRoomDatabase): RecentDao = headspaceRoomDatabase.recentDao()

    fun provideNotificationInboxDao(headspaceRoomDatabase: HeadspaceRoomDatabase): NotificationInboxDao =
        headspaceRoomDatabase.notificationInboxDao()

    /**
     * Named for collections in general, but it returns ScrollableCollectionsDao.
     */
    fun provideCollectionsDao(headspaceRoomDatabase: HeadspaceRoomDatabase): ScrollableCollectionsDao =
        headspaceRoomDatabase.scrollableCollectionsDao()

    fun tabLayoutDao(headspaceRoomDatabase: HeadspaceRoomDatabase): TabLayoutDao =
        headspaceRoomDatabase.tabLayoutDao()

    fun provideDynamicPlaylistSectionDao(headspaceRoomDatabase: HeadspaceRoomDatabase): DynamicPlaylistSectionDao =
        headspaceRoomDatabase.dynamicPlaylistSectionDao()

    fun edhsBannerDao(headspaceRoomDatabase: HeadspaceRoomDatabase): EdhsBannerDao =
        headspaceRoomDatabase.edhsBannerDao()

    fun provideNudgeEntryDao(headspaceRoomDatabase: HeadspaceRoomDatabase): NudgeEntryDao =
        headspaceRoomDatabase.nudgeEntryDao()

    fun provideModeButtonsDao(headspaceRoomDatabase: HeadspaceRoomDatabase): ModeButtonsDao =
        headspaceRoomDatabase.modeButtonsDao()

    fun provideTopicModeModuleDao(headspaceRoomDatabase: HeadspaceRoomDatabase): TopicModeModuleDao =
        headspaceRoomDatabase.topicModeModuleDao()

    fun provideUserSettingDao(headspaceRoomDatabase: HeadspaceRoomDatabase): UserSettingDao =
        headspaceRoomDatabase.userSettingDao()

    /**
     * This DAO lives in the same database as all the others. Whatever it stores is dropped along
     * with every other table when the destructive fallback in provideRoomDatabase rebuilds the
     * database.
     */
    fun sensitiveContentConsentDao(headspaceRoomDatabase: HeadspaceRoomDatabase): SensitiveContentConsentDao =
        headspaceRoomDatabase.sensitiveContentConsentDao()

    fun tabbedContentDao(headspaceRoomDatabase: HeadspaceRoomDatabase): TabbedContentDao =
        headspaceRoomDatabase.tabbedContentDao()

    /**
     * Creates the database that every DAO method above depends on. Each call builds a new database
     * object over the same file name, so the DAOs share state only if callers pass them one kept
     * instance.
     */
    fun provideRoomDatabase(application: Application): HeadspaceRoomDatabase {
        // The builder is given the Application, whose context lives as long as the process rather
        // than a single screen. The third argument is the file name Room uses in the app's
        // database directory. Changing it would open a new empty database and leave the old file
        // in place.
        val builder = Room
            .databaseBuilder(application, HeadspaceRoomDatabase::class.java, "headspace-database")
        // The migrations array is spread into the vararg parameter. From these, Room picks the
        // chain of steps that leads from the on-disk schema version to the current one. If the
        // array is empty or a step is missing, the next line decides what happens.
        builder.addMigrations(*headspaceRoomMigrations)
        // When no registered migration path covers a version change, Room drops and recreates all
        // tables instead of throwing, so stored data is lost rather than the app failing to open
        // the database. For example, with steps 1→2 and 2→3 registered, an upgrade from version 1
        // to 4 has no 3→4 step, so the database is wiped.
        builder.fallbackToDestructiveMigration()
        // build() returns the database object without doing any schema work yet. Room opens the
        // file on first access, so any migration or destructive reset happens at the first query
        // rather than here.
        return builder.build()
    }
}
