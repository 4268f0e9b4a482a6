/*
 * Builds the app's main local SQLite store through Room. createOpenHelper wraps a RoomOpenHelper
 * whose delegate creates, drops and opens the tables, and createInvalidationTracker lists the same
 * tables so that observed queries run again after writes. Each DAO accessor builds its
 * implementation on first call and passes this database in, so every DAO runs its statements
 * through the one connection kept in mDatabase. clearAllTables empties the same tables in one
 * transaction and must run off the main thread. getRequiredTypeConverters and getAutoMigrations
 * give Room each DAO's converter classes and the automatic version steps it chains when it opens
 * an older file.
 */
package com.dravivan.android.common.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.dravivan.android.common.content.database.dao.ContentActivityDao;
import com.dravivan.android.common.content.database.dao.ContentActivityDao_Impl;
import com.dravivan.android.common.content.database.dao.ContentActivityGroupDao;
import com.dravivan.android.common.content.database.dao.ContentActivityGroupDao_Impl;
import com.dravivan.android.common.content.database.dao.TopicCategoryDao;
import com.dravivan.android.common.content.database.dao.TopicCategoryDao_Impl;
import com.dravivan.android.common.content.database.dao.TopicDao;
import com.dravivan.android.common.content.database.dao.TopicDao_Impl;
import com.dravivan.android.common.content.database.dao.UserActivityTrackingDao;
import com.dravivan.android.common.content.database.dao.UserActivityTrackingDao_Impl;
import com.dravivan.android.contentinfo.author.room.dao.ContentInfoAuthorSelectGenderModuleDao;
import com.dravivan.android.contentinfo.author.room.dao.ContentInfoAuthorSelectGenderModuleDao_Impl;
import com.dravivan.android.contentinfo.download.room.dao.ContentInfoDownloadModuleDao;
import com.dravivan.android.contentinfo.download.room.dao.ContentInfoDownloadModuleDao_Impl;
import com.dravivan.android.contentinfo.header.room.dao.ContentInfoHeaderMinimalModuleDao;
import com.dravivan.android.contentinfo.header.room.dao.ContentInfoHeaderMinimalModuleDao_Impl;
import com.dravivan.android.contentinfo.header.room.dao.ContentInfoHeaderModuleDao;
import com.dravivan.android.contentinfo.header.room.dao.ContentInfoHeaderModuleDao_Impl;
import com.dravivan.android.contentinfo.room.dao.ActivityGroupDao;
import com.dravivan.android.contentinfo.room.dao.ActivityGroupDao_Impl;
import com.dravivan.android.contentinfo.room.dao.AudioPlayerDao;
import com.dravivan.android.contentinfo.room.dao.AudioPlayerDao_Impl;
import com.dravivan.android.contentinfo.room.dao.AudioPlayerDualChannelDao;
import com.dravivan.android.contentinfo.room.dao.AudioPlayerDualChannelDao_Impl;
import com.dravivan.android.contentinfo.room.dao.ContentCompletionDataDao;
import com.dravivan.android.contentinfo.room.dao.ContentCompletionDataDao_Impl;
import com.dravivan.android.contentinfo.room.dao.ContentInfoModuleDescriptorDao;
import com.dravivan.android.contentinfo.room.dao.ContentInfoModuleDescriptorDao_Impl;
import com.dravivan.android.contentinfo.room.dao.ContentInfoSkeletonDao;
import com.dravivan.android.contentinfo.room.dao.ContentInfoSkeletonDao_Impl;
import com.dravivan.android.contentinfo.room.dao.ContentTileDao;
import com.dravivan.android.contentinfo.room.dao.ContentTileDao_Impl;
import com.dravivan.android.common.content.database.dao.ContentEngagementDao;
import com.dravivan.android.common.content.database.dao.ContentEngagementDao_Impl;
import com.dravivan.android.contentinfo.room.dao.InterfaceDescriptorDao;
import com.dravivan.android.contentinfo.room.dao.InterfaceDescriptorDao_Impl;
import com.dravivan.android.contentinfo.room.dao.NarratorModuleDao;
import com.dravivan.android.contentinfo.room.dao.NarratorModuleDao_Impl;
import com.dravivan.android.contentinfo.collectioncontent.room.dao.ContentInfoCollectionContentModuleDao;
import com.dravivan.android.contentinfo.collectioncontent.room.dao.ContentInfoCollectionContentModuleDao_Impl;
import com.dravivan.android.common.content.database.dao.TopicCategoryWithContentTileDao;
import com.dravivan.android.common.content.database.dao.TopicCategoryWithContentTileDao_Impl;
import com.dravivan.android.notificationinbox.data.room.NotificationInboxDao;
import com.dravivan.android.notificationinbox.data.room.NotificationInboxDao_Impl;
import com.dravivan.android.contentinfo.room.dao.UserActivityDao;
import com.dravivan.android.contentinfo.room.dao.UserActivityDao_Impl;
import com.dravivan.android.contentinfo.room.dao.UserActivityGroupDao;
import com.dravivan.android.contentinfo.room.dao.UserActivityGroupDao_Impl;
import com.dravivan.android.contentinfo.room.dao.UserContentDao;
import com.dravivan.android.contentinfo.room.dao.UserContentDao_Impl;
import com.dravivan.android.contentinfo.room.dao.MediaItemDao;
import com.dravivan.android.contentinfo.room.dao.MediaItemDao_Impl;
import com.dravivan.android.contentinfo.room.dao.OrderedActivityDao;
import com.dravivan.android.contentinfo.room.dao.OrderedActivityDao_Impl;
import com.dravivan.android.contentinfo.room.dao.LeveledSessionTimelineDao;
import com.dravivan.android.contentinfo.room.dao.LeveledSessionTimelineDao_Impl;
import com.dravivan.android.contentinfo.room.dao.NarratorsEdhsInfoDao;
import com.dravivan.android.contentinfo.room.dao.NarratorsEdhsInfoDao_Impl;
import com.dravivan.android.common.content.database.dao.RecentlyPlayedDao;
import com.dravivan.android.common.content.database.dao.RecentlyPlayedDao_Impl;
import com.dravivan.android.contentinfo.room.dao.PlayableAssetConfigDao;
import com.dravivan.android.contentinfo.room.dao.PlayableAssetConfigDao_Impl;
import com.dravivan.android.contentinfo.room.dao.PlayableAssetsListDao;
import com.dravivan.android.contentinfo.room.dao.PlayableAssetsListDao_Impl;
import com.dravivan.android.contentinfo.room.dao.SingleLevelSessionTimelineDao;
import com.dravivan.android.contentinfo.room.dao.SingleLevelSessionTimelineDao_Impl;
import com.dravivan.android.contentinfo.room.dao.VideoPlayerDao;
import com.dravivan.android.contentinfo.room.dao.VideoPlayerDao_Impl;
import com.dravivan.android.contentinfo.room.dao.VideoPlaylistPlayerDao;
import com.dravivan.android.contentinfo.room.dao.VideoPlaylistPlayerDao_Impl;
import com.dravivan.android.contentinfo.techniques.room.dao.ContentInfoTechniquesModuleDao;
import com.dravivan.android.contentinfo.techniques.room.dao.ContentInfoTechniquesModuleDao_Impl;
import com.dravivan.android.core.common.pagination.database.PaginationRemoteKeysDao;
import com.dravivan.android.core.common.pagination.database.PaginationRemoteKeysDao_Impl;
import com.dravivan.android.core.common.profile.buddies.data.database.BuddyDao;
import com.dravivan.android.core.common.profile.buddies.data.database.BuddyDao_Impl;
import com.dravivan.android.core.common.room.dao.MediaItemDownloadDao;
import com.dravivan.android.core.common.room.dao.MediaItemDownloadDao_Impl;
import com.dravivan.android.core.common.user.room.UserSettingDao;
import com.dravivan.android.core.common.user.room.UserSettingDao_Impl;
import com.dravivan.android.mode.modules.featuredrecent.data.room.FeaturedDao;
import com.dravivan.android.mode.modules.featuredrecent.data.room.FeaturedDao_Impl;
import com.dravivan.android.mode.modules.guidedprogram.data.room.GuidedProgramDao;
import com.dravivan.android.mode.modules.guidedprogram.data.room.GuidedProgramDao_Impl;
import com.dravivan.android.mode.modules.hero.data.room.dao.HeroDao;
import com.dravivan.android.mode.modules.hero.data.room.dao.HeroDao_Impl;
import com.dravivan.android.mode.modules.wakeup.data.room.WakeUpDao;
import com.dravivan.android.mode.modules.wakeup.data.room.WakeUpDao_Impl;
import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntryDao;
import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntryDao_Impl;
import com.dravivan.android.profilehost.journey.data.UserTimelineEntryDao;
import com.dravivan.android.profilehost.journey.data.UserTimelineEntryDao_Impl;
import com.dravivan.android.profilehost.journey.data.SessionCompletionTimelineEntryDao;
import com.dravivan.android.profilehost.journey.data.SessionCompletionTimelineEntryDao_Impl;
import com.dravivan.android.profilehost.journey.data.EncouragementTimelineEntryViewDao;
import com.dravivan.android.profilehost.journey.data.EncouragementTimelineEntryViewDao_Impl;
import com.dravivan.android.profilehost.journey.data.VideoTimelineEntryViewDao;
import com.dravivan.android.profilehost.journey.data.VideoTimelineEntryViewDao_Impl;
import com.dravivan.android.mode.modules.challenge.data.models.room.ChallengeDao;
import com.dravivan.android.mode.modules.challenge.data.models.room.ChallengeDao_Impl;
import com.dravivan.android.mode.modules.featuredrecent.data.room.RecentDao;
import com.dravivan.android.mode.modules.featuredrecent.data.room.RecentDao_Impl;
import com.dravivan.android.mode.modules.collections.data.room.ScrollableCollectionsDao;
import com.dravivan.android.mode.modules.collections.data.room.ScrollableCollectionsDao_Impl;
import com.dravivan.android.mode.modules.modesbuttons.data.local.ModeButtonsDao;
import com.dravivan.android.mode.modules.modesbuttons.data.local.ModeButtonsDao_Impl;
import com.dravivan.android.mode.modules.topic.data.room.TopicModeModuleDao;
import com.dravivan.android.mode.modules.topic.data.room.TopicModeModuleDao_Impl;
import com.dravivan.android.mode.modules.upsell.data.room.UpsellDao;
import com.dravivan.android.mode.modules.upsell.data.room.UpsellDao_Impl;
import com.dravivan.android.mode.modules.tabbedcontent.data.database.TabbedContentDao;
import com.dravivan.android.mode.modules.tabbedcontent.data.database.TabbedContentDao_Impl;
import com.dravivan.android.common.layoutservice.room.TabLayoutDao;
import com.dravivan.android.common.layoutservice.room.TabLayoutDao_Impl;
import com.dravivan.android.common.layoutservice.room.LayoutDao;
import com.dravivan.android.common.layoutservice.room.LayoutDao_Impl;
import com.dravivan.android.mode.modules.edhs.data.db.EdhsDao;
import com.dravivan.android.mode.modules.dynamicplaylists.data.database.DynamicPlaylistSectionDao;
import com.dravivan.android.mode.modules.dynamicplaylists.data.database.DynamicPlaylistSectionDao_Impl;
import com.dravivan.android.mode.modules.edhs.data.db.EdhsDao_Impl;
import com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerDao;
import com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerDao_Impl;
import com.dravivan.android.gdpr.sensitivecontent.SensitiveContentConsentDao;
import com.dravivan.android.gdpr.sensitivecontent.SensitiveContentConsentDao_Impl;
import com.dravivan.android.topic.data.TopicShelfDao;
import com.dravivan.android.topic.data.TopicShelfDao_Impl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database as Room's generated code builds it: the tables of the DAOs' entities at version
 * 133, the DAOs made on first use, and the auto migrations with their specs.
 */
public final class HeadspaceRoomDatabase_Impl extends HeadspaceRoomDatabase {
  /**
   * Each volatile field below caches one DAO and stays null until its accessor first runs. Because
   * the fields are volatile, a reference written inside an accessor's synchronized block is
   * visible to threads that read the field without the lock, so the unlocked fast path never sees
   * a half-built object.
   */
  private volatile PaginationRemoteKeysDao _paginationRemoteKeysDao;

  private volatile VideoPlayerDao _videoPlayerDao;

  private volatile VideoPlaylistPlayerDao _videoPlaylistPlayerDao;

  private volatile SingleLevelSessionTimelineDao _singleLevelSessionTimelineDao;

  private volatile PlayableAssetsListDao _playableAssetsListDao;

  private volatile PlayableAssetConfigDao _playableAssetConfigDao;

  private volatile AudioPlayerDao _audioPlayerDao;

  private volatile AudioPlayerDualChannelDao _audioPlayerDualChannelDao;

  private volatile HeroDao _heroDao;

  /**
   * The field keeps the simple-header name while its type is the minimal-header DAO;
   * contentInfoHeaderSimpleModuleDao is the only accessor that sets and returns it.
   */
  private volatile ContentInfoHeaderMinimalModuleDao _contentInfoHeaderSimpleModuleDao;

  private volatile ContentInfoDownloadModuleDao _contentInfoDownloadModuleDao;

  private volatile ContentInfoTechniquesModuleDao _contentInfoTechniquesModuleDao;

  private volatile MediaItemDownloadDao _mediaItemDownloadDao;

  private volatile GuidedProgramDao _guidedProgramDao;

  private volatile BuddyDao _buddyDao;

  private volatile WakeUpDao _wakeUpDao;

  private volatile ContentCompletionDataDao _contentCompletionDataDao;

  private volatile FeaturedDao _featuredDao;

  private volatile NudgeEntryDao _nudgeEntryDao;

  private volatile UserTimelineEntryDao _userTimelineEntryDao;

  private volatile SessionCompletionTimelineEntryDao _sessionCompletionTimelineEntryDao;

  private volatile EncouragementTimelineEntryViewDao _encouragementTimelineEntryViewDao;

  private volatile VideoTimelineEntryViewDao _videoTimelineEntryViewDao;

  private volatile UserSettingDao _userSettingDao;

  private volatile ContentActivityDao _contentActivityDao;

  private volatile ContentActivityGroupDao _contentActivityGroupDao;

  private volatile TopicCategoryDao _topicCategoryDao;

  /**
   * The field is named for the contentTopicDao accessor but typed as TopicDao, and that accessor
   * is the only place that assigns it.
   */
  private volatile TopicDao _contentTopicDao;

  private volatile UserActivityTrackingDao _userActivityTrackingDao;

  private volatile ContentInfoAuthorSelectGenderModuleDao _contentInfoAuthorSelectGenderModuleDao;

  private volatile ContentInfoHeaderModuleDao _contentInfoHeaderModuleDao;

  private volatile ActivityGroupDao _activityGroupDao;

  private volatile ContentInfoModuleDescriptorDao _contentInfoModuleDescriptorDao;

  private volatile ContentInfoSkeletonDao _contentInfoSkeletonDao;

  private volatile ContentTileDao _contentTileDao;

  private volatile InterfaceDescriptorDao _interfaceDescriptorDao;

  private volatile ContentEngagementDao _contentEngagementDao;

  private volatile NarratorModuleDao _narratorModuleDao;

  private volatile ContentInfoCollectionContentModuleDao _contentInfoCollectionContentModuleDao;

  private volatile TopicCategoryWithContentTileDao _topicCategoryWithContentTileJoinDao;

  private volatile NotificationInboxDao _notificationInboxDao;

  private volatile UserActivityDao _userActivityDao;

  private volatile UserActivityGroupDao _userActivityGroupDao;

  private volatile UserContentDao _userContentDataDao;

  private volatile MediaItemDao _mediaItemDao;

  private volatile OrderedActivityDao _orderedActivityDao;

  private volatile LeveledSessionTimelineDao _leveledSessionTimelineDao;

  private volatile NarratorsEdhsInfoDao _narratorsEdhsInfoDao;

  private volatile RecentlyPlayedDao _recentlyPlayedDao;

  private volatile ChallengeDao _challengeDao;

  private volatile RecentDao _recentDao;

  private volatile ScrollableCollectionsDao _scrollableCollectionsDao;

  private volatile ModeButtonsDao _modeButtonsDao;

  private volatile TopicModeModuleDao _topicModeModuleDao;

  private volatile UpsellDao _upsellDao;

  private volatile TabbedContentDao _tabbedContentDao;

  private volatile TabLayoutDao _tabLayoutDao;

  private volatile TopicShelfDao _topicShelfDao;

  private volatile LayoutDao _layoutServiceDao;

  private volatile EdhsDao _edhsDao;

  private volatile DynamicPlaylistSectionDao _dynamicPlaylistSectionDao;

  private volatile EdhsBannerDao _edhsBannerDao;

  private volatile SensitiveContentConsentDao _sensitiveContentConsentDao;

  /**
   * Room calls this while it initialises from the configuration. Nothing opens the file here: the
   * helper returned only opens it when a readable or writable database is first requested, and
   * that is when the delegate callbacks below run.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper compares SQLite's stored user version with the version constant passed to the
    // delegate. A new file gets createAllTables and then onCreate. A lower stored version runs
    // migrations between onPreMigrate and onPostMigrate; if no path exists and the configuration
    // allows it, dropAllTables and createAllTables run instead. An equal version goes straight to
    // onOpen. The constant lives outside this class, so it has to be raised together with any
    // change to the statements below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(HeadspaceRoomDatabaseKt.HEADSPACE_ROOM_VERSION) {
      // Every statement uses IF NOT EXISTS, so running it on a file that already holds some of
      // these tables creates only the missing ones and keeps existing rows. No table declares a
      // foreign key, so the statement order carries no dependency, and related rows are tied
      // together only by matching column values.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // query is the whole key, so each query text has exactly one row. nextPage may be NULL,
        // which lets a query be stored with no page number.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PaginationRemoteKeys` (`query` TEXT NOT NULL, `nextPage` INTEGER, PRIMARY KEY(`query`))");
        // shareable is a nullable INTEGER and so holds three states: 1, 0 or NULL. A query such as
        // WHERE shareable = 0 skips the NULL rows, so NULL and 0 are not interchangeable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VideoPlayer` (`contentId` TEXT NOT NULL, `shareable` INTEGER, PRIMARY KEY(`contentId`))");
        // The five player flags are NOT NULL integers, so every insert must give each one as 0 or
        // 1. Besides the key, orientation is the only column that may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VideoPlaylistPlayer` (`contentId` TEXT NOT NULL, `automaticallyHidesTopPlayerControls` INTEGER NOT NULL, `isSegmentTransitionAnimationsEnabled` INTEGER NOT NULL, `shouldLetterboxForPortrait` INTEGER NOT NULL, `shouldLetterboxForLandscape` INTEGER NOT NULL, `allowsCaptions` INTEGER NOT NULL, `orientation` TEXT, PRIMARY KEY(`contentId`))");
        // contentId is an INTEGER key here, where VideoPlayer and AudioPlayer use TEXT, so a value
        // read from this table comes back as a number; slug and interfaces may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SingleLevelSessionTimeline` (`contentId` INTEGER NOT NULL, `slug` TEXT, `interfaces` TEXT, PRIMARY KEY(`contentId`))");
        // The widest table. Each row carries its duration fields, analytics columns, engagement
        // columns and a flat set of narrator fields from narratorId through narratorBio, so one
        // row holds all of them without reading the Narrator table. The NOT NULL integers, such as
        // durationInMs, contentIdAnalytics and incrementRunstreak, must be given on every insert,
        // while most text columns may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PlayableAssets` (`id` TEXT NOT NULL, `mediaItemId` INTEGER NOT NULL, `contentId` INTEGER NOT NULL, `locale` TEXT, `recentlyPlayedPayload` TEXT, `legacyCompletionPayload` TEXT, `durationId` TEXT, `durationInMs` INTEGER NOT NULL, `durationInMins` INTEGER NOT NULL, `durationLabel` TEXT, `contentDuration` INTEGER NOT NULL, `contentIdAnalytics` INTEGER NOT NULL, `contentType` TEXT, `playlistId` INTEGER, `topicName` TEXT, `contentName` TEXT, `courseId` TEXT, `courseLength` INTEGER, `courseName` TEXT, `mediaId` INTEGER, `mediaName` TEXT, `playlistName` TEXT, `authorId` INTEGER, `voice` TEXT, `contentPlaylistPosition` INTEGER, `language` TEXT, `playlistSize` INTEGER, `recommendationId` INTEGER, `contentfulSlug` TEXT, `modeId` TEXT, `modeName` TEXT, `topicId` TEXT, `contentSearchTags` TEXT, `trackType` TEXT, `userIdContentEngagement` TEXT, `contentSlug` TEXT, `contentIdContentEngagement` INTEGER NOT NULL, `durationInMinsContentEngagement` INTEGER NOT NULL, `actionOccuredAt` TEXT, `mode` TEXT, `activityVariationId` INTEGER NOT NULL, `activityIdContentEngagement` INTEGER NOT NULL, `activityGroupId` INTEGER NOT NULL, `durationMinutes` INTEGER NOT NULL, `incrementMinutesMeditated` INTEGER NOT NULL, `incrementRunstreak` INTEGER NOT NULL, `narratorId` INTEGER, `narratorDisplayName` TEXT, `narratorFirstName` TEXT, `narratorLastName` TEXT, `narratorTitle` TEXT, `narratorBio` TEXT, PRIMARY KEY(`id`))");
        // Only id is required. contentId, configurationType, optionSet and defaultValue are all
        // nullable TEXT, so a configuration row can exist with nothing but its key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PlayableAssetConfig` (`id` TEXT NOT NULL, `contentId` TEXT, `configurationType` TEXT, `title` TEXT, `optionSet` TEXT, `defaultValue` TEXT, PRIMARY KEY(`id`))");
        // Every column besides contentId is nullable, including patternMediaId and the forward and
        // rewind periods, so a row holding only its key is accepted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AudioPlayer` (`contentId` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `durationRange` TEXT, `secondaryColor` TEXT, `tertiaryColor` TEXT, `patternMediaId` INTEGER, `colorTheme` TEXT, `shareable` INTEGER, `forwardPeriodInSec` INTEGER, `rewindPeriodInSec` INTEGER, PRIMARY KEY(`contentId`))");
        // playerBackgroundMediaId is NOT NULL while shareable is nullable. An insert without a
        // background media id therefore fails, but one without shareable stores NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AudioPlayerDualChannel` (`contentId` TEXT NOT NULL, `title` TEXT, `playerBackgroundMediaId` INTEGER NOT NULL, `shareable` INTEGER, PRIMARY KEY(`contentId`))");
        // The key is slug, so each slug has one hero row. content and topic are single TEXT
        // columns, not references to rows elsewhere.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Hero` (`slug` TEXT NOT NULL, `bannerTag` TEXT, `subtitle` TEXT, `content` TEXT, `topic` TEXT, `recommendationSource` TEXT, PRIMARY KEY(`slug`))");
        // The key is id, not content_id, so several header rows may share one content_id. The
        // column names mix styles (i18nSrcTitle beside content_type), and queries must use each
        // spelling exactly as created here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentInfoMinimalHeaderModule` (`id` TEXT NOT NULL, `type` TEXT, `title` TEXT, `i18nSrcTitle` TEXT, `content_type` TEXT, `content_id` TEXT, PRIMARY KEY(`id`))");
        // session_count and total_size_in_bytes are NOT NULL INTEGER. An SQLite integer holds up
        // to 8 bytes, so a size such as 3,000,000,000 bytes fits in the column as long as the
        // mapped field is 64-bit.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentInfoDownloadModule` (`id` TEXT NOT NULL, `type` TEXT, `content_id` TEXT, `session_count` INTEGER NOT NULL, `total_size_in_bytes` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, PRIMARY KEY(`id`))");
        // One row per relatedTechniquesModuleId. The tiles it lists are not in this row; they are
        // pairs in RelatedTechniquesTilesCrossRef.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentInfoTechniquesModule` (`relatedTechniquesModuleId` TEXT NOT NULL, `content_id` TEXT, PRIMARY KEY(`relatedTechniquesModuleId`))");
        // The key is the pair (relatedTechniquesModuleId, Id), so a tile may join many modules but
        // each module and tile pair appears once. Id has the same name as ContentTile's key, but
        // no foreign key links them, so deleting a ContentTile row leaves its pairs here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RelatedTechniquesTilesCrossRef` (`relatedTechniquesModuleId` TEXT NOT NULL, `Id` TEXT NOT NULL, PRIMARY KEY(`relatedTechniquesModuleId`, `Id`))");
        // progress and download_failed are NOT NULL, so each download row starts with explicit
        // values. contentId, file_name, cached_file and required_network may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MediaItemDownload` (`id` TEXT NOT NULL, `progress` INTEGER NOT NULL, `contentId` TEXT, `file_name` TEXT, `download_failed` INTEGER NOT NULL, `cached_file` TEXT, `required_network` TEXT, PRIMARY KEY(`id`))");
        // The key is programContentId, so there is one row per program. isOptedIn, isComplete and
        // hideModule are NOT NULL integers. Later columns such as userIsNewUser,
        // userHasCompletedCurrentSession and totalSessionsInProgram are nullable, so a row without
        // them still loads.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GuidedProgramModule` (`programContentId` TEXT NOT NULL, `programSlug` TEXT, `programTitle` TEXT, `teaser` TEXT, `level` TEXT, `numberOfSegments` TEXT, `timeCommitment` TEXT, `currentSession` TEXT, `currentSegment` TEXT, `currentContentId` TEXT, `contentImageMediaId` TEXT, `contentHeaderImageMediaId` TEXT, `sessionTitle` TEXT, `sessionTeaser` TEXT, `isOptedIn` INTEGER NOT NULL, `isComplete` INTEGER NOT NULL, `thumbnailMediaId` TEXT, `topLeftHeaderMediaId` TEXT, `topRightHeaderMediaId` TEXT, `headerBackgroundColor` TEXT, `secondaryHeaderBackgroundColor` TEXT, `teacher` TEXT, `teacherMediaId` TEXT, `hideModule` INTEGER NOT NULL, `currentSessionContentId` TEXT, `currentSegmentContentId` INTEGER, `segmentSlug` TEXT, `numberOfCompletedSessions` INTEGER, `decoratedTeacherMediaId` TEXT, `programHeaderImageMediaId` TEXT, `userIsNewUser` INTEGER, `userHasCompletedCurrentSession` INTEGER, `totalSessionsInProgram` INTEGER, PRIMARY KEY(`programContentId`))");
        // Only id is required, and userId and buddyUserId carry no uniqueness constraint, so the
        // same two user ids may appear together in several rows with different ids.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Buddy` (`id` TEXT NOT NULL, `userId` TEXT, `buddyUserId` TEXT, `name` TEXT, `status` TEXT, `buddyStatus` TEXT, `avatarResName` TEXT, PRIMARY KEY(`id`))");
        // previewMediaId is NOT NULL and timeStamp is nullable. The wake-up's video segments are
        // not stored here; they sit in VideoSegment and match only through its wakeUpId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WakeUpBody` (`id` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `description` TEXT, `previewMediaId` INTEGER NOT NULL, `previewMediaType` TEXT, `previewMediaUrl` TEXT, `timeStamp` INTEGER, `slug` TEXT, PRIMARY KEY(`id`))");
        // Each segment names its wake-up through the NOT NULL wakeUpId. With no foreign key,
        // deleting a WakeUpBody row does not remove its segments, so clearing one leaves the other
        // in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VideoSegment` (`id` INTEGER NOT NULL, `title` TEXT, `videoMediaId` INTEGER NOT NULL, `videoDurationInMs` INTEGER NOT NULL, `wakeUpId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One quote per contentId; a second row with the same contentId clashes on the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentCompletionData` (`contentId` TEXT NOT NULL, `sessionQuote` TEXT, PRIMARY KEY(`contentId`))");
        // The tile is stored as one TEXT value in contentTile, not as a row in ContentTile, and
        // slug and contentTile may both be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Featured` (`id` TEXT NOT NULL, `slug` TEXT, `contentTile` TEXT, PRIMARY KEY(`id`))");
        // selected is NOT NULL, so every nudge row carries an explicit 0 or 1 next to its nullable
        // colors, text and animations.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NudgeEntry` (`nudgeId` TEXT NOT NULL, `backgroundColor` TEXT, `textColor` TEXT, `displayText` TEXT, `animations` TEXT, `selected` INTEGER NOT NULL, PRIMARY KEY(`nudgeId`))");
        // Each timeline row stores all three view columns as NOT NULL TEXT next to view_type, so
        // an insert must supply all three whatever view_type holds. event_occurred_at is the only
        // nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserTimelineEntry` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `event_occurred_at` INTEGER, `view_type` TEXT NOT NULL, `formatted_date` TEXT NOT NULL, `session_completion_view` TEXT NOT NULL, `encouragement_view` TEXT NOT NULL, `video_view` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Nearly every column is required. group_collection_category, activity_id and
        // journey_dot_color are the exceptions, and is_favorite is stored as 0 or 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SessionCompletionTimelineEntryView` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `primary_color` TEXT NOT NULL, `secondary_color` TEXT NOT NULL, `tertiary_color` TEXT NOT NULL, `quote` TEXT NOT NULL, `group_collection_category` TEXT, `activity_id` TEXT, `is_favorite` INTEGER NOT NULL, `pattern_media` TEXT NOT NULL, `icon_media` TEXT NOT NULL, `journey_dot_color` TEXT, PRIMARY KEY(`id`))");
        // is_shareable is NOT NULL, and all four media columns (dot, image, expanded image and the
        // highlight id) must be present on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EncouragementTimelineEntryView` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `is_shareable` INTEGER NOT NULL, `highlight_id` TEXT NOT NULL, `dot_media` TEXT NOT NULL, `image_media` TEXT NOT NULL, `expanded_image_media` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Built like the encouragement view but with formatted_duration, thumbnail_media and
        // video_media; every column is required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VideoTimelineEntryView` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `formatted_duration` TEXT NOT NULL, `description` TEXT NOT NULL, `dot_media` TEXT NOT NULL, `thumbnail_media` TEXT NOT NULL, `video_media` TEXT NOT NULL, `expanded_image_media` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The backticks around every name let `key` work as a column name even though KEY is an
        // SQL keyword. The id is the key, so nothing here stops two rows from having the same
        // category and key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserSettingEntity` (`id` TEXT NOT NULL, `category` TEXT, `key` TEXT, `value` TEXT, PRIMARY KEY(`id`))");
        // primaryActivityGroupId is NOT NULL, so every activity row names a group id; name, format
        // and slug may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentActivityBody` (`id` INTEGER NOT NULL, `primaryActivityGroupId` INTEGER NOT NULL, `name` TEXT, `format` TEXT, `slug` TEXT, PRIMARY KEY(`id`))");
        // activityId and mediaItemId are both NOT NULL, so every variation names one activity and
        // one media item. duration and ordinalNumber are also required, while authorId and
        // authorName may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentActivityVariation` (`id` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `mediaItemId` INTEGER NOT NULL, `filename` TEXT, `locale` TEXT, `duration` INTEGER NOT NULL, `ordinalNumber` INTEGER NOT NULL, `authorId` INTEGER, `authorName` TEXT, PRIMARY KEY(`id`))");
        // imageMediaId and videoMediaId are both nullable, so a card may carry one, both or
        // neither. activityId, ordinalNumber and the primary key are the required columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentActivityCard` (`id` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `ordinalNumber` INTEGER NOT NULL, `cardType` TEXT, `imageMediaId` INTEGER, `videoMediaId` INTEGER, `title` TEXT, `text` TEXT, PRIMARY KEY(`id`))");
        // The three colors are INTEGER here, while ActivityGroup stores primary_color and its
        // siblings as TEXT, so a color value comes back as a number from this table and as text
        // from the other.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentActivityGroupBody` (`id` TEXT NOT NULL, `name` TEXT, `teaser` TEXT, `description` TEXT, `primaryColor` INTEGER NOT NULL, `secondaryColor` INTEGER NOT NULL, `tertiaryColor` INTEGER NOT NULL, `theme` TEXT, `privilegeRequirement` TEXT, `firstSessionFree` INTEGER NOT NULL, `numSessions` INTEGER NOT NULL, `isLocalized` INTEGER NOT NULL, `isFeatured` INTEGER NOT NULL, `contentLocale` TEXT, `i18nSourceName` TEXT, `primaryGroupCollectionId` INTEGER NOT NULL, `bannerMediaId` INTEGER NOT NULL, `patternMediaId` INTEGER NOT NULL, `slug` TEXT, PRIMARY KEY(`id`))");
        // The key is techniqueId alone and activityGroupId is an ordinary column, so a technique
        // id appears only once in the table; writing it for a second group clashes with the
        // existing row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OrderedTechnique` (`techniqueId` INTEGER NOT NULL, `activityGroupId` TEXT, `ordinalNumber` INTEGER NOT NULL, `name` TEXT, `iconMediaId` INTEGER, `videoMediaId` INTEGER, PRIMARY KEY(`techniqueId`))");
        // Keyed the same way as OrderedTechnique, by activityId alone, so each activity has
        // exactly one activityGroupId and one ordinalNumber here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OrderedActivityNew` (`activityId` INTEGER NOT NULL, `activityGroupId` TEXT, `ordinalNumber` INTEGER NOT NULL, `format` TEXT, `name` TEXT, `privilegeRequirement` TEXT, PRIMARY KEY(`activityId`))");
        // topicMenuId and ordinalNumber are required beside the INTEGER key, while name,
        // categoryType and trackingName may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TopicCategory` (`topicCategoryId` INTEGER NOT NULL, `name` TEXT, `topicMenuId` INTEGER NOT NULL, `ordinalNumber` INTEGER NOT NULL, `categoryType` TEXT, `trackingName` TEXT, PRIMARY KEY(`topicCategoryId`))");
        // The key topicId is TEXT, while TopicCategory uses an INTEGER key. ordinalNumber is the
        // only other NOT NULL column, and the colors and media ids are nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Topic` (`topicId` TEXT NOT NULL, `name` TEXT, `trackingName` TEXT, `description` TEXT, `backgroundColor` TEXT, `foregroundColor` TEXT, `accentColor` TEXT, `selectorFigureMediaId` TEXT, `headerPatternMediaId` TEXT, `selectorPatternMediaId` TEXT, `location` TEXT, `ordinalNumber` INTEGER NOT NULL, `iconMediaId` TEXT, PRIMARY KEY(`topicId`))");
        // One tracking row per activityId. clientUpdatedAt is a nullable INTEGER beside the
        // required variation id and isGroupMeditation flag.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserActivityTracking` (`activityId` INTEGER NOT NULL, `clientUpdatedAt` INTEGER, `activityVariationId` INTEGER NOT NULL, `activityGroupId` TEXT, `isGroupMeditation` INTEGER NOT NULL, PRIMARY KEY(`activityId`))");
        // Both author ids are nullable TEXT, so a module may name one, both or neither author.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentInfoAuthorSelectGenderModule` (`id` TEXT NOT NULL, `type` TEXT, `contentId` TEXT, `title` TEXT, `contentType` TEXT, `femaleAuthorId` TEXT, `maleAuthorId` TEXT, PRIMARY KEY(`id`))");
        // The key is id rather than content_id, so many header rows may carry the same content_id.
        // shareable is a nullable INTEGER, so it has a third state, NULL, besides 0 and 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentInfoHeaderModule` (`id` TEXT NOT NULL, `type` TEXT, `title` TEXT, `i18nSrcTitle` TEXT, `tracking_name` TEXT, `header_image_id` TEXT, `content_type` TEXT, `content_id` TEXT, `subtitle` TEXT, `duration_range` TEXT, `description` TEXT, `shareable` INTEGER, `slug` TEXT, `parentContainer` TEXT, PRIMARY KEY(`id`))");
        // The list_ columns are single TEXT values. The five is_ flags, first_session_free,
        // numSessions and timestamp are NOT NULL integers, and timestamp must be given on every
        // insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityGroup` (`id` TEXT NOT NULL, `type` TEXT, `name` TEXT, `teaser` TEXT, `description` TEXT, `primary_color` TEXT, `secondary_color` TEXT, `tertiary_color` TEXT, `enabled` TEXT, `privilege_requirement` TEXT, `first_session_free` INTEGER NOT NULL, `numSessions` INTEGER NOT NULL, `is_basics` INTEGER NOT NULL, `is_v1` INTEGER NOT NULL, `is_localized` INTEGER NOT NULL, `is_featured` INTEGER NOT NULL, `is_new` INTEGER NOT NULL, `new_decoration_id` TEXT, `feature_decoration_id` TEXT, `content_locale` TEXT, `list_ordered_activities` TEXT, `list_ordered_techniques` TEXT, `list_banner_media` TEXT, `list_pattern_media` TEXT, `list_animation_media` TEXT, `list_icon_media` TEXT, `list_primary_group_collection` TEXT, `list_tile_media` TEXT, `list_intro_media` TEXT, `list_prerequisite_activity_group` TEXT, `list_privileges` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // item_count is TEXT, not INTEGER, so it compares as text in SQL: '10' sorts before '9'.
        // Numeric ordering needs a cast, while ordinal_number is already an INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentInfoModuleDescriptor` (`id` TEXT NOT NULL, `type` TEXT, `module_type` TEXT, `item_count` TEXT, `ordinal_number` INTEGER NOT NULL, `content_id` TEXT, `entity_id` TEXT, PRIMARY KEY(`id`))");
        // subscriber_content is the only required column besides id. The module descriptors sit
        // here as one TEXT value, separate from the rows of the ContentInfoModuleDescriptor table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentInfoSkeleton` (`id` TEXT NOT NULL, `type` TEXT, `content_type` TEXT, `content_id` TEXT, `entity_id` TEXT, `subscriber_content` INTEGER NOT NULL, `animation_media_id` TEXT, `content_info_module_descriptor` TEXT, PRIMARY KEY(`id`))");
        // Most names here are capitalised (Id, Slug, Title), unlike the rest of the schema.
        // OrdinalNumber, SubscriberContent and FreeToTry are NOT NULL. Id is the key whose name
        // RelatedTechniquesTilesCrossRef and TopicCategoryWithContentTile repeat.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentTile` (`Id` TEXT NOT NULL, `Slug` TEXT, `Type` TEXT, `Title` TEXT, `I18nSrcTitle` TEXT, `ContentType` TEXT, `ContentTypeDisplayValue` TEXT, `trackingName` TEXT, `OrdinalNumber` INTEGER NOT NULL, `BodyText` TEXT, `SubText` TEXT, `ImageMediaId` TEXT, `HeaderImageMediaId` TEXT, `ContentId` TEXT, `SubscriberContent` INTEGER NOT NULL, `FreeToTry` INTEGER NOT NULL, `LabelColorTheme` TEXT, `PrimaryColor` TEXT, `SecondaryColor` TEXT, `TertiaryColor` TEXT, `PatternMediaId` TEXT, `Location` TEXT, `ContentInfoScreenTheme` TEXT, `SubtextSecondary` TEXT, `EntityId` TEXT, `Tags` TEXT, `recommendationSource` TEXT, `collectionId` TEXT, `progressStatus` TEXT, PRIMARY KEY(`Id`))");
        // Every column but id is nullable here, while the copy of these columns inside
        // ContentEngagement makes most of them NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `InterfaceDescriptor` (`id` TEXT NOT NULL, `interfaceType` TEXT, `requestMethod` TEXT, `url` TEXT, `supportedVersion` TEXT, `tags` TEXT, `contentId` TEXT, PRIMARY KEY(`id`))");
        // id is a nullable INTEGER PRIMARY KEY AUTOINCREMENT, so an insert with NULL gets the next
        // id, and SQLite never reuses an id: after rows 1, 2 and 3, deleting 3 makes the next
        // insert 4. The interfaceDescriptor_ columns repeat all seven InterfaceDescriptor columns,
        // so each engagement keeps its own copy rather than a link to a row there.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentEngagement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contentId` TEXT NOT NULL, `body` TEXT NOT NULL, `interfaceDescriptor_id` TEXT NOT NULL, `interfaceDescriptor_interfaceType` TEXT NOT NULL, `interfaceDescriptor_requestMethod` TEXT NOT NULL, `interfaceDescriptor_url` TEXT NOT NULL, `interfaceDescriptor_supportedVersion` TEXT, `interfaceDescriptor_tags` TEXT NOT NULL, `interfaceDescriptor_contentId` TEXT NOT NULL)");
        // One narrator per narratorId; every descriptive column, including thumbnailMediaId, may
        // be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Narrator` (`narratorId` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `title` TEXT, `bio` TEXT, `thumbnailMediaId` TEXT, PRIMARY KEY(`narratorId`))");
        // selectedNarratorId is NOT NULL, so each module stores a chosen narrator id, and nothing
        // checks that the id exists in Narrator.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NarratorModule` (`narratorModuleId` TEXT NOT NULL, `contentId` TEXT, `title` TEXT, `ctaText` TEXT, `selectedNarratorId` INTEGER NOT NULL, PRIMARY KEY(`narratorModuleId`))");
        // The key (narratorModuleId, narratorId) lets one narrator belong to many modules, but
        // only once to each.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NarratorModuleNarratorCrossRef` (`narratorModuleId` TEXT NOT NULL, `narratorId` INTEGER NOT NULL, PRIMARY KEY(`narratorModuleId`, `narratorId`))");
        // Every column except clientUpdatedAt is NOT NULL, including createdAt and updatedAt,
        // which are stored as TEXT, and the activities value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserActivity` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `userId` TEXT NOT NULL, `status` TEXT NOT NULL, `activityId` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `clientUpdatedAt` TEXT, `activities` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `numCompletions` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // isComplete, isActive, duration and timestamp are required. mostRecentCompletionAt is the
        // only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserActivityGroup` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `activityGroupId` TEXT NOT NULL, `userId` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `isComplete` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `activityGroups` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `mostRecentCompletionAt` TEXT, PRIMARY KEY(`id`))");
        // progress, itemCountTotal and itemCountCompleted are NOT NULL integers. The table does
        // not tie completed to total, so a row with 5 completed out of 3 is accepted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserContent` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `contentId` TEXT NOT NULL, `progress` INTEGER NOT NULL, `itemCountTotal` INTEGER NOT NULL, `itemCountCompleted` INTEGER NOT NULL, `isSaved` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Every column is required. The key id is an INTEGER, and durationInMs and timestamp are
        // NOT NULL integers beside the TEXT file and mime types.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MediaItem` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `file_name` TEXT NOT NULL, `mime_type` TEXT NOT NULL, `general_type` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `durationInMs` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // levels is one required TEXT value. The key id is independent of activityGroupId and
        // contentId, so two rows may share a contentId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LeveledSessionTimeline` (`id` TEXT NOT NULL, `activityGroupId` TEXT NOT NULL, `contentId` TEXT NOT NULL, `levels` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // All nine columns are NOT NULL, so an insert needs every label and the contentId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NarratorEdhsInfo` (`narratorsEdhsInfoId` INTEGER NOT NULL, `headerImageMediaId` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `duration` TEXT NOT NULL, `description` TEXT NOT NULL, `narratorHeaderLabel` TEXT NOT NULL, `contentId` TEXT NOT NULL, `narratorCtaLabel` TEXT NOT NULL, PRIMARY KEY(`narratorsEdhsInfoId`))");
        // The key is narratorId alone and narratorEdhsId is a plain column, so a narrator has a
        // single row here and is tied to one narratorEdhsId at a time.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NarratorEdhs` (`narratorId` INTEGER NOT NULL, `narratorEdhsId` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `title` TEXT NOT NULL, `bio` TEXT NOT NULL, `thumbnailMediaId` TEXT NOT NULL, PRIMARY KEY(`narratorId`))");
        // Like ContentEngagement, id is assigned when inserted as NULL and is never reused. userId
        // and createdAt are required, while the activity columns and durationMinutes may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentPlayed` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT NOT NULL, `contentId` TEXT, `contentType` TEXT, `createdAt` TEXT NOT NULL, `mode` TEXT, `activityGroupId` INTEGER, `activityId` INTEGER, `activityVariationId` INTEGER, `durationMinutes` INTEGER)");
        // contentId and interfaceType are both required. The module's tiles are not listed here;
        // they sit in CollectionContentTilesCrossRef.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentInfoCollectionContentModuleDb` (`id` TEXT NOT NULL, `contentId` TEXT NOT NULL, `interfaceType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key (collectionContentModuleId, contentTileId) lets a tile sit in a module only
        // once. tileIndexInCollection is nullable, and in SQLite an ascending ORDER BY puts NULL
        // rows first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CollectionContentTilesCrossRef` (`collectionContentModuleId` TEXT NOT NULL, `contentTileId` TEXT NOT NULL, `tileIndexInCollection` INTEGER, PRIMARY KEY(`collectionContentModuleId`, `contentTileId`))");
        // The key (topicCategoryId, Id) lets one tile appear in many categories, each pair once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TopicCategoryWithContentTile` (`topicCategoryId` INTEGER NOT NULL, `Id` TEXT NOT NULL, PRIMARY KEY(`topicCategoryId`, `Id`))");
        // Unlike ContentEngagement and RecentPlayed, the id is declared NOT NULL, but as an
        // INTEGER PRIMARY KEY it still gets the next value when an insert leaves it out.
        // imageMediaId and deepLink are the only nullable columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationInbox` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `description` TEXT NOT NULL, `imageMediaId` TEXT, `deepLink` TEXT, `timestamp` INTEGER NOT NULL, `isRead` INTEGER NOT NULL)");
        // Every column is required, including startDate stored as TEXT and the counters
        // currentDay, daysToGo, daysToStart, totalMeditated, target and participantTarget.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ActiveChallenge` (`id` TEXT NOT NULL, `hsChallengeId` TEXT NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `isJoined` INTEGER NOT NULL, `currentDay` INTEGER NOT NULL, `daysToGo` INTEGER NOT NULL, `daysToStart` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `totalMeditated` INTEGER NOT NULL, `target` INTEGER NOT NULL, `participantTarget` INTEGER NOT NULL, `slug` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Same three columns as Featured, but slug and contentTile are NOT NULL here, while
        // Featured allows NULL in both.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Recent` (`id` TEXT NOT NULL, `slug` TEXT NOT NULL, `contentTile` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key is collection_id, and contentId is a required INTEGER, while the topic shelf's
        // tiles keep their content ids as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CollectionModule` (`collection_id` TEXT NOT NULL, `type` TEXT NOT NULL, `slug` TEXT NOT NULL, `contentId` INTEGER NOT NULL, `title` TEXT NOT NULL, `i18NSrcTitle` TEXT NOT NULL, PRIMARY KEY(`collection_id`))");
        // The key (content_tile_id, tile_collection_id) lets one tile id appear in several
        // collections, once in each. Compare TopicShelfContentTile, which is keyed by
        // content_tile_id alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CollectionContentTile` (`content_tile_id` TEXT NOT NULL, `tile_collection_id` TEXT NOT NULL, `tile_contentId` INTEGER NOT NULL, `tile_slug` TEXT NOT NULL, `entityID` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `contentTypeDisplayValue` TEXT NOT NULL, `trackingName` TEXT NOT NULL, `labelColorTheme` TEXT NOT NULL, `location` TEXT NOT NULL, `ordinalNumber` INTEGER NOT NULL, `contentInfoScreenTheme` TEXT NOT NULL, `tile_title` TEXT NOT NULL, `tile_i18NSrcTitle` TEXT NOT NULL, `bodyText` TEXT NOT NULL, `subtext` TEXT NOT NULL, `subtextSecondary` TEXT NOT NULL, `imageMediaID` INTEGER NOT NULL, `headerImageMediaID` INTEGER NOT NULL, `subscriberContent` INTEGER NOT NULL, `freeToTry` INTEGER NOT NULL, `primaryColor` TEXT NOT NULL, `secondaryColor` TEXT NOT NULL, `tertiaryColor` TEXT NOT NULL, `patternMediaID` INTEGER NOT NULL, `tags` TEXT NOT NULL, `recommendationSource` TEXT NOT NULL, PRIMARY KEY(`content_tile_id`, `tile_collection_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ModeButtons` (`modeButtonId` TEXT, `modeName` TEXT, `modeId` TEXT, `slug` TEXT, `url` TEXT, `theme` TEXT, PRIMARY KEY(`modeButtonId`))");
        // lastCachedTimeStamp is a required INTEGER stored on each slug's row, next to the topics
        // as one TEXT value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TopicModeModuleItem` (`slug` TEXT NOT NULL, `title` TEXT NOT NULL, `lastCachedTimeStamp` INTEGER NOT NULL, `topics` TEXT NOT NULL, PRIMARY KEY(`slug`))");
        // jsonAnimation is the only nullable column, while animationMediaId and ctaText are
        // required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UpsellInline` (`slug` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `theme` TEXT NOT NULL, `animationMediaId` TEXT NOT NULL, `ctaText` TEXT NOT NULL, `jsonAnimation` TEXT, PRIMARY KEY(`slug`))");
        // The key is (id, slug), so one id may appear under different slugs as separate rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TabbedContent` (`id` TEXT NOT NULL, `slug` TEXT NOT NULL, `title` TEXT NOT NULL, `defaultSelected` TEXT NOT NULL, `contentTiles` TEXT NOT NULL, `emptyDescription` TEXT, PRIMARY KEY(`id`, `slug`))");
        // url, theme and the two tab icon ids may be NULL; analyticsId, marketingId and slug are
        // required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TabLayoutEntity` (`id` TEXT NOT NULL, `layoutType` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT, `theme` TEXT, `analyticsId` TEXT NOT NULL, `marketingId` TEXT NOT NULL, `tabIconID` INTEGER, `selectedTabIconID` INTEGER, `slug` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key is collection_id, and every column is required, including description, which
        // CollectionModule does not have.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TopicShelf` (`collection_id` TEXT NOT NULL, `slug` TEXT NOT NULL, `type` TEXT NOT NULL, `contentId` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `i18NSrcTitle` TEXT NOT NULL, PRIMARY KEY(`collection_id`))");
        // The key is content_tile_id alone, so a tile id can belong to only one shelf at a time:
        // writing the same tile for a second shelf clashes with the first row. Unlike
        // CollectionContentTile, the content ids here are TEXT and many display columns are
        // nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TopicShelfContentTile` (`content_tile_id` TEXT NOT NULL, `tile_collection_id` TEXT NOT NULL, `tile_contentId` TEXT NOT NULL, `tile_slug` TEXT NOT NULL, `entityID` TEXT NOT NULL, `contentType` TEXT, `contentTypeDisplayValue` TEXT, `trackingName` TEXT NOT NULL, `labelColorTheme` TEXT, `location` TEXT NOT NULL, `ordinalNumber` INTEGER, `contentInfoScreenTheme` TEXT NOT NULL, `tile_title` TEXT, `tile_i18NSrcTitle` TEXT, `bodyText` TEXT, `subtext` TEXT, `subtextSecondary` TEXT, `imageMediaID` TEXT NOT NULL, `headerImageMediaID` TEXT NOT NULL, `subscriberContent` INTEGER, `freeToTry` INTEGER, `primaryColor` TEXT, `secondaryColor` TEXT, `tertiaryColor` TEXT, `patternMediaID` TEXT NOT NULL, `tags` TEXT NOT NULL, `recommendationSource` TEXT NOT NULL, PRIMARY KEY(`content_tile_id`))");
        // The same columns as TabLayoutEntity plus parentUrl, which may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LayoutEntity` (`id` TEXT NOT NULL, `layoutType` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT, `parentUrl` TEXT, `theme` TEXT, `analyticsId` TEXT NOT NULL, `marketingId` TEXT NOT NULL, `tabIconID` INTEGER, `selectedTabIconID` INTEGER, `slug` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // date and module_type are required TEXT, while title, subtitle and the contents value may
        // be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Edhs` (`id` TEXT NOT NULL, `date` TEXT NOT NULL, `module_type` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `contents` TEXT, PRIMARY KEY(`id`))");
        // date is a NOT NULL INTEGER here, while Edhs and EdhsBannerBody store their date as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DynamicPlaylistSection` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Items find their section only through sectionId, so deleting a section leaves its items
        // behind. thumbnailImageId and thumbnailVideoId are both nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DynamicPlaylistSectionItem` (`id` TEXT NOT NULL, `sectionId` TEXT NOT NULL, `title` TEXT NOT NULL, `iconCategory` TEXT NOT NULL, `itemCategoryDisplayValue` TEXT NOT NULL, `duration` TEXT NOT NULL, `thumbnailImageId` INTEGER, `thumbnailVideoId` INTEGER, `deeplink` TEXT NOT NULL, `isCompleted` INTEGER NOT NULL, `isSubscriberContent` INTEGER NOT NULL, `content` TEXT, `shareable` INTEGER, PRIMARY KEY(`id`))");
        // The key is edhs_id, and activity_id and activity_group_id are required INTEGERs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EdhsBannerBody` (`edhs_id` TEXT NOT NULL, `date` TEXT NOT NULL, `activity_id` INTEGER NOT NULL, `activity_name` TEXT NOT NULL, `activity_group_id` INTEGER NOT NULL, PRIMARY KEY(`edhs_id`))");
        // The table holds only its key, so the presence of a contentId row is the whole record.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SensitiveContentConsent` (`contentId` TEXT NOT NULL, PRIMARY KEY(`contentId`))");
        // The bookkeeping table that RoomOpenHelper reads on each open to compare the stored
        // identity hash with IDENTITY_HASH.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at the fixed id, so running creation again
        // overwrites the hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      // RoomOpenHelper calls this on a destructive migration and then runs createAllTables. Both
      // lists must name the same tables, or a table would be dropped and not come back, or would
      // survive with its old shape.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // The drops follow the create order; with no foreign keys, any order would work.
        db.execSQL("DROP TABLE IF EXISTS `PaginationRemoteKeys`");
        db.execSQL("DROP TABLE IF EXISTS `VideoPlayer`");
        db.execSQL("DROP TABLE IF EXISTS `VideoPlaylistPlayer`");
        db.execSQL("DROP TABLE IF EXISTS `SingleLevelSessionTimeline`");
        db.execSQL("DROP TABLE IF EXISTS `PlayableAssets`");
        db.execSQL("DROP TABLE IF EXISTS `PlayableAssetConfig`");
        db.execSQL("DROP TABLE IF EXISTS `AudioPlayer`");
        db.execSQL("DROP TABLE IF EXISTS `AudioPlayerDualChannel`");
        db.execSQL("DROP TABLE IF EXISTS `Hero`");
        db.execSQL("DROP TABLE IF EXISTS `ContentInfoMinimalHeaderModule`");
        db.execSQL("DROP TABLE IF EXISTS `ContentInfoDownloadModule`");
        db.execSQL("DROP TABLE IF EXISTS `ContentInfoTechniquesModule`");
        db.execSQL("DROP TABLE IF EXISTS `RelatedTechniquesTilesCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `MediaItemDownload`");
        db.execSQL("DROP TABLE IF EXISTS `GuidedProgramModule`");
        db.execSQL("DROP TABLE IF EXISTS `Buddy`");
        db.execSQL("DROP TABLE IF EXISTS `WakeUpBody`");
        db.execSQL("DROP TABLE IF EXISTS `VideoSegment`");
        db.execSQL("DROP TABLE IF EXISTS `ContentCompletionData`");
        db.execSQL("DROP TABLE IF EXISTS `Featured`");
        db.execSQL("DROP TABLE IF EXISTS `NudgeEntry`");
        db.execSQL("DROP TABLE IF EXISTS `UserTimelineEntry`");
        db.execSQL("DROP TABLE IF EXISTS `SessionCompletionTimelineEntryView`");
        db.execSQL("DROP TABLE IF EXISTS `EncouragementTimelineEntryView`");
        db.execSQL("DROP TABLE IF EXISTS `VideoTimelineEntryView`");
        db.execSQL("DROP TABLE IF EXISTS `UserSettingEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ContentActivityBody`");
        db.execSQL("DROP TABLE IF EXISTS `ContentActivityVariation`");
        db.execSQL("DROP TABLE IF EXISTS `ContentActivityCard`");
        db.execSQL("DROP TABLE IF EXISTS `ContentActivityGroupBody`");
        db.execSQL("DROP TABLE IF EXISTS `OrderedTechnique`");
        db.execSQL("DROP TABLE IF EXISTS `OrderedActivityNew`");
        db.execSQL("DROP TABLE IF EXISTS `TopicCategory`");
        db.execSQL("DROP TABLE IF EXISTS `Topic`");
        db.execSQL("DROP TABLE IF EXISTS `UserActivityTracking`");
        db.execSQL("DROP TABLE IF EXISTS `ContentInfoAuthorSelectGenderModule`");
        db.execSQL("DROP TABLE IF EXISTS `ContentInfoHeaderModule`");
        db.execSQL("DROP TABLE IF EXISTS `ActivityGroup`");
        db.execSQL("DROP TABLE IF EXISTS `ContentInfoModuleDescriptor`");
        db.execSQL("DROP TABLE IF EXISTS `ContentInfoSkeleton`");
        db.execSQL("DROP TABLE IF EXISTS `ContentTile`");
        db.execSQL("DROP TABLE IF EXISTS `InterfaceDescriptor`");
        db.execSQL("DROP TABLE IF EXISTS `ContentEngagement`");
        db.execSQL("DROP TABLE IF EXISTS `Narrator`");
        db.execSQL("DROP TABLE IF EXISTS `NarratorModule`");
        db.execSQL("DROP TABLE IF EXISTS `NarratorModuleNarratorCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `UserActivity`");
        db.execSQL("DROP TABLE IF EXISTS `UserActivityGroup`");
        db.execSQL("DROP TABLE IF EXISTS `UserContent`");
        db.execSQL("DROP TABLE IF EXISTS `MediaItem`");
        db.execSQL("DROP TABLE IF EXISTS `LeveledSessionTimeline`");
        db.execSQL("DROP TABLE IF EXISTS `NarratorEdhsInfo`");
        db.execSQL("DROP TABLE IF EXISTS `NarratorEdhs`");
        db.execSQL("DROP TABLE IF EXISTS `RecentPlayed`");
        db.execSQL("DROP TABLE IF EXISTS `ContentInfoCollectionContentModuleDb`");
        db.execSQL("DROP TABLE IF EXISTS `CollectionContentTilesCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `TopicCategoryWithContentTile`");
        db.execSQL("DROP TABLE IF EXISTS `NotificationInbox`");
        db.execSQL("DROP TABLE IF EXISTS `ActiveChallenge`");
        db.execSQL("DROP TABLE IF EXISTS `Recent`");
        db.execSQL("DROP TABLE IF EXISTS `CollectionModule`");
        db.execSQL("DROP TABLE IF EXISTS `CollectionContentTile`");
        db.execSQL("DROP TABLE IF EXISTS `ModeButtons`");
        db.execSQL("DROP TABLE IF EXISTS `TopicModeModuleItem`");
        db.execSQL("DROP TABLE IF EXISTS `UpsellInline`");
        db.execSQL("DROP TABLE IF EXISTS `TabbedContent`");
        db.execSQL("DROP TABLE IF EXISTS `TabLayoutEntity`");
        db.execSQL("DROP TABLE IF EXISTS `TopicShelf`");
        db.execSQL("DROP TABLE IF EXISTS `TopicShelfContentTile`");
        db.execSQL("DROP TABLE IF EXISTS `LayoutEntity`");
        db.execSQL("DROP TABLE IF EXISTS `Edhs`");
        db.execSQL("DROP TABLE IF EXISTS `DynamicPlaylistSection`");
        db.execSQL("DROP TABLE IF EXISTS `DynamicPlaylistSectionItem`");
        db.execSQL("DROP TABLE IF EXISTS `EdhsBannerBody`");
        db.execSQL("DROP TABLE IF EXISTS `SensitiveContentConsent`");
        // Registered callbacks hear about the data loss only after every table is gone, so a
        // callback that reads here finds none of these tables yet.
        if (mCallbacks != null) {
          // The callbacks run one by one in the order they were registered in the configuration.
          for (int _i = 0; _i < mCallbacks.size(); _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables on a new file, so each callback sees the
      // full schema and can insert seed rows.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0; _i < mCallbacks.size(); _i++) {
            // The callbacks run in registration order, so a later callback sees rows inserted by
            // an earlier one.
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The open connection is stored before the tracker starts, because the tracker and every
        // DAO run their statements through it.
        mDatabase = db;
        // Starts change tracking on this connection before any callback or DAO query runs, so
        // their writes mark tables from the start.
        internalInitInvalidationTracker(db);
        // User callbacks run last, after tracking is set up, so any writes they make reach
        // observers.
        if (mCallbacks != null) {
          for (int _i = 0; _i < mCallbacks.size(); _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration step touches the tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drops FTS content-sync triggers. No table here is an FTS table, as the empty
        // shadow-table map in createInvalidationTracker shows, so this finds nothing unless such
        // triggers already exist in the file.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Empty because no FTS tables or views need their triggers put back after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Returns a valid result with no message for any schema, so opening relies on the version
        // and identity-hash checks rather than a table-by-table comparison.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The name comes from the configuration. SupportSQLiteOpenHelper treats a null name as an
    // in-memory database, so the same code serves both file and in-memory builds.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory also comes from the configuration, so the SQLite implementation can be swapped
    // without changing this class.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * A fingerprint of the schema described by this class, written into room_master_table when the
   * tables are created. On later opens RoomOpenHelper compares the stored value with this one, and
   * the open fails when they differ at the same version.
   */
  private static final String IDENTITY_HASH = "642738cf7db6b91ed9684a48b9274bb1";

  /**
   * Room calls this once during setup, and the tracker learns the table names it may watch from
   * this call.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so observers are
    // keyed only by the plain table names listed next.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables named here can be observed, and asking to observe any other name fails. The
    // list matches the create, drop and delete lists in both names and order.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PaginationRemoteKeys", "VideoPlayer", "VideoPlaylistPlayer", "SingleLevelSessionTimeline", "PlayableAssets", "PlayableAssetConfig", "AudioPlayer", "AudioPlayerDualChannel", "Hero", "ContentInfoMinimalHeaderModule", "ContentInfoDownloadModule", "ContentInfoTechniquesModule", "RelatedTechniquesTilesCrossRef", "MediaItemDownload", "GuidedProgramModule", "Buddy", "WakeUpBody", "VideoSegment", "ContentCompletionData", "Featured", "NudgeEntry", "UserTimelineEntry", "SessionCompletionTimelineEntryView", "EncouragementTimelineEntryView", "VideoTimelineEntryView", "UserSettingEntity", "ContentActivityBody", "ContentActivityVariation", "ContentActivityCard", "ContentActivityGroupBody", "OrderedTechnique", "OrderedActivityNew", "TopicCategory", "Topic", "UserActivityTracking", "ContentInfoAuthorSelectGenderModule", "ContentInfoHeaderModule", "ActivityGroup", "ContentInfoModuleDescriptor", "ContentInfoSkeleton", "ContentTile", "InterfaceDescriptor", "ContentEngagement", "Narrator", "NarratorModule", "NarratorModuleNarratorCrossRef", "UserActivity", "UserActivityGroup", "UserContent", "MediaItem", "LeveledSessionTimeline", "NarratorEdhsInfo", "NarratorEdhs", "RecentPlayed", "ContentInfoCollectionContentModuleDb", "CollectionContentTilesCrossRef", "TopicCategoryWithContentTile", "NotificationInbox", "ActiveChallenge", "Recent", "CollectionModule", "CollectionContentTile", "ModeButtons", "TopicModeModuleItem", "UpsellInline", "TabbedContent", "TabLayoutEntity", "TopicShelf", "TopicShelfContentTile", "LayoutEntity", "Edhs", "DynamicPlaylistSection", "DynamicPlaylistSectionItem", "EdhsBannerBody", "SensitiveContentConsent");
  }

  /**
   * Removes every row but keeps the schema. It blocks the calling thread and cannot be called from
   * the main thread.
   */
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    // getWritableDatabase opens the file if it is not open yet, so the open callbacks may run here
    // before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction covers all the deletes. If any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls everything back, so no table is left half cleared.
      super.beginTransaction();
      // With no foreign keys, any delete order works. DELETE does not reset the AUTOINCREMENT
      // counters of ContentEngagement and RecentPlayed, so after clearing, new ids continue from
      // the old highest value: after 57 comes 58, not 1.
      _db.execSQL("DELETE FROM `PaginationRemoteKeys`");
      _db.execSQL("DELETE FROM `VideoPlayer`");
      _db.execSQL("DELETE FROM `VideoPlaylistPlayer`");
      _db.execSQL("DELETE FROM `SingleLevelSessionTimeline`");
      _db.execSQL("DELETE FROM `PlayableAssets`");
      _db.execSQL("DELETE FROM `PlayableAssetConfig`");
      _db.execSQL("DELETE FROM `AudioPlayer`");
      _db.execSQL("DELETE FROM `AudioPlayerDualChannel`");
      _db.execSQL("DELETE FROM `Hero`");
      _db.execSQL("DELETE FROM `ContentInfoMinimalHeaderModule`");
      _db.execSQL("DELETE FROM `ContentInfoDownloadModule`");
      _db.execSQL("DELETE FROM `ContentInfoTechniquesModule`");
      _db.execSQL("DELETE FROM `RelatedTechniquesTilesCrossRef`");
      _db.execSQL("DELETE FROM `MediaItemDownload`");
      _db.execSQL("DELETE FROM `GuidedProgramModule`");
      _db.execSQL("DELETE FROM `Buddy`");
      _db.execSQL("DELETE FROM `WakeUpBody`");
      _db.execSQL("DELETE FROM `VideoSegment`");
      _db.execSQL("DELETE FROM `ContentCompletionData`");
      _db.execSQL("DELETE FROM `Featured`");
      _db.execSQL("DELETE FROM `NudgeEntry`");
      _db.execSQL("DELETE FROM `UserTimelineEntry`");
      _db.execSQL("DELETE FROM `SessionCompletionTimelineEntryView`");
      _db.execSQL("DELETE FROM `EncouragementTimelineEntryView`");
      _db.execSQL("DELETE FROM `VideoTimelineEntryView`");
      _db.execSQL("DELETE FROM `UserSettingEntity`");
      _db.execSQL("DELETE FROM `ContentActivityBody`");
      _db.execSQL("DELETE FROM `ContentActivityVariation`");
      _db.execSQL("DELETE FROM `ContentActivityCard`");
      _db.execSQL("DELETE FROM `ContentActivityGroupBody`");
      _db.execSQL("DELETE FROM `OrderedTechnique`");
      _db.execSQL("DELETE FROM `OrderedActivityNew`");
      _db.execSQL("DELETE FROM `TopicCategory`");
      _db.execSQL("DELETE FROM `Topic`");
      _db.execSQL("DELETE FROM `UserActivityTracking`");
      _db.execSQL("DELETE FROM `ContentInfoAuthorSelectGenderModule`");
      _db.execSQL("DELETE FROM `ContentInfoHeaderModule`");
      _db.execSQL("DELETE FROM `ActivityGroup`");
      _db.execSQL("DELETE FROM `ContentInfoModuleDescriptor`");
      _db.execSQL("DELETE FROM `ContentInfoSkeleton`");
      _db.execSQL("DELETE FROM `ContentTile`");
      _db.execSQL("DELETE FROM `InterfaceDescriptor`");
      _db.execSQL("DELETE FROM `ContentEngagement`");
      _db.execSQL("DELETE FROM `Narrator`");
      _db.execSQL("DELETE FROM `NarratorModule`");
      _db.execSQL("DELETE FROM `NarratorModuleNarratorCrossRef`");
      _db.execSQL("DELETE FROM `UserActivity`");
      _db.execSQL("DELETE FROM `UserActivityGroup`");
      _db.execSQL("DELETE FROM `UserContent`");
      _db.execSQL("DELETE FROM `MediaItem`");
      _db.execSQL("DELETE FROM `LeveledSessionTimeline`");
      _db.execSQL("DELETE FROM `NarratorEdhsInfo`");
      _db.execSQL("DELETE FROM `NarratorEdhs`");
      _db.execSQL("DELETE FROM `RecentPlayed`");
      _db.execSQL("DELETE FROM `ContentInfoCollectionContentModuleDb`");
      _db.execSQL("DELETE FROM `CollectionContentTilesCrossRef`");
      _db.execSQL("DELETE FROM `TopicCategoryWithContentTile`");
      _db.execSQL("DELETE FROM `NotificationInbox`");
      _db.execSQL("DELETE FROM `ActiveChallenge`");
      _db.execSQL("DELETE FROM `Recent`");
      _db.execSQL("DELETE FROM `CollectionModule`");
      _db.execSQL("DELETE FROM `CollectionContentTile`");
      _db.execSQL("DELETE FROM `ModeButtons`");
      _db.execSQL("DELETE FROM `TopicModeModuleItem`");
      _db.execSQL("DELETE FROM `UpsellInline`");
      _db.execSQL("DELETE FROM `TabbedContent`");
      _db.execSQL("DELETE FROM `TabLayoutEntity`");
      _db.execSQL("DELETE FROM `TopicShelf`");
      _db.execSQL("DELETE FROM `TopicShelfContentTile`");
      _db.execSQL("DELETE FROM `LayoutEntity`");
      _db.execSQL("DELETE FROM `Edhs`");
      _db.execSQL("DELETE FROM `DynamicPlaylistSection`");
      _db.execSQL("DELETE FROM `DynamicPlaylistSectionItem`");
      _db.execSQL("DELETE FROM `EdhsBannerBody`");
      _db.execSQL("DELETE FROM `SensitiveContentConsent`");
      // Marks the batch for commit, and is reached only after the last DELETE has succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction ends whether the deletes succeeded or threw.
      super.endTransaction();
      // A full WAL checkpoint copies the write-ahead log into the main file so the deletions reach
      // it. The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer transaction on this connection. Otherwise VACUUM rebuilds the file without the
      // freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Room checks this map against the converters supplied to the builder: each DAO type maps to the
   * converter classes its implementation reports.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PaginationRemoteKeysDao.class, PaginationRemoteKeysDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoPlayerDao.class, VideoPlayerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoPlaylistPlayerDao.class, VideoPlaylistPlayerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SingleLevelSessionTimelineDao.class, SingleLevelSessionTimelineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlayableAssetsListDao.class, PlayableAssetsListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlayableAssetConfigDao.class, PlayableAssetConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AudioPlayerDao.class, AudioPlayerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AudioPlayerDualChannelDao.class, AudioPlayerDualChannelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HeroDao.class, HeroDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentInfoHeaderMinimalModuleDao.class, ContentInfoHeaderMinimalModuleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentInfoDownloadModuleDao.class, ContentInfoDownloadModuleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentInfoTechniquesModuleDao.class, ContentInfoTechniquesModuleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MediaItemDownloadDao.class, MediaItemDownloadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GuidedProgramDao.class, GuidedProgramDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BuddyDao.class, BuddyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WakeUpDao.class, WakeUpDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentCompletionDataDao.class, ContentCompletionDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeaturedDao.class, FeaturedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NudgeEntryDao.class, NudgeEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserTimelineEntryDao.class, UserTimelineEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionCompletionTimelineEntryDao.class, SessionCompletionTimelineEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EncouragementTimelineEntryViewDao.class, EncouragementTimelineEntryViewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoTimelineEntryViewDao.class, VideoTimelineEntryViewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSettingDao.class, UserSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentActivityDao.class, ContentActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentActivityGroupDao.class, ContentActivityGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopicCategoryDao.class, TopicCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopicDao.class, TopicDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserActivityTrackingDao.class, UserActivityTrackingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentInfoAuthorSelectGenderModuleDao.class, ContentInfoAuthorSelectGenderModuleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentInfoHeaderModuleDao.class, ContentInfoHeaderModuleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityGroupDao.class, ActivityGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentInfoModuleDescriptorDao.class, ContentInfoModuleDescriptorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentInfoSkeletonDao.class, ContentInfoSkeletonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentTileDao.class, ContentTileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InterfaceDescriptorDao.class, InterfaceDescriptorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentEngagementDao.class, ContentEngagementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NarratorModuleDao.class, NarratorModuleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserActivityDao.class, UserActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserActivityGroupDao.class, UserActivityGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserContentDao.class, UserContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MediaItemDao.class, MediaItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderedActivityDao.class, OrderedActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LeveledSessionTimelineDao.class, LeveledSessionTimelineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NarratorsEdhsInfoDao.class, NarratorsEdhsInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentlyPlayedDao.class, RecentlyPlayedDao_Impl.getRequiredConverters());
    // Here the collection-content, topic-category join and inbox DAOs come after
    // RecentlyPlayedDao, unlike the field order. As entries in a HashMap, their order has no
    // effect.
    _typeConvertersMap.put(ContentInfoCollectionContentModuleDao.class, ContentInfoCollectionContentModuleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopicCategoryWithContentTileDao.class, TopicCategoryWithContentTileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationInboxDao.class, NotificationInboxDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChallengeDao.class, ChallengeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentDao.class, RecentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScrollableCollectionsDao.class, ScrollableCollectionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ModeButtonsDao.class, ModeButtonsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopicModeModuleDao.class, TopicModeModuleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UpsellDao.class, UpsellDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TabbedContentDao.class, TabbedContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TabLayoutDao.class, TabLayoutDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopicShelfDao.class, TopicShelfDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LayoutDao.class, LayoutDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EdhsDao.class, EdhsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DynamicPlaylistSectionDao.class, DynamicPlaylistSectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EdhsBannerDao.class, EdhsBannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SensitiveContentConsentDao.class, SensitiveContentConsentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Room combines these steps with any manual migrations from the configuration when it looks for
   * a path from the stored version to the current one.
   */
  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // Each entry moves exactly one version, such as 92 to 93. Versions with no entry, such as 94
    // to 106, get no automatic step here, so reaching them depends on migrations given in the
    // configuration.
    _autoMigrations.add(new HeadspaceRoomDatabase_AutoMigration_92_93_Impl());
    _autoMigrations.add(new HeadspaceRoomDatabase_AutoMigration_93_94_Impl());
    _autoMigrations.add(new HeadspaceRoomDatabase_AutoMigration_106_107_Impl());
    _autoMigrations.add(new HeadspaceRoomDatabase_AutoMigration_107_108_Impl());
    _autoMigrations.add(new HeadspaceRoomDatabase_AutoMigration_109_110_Impl());
    _autoMigrations.add(new HeadspaceRoomDatabase_AutoMigration_116_117_Impl());
    _autoMigrations.add(new HeadspaceRoomDatabase_AutoMigration_117_118_Impl());
    _autoMigrations.add(new HeadspaceRoomDatabase_AutoMigration_118_119_Impl());
    _autoMigrations.add(new HeadspaceRoomDatabase_AutoMigration_119_120_Impl());
    _autoMigrations.add(new HeadspaceRoomDatabase_AutoMigration_120_121_Impl());
    _autoMigrations.add(new HeadspaceRoomDatabase_AutoMigration_121_122_Impl());
    _autoMigrations.add(new HeadspaceRoomDatabase_AutoMigration_122_123_Impl());
    _autoMigrations.add(new HeadspaceRoomDatabase_AutoMigration_123_124_Impl());
    _autoMigrations.add(new HeadspaceRoomDatabase_AutoMigration_124_125_Impl());
    _autoMigrations.add(new HeadspaceRoomDatabase_AutoMigration_126_127_Impl());
    _autoMigrations.add(new HeadspaceRoomDatabase_AutoMigration_128_129_Impl());
    _autoMigrations.add(new HeadspaceRoomDatabase_AutoMigration_129_130_Impl());
    _autoMigrations.add(new HeadspaceRoomDatabase_AutoMigration_130_131_Impl());
    _autoMigrations.add(new HeadspaceRoomDatabase_AutoMigration_131_132_Impl());
    // The last automatic step ends at 133, the version that the database's current schema carries.
    _autoMigrations.add(new HeadspaceRoomDatabase_AutoMigration_132_133_Impl());
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation. Once the DAO exists, the unlocked read returns it with no
   * locking cost. The first callers enter a block locked on this database, where the second null
   * check lets only one of them build the instance, so every caller gets the same DAO. Every
   * accessor locks the same object, so first calls to different DAOs on different threads briefly
   * wait on each other.
   */
  @Override
  public PaginationRemoteKeysDao paginationRemoteKeysDao() {
    if (_paginationRemoteKeysDao != null) {
      return _paginationRemoteKeysDao;
    } else {
      synchronized(this) {
        if(_paginationRemoteKeysDao == null) {
          // The DAO is given this database and runs its statements through it, so it holds no
          // connection of its own.
          _paginationRemoteKeysDao = new PaginationRemoteKeysDao_Impl(this);
        }
        return _paginationRemoteKeysDao;
      }
    }
  }

  /**
   * Follows the same pattern as paginationRemoteKeysDao: the instance is built once and then
   * returned to every caller.
   */
  @Override
  public VideoPlayerDao videoPlayerDao() {
    if (_videoPlayerDao != null) {
      return _videoPlayerDao;
    } else {
      synchronized(this) {
        if(_videoPlayerDao == null) {
          _videoPlayerDao = new VideoPlayerDao_Impl(this);
        }
        return _videoPlayerDao;
      }
    }
  }

  @Override
  public VideoPlaylistPlayerDao videoPlaylistPlayerDao() {
    if (_videoPlaylistPlayerDao != null) {
      return _videoPlaylistPlayerDao;
    } else {
      synchronized(this) {
        if(_videoPlaylistPlayerDao == null) {
          _videoPlaylistPlayerDao = new VideoPlaylistPlayerDao_Impl(this);
        }
        return _videoPlaylistPlayerDao;
      }
    }
  }

  @Override
  public SingleLevelSessionTimelineDao singleLevelSessionTimelineDao() {
    if (_singleLevelSessionTimelineDao != null) {
      return _singleLevelSessionTimelineDao;
    } else {
      synchronized(this) {
        if(_singleLevelSessionTimelineDao == null) {
          _singleLevelSessionTimelineDao = new SingleLevelSessionTimelineDao_Impl(this);
        }
        return _singleLevelSessionTimelineDao;
      }
    }
  }

  @Override
  public PlayableAssetsListDao playableAssetsListDao() {
    if (_playableAssetsListDao != null) {
      return _playableAssetsListDao;
    } else {
      synchronized(this) {
        if(_playableAssetsListDao == null) {
          _playableAssetsListDao = new PlayableAssetsListDao_Impl(this);
        }
        return _playableAssetsListDao;
      }
    }
  }

  @Override
  public PlayableAssetConfigDao playableAssetConfigDao() {
    if (_playableAssetConfigDao != null) {
      return _playableAssetConfigDao;
    } else {
      synchronized(this) {
        if(_playableAssetConfigDao == null) {
          _playableAssetConfigDao = new PlayableAssetConfigDao_Impl(this);
        }
        return _playableAssetConfigDao;
      }
    }
  }

  @Override
  public AudioPlayerDao audioPlayerDao() {
    if (_audioPlayerDao != null) {
      return _audioPlayerDao;
    } else {
      synchronized(this) {
        if(_audioPlayerDao == null) {
          _audioPlayerDao = new AudioPlayerDao_Impl(this);
        }
        return _audioPlayerDao;
      }
    }
  }

  @Override
  public AudioPlayerDualChannelDao audioPlayerDualChannelDao() {
    if (_audioPlayerDualChannelDao != null) {
      return _audioPlayerDualChannelDao;
    } else {
      synchronized(this) {
        if(_audioPlayerDualChannelDao == null) {
          _audioPlayerDualChannelDao = new AudioPlayerDualChannelDao_Impl(this);
        }
        return _audioPlayerDualChannelDao;
      }
    }
  }

  @Override
  public HeroDao heroDao() {
    if (_heroDao != null) {
      return _heroDao;
    } else {
      synchronized(this) {
        if(_heroDao == null) {
          _heroDao = new HeroDao_Impl(this);
        }
        return _heroDao;
      }
    }
  }

  /**
   * The accessor keeps the simple-header name but builds ContentInfoHeaderMinimalModuleDao_Impl,
   * the same implementation class listed for that type in getRequiredTypeConverters.
   */
  @Override
  public ContentInfoHeaderMinimalModuleDao contentInfoHeaderSimpleModuleDao() {
    if (_contentInfoHeaderSimpleModuleDao != null) {
      return _contentInfoHeaderSimpleModuleDao;
    } else {
      synchronized(this) {
        if(_contentInfoHeaderSimpleModuleDao == null) {
          _contentInfoHeaderSimpleModuleDao = new ContentInfoHeaderMinimalModuleDao_Impl(this);
        }
        return _contentInfoHeaderSimpleModuleDao;
      }
    }
  }

  @Override
  public ContentInfoDownloadModuleDao contentInfoDownloadModuleDao() {
    if (_contentInfoDownloadModuleDao != null) {
      return _contentInfoDownloadModuleDao;
    } else {
      synchronized(this) {
        if(_contentInfoDownloadModuleDao == null) {
          _contentInfoDownloadModuleDao = new ContentInfoDownloadModuleDao_Impl(this);
        }
        return _contentInfoDownloadModuleDao;
      }
    }
  }

  @Override
  public ContentInfoTechniquesModuleDao contentInfoTechniquesModuleDao() {
    if (_contentInfoTechniquesModuleDao != null) {
      return _contentInfoTechniquesModuleDao;
    } else {
      synchronized(this) {
        if(_contentInfoTechniquesModuleDao == null) {
          _contentInfoTechniquesModuleDao = new ContentInfoTechniquesModuleDao_Impl(this);
        }
        return _contentInfoTechniquesModuleDao;
      }
    }
  }

  @Override
  public MediaItemDownloadDao mediaItemDownloadDao() {
    if (_mediaItemDownloadDao != null) {
      return _mediaItemDownloadDao;
    } else {
      synchronized(this) {
        if(_mediaItemDownloadDao == null) {
          _mediaItemDownloadDao = new MediaItemDownloadDao_Impl(this);
        }
        return _mediaItemDownloadDao;
      }
    }
  }

  @Override
  public GuidedProgramDao guidedProgramDao() {
    if (_guidedProgramDao != null) {
      return _guidedProgramDao;
    } else {
      synchronized(this) {
        if(_guidedProgramDao == null) {
          _guidedProgramDao = new GuidedProgramDao_Impl(this);
        }
        return _guidedProgramDao;
      }
    }
  }

  @Override
  public BuddyDao buddyDao() {
    if (_buddyDao != null) {
      return _buddyDao;
    } else {
      synchronized(this) {
        if(_buddyDao == null) {
          _buddyDao = new BuddyDao_Impl(this);
        }
        return _buddyDao;
      }
    }
  }

  @Override
  public WakeUpDao wakeUpDao() {
    if (_wakeUpDao != null) {
      return _wakeUpDao;
    } else {
      synchronized(this) {
        if(_wakeUpDao == null) {
          _wakeUpDao = new WakeUpDao_Impl(this);
        }
        return _wakeUpDao;
      }
    }
  }

  @Override
  public ContentCompletionDataDao contentCompletionDataDao() {
    if (_contentCompletionDataDao != null) {
      return _contentCompletionDataDao;
    } else {
      synchronized(this) {
        if(_contentCompletionDataDao == null) {
          _contentCompletionDataDao = new ContentCompletionDataDao_Impl(this);
        }
        return _contentCompletionDataDao;
      }
    }
  }

  @Override
  public FeaturedDao featuredDao() {
    if (_featuredDao != null) {
      return _featuredDao;
    } else {
      synchronized(this) {
        if(_featuredDao == null) {
          _featuredDao = new FeaturedDao_Impl(this);
        }
        return _featuredDao;
      }
    }
  }

  @Override
  public NudgeEntryDao nudgeEntryDao() {
    if (_nudgeEntryDao != null) {
      return _nudgeEntryDao;
    } else {
      synchronized(this) {
        if(_nudgeEntryDao == null) {
          _nudgeEntryDao = new NudgeEntryDao_Impl(this);
        }
        return _nudgeEntryDao;
      }
    }
  }

  @Override
  public UserTimelineEntryDao userTimelineEntryDao() {
    if (_userTimelineEntryDao != null) {
      return _userTimelineEntryDao;
    } else {
      synchronized(this) {
        if(_userTimelineEntryDao == null) {
          _userTimelineEntryDao = new UserTimelineEntryDao_Impl(this);
        }
        return _userTimelineEntryDao;
      }
    }
  }

  @Override
  public SessionCompletionTimelineEntryDao sessionCompletionTimelineEntryDao() {
    if (_sessionCompletionTimelineEntryDao != null) {
      return _sessionCompletionTimelineEntryDao;
    } else {
      synchronized(this) {
        if(_sessionCompletionTimelineEntryDao == null) {
          _sessionCompletionTimelineEntryDao = new SessionCompletionTimelineEntryDao_Impl(this);
        }
        return _sessionCompletionTimelineEntryDao;
      }
    }
  }

  @Override
  public EncouragementTimelineEntryViewDao encouragementTimelineEntryViewDao() {
    if (_encouragementTimelineEntryViewDao != null) {
      return _encouragementTimelineEntryViewDao;
    } else {
      synchronized(this) {
        if(_encouragementTimelineEntryViewDao == null) {
          _encouragementTimelineEntryViewDao = new EncouragementTimelineEntryViewDao_Impl(this);
        }
        return _encouragementTimelineEntryViewDao;
      }
    }
  }

  @Override
  public VideoTimelineEntryViewDao videoTimelineEntryViewDao() {
    if (_videoTimelineEntryViewDao != null) {
      return _videoTimelineEntryViewDao;
    } else {
      synchronized(this) {
        if(_videoTimelineEntryViewDao == null) {
          _videoTimelineEntryViewDao = new VideoTimelineEntryViewDao_Impl(this);
        }
        return _videoTimelineEntryViewDao;
      }
    }
  }

  @Override
  public UserSettingDao userSettingDao() {
    if (_userSettingDao != null) {
      return _userSettingDao;
    } else {
      synchronized(this) {
        if(_userSettingDao == null) {
          _userSettingDao = new UserSettingDao_Impl(this);
        }
        return _userSettingDao;
      }
    }
  }

  @Override
  public ContentActivityDao contentActivityDao() {
    if (_contentActivityDao != null) {
      return _contentActivityDao;
    } else {
      synchronized(this) {
        if(_contentActivityDao == null) {
          _contentActivityDao = new ContentActivityDao_Impl(this);
        }
        return _contentActivityDao;
      }
    }
  }

  @Override
  public ContentActivityGroupDao contentActivityGroupDao() {
    if (_contentActivityGroupDao != null) {
      return _contentActivityGroupDao;
    } else {
      synchronized(this) {
        if(_contentActivityGroupDao == null) {
          _contentActivityGroupDao = new ContentActivityGroupDao_Impl(this);
        }
        return _contentActivityGroupDao;
      }
    }
  }

  @Override
  public TopicCategoryDao topicCategoryDao() {
    if (_topicCategoryDao != null) {
      return _topicCategoryDao;
    } else {
      synchronized(this) {
        if(_topicCategoryDao == null) {
          _topicCategoryDao = new TopicCategoryDao_Impl(this);
        }
        return _topicCategoryDao;
      }
    }
  }

  /**
   * The accessor name contentTopicDao differs from its return type TopicDao; this is the only way
   * callers reach that DAO on this database.
   */
  @Override
  public TopicDao contentTopicDao() {
    if (_contentTopicDao != null) {
      return _contentTopicDao;
    } else {
      synchronized(this) {
        if(_contentTopicDao == null) {
          _contentTopicDao = new TopicDao_Impl(this);
        }
        return _contentTopicDao;
      }
    }
  }

  @Override
  public UserActivityTrackingDao userActivityTrackingDao() {
    if (_userActivityTrackingDao != null) {
      return _userActivityTrackingDao;
    } else {
      synchronized(this) {
        if(_userActivityTrackingDao == null) {
          _userActivityTrackingDao = new UserActivityTrackingDao_Impl(this);
        }
        return _userActivityTrackingDao;
      }
    }
  }

  @Override
  public ContentInfoAuthorSelectGenderModuleDao contentInfoAuthorSelectGenderModuleDao() {
    if (_contentInfoAuthorSelectGenderModuleDao != null) {
      return _contentInfoAuthorSelectGenderModuleDao;
    } else {
      synchronized(this) {
        if(_contentInfoAuthorSelectGenderModuleDao == null) {
          _contentInfoAuthorSelectGenderModuleDao = new ContentInfoAuthorSelectGenderModuleDao_Impl(this);
        }
        return _contentInfoAuthorSelectGenderModuleDao;
      }
    }
  }

  @Override
  public ContentInfoHeaderModuleDao contentInfoHeaderModuleDao() {
    if (_contentInfoHeaderModuleDao != null) {
      return _contentInfoHeaderModuleDao;
    } else {
      synchronized(this) {
        if(_contentInfoHeaderModuleDao == null) {
          _contentInfoHeaderModuleDao = new ContentInfoHeaderModuleDao_Impl(this);
        }
        return _contentInfoHeaderModuleDao;
      }
    }
  }

  @Override
  public ActivityGroupDao activityGroupDao() {
    if (_activityGroupDao != null) {
      return _activityGroupDao;
    } else {
      synchronized(this) {
        if(_activityGroupDao == null) {
          _activityGroupDao = new ActivityGroupDao_Impl(this);
        }
        return _activityGroupDao;
      }
    }
  }

  @Override
  public ContentInfoModuleDescriptorDao contentInfoModuleDescriptorDao() {
    if (_contentInfoModuleDescriptorDao != null) {
      return _contentInfoModuleDescriptorDao;
    } else {
      synchronized(this) {
        if(_contentInfoModuleDescriptorDao == null) {
          _contentInfoModuleDescriptorDao = new ContentInfoModuleDescriptorDao_Impl(this);
        }
        return _contentInfoModuleDescriptorDao;
      }
    }
  }

  @Override
  public ContentInfoSkeletonDao contentInfoSkeletonDao() {
    if (_contentInfoSkeletonDao != null) {
      return _contentInfoSkeletonDao;
    } else {
      synchronized(this) {
        if(_contentInfoSkeletonDao == null) {
          _contentInfoSkeletonDao = new ContentInfoSkeletonDao_Impl(this);
        }
        return _contentInfoSkeletonDao;
      }
    }
  }

  @Override
  public ContentTileDao contentTileDao() {
    if (_contentTileDao != null) {
      return _contentTileDao;
    } else {
      synchronized(this) {
        if(_contentTileDao == null) {
          _contentTileDao = new ContentTileDao_Impl(this);
        }
        return _contentTileDao;
      }
    }
  }

  @Override
  public InterfaceDescriptorDao interfaceDescriptorDao() {
    if (_interfaceDescriptorDao != null) {
      return _interfaceDescriptorDao;
    } else {
      synchronized(this) {
        if(_interfaceDescriptorDao == null) {
          _interfaceDescriptorDao = new InterfaceDescriptorDao_Impl(this);
        }
        return _interfaceDescriptorDao;
      }
    }
  }

  /**
   * After its first build, the same instance serves every caller for the life of this database
   * object. clearAllTables empties the rows but leaves this cached DAO in place.
   */
  @Override
  public ContentEngagementDao contentEngagementDao() {
    if (_contentEngagementDao != null) {
      return _contentEngagementDao;
    } else {
      synchronized(this) {
        if(_contentEngagementDao == null) {
          _contentEngagementDao = new ContentEngagementDao_Impl(this);
        }
        return _contentEngagementDao;
      }
    }
  }

  @Override
  public NarratorModuleDao narratorModuleDao() {
    if (_narratorModuleDao != null) {
      return _narratorModuleDao;
    } else {
      synchronized(this) {
        if(_narratorModuleDao == null) {
          _narratorModuleDao = new NarratorModuleDao_Impl(this);
        }
        return _narratorModuleDao;
      }
    }
  }

  @Override
  public UserActivityDao userActivityDao() {
    if (_userActivityDao != null) {
      return _userActivityDao;
    } else {
      synchronized(this) {
        if(_userActivityDao == null) {
          _userActivityDao = new UserActivityDao_Impl(this);
        }
        return _userActivityDao;
      }
    }
  }

  @Override
  public UserActivityGroupDao userActivityGroupDao() {
    if (_userActivityGroupDao != null) {
      return _userActivityGroupDao;
    } else {
      synchronized(this) {
        if(_userActivityGroupDao == null) {
          _userActivityGroupDao = new UserActivityGroupDao_Impl(this);
        }
        return _userActivityGroupDao;
      }
    }
  }

  /**
   * Named userContentDataDao while typed as UserContentDao; the field of the same name is the only
   * cache for it.
   */
  @Override
  public UserContentDao userContentDataDao() {
    if (_userContentDataDao != null) {
      return _userContentDataDao;
    } else {
      synchronized(this) {
        if(_userContentDataDao == null) {
          _userContentDataDao = new UserContentDao_Impl(this);
        }
        return _userContentDataDao;
      }
    }
  }

  @Override
  public MediaItemDao mediaItemDao() {
    if (_mediaItemDao != null) {
      return _mediaItemDao;
    } else {
      synchronized(this) {
        if(_mediaItemDao == null) {
          _mediaItemDao = new MediaItemDao_Impl(this);
        }
        return _mediaItemDao;
      }
    }
  }

  @Override
  public OrderedActivityDao orderedActivityDao() {
    if (_orderedActivityDao != null) {
      return _orderedActivityDao;
    } else {
      synchronized(this) {
        if(_orderedActivityDao == null) {
          _orderedActivityDao = new OrderedActivityDao_Impl(this);
        }
        return _orderedActivityDao;
      }
    }
  }

  @Override
  public LeveledSessionTimelineDao leveledSessionTimelineDao() {
    if (_leveledSessionTimelineDao != null) {
      return _leveledSessionTimelineDao;
    } else {
      synchronized(this) {
        if(_leveledSessionTimelineDao == null) {
          _leveledSessionTimelineDao = new LeveledSessionTimelineDao_Impl(this);
        }
        return _leveledSessionTimelineDao;
      }
    }
  }

  @Override
  public NarratorsEdhsInfoDao narratorsEdhsInfoDao() {
    if (_narratorsEdhsInfoDao != null) {
      return _narratorsEdhsInfoDao;
    } else {
      synchronized(this) {
        if(_narratorsEdhsInfoDao == null) {
          _narratorsEdhsInfoDao = new NarratorsEdhsInfoDao_Impl(this);
        }
        return _narratorsEdhsInfoDao;
      }
    }
  }

  @Override
  public RecentlyPlayedDao recentlyPlayedDao() {
    if (_recentlyPlayedDao != null) {
      return _recentlyPlayedDao;
    } else {
      synchronized(this) {
        if(_recentlyPlayedDao == null) {
          _recentlyPlayedDao = new RecentlyPlayedDao_Impl(this);
        }
        return _recentlyPlayedDao;
      }
    }
  }

  @Override
  public ContentInfoCollectionContentModuleDao contentInfoCollectionContentModuleDao() {
    if (_contentInfoCollectionContentModuleDao != null) {
      return _contentInfoCollectionContentModuleDao;
    } else {
      synchronized(this) {
        if(_contentInfoCollectionContentModuleDao == null) {
          _contentInfoCollectionContentModuleDao = new ContentInfoCollectionContentModuleDao_Impl(this);
        }
        return _contentInfoCollectionContentModuleDao;
      }
    }
  }

  /**
   * The accessor adds Join to the name of the TopicCategoryWithContentTileDao type, and the field
   * carries the same name.
   */
  @Override
  public TopicCategoryWithContentTileDao topicCategoryWithContentTileJoinDao() {
    if (_topicCategoryWithContentTileJoinDao != null) {
      return _topicCategoryWithContentTileJoinDao;
    } else {
      synchronized(this) {
        if(_topicCategoryWithContentTileJoinDao == null) {
          _topicCategoryWithContentTileJoinDao = new TopicCategoryWithContentTileDao_Impl(this);
        }
        return _topicCategoryWithContentTileJoinDao;
      }
    }
  }

  @Override
  public NotificationInboxDao notificationInboxDao() {
    if (_notificationInboxDao != null) {
      return _notificationInboxDao;
    } else {
      synchronized(this) {
        if(_notificationInboxDao == null) {
          _notificationInboxDao = new NotificationInboxDao_Impl(this);
        }
        return _notificationInboxDao;
      }
    }
  }

  @Override
  public ChallengeDao challengeDao() {
    if (_challengeDao != null) {
      return _challengeDao;
    } else {
      synchronized(this) {
        if(_challengeDao == null) {
          _challengeDao = new ChallengeDao_Impl(this);
        }
        return _challengeDao;
      }
    }
  }

  @Override
  public RecentDao recentDao() {
    if (_recentDao != null) {
      return _recentDao;
    } else {
      synchronized(this) {
        if(_recentDao == null) {
          _recentDao = new RecentDao_Impl(this);
        }
        return _recentDao;
      }
    }
  }

  @Override
  public ScrollableCollectionsDao scrollableCollectionsDao() {
    if (_scrollableCollectionsDao != null) {
      return _scrollableCollectionsDao;
    } else {
      synchronized(this) {
        if(_scrollableCollectionsDao == null) {
          _scrollableCollectionsDao = new ScrollableCollectionsDao_Impl(this);
        }
        return _scrollableCollectionsDao;
      }
    }
  }

  @Override
  public ModeButtonsDao modeButtonsDao() {
    if (_modeButtonsDao != null) {
      return _modeButtonsDao;
    } else {
      synchronized(this) {
        if(_modeButtonsDao == null) {
          _modeButtonsDao = new ModeButtonsDao_Impl(this);
        }
        return _modeButtonsDao;
      }
    }
  }

  @Override
  public TopicModeModuleDao topicModeModuleDao() {
    if (_topicModeModuleDao != null) {
      return _topicModeModuleDao;
    } else {
      synchronized(this) {
        if(_topicModeModuleDao == null) {
          _topicModeModuleDao = new TopicModeModuleDao_Impl(this);
        }
        return _topicModeModuleDao;
      }
    }
  }

  @Override
  public UpsellDao upsellDao() {
    if (_upsellDao != null) {
      return _upsellDao;
    } else {
      synchronized(this) {
        if(_upsellDao == null) {
          _upsellDao = new UpsellDao_Impl(this);
        }
        return _upsellDao;
      }
    }
  }

  @Override
  public TabbedContentDao tabbedContentDao() {
    if (_tabbedContentDao != null) {
      return _tabbedContentDao;
    } else {
      synchronized(this) {
        if(_tabbedContentDao == null) {
          _tabbedContentDao = new TabbedContentDao_Impl(this);
        }
        return _tabbedContentDao;
      }
    }
  }

  @Override
  public TabLayoutDao tabLayoutDao() {
    if (_tabLayoutDao != null) {
      return _tabLayoutDao;
    } else {
      synchronized(this) {
        if(_tabLayoutDao == null) {
          _tabLayoutDao = new TabLayoutDao_Impl(this);
        }
        return _tabLayoutDao;
      }
    }
  }

  @Override
  public TopicShelfDao topicShelfDao() {
    if (_topicShelfDao != null) {
      return _topicShelfDao;
    } else {
      synchronized(this) {
        if(_topicShelfDao == null) {
          _topicShelfDao = new TopicShelfDao_Impl(this);
        }
        return _topicShelfDao;
      }
    }
  }

  /**
   * Named layoutServiceDao while returning LayoutDao; the field of the same name caches the
   * instance.
   */
  @Override
  public LayoutDao layoutServiceDao() {
    if (_layoutServiceDao != null) {
      return _layoutServiceDao;
    } else {
      synchronized(this) {
        if(_layoutServiceDao == null) {
          _layoutServiceDao = new LayoutDao_Impl(this);
        }
        return _layoutServiceDao;
      }
    }
  }

  @Override
  public EdhsDao edhsDao() {
    if (_edhsDao != null) {
      return _edhsDao;
    } else {
      synchronized(this) {
        if(_edhsDao == null) {
          _edhsDao = new EdhsDao_Impl(this);
        }
        return _edhsDao;
      }
    }
  }

  @Override
  public DynamicPlaylistSectionDao dynamicPlaylistSectionDao() {
    if (_dynamicPlaylistSectionDao != null) {
      return _dynamicPlaylistSectionDao;
    } else {
      synchronized(this) {
        if(_dynamicPlaylistSectionDao == null) {
          _dynamicPlaylistSectionDao = new DynamicPlaylistSectionDao_Impl(this);
        }
        return _dynamicPlaylistSectionDao;
      }
    }
  }

  @Override
  public EdhsBannerDao edhsBannerDao() {
    if (_edhsBannerDao != null) {
      return _edhsBannerDao;
    } else {
      synchronized(this) {
        if(_edhsBannerDao == null) {
          _edhsBannerDao = new EdhsBannerDao_Impl(this);
        }
        return _edhsBannerDao;
      }
    }
  }

  /**
   * Like every accessor above, this one builds its DAO at most once per database object, under the
   * lock on this database.
   */
  @Override
  public SensitiveContentConsentDao sensitiveContentConsentDao() {
    if (_sensitiveContentConsentDao != null) {
      return _sensitiveContentConsentDao;
    } else {
      synchronized(this) {
        if(_sensitiveContentConsentDao == null) {
          _sensitiveContentConsentDao = new SensitiveContentConsentDao_Impl(this);
        }
        return _sensitiveContentConsentDao;
      }
    }
  }
}
