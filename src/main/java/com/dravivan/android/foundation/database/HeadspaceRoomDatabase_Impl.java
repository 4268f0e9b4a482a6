/*
 * Implements the Room database: it creates, drops and validates the SQLite schema, builds the
 * invalidation tracker, empties every table on request, and hands out one DAO object per data
 * type. createOpenHelper wraps an anonymous RoomOpenHelper.Delegate whose createAllTables,
 * dropAllTables and onValidateSchema work from the same table list, and clearAllTables and
 * createInvalidationTracker repeat that list, so a table added or removed must change in all five
 * places. Each DAO accessor builds its implementation around this database on first use, under
 * double-checked locking on the database object, and caches it in a volatile field so later calls
 * return the same object. Create, open and destructive-migration events are forwarded to any
 * callbacks in mCallbacks.
 */
package com.dravivan.android.foundation.database;

import com.dravivan.android.foundation.data.buddies.BuddyV2Dao;
import com.dravivan.android.foundation.data.challenge.ChallengeDao;
import com.dravivan.android.foundation.models.room.ActivityCard;
import com.dravivan.android.foundation.models.room.ActivityGroup;
import com.dravivan.android.foundation.models.room.ActivityVariation;
import com.dravivan.android.foundation.models.room.AndroidPromoModule;
import com.dravivan.android.foundation.models.room.Animation;
import com.dravivan.android.foundation.models.room.AnimationGroup;
import com.dravivan.android.foundation.models.room.BuyScreenComponent;
import com.dravivan.android.foundation.models.room.BuyScreenConfig;
import com.dravivan.android.foundation.models.room.BuyScreenImage;
import com.dravivan.android.foundation.models.room.DiscoverBanner;
import com.dravivan.android.foundation.models.room.DiscoverBannerDiscoverBannerDao_Impl;
import com.dravivan.android.foundation.models.room.EncouragementTimelineEntryView;
import com.dravivan.android.foundation.models.room.EncouragementTimelineEntryViewEncouragementTimelineEntryViewDao_Impl;
import com.dravivan.android.foundation.models.room.EosRecommendation;
import com.dravivan.android.foundation.models.room.EosRecommendationEosRecommendationDao_Impl;
import com.dravivan.android.foundation.models.room.EverydayHeadspaceBanner;
import com.dravivan.android.foundation.models.room.EverydayHeadspaceBannerEverydayHeadspaceBannerDao_Impl;
import com.dravivan.android.foundation.models.room.GroupCollection;
import com.dravivan.android.foundation.models.room.GroupCollectionGroupCollectionDao_Impl;
import com.dravivan.android.foundation.models.room.HeaderCard;
import com.dravivan.android.foundation.models.room.HeaderCardHeaderCardDao_Impl;
import com.dravivan.android.foundation.models.room.Highlight;
import com.dravivan.android.foundation.models.room.HighlightHighlightDao_Impl;
import com.dravivan.android.foundation.models.room.MediaItem;
import com.dravivan.android.foundation.models.room.MediaItemDownload;
import com.dravivan.android.foundation.models.room.MediaItemDownloadMediaItemDownloadDao_Impl;
import com.dravivan.android.foundation.models.room.MediaItemMediaItemDao_Impl;
import com.dravivan.android.foundation.models.room.Meditators;
import com.dravivan.android.foundation.models.room.MeditatorsMeditatorsDao_Impl;
import com.dravivan.android.foundation.models.room.NextSessionBanner;
import com.dravivan.android.foundation.models.room.NextSessionBannerNextSessionBannerDao_Impl;
import com.dravivan.android.foundation.models.room.Notification;
import com.dravivan.android.foundation.models.room.NotificationNotificationDao_Impl;
import com.dravivan.android.foundation.models.room.Obstacle;
import com.dravivan.android.foundation.models.room.ObstacleGroup;
import com.dravivan.android.foundation.models.room.ObstacleGroupObstacleGroupDao_Impl;
import com.dravivan.android.foundation.models.room.ObstacleObstacleDao_Impl;
import com.dravivan.android.foundation.models.room.OfflineUserActivity;
import com.dravivan.android.foundation.models.room.OfflineUserActivityOfflineUserActivityDao_Impl;
import com.dravivan.android.foundation.models.room.OrderedActivity;
import com.dravivan.android.foundation.models.room.OrderedActivityOrderedActivityDao_Impl;
import com.dravivan.android.foundation.models.room.OrderedGroup;
import com.dravivan.android.foundation.models.room.OrderedGroupOrderedGroupDao_Impl;
import com.dravivan.android.foundation.models.room.OrderedPackTile;
import com.dravivan.android.foundation.models.room.Reminder;
import com.dravivan.android.foundation.models.room.RoomActivity;
import com.dravivan.android.foundation.models.room.SessionCompletionTimelineEntryView;
import com.dravivan.android.foundation.models.room.Sleepcast;
import com.dravivan.android.foundation.models.room.Subscription;
import com.dravivan.android.foundation.models.room.Token;
import com.dravivan.android.foundation.models.room.Topic;
import com.dravivan.android.foundation.models.room.User;
import com.dravivan.android.foundation.models.room.UserActivity;
import com.dravivan.android.foundation.models.room.UserActivityGroup;
import com.dravivan.android.foundation.models.room.UserFavorite;
import com.dravivan.android.foundation.models.room.UserGuide;
import com.dravivan.android.foundation.models.room.UserHighlight;
import com.dravivan.android.foundation.models.room.UserMindfulMomentSetting;
import com.dravivan.android.foundation.models.room.UserReminderSetting;
import com.dravivan.android.foundation.models.room.UserSetting;
import com.dravivan.android.foundation.models.room.UserStats;
import com.dravivan.android.foundation.models.room.UserSubscription;
import com.dravivan.android.foundation.models.room.UserTimelineEntry;
import com.dravivan.android.foundation.models.room.UserTrigger;
import com.dravivan.android.foundation.models.room.VideoTimelineEntryView;
import com.dravivan.android.foundation.models.room.Voucher;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoAuthorSelectGenderModule;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoDownloadModule;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoHeaderModule;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoModuleDescriptor;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoRelatedContentModule;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoRelatedContentModuleContentInfoRelatedContentModuleDao_Impl;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoSkeleton;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoSkeletonContentInfoSkeletonDao_Impl;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoTechniquesModule;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoTechniquesModuleContentInfoTechniquesModuleDao_Impl;
import com.dravivan.android.foundation.models.room.contentinfo.contentinfoleveledsessionmodule.LeveledSessionTimeline;
import com.dravivan.android.foundation.models.room.contentinfo.contentinfoleveledsessionmodule.LeveledSessionTimelineLeveledSessionTimelineDao_Impl;
import com.dravivan.android.foundation.models.room.discover.ContentTile;
import com.dravivan.android.foundation.models.room.discover.ContentTileContentTileDao_Impl;
import com.dravivan.android.foundation.models.room.discover.TopicCategory;
import com.dravivan.android.foundation.models.room.discover.UserContentData;
import com.dravivan.android.foundation.models.room.errors.ApiError;
import com.dravivan.android.foundation.models.room.errors.ErrorErrorDao_Impl;
import com.dravivan.android.foundation.models.room.home.HomeScreenModule;
import com.dravivan.android.foundation.models.room.home.HomeScreenModuleHomeScreenModuleDao_Impl;
import com.dravivan.android.foundation.models.room.home.HomeScreenSkeleton;
import com.dravivan.android.foundation.models.room.home.HomeScreenSkeletonDescriptor;
import com.dravivan.android.foundation.models.room.home.HomeScreenSkeletonDescriptorHomeScreenSkeletonDescriptorDao_Impl;
import com.dravivan.android.foundation.models.room.home.HomeScreenSkeletonHomeScreenSkeletonDao_Impl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.HashMap;
import java.util.HashSet;
import com.dravivan.android.foundation.models.room.ActivityCardActivityCardDao_Impl;
import com.dravivan.android.foundation.models.room.ActivityGroupActivityGroupDao_Impl;
import com.dravivan.android.foundation.models.room.ActivityVariationActivityVariationDao_Impl;
import com.dravivan.android.foundation.models.room.OrderedPackTileOrderedPackTileDao_Impl;
import com.dravivan.android.foundation.models.room.ReminderReminderDao_Impl;
import com.dravivan.android.foundation.models.room.RoomActivityActivityDao_Impl;
import com.dravivan.android.foundation.models.room.SessionCompletionTimelineEntryViewSessionCompletionTimelineEntryViewDao_Impl;
import com.dravivan.android.foundation.models.room.SleepcastSleepcastDao_Impl;
import com.dravivan.android.foundation.models.room.SubscriptionSubscriptionDao_Impl;
import com.dravivan.android.foundation.models.room.TokenTokenDao_Impl;
import com.dravivan.android.foundation.models.room.TopicTopicDao_Impl;
import com.dravivan.android.foundation.models.room.UserActivityGroupUserActivityGroupDao_Impl;
import com.dravivan.android.foundation.models.room.UserActivityUserActivityDao_Impl;
import com.dravivan.android.foundation.models.room.UserUserDao_Impl;
import com.dravivan.android.foundation.models.room.discover.TopicCategoryTopicCategoryDao_Impl;
import com.dravivan.android.foundation.models.room.discover.UserContentDataUserContentDataDao_Impl;
import java.util.Set;
import com.dravivan.android.foundation.data.buddies.BuddyV2Dao_Impl;
import com.dravivan.android.foundation.data.challenge.ChallengeDao_Impl;
import com.dravivan.android.foundation.models.room.AndroidPromoModuleAndroidPromoModuleDao_Impl;
import com.dravivan.android.foundation.models.room.AnimationAnimationDao_Impl;
import com.dravivan.android.foundation.models.room.AnimationGroupAnimationGroupDao_Impl;
import com.dravivan.android.foundation.models.room.BuyScreenComponentBuyScreenComponentDao_Impl;
import com.dravivan.android.foundation.models.room.BuyScreenConfigBuyScreenConfigDao_Impl;
import com.dravivan.android.foundation.models.room.BuyScreenImageBuyScreenImageDao_Impl;
import com.dravivan.android.foundation.models.room.UserFavoriteUserFavoriteDao_Impl;
import com.dravivan.android.foundation.models.room.UserGuideUserGuideDao_Impl;
import com.dravivan.android.foundation.models.room.UserHighlightUserHighlightDao_Impl;
import com.dravivan.android.foundation.models.room.UserMindfulMomentSettingUserMindfulMomentSettingDao_Impl;
import com.dravivan.android.foundation.models.room.UserReminderSettingUserReminderSettingDao_Impl;
import com.dravivan.android.foundation.models.room.UserSettingUserSettingDao_Impl;
import com.dravivan.android.foundation.models.room.UserStatsUserStatsDao_Impl;
import com.dravivan.android.foundation.models.room.UserSubscriptionUserSubscriptionDao_Impl;
import com.dravivan.android.foundation.models.room.UserTimelineEntryUserTimelineEntryDao_Impl;
import com.dravivan.android.foundation.models.room.UserTriggerUserTriggerDao_Impl;
import com.dravivan.android.foundation.models.room.VideoTimelineEntryViewVideoTimelineEntryViewDao_Impl;
import com.dravivan.android.foundation.models.room.VoucherVoucherDao_Impl;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoAuthorSelectGenderModuleContentInfoAuthorSelectGenderModuleDao_Impl;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoDownloadModuleContentInfoDownloadModuleDao_Impl;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoHeaderModuleContentInfoHeaderModuleDao_Impl;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoModuleDescriptorContentInfoModuleDescriptorDao_Impl;
import com.dravivan.android.foundation.models.room.errors.ApiErrorApiErrorDao_Impl;

/**
 * Room database implementation: cached DAO fields and accessors that create
 * each DAO lazily under double-checked locking.
 */
public final class HeadspaceRoomDatabase_Impl extends HeadspaceRoomDatabase {
  /**
   * Cache for the DAO returned by topicDao(); it starts null and is filled at most once, inside
   * the synchronized block of that accessor, with a TopicTopicDao_Impl bound to this database.
   * Because the field is volatile, the unlocked first read in topicDao() sees either null or the
   * finished object, never one that is only partly constructed.
   */
  public volatile Topic.TopicDao _topicDao;

  /**
   * Holds the UserFavoriteUserFavoriteDao_Impl that userFavoriteDao() builds on first use. No
   * shown code sets it back to null, so every later call returns this one object, including calls
   * made after clearAllTables() has emptied the UserFavorite table.
   */
  public volatile UserFavorite.UserFavoriteDao _userFavoriteDao;

  /**
   * Filled lazily by animationGroupDao(). The field is public and can be read directly, but only
   * the accessor assigns it, and only while holding the lock on this database object; a direct
   * read before the first accessor call gives null.
   */
  public volatile AnimationGroup.AnimationGroupDao _animationGroupDao;

  /**
   * Set by animationDao() the first time any thread asks for it. Concurrent first calls are
   * serialized on the database object, so two threads racing here still end up sharing a single
   * AnimationAnimationDao_Impl.
   */
  public volatile Animation.AnimationDao _animationDao;

  /**
   * Cache for topicCategoryDao(). The outer class discover.TopicCategory is tied by the schema
   * check to the TopicCategory table, whose columns other than id use capitalized names such as
   * Name, CategoryType and OrdinalNumber.
   */
  public volatile TopicCategory.TopicCategoryDao _topicCategoryDao;

  /**
   * Cache for contentTileDao(), holding a ContentTileContentTileDao_Impl once built. The schema
   * check ties discover.ContentTile to the ContentTile table, which declares
   * ContentTypeDisplayValue and HeaderImageMediaId as TEXT NOT NULL besides its key.
   */
  public volatile ContentTile.ContentTileDao _contentTileDao;

  /**
   * Holds the RoomActivity.ActivityDao built by activityDao(). The outer class RoomActivity is
   * mapped by the schema check to a table named simply Activity, so the class name and the table
   * name differ here.
   */
  public volatile RoomActivity.ActivityDao _activityDao;

  /**
   * Cache for highlightDao(), which stores a HighlightHighlightDao_Impl here on its first call.
   * Code that reads this public field directly before that point sees null rather than a DAO.
   */
  public volatile Highlight.HighlightDao _highlightDao;

  /**
   * Cache for userHighlightDao(). Its outer class maps to the UserHighlight table, where viewed is
   * INTEGER NOT NULL while acknowledged_at and highlight may hold NULL.
   */
  public volatile UserHighlight.UserHighlightDao _userHighlightDao;

  /**
   * Holds the DAO handed out by videoTimelineEntryViewDao(). Despite the View suffix, the
   * VideoTimelineEntryView table that the schema check ties to its outer class is made with CREATE
   * TABLE, so its rows are stored rather than computed.
   */
  public volatile VideoTimelineEntryView.VideoTimelineEntryViewDao _videoTimelineEntryViewDao;

  /**
   * Cache for encouragementTimelineEntryViewDao(). Its outer class maps to the
   * EncouragementTimelineEntryView table, which keeps is_shareable as INTEGER NOT NULL and
   * highlight_id as nullable TEXT.
   */
  public volatile EncouragementTimelineEntryView.EncouragementTimelineEntryViewDao _encouragementTimelineEntryViewDao;

  /**
   * Filled by sessionCompletionTimelineEntryViewDao(), one of the accessors declared after
   * createOpenHelper; where an accessor sits in the file has no effect on when it runs or on what
   * it returns.
   */
  public volatile SessionCompletionTimelineEntryView.SessionCompletionTimelineEntryViewDao _sessionCompletionTimelineEntryViewDao;

  /**
   * Cache for userTimelineEntryDao(). The UserTimelineEntry table keeps event_occurred_at as
   * INTEGER NOT NULL and three nullable TEXT columns for the session-completion, encouragement and
   * video views.
   */
  public volatile UserTimelineEntry.UserTimelineEntryDao _userTimelineEntryDao;

  /**
   * Cache for nextSessionBannerDao(). The NextSessionBanner table has a REAL NOT NULL
   * progress_bar_percentage column; OrderedPackTile and HeaderCard are the other two tables here
   * with that column.
   */
  public volatile NextSessionBanner.NextSessionBannerDao _nextSessionBannerDao;

  /**
   * Holds the banner DAO created by the accessor declared right after errorDao(); like every DAO
   * field here it is written only under the database lock and is read without the lock first.
   */
  public volatile EverydayHeadspaceBanner.EverydayHeadspaceBannerDao _everydayHeadspaceBannerDao;

  /**
   * Cache for activityVariationDao(). Its outer class maps to the ActivityVariation table, which
   * stores duration, ordinal_number and activity_id as nullable INTEGER columns and timestamp as
   * INTEGER NOT NULL.
   */
  public volatile ActivityVariation.ActivityVariationDao _activityVariationDao;

  /**
   * Cache for androidPromoModuleDao(). The AndroidPromoModule table behind its outer class has
   * four columns, and all of them except the id key accept NULL.
   */
  public volatile AndroidPromoModule.AndroidPromoModuleDao _androidPromoModuleDao;

  /**
   * Cache for buyScreenConfigDao(), a BuyScreenConfigBuyScreenConfigDao_Impl once built. The
   * matching table keeps carousel_list, success_list and backgroundImage_list as three TEXT
   * columns.
   */
  public volatile BuyScreenConfig.BuyScreenConfigDao _buyScreenConfigDao;

  /**
   * Cache for buyScreenComponentDao(). It is never reset by the shown code, so the first instance
   * stays in use for as long as this database object is.
   */
  public volatile BuyScreenComponent.BuyScreenComponentDao _buyScreenComponentDao;

  /**
   * Cache for buyScreenImageDao(). The BuyScreenImage table has href and a camelCase
   * backgroundColor column; that spelling has to match exactly in the creation SQL and in the
   * validation map.
   */
  public volatile BuyScreenImage.BuyScreenImageDao _buyScreenImageDao;

  /**
   * Cache for meditatorsDao(). The outer class is Meditators, but the table the schema check
   * expects for it is named Meditator, without the final s.
   */
  public volatile Meditators.MeditatorsDao _meditatorsDao;

  /**
   * Cache for userTriggerDao(). The UserTrigger table it pairs with stores timestamp as INTEGER
   * NOT NULL and every other non-key column as nullable TEXT.
   */
  public volatile UserTrigger.UserTriggerDao _userTriggerDao;

  /**
   * Cache for activityGroupDao(). ActivityGroup is the second-widest table in the schema after
   * User, with 25 columns that are checked one by one each time the database is validated.
   */
  public volatile ActivityGroup.ActivityGroupDao _activityGroupDao;

  /**
   * Cache for contentInfoSkeletonDao(). The ContentInfoSkeleton table carries subscriber_content
   * as INTEGER NOT NULL and content_info_module_descriptor as a nullable TEXT column.
   */
  public volatile ContentInfoSkeleton.ContentInfoSkeletonDao _contentInfoSkeletonDao;

  /**
   * Cache for contentInfoModuleDescriptorDao(). In its table item_count is nullable TEXT, whereas
   * the column of the same name in HomeScreenSkeletonDescriptor is INTEGER NOT NULL; the two are
   * easy to mix up when editing the schema.
   */
  public volatile ContentInfoModuleDescriptor.ContentInfoModuleDescriptorDao _contentInfoModuleDescriptorDao;

  /**
   * Cache for userActivityGroupDao(). The UserActivityGroup table holds is_complete, active,
   * timestamp and duration as INTEGER NOT NULL and keeps its dates as TEXT.
   */
  public volatile UserActivityGroup.UserActivityGroupDao _userActivityGroupDao;

  /**
   * Cache for userActivityDao(). Its table keeps num_completions as INTEGER NOT NULL alongside
   * nullable TEXT time values such as created_at, updated_at and client_updated_at.
   */
  public volatile UserActivity.UserActivityDao _userActivityDao;

  /**
   * Cache for contentInfoHeaderModuleDao(). The matching table has nine columns, and every one of
   * them except the id key is nullable TEXT.
   */
  public volatile ContentInfoHeaderModule.ContentInfoHeaderModuleDao _contentInfoHeaderModuleDao;

  /**
   * Cache for contentInfoRelatedContentModuleDao(), the first accessor in the file. Its table
   * mixes a snake_case content_id column with a capitalized ContentTile column.
   */
  public volatile ContentInfoRelatedContentModule.ContentInfoRelatedContentModuleDao _contentInfoRelatedContentModuleDao;

  /**
   * Cache for contentInfoTechniquesModuleDao(). Its table stores content_tiles as a single TEXT
   * column next to content_id.
   */
  public volatile ContentInfoTechniquesModule.ContentInfoTechniquesModuleDao _contentInfoTechniquesModuleDao;

  /**
   * Cache for userContentDataDao(). The UserContentData table has four INTEGER NOT NULL columns:
   * progress, item_count_total, item_count_completed and is_saved.
   */
  public volatile UserContentData.UserContentDataDao _userContentDataDao;

  /**
   * Cache for homeScreenSkeletonDao(). Its table is small, with only id, type and
   * home_module_descriptor.
   */
  public volatile HomeScreenSkeleton.HomeScreenSkeletonDao _homeScreenSkeletonDao;

  /**
   * Cache for homeScreenSkeletonDescriptorDao(). In that table item_count and ordinal_number are
   * INTEGER NOT NULL, while module_type and layout_type are nullable TEXT.
   */
  public volatile HomeScreenSkeletonDescriptor.HomeScreenSkeletonDescriptorDao _homeScreenSkeletonDescriptorDao;

  /**
   * Cache for homeScreenModuleDao(). The HomeScreenModule table keeps config and contents as TEXT
   * next to module_type, title and subtitle.
   */
  public volatile HomeScreenModule.HomeScreenModuleDao _homeScreenModuleDao;

  /**
   * Cache for activityCardDao(). In the ActivityCard table activity_id is a nullable INTEGER,
   * while the UserActivity table declares its own activity_id as TEXT.
   */
  public volatile ActivityCard.ActivityCardDao _activityCardDao;

  /**
   * Cache for userSubscriptionDao(). Its table has is_final_period, is_lifetime, cancelled and
   * timestamp as INTEGER NOT NULL and keeps its dates as TEXT.
   */
  public volatile UserSubscription.UserSubscriptionDao _userSubscriptionDao;

  /**
   * Cache for mediaItemDao(). Unlike most tables here, MediaItem has an INTEGER AUTOINCREMENT key
   * rather than a TEXT id.
   */
  public volatile MediaItem.MediaItemDao _mediaItemDao;

  /**
   * Cache for subscriptionDao(). The Subscription table has just id, type and an INTEGER NOT NULL
   * timestamp.
   */
  public volatile Subscription.SubscriptionDao _subscriptionDao;

  /**
   * Cache for mediaItemDownloadDao(). MediaItemDownload also has an INTEGER AUTOINCREMENT key, and
   * it keeps progress and download_failed as INTEGER NOT NULL.
   */
  public volatile MediaItemDownload.MediaItemDownloadDao _mediaItemDownloadDao;

  /**
   * Cache for userStatsDao(). In UserStats valid_until is a nullable INTEGER, while timestamp is
   * NOT NULL.
   */
  public volatile UserStats.UserStatsDao _userStatsDao;

  /**
   * Cache for userDao(). The User table is the widest in the schema at 31 columns, most of them
   * INTEGER NOT NULL.
   */
  public volatile User.UserDao _userDao;

  /**
   * Cache for apiErrorDao(). The outer class ApiError is mapped to a table spelled APIError, whose
   * only data column is errors.
   */
  public volatile ApiError.ApiErrorDao _apiErrorDao;

  /**
   * Cache for discoverBannerDao(). The DiscoverBanner table keeps ordinal_number as a nullable
   * INTEGER, so rows can lack an ordering value.
   */
  public volatile DiscoverBanner.DiscoverBannerDao _discoverBannerDao;

  /**
   * Written with its full package name because the simple name Error in this file resolves to
   * java.lang.Error; the same spelling appears in errorDao() and is needed wherever this DAO type
   * is named here.
   */
  public volatile com.dravivan.android.foundation.models.room.errors.Error.ErrorDao _errorDao;

  /**
   * Cache for headerCardDao(). The HeaderCard table holds 17 columns, including
   * progress_bar_percentage as REAL NOT NULL and ordinal_number as INTEGER NOT NULL.
   */
  public volatile HeaderCard.HeaderCardDao _headerCardDao;

  /**
   * Cache for groupCollectionDao(). Its table stores list_ordered_groups and list_icon_media as
   * TEXT and both ordinal_number and timestamp as INTEGER NOT NULL.
   */
  public volatile GroupCollection.GroupCollectionDao _groupCollectionDao;

  /**
   * Cache for tokenDao(). The Token table keeps jwt and privileges as nullable TEXT and timestamp
   * as INTEGER NOT NULL.
   */
  public volatile Token.TokenDao _tokenDao;

  /**
   * Cache for orderedGroupDao(). The paired OrderedGroup table makes ordinal_number and timestamp
   * NOT NULL and keeps list_activity_group as TEXT.
   */
  public volatile OrderedGroup.OrderedGroupDao _orderedGroupDao;

  /**
   * Cache for orderedPackTileDao(), the accessor declared right after createInvalidationTracker().
   * Its table makes is_complete, first_session_free, ordinal_number and is_new INTEGER NOT NULL.
   */
  public volatile OrderedPackTile.OrderedPackTileDao _orderedPackTileDao;

  /**
   * Cache for orderedActivityDao(). The OrderedActivity table keeps list_activity as TEXT, with
   * ordinal_number and timestamp NOT NULL.
   */
  public volatile OrderedActivity.OrderedActivityDao _orderedActivityDao;

  /**
   * Cache for userGuideDao(). UserGuide keeps valid_on and valid_until as TEXT, and is_triggered
   * and is_completed as INTEGER NOT NULL.
   */
  public volatile UserGuide.UserGuideDao _userGuideDao;

  /**
   * Cache for offlineUserActivityDao(). OfflineUserActivity is one of two tables whose key column
   * is not called id: its key is activityId, and Role's is roleId.
   */
  public volatile OfflineUserActivity.OfflineUserActivityDao _offlineUserActivityDao;

  /**
   * Cache for obstacleGroupDao(). The ObstacleGroup table holds an obstacles TEXT column plus
   * illustration_media_id and illustration_media side by side.
   */
  public volatile ObstacleGroup.ObstacleGroupDao _obstacleGroupDao;

  /**
   * Cache for voucherDao(). The Voucher table has num_months and is_gift as INTEGER NOT NULL and a
   * nullable code column.
   */
  public volatile Voucher.VoucherDao _voucherDao;

  /**
   * Cache for obstacleDao(). The Obstacle table keeps both obstacle_group_id and obstacle_group,
   * and both audio_media_item_id and audio_media_item, all as TEXT.
   */
  public volatile Obstacle.ObstacleDao _obstacleDao;

  /**
   * Cache for contentInfoDownloadModuleDao(). Its table stores session_count and
   * total_size_in_bytes as INTEGER NOT NULL.
   */
  public volatile ContentInfoDownloadModule.ContentInfoDownloadModuleDao _contentInfoDownloadModuleDao;

  /**
   * Cache for userSettingDao(). The UserSetting table stores one row per setting, with
   * setting_category, setting_key and setting_value as TEXT.
   */
  public volatile UserSetting.UserSettingDao _userSettingDao;

  /**
   * Cache for contentInfoAuthorSelectGenderModuleDao(). Its table uses camelCase column names and
   * is one of the five tables checked in validateLateTables rather than in onValidateSchema
   * itself.
   */
  public volatile ContentInfoAuthorSelectGenderModule.ContentInfoAuthorSelectGenderModuleDao _contentInfoAuthorSelectGenderModuleDao;

  /**
   * Cache for eosRecommendationDao(). The outer class is spelled EosRecommendation, while its
   * table is spelled EOSRecommendation in every SQL statement and in the validation step.
   */
  public volatile EosRecommendation.EosRecommendationDao _eosRecommendationDao;

  /**
   * Cache for leveledSessionTimelineDao(). Its table is one of the few here without a type column,
   * holding only id, activityGroupId, contentId and levels.
   */
  public volatile LeveledSessionTimeline.LeveledSessionTimelineDao _leveledSessionTimelineDao;

  /**
   * Cache for reminderDao(). The Reminder table has only id, type and text.
   */
  public volatile Reminder.ReminderDao _reminderDao;

  /**
   * Cache for sleepcastDao(). The Sleepcast table has several nullable INTEGER media id columns
   * and four INTEGER NOT NULL columns whose names start with is_.
   */
  public volatile Sleepcast.SleepcastDao _sleepcastDao;

  /**
   * Cache for userReminderSettingDao(). Its table keeps reminder_time and frequency as TEXT and
   * is_enabled and migrated_to_server as INTEGER NOT NULL.
   */
  public volatile UserReminderSetting.UserReminderSettingDao _userReminderSettingDao;

  /**
   * Cache for buddyV2Dao(). BuddyV2Dao is a top-level type rather than one nested in an entity
   * class; the BuddyV2 table makes every one of its columns NOT NULL.
   */
  public volatile BuddyV2Dao _buddyV2Dao;

  /**
   * Cache for userMindfulMomentSettingDao(). Its table makes daily_moments_count,
   * last_viewed_moment_identifier, is_enabled and migrated_to_server INTEGER NOT NULL.
   */
  public volatile UserMindfulMomentSetting.UserMindfulMomentSettingDao _userMindfulMomentSettingDao;

  /**
   * Cache for challengeDao(). ChallengeDao is a top-level type, and the table it pairs with is the
   * lowercase challenge, in which every column is NOT NULL.
   */
  public volatile ChallengeDao _challengeDao;

  /**
   * Cache for notificationDao(). The Notification table has only id and type.
   */
  public volatile Notification.NotificationDao _notificationDao;

  /**
   * Returns the one ContentInfoRelatedContentModuleContentInfoRelatedContentModuleDao_Impl for
   * this database, creating it on the first call. If two threads call at once, both may find the
   * field null; the first to take the lock on this object builds and stores the DAO, and the
   * second, on entering, finds it set and returns the same object. Each DAO constructor in this
   * class receives this database instance.
   */
  @Override
  public ContentInfoRelatedContentModule.ContentInfoRelatedContentModuleDao contentInfoRelatedContentModuleDao(
      ) {
    // Fast path: a non-null value was published through the volatile field, so it can be returned
    // without taking the lock.
    if (_contentInfoRelatedContentModuleDao != null) {
      return _contentInfoRelatedContentModuleDao;
    } else {
      // The lock is the database object itself, shared by every DAO accessor here, so first-time
      // creation of two different DAOs on two threads also waits on one another.
      synchronized(this) {
        // Second check under the lock: another thread may have created the DAO between the
        // unlocked read and getting the lock; without this check it would be built twice and the
        // two callers would hold different instances.
        if(_contentInfoRelatedContentModuleDao == null) {
          // If this constructor throws, the field stays null, the exception leaves the
          // synchronized block and releases the lock, and the next call tries again from the
          // start.
          _contentInfoRelatedContentModuleDao = new ContentInfoRelatedContentModuleContentInfoRelatedContentModuleDao_Impl(this);
        }
        // Returning the field from inside the lock gives either the value just set or the one
        // another thread set earlier, which are the same in both cases after this point.
        return _contentInfoRelatedContentModuleDao;
      }
    }
  }

  /**
   * Hands out the cached ContentInfoSkeletonContentInfoSkeletonDao_Impl, building it under the
   * database lock on the first call. A first call from one background thread and a later call from
   * another thread both receive the same object, since no shown code resets the field.
   */
  @Override
  public ContentInfoSkeleton.ContentInfoSkeletonDao contentInfoSkeletonDao() {
    if (_contentInfoSkeletonDao != null) {
      return _contentInfoSkeletonDao;
    } else {
      synchronized(this) {
        if(_contentInfoSkeletonDao == null) {
          _contentInfoSkeletonDao = new ContentInfoSkeletonContentInfoSkeletonDao_Impl(this);
        }
        return _contentInfoSkeletonDao;
      }
    }
  }

  /**
   * Returns the ContentInfoTechniquesModuleContentInfoTechniquesModuleDao_Impl held for this
   * database. The accessor itself does not check whether the database is open; it only constructs
   * the DAO once and caches it.
   */
  @Override
  public ContentInfoTechniquesModule.ContentInfoTechniquesModuleDao contentInfoTechniquesModuleDao(
      ) {
    if (_contentInfoTechniquesModuleDao != null) {
      return _contentInfoTechniquesModuleDao;
    } else {
      synchronized(this) {
        if(_contentInfoTechniquesModuleDao == null) {
          _contentInfoTechniquesModuleDao = new ContentInfoTechniquesModuleContentInfoTechniquesModuleDao_Impl(this);
        }
        return _contentInfoTechniquesModuleDao;
      }
    }
  }

  /**
   * Returns the shared ContentTileContentTileDao_Impl. A call that finds the field already set
   * never touches the lock, so after the first call the accessor only reads the volatile field,
   * once for the test and once for the return.
   */
  @Override
  public ContentTile.ContentTileDao contentTileDao() {
    if (_contentTileDao != null) {
      return _contentTileDao;
    } else {
      synchronized(this) {
        if(_contentTileDao == null) {
          _contentTileDao = new ContentTileContentTileDao_Impl(this);
        }
        return _contentTileDao;
      }
    }
  }

  /**
   * Returns the DiscoverBannerDiscoverBannerDao_Impl and never null: either the fast path saw a
   * non-null field, or the locked path assigns it before returning, unless the constructor throws,
   * in which case the exception reaches the caller instead.
   */
  @Override
  public DiscoverBanner.DiscoverBannerDao discoverBannerDao() {
    if (_discoverBannerDao != null) {
      return _discoverBannerDao;
    } else {
      synchronized(this) {
        if(_discoverBannerDao == null) {
          _discoverBannerDao = new DiscoverBannerDiscoverBannerDao_Impl(this);
        }
        return _discoverBannerDao;
      }
    }
  }

  /**
   * Overrides the accessor declared in the superclass, so callers that hold only the base type
   * still receive the concrete
   * EncouragementTimelineEntryViewEncouragementTimelineEntryViewDao_Impl chosen here, created once
   * and then reused.
   */
  @Override
  public EncouragementTimelineEntryView.EncouragementTimelineEntryViewDao encouragementTimelineEntryViewDao(
      ) {
    if (_encouragementTimelineEntryViewDao != null) {
      return _encouragementTimelineEntryViewDao;
    } else {
      synchronized(this) {
        if(_encouragementTimelineEntryViewDao == null) {
          _encouragementTimelineEntryViewDao = new EncouragementTimelineEntryViewEncouragementTimelineEntryViewDao_Impl(this);
        }
        return _encouragementTimelineEntryViewDao;
      }
    }
  }

  /**
   * Builds EosRecommendationEosRecommendationDao_Impl on the first request and returns it
   * unchanged afterwards. The DAO classes follow the Java spelling Eos, while the table stays
   * EOSRecommendation throughout the SQL.
   */
  @Override
  public EosRecommendation.EosRecommendationDao eosRecommendationDao() {
    if (_eosRecommendationDao != null) {
      return _eosRecommendationDao;
    } else {
      synchronized(this) {
        if(_eosRecommendationDao == null) {
          _eosRecommendationDao = new EosRecommendationEosRecommendationDao_Impl(this);
        }
        return _eosRecommendationDao;
      }
    }
  }

  /**
   * The return type is spelled with the full package because the simple name Error here would mean
   * java.lang.Error; the implementation created here on the first call is ErrorErrorDao_Impl.
   */
  @Override
  public com.dravivan.android.foundation.models.room.errors.Error.ErrorDao errorDao() {
    if (_errorDao != null) {
      return _errorDao;
    } else {
      synchronized(this) {
        if(_errorDao == null) {
          _errorDao = new ErrorErrorDao_Impl(this);
        }
        return _errorDao;
      }
    }
  }

  /**
   * Creates the banner DAO once, under the lock on the database object, stores it in its volatile
   * field and returns that same instance to every later caller.
   */
  @Override
  public EverydayHeadspaceBanner.EverydayHeadspaceBannerDao everydayHeadspaceBannerDao() {
    if (_everydayHeadspaceBannerDao != null) {
      return _everydayHeadspaceBannerDao;
    } else {
      synchronized(this) {
        if(_everydayHeadspaceBannerDao == null) {
          _everydayHeadspaceBannerDao = new EverydayHeadspaceBannerEverydayHeadspaceBannerDao_Impl(this);
        }
        return _everydayHeadspaceBannerDao;
      }
    }
  }

  /**
   * Returns the GroupCollectionGroupCollectionDao_Impl. The assignment happens inside
   * synchronized(this), and since the field is volatile, threads that never take the lock still
   * see the finished object on their first unlocked read.
   */
  @Override
  public GroupCollection.GroupCollectionDao groupCollectionDao() {
    if (_groupCollectionDao != null) {
      return _groupCollectionDao;
    } else {
      synchronized(this) {
        if(_groupCollectionDao == null) {
          _groupCollectionDao = new GroupCollectionGroupCollectionDao_Impl(this);
        }
        return _groupCollectionDao;
      }
    }
  }

  /**
   * Returns the HeaderCardHeaderCardDao_Impl shared by all callers. Because one DAO object is
   * shared across threads, any state it holds is shared too; this accessor makes no per-caller
   * copy.
   */
  @Override
  public HeaderCard.HeaderCardDao headerCardDao() {
    if (_headerCardDao != null) {
      return _headerCardDao;
    } else {
      synchronized(this) {
        if(_headerCardDao == null) {
          _headerCardDao = new HeaderCardHeaderCardDao_Impl(this);
        }
        return _headerCardDao;
      }
    }
  }

  /**
   * Returns the cached HighlightHighlightDao_Impl. Worked case: thread A finds null and locks;
   * thread B also finds null and blocks; A creates and returns the DAO; B then locks, sees the
   * field set, and returns A's instance.
   */
  @Override
  public Highlight.HighlightDao highlightDao() {
    if (_highlightDao != null) {
      return _highlightDao;
    } else {
      synchronized(this) {
        if(_highlightDao == null) {
          _highlightDao = new HighlightHighlightDao_Impl(this);
        }
        return _highlightDao;
      }
    }
  }

  /**
   * Returns the HomeScreenModuleHomeScreenModuleDao_Impl for this database, built once. If its
   * first construction throws, the field remains null and the next call repeats the whole locked
   * path.
   */
  @Override
  public HomeScreenModule.HomeScreenModuleDao homeScreenModuleDao() {
    if (_homeScreenModuleDao != null) {
      return _homeScreenModuleDao;
    } else {
      synchronized(this) {
        if(_homeScreenModuleDao == null) {
          _homeScreenModuleDao = new HomeScreenModuleHomeScreenModuleDao_Impl(this);
        }
        return _homeScreenModuleDao;
      }
    }
  }

  /**
   * Returns the HomeScreenSkeletonHomeScreenSkeletonDao_Impl. A first call here and a first call
   * to any other accessor on another thread contend for the same lock, because all of them
   * synchronize on this object.
   */
  @Override
  public HomeScreenSkeleton.HomeScreenSkeletonDao homeScreenSkeletonDao() {
    if (_homeScreenSkeletonDao != null) {
      return _homeScreenSkeletonDao;
    } else {
      synchronized(this) {
        if(_homeScreenSkeletonDao == null) {
          _homeScreenSkeletonDao = new HomeScreenSkeletonHomeScreenSkeletonDao_Impl(this);
        }
        return _homeScreenSkeletonDao;
      }
    }
  }

  /**
   * Returns the HomeScreenSkeletonDescriptorHomeScreenSkeletonDescriptorDao_Impl, created on
   * demand. Until the first call, no DAO object for this type exists, and the field reads as null.
   */
  @Override
  public HomeScreenSkeletonDescriptor.HomeScreenSkeletonDescriptorDao homeScreenSkeletonDescriptorDao(
      ) {
    if (_homeScreenSkeletonDescriptorDao != null) {
      return _homeScreenSkeletonDescriptorDao;
    } else {
      synchronized(this) {
        if(_homeScreenSkeletonDescriptorDao == null) {
          _homeScreenSkeletonDescriptorDao = new HomeScreenSkeletonDescriptorHomeScreenSkeletonDescriptorDao_Impl(this);
        }
        return _homeScreenSkeletonDescriptorDao;
      }
    }
  }

  /**
   * Returns the LeveledSessionTimelineLeveledSessionTimelineDao_Impl. Its table is validated in
   * validateLateTables, but that has no bearing on this accessor, which only builds and caches the
   * DAO object.
   */
  @Override
  public LeveledSessionTimeline.LeveledSessionTimelineDao leveledSessionTimelineDao() {
    if (_leveledSessionTimelineDao != null) {
      return _leveledSessionTimelineDao;
    } else {
      synchronized(this) {
        if(_leveledSessionTimelineDao == null) {
          _leveledSessionTimelineDao = new LeveledSessionTimelineLeveledSessionTimelineDao_Impl(this);
        }
        return _leveledSessionTimelineDao;
      }
    }
  }

  /**
   * Returns the MediaItemMediaItemDao_Impl, built once around this database. The MediaItem table
   * it pairs with has an AUTOINCREMENT key, unlike the TEXT keys of most other tables.
   */
  @Override
  public MediaItem.MediaItemDao mediaItemDao() {
    if (_mediaItemDao != null) {
      return _mediaItemDao;
    } else {
      synchronized(this) {
        if(_mediaItemDao == null) {
          _mediaItemDao = new MediaItemMediaItemDao_Impl(this);
        }
        return _mediaItemDao;
      }
    }
  }

  /**
   * Returns the MediaItemDownloadMediaItemDownloadDao_Impl. Once created it is reused by every
   * caller, including after clearAllTables() removes all download rows; the object itself is not
   * replaced.
   */
  @Override
  public MediaItemDownload.MediaItemDownloadDao mediaItemDownloadDao() {
    if (_mediaItemDownloadDao != null) {
      return _mediaItemDownloadDao;
    } else {
      synchronized(this) {
        if(_mediaItemDownloadDao == null) {
          _mediaItemDownloadDao = new MediaItemDownloadMediaItemDownloadDao_Impl(this);
        }
        return _mediaItemDownloadDao;
      }
    }
  }

  /**
   * Returns the MeditatorsMeditatorsDao_Impl, built under the database lock on the first call and
   * reused afterwards; the table it pairs with is named Meditator.
   */
  @Override
  public Meditators.MeditatorsDao meditatorsDao() {
    if (_meditatorsDao != null) {
      return _meditatorsDao;
    } else {
      synchronized(this) {
        if(_meditatorsDao == null) {
          _meditatorsDao = new MeditatorsMeditatorsDao_Impl(this);
        }
        return _meditatorsDao;
      }
    }
  }

  /**
   * Returns the NextSessionBannerNextSessionBannerDao_Impl. The second null test inside the lock
   * is what stops two racing first callers from each building their own instance.
   */
  @Override
  public NextSessionBanner.NextSessionBannerDao nextSessionBannerDao() {
    if (_nextSessionBannerDao != null) {
      return _nextSessionBannerDao;
    } else {
      synchronized(this) {
        if(_nextSessionBannerDao == null) {
          _nextSessionBannerDao = new NextSessionBannerNextSessionBannerDao_Impl(this);
        }
        return _nextSessionBannerDao;
      }
    }
  }

  /**
   * Returns the NotificationNotificationDao_Impl, creating it on the first call. The constructor
   * is handed this database, so the DAO is bound to this instance and not to any other database
   * object.
   */
  @Override
  public Notification.NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationNotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  /**
   * Returns the ObstacleObstacleDao_Impl. As long as no constructor throws, the locked block runs
   * at most once per field; after that every call returns on the unlocked check.
   */
  @Override
  public Obstacle.ObstacleDao obstacleDao() {
    if (_obstacleDao != null) {
      return _obstacleDao;
    } else {
      synchronized(this) {
        if(_obstacleDao == null) {
          _obstacleDao = new ObstacleObstacleDao_Impl(this);
        }
        return _obstacleDao;
      }
    }
  }

  /**
   * Returns the ObstacleGroupObstacleGroupDao_Impl for this database, created lazily and cached in
   * its volatile field for all later callers.
   */
  @Override
  public ObstacleGroup.ObstacleGroupDao obstacleGroupDao() {
    if (_obstacleGroupDao != null) {
      return _obstacleGroupDao;
    } else {
      synchronized(this) {
        if(_obstacleGroupDao == null) {
          _obstacleGroupDao = new ObstacleGroupObstacleGroupDao_Impl(this);
        }
        return _obstacleGroupDao;
      }
    }
  }

  /**
   * Returns the OfflineUserActivityOfflineUserActivityDao_Impl. The table this DAO's outer class
   * maps to is keyed by activityId rather than id.
   */
  @Override
  public OfflineUserActivity.OfflineUserActivityDao offlineUserActivityDao() {
    if (_offlineUserActivityDao != null) {
      return _offlineUserActivityDao;
    } else {
      synchronized(this) {
        if(_offlineUserActivityDao == null) {
          _offlineUserActivityDao = new OfflineUserActivityOfflineUserActivityDao_Impl(this);
        }
        return _offlineUserActivityDao;
      }
    }
  }

  /**
   * Returns the OrderedActivityOrderedActivityDao_Impl. No shown code writes this field anywhere
   * except inside the locked block, so the value returned never changes once set.
   */
  @Override
  public OrderedActivity.OrderedActivityDao orderedActivityDao() {
    if (_orderedActivityDao != null) {
      return _orderedActivityDao;
    } else {
      synchronized(this) {
        if(_orderedActivityDao == null) {
          _orderedActivityDao = new OrderedActivityOrderedActivityDao_Impl(this);
        }
        return _orderedActivityDao;
      }
    }
  }

  /**
   * Returns the OrderedGroupOrderedGroupDao_Impl, built once under the database lock; later
   * callers skip the lock entirely.
   */
  @Override
  public OrderedGroup.OrderedGroupDao orderedGroupDao() {
    if (_orderedGroupDao != null) {
      return _orderedGroupDao;
    } else {
      synchronized(this) {
        if(_orderedGroupDao == null) {
          _orderedGroupDao = new OrderedGroupOrderedGroupDao_Impl(this);
        }
        return _orderedGroupDao;
      }
    }
  }


    /**
     * Builds the SupportSQLiteOpenHelper that Room opens this database through. A RoomOpenHelper
     * wraps an anonymous Delegate that knows how to create, drop and check every table, together
     * with two hash strings; the helper configuration takes its file name from the Room
     * configuration, and the factory in that configuration creates the helper.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 58 goes to the Delegate constructor, which Room keeps as the schema version;
        // RoomOpenHelper compares it with the version stored in the file to choose between
        // creating the schema, running migrations, or, when allowed, dropping and recreating every
        // table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(58) {
            // Runs one CREATE TABLE IF NOT EXISTS per table and then records the schema hash. The
            // IF NOT EXISTS guard means a table that already exists is left as it is, including
            // its columns, so this method never changes the shape of an existing table.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Error has an INTEGER AUTOINCREMENT key, so SQLite assigns new ids and does not
                // reuse those of deleted rows; status is INTEGER NOT NULL, so inserting a row
                // without it fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Error` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source` TEXT, `title` TEXT, `status` INTEGER NOT NULL, `detail` TEXT)");
                // The table name is APIError in capitals, and that spelling is repeated in the
                // drop, validation, clear and tracker lists; its single data column, errors, is
                // TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `APIError` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `errors` TEXT)");
                // Role is keyed by roleId through a separate PRIMARY KEY clause, so roleId must be
                // unique and cannot be NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Role` (`roleId` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`roleId`))");
                // valid_until is a nullable INTEGER and timestamp is INTEGER NOT NULL; every table
                // in this schema that has a timestamp column declares it NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UserStats` (`id` TEXT NOT NULL, `type` TEXT, `label` TEXT, `previous_value` TEXT, `current_value` TEXT, `valid_until` INTEGER, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Subscription is one of the smallest tables: a TEXT key, a nullable type and a
                // required timestamp.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Subscription` (`id` TEXT NOT NULL, `type` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Dates such as start_date, end_date and next_renewal_date are TEXT, not INTEGER;
                // is_final_period, is_lifetime and cancelled are INTEGER NOT NULL, and
                // activity_subscription and voucher_list are TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UserSubscription` (`id` TEXT NOT NULL, `type` TEXT, `start_date` TEXT, `end_date` TEXT, `status` TEXT, `payment_schedule` TEXT, `next_renewal_date` TEXT, `is_final_period` INTEGER NOT NULL, `is_lifetime` INTEGER NOT NULL, `cancelled` INTEGER NOT NULL, `platform` TEXT, `businessModel` TEXT, `timestamp` INTEGER NOT NULL, `activity_subscription` TEXT, `voucher_list` TEXT, PRIMARY KEY(`id`))");
                // In ActivityCard, activity_id and ordinal_number are nullable INTEGER, and
                // activities, image_media and video_media are kept as TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityCard` (`id` TEXT NOT NULL, `type` TEXT, `activity_id` INTEGER, `ordinal_number` INTEGER, `text` TEXT, `title` TEXT, `card_type` TEXT, `activities` TEXT, `timestamp` INTEGER NOT NULL, `image_media` TEXT, `video_media` TEXT, PRIMARY KEY(`id`))");
                // UserTrigger keeps acknowledged_at and event as nullable TEXT, so an
                // unacknowledged trigger can be stored with NULL there.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UserTrigger` (`id` TEXT NOT NULL, `type` TEXT, `acknowledged_at` TEXT, `event` TEXT, `timestamp` INTEGER NOT NULL, `activity_trigger` TEXT, PRIMARY KEY(`id`))");
                // Table name Meditator; users_meditating is a nullable INTEGER, so a missing count
                // is stored as NULL rather than zero.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Meditator` (`id` TEXT NOT NULL, `type` TEXT, `users_meditating` INTEGER, PRIMARY KEY(`id`))");
                // UserActivity has num_completions and timestamp as INTEGER NOT NULL, and user_id,
                // status and activity_id as TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UserActivity` (`id` TEXT NOT NULL, `type` TEXT, `user_id` TEXT, `status` TEXT, `activity_id` TEXT, `created_at` TEXT, `updated_at` TEXT, `client_updated_at` TEXT, `activities` TEXT, `timestamp` INTEGER NOT NULL, `num_completions` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // UserActivityGroup keeps four INTEGER NOT NULL columns (is_complete, active,
                // timestamp, duration) and most_recent_completion_at as TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UserActivityGroup` (`id` TEXT NOT NULL, `type` TEXT, `activity_group_id` TEXT, `user_id` TEXT, `created_at` TEXT, `updated_at` TEXT, `is_complete` INTEGER NOT NULL, `active` INTEGER NOT NULL, `activity_groups` TEXT, `timestamp` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `most_recent_completion_at` TEXT, PRIMARY KEY(`id`))");
                // enabled is TEXT here, while first_session_free, is_basics, is_v1, is_featured
                // and is_new are INTEGER NOT NULL; the list_ columns and the nested
                // prerequisite_activity_group and animation_media values are stored as TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityGroup` (`id` TEXT NOT NULL, `type` TEXT, `name` TEXT, `description` TEXT, `primary_color` TEXT, `secondary_color` TEXT, `tertiary_color` TEXT, `enabled` TEXT, `first_session_free` INTEGER NOT NULL, `is_basics` INTEGER NOT NULL, `is_v1` INTEGER NOT NULL, `is_featured` INTEGER NOT NULL, `is_new` INTEGER NOT NULL, `privilege_requirement` TEXT, `list_ordered_activities` TEXT, `list_ordered_techniques` TEXT, `list_banner_media` TEXT, `list_pattern_media` TEXT, `list_tile_media` TEXT, `list_icon_media` TEXT, `primary_group_collection` TEXT, `list_intro_media` TEXT, `prerequisite_activity_group` TEXT, `animation_media` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // BuyScreenConfig keeps its three lists as TEXT columns, and none of them is
                // required.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BuyScreenConfig` (`id` TEXT NOT NULL, `type` TEXT, `carousel_list` TEXT, `success_list` TEXT, `backgroundImage_list` TEXT, PRIMARY KEY(`id`))");
                // BuyScreenComponent has title, subtitle and text plus two list columns,
                // images_list and backgroundImage_list, all nullable TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BuyScreenComponent` (`id` TEXT NOT NULL, `type` TEXT, `title` TEXT, `subtitle` TEXT, `text` TEXT, `images_list` TEXT, `backgroundImage_list` TEXT, PRIMARY KEY(`id`))");
                // BuyScreenImage uses the camelCase column backgroundColor next to snake_case
                // href-free names elsewhere; the exact spelling must match the validation map
                // below.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BuyScreenImage` (`id` TEXT NOT NULL, `type` TEXT, `href` TEXT, `backgroundColor` TEXT, PRIMARY KEY(`id`))");
                // AndroidPromoModule holds only headline and button_copy besides id and type.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AndroidPromoModule` (`id` TEXT NOT NULL, `type` TEXT, `headline` TEXT, `button_copy` TEXT, PRIMARY KEY(`id`))");
                // This banner table keeps show_onboarding_modal and
                // did_complete_an_everyday_activity as INTEGER NOT NULL, with date, date_label and
                // three colour columns as TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `EverydayHeadspaceBanner` (`id` TEXT NOT NULL, `type` TEXT, `title_text` TEXT, `date_label` TEXT, `date` TEXT, `primary_color` TEXT, `secondary_color` TEXT, `tertiary_color` TEXT, `show_onboarding_modal` INTEGER NOT NULL, `did_complete_an_everyday_activity` INTEGER NOT NULL, `activity_group` TEXT, `linked_activity` TEXT, `background_pattern` TEXT, PRIMARY KEY(`id`))");
                // progress_bar_percentage is REAL NOT NULL, while current and stale are INTEGER
                // NOT NULL; linked, followed and group references are stored as TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `NextSessionBanner` (`id` TEXT NOT NULL, `type` TEXT, `day_label` TEXT, `progress_bar_percentage` REAL NOT NULL, `title_text` TEXT, `primary_color` TEXT, `secondary_color` TEXT, `tertiary_color` TEXT, `current` INTEGER NOT NULL, `stale` INTEGER NOT NULL, `linked_activity` TEXT, `follows_activity` TEXT, `activity_group` TEXT, `pattern_media` TEXT, `user_activity_group` TEXT, PRIMARY KEY(`id`))");
                // UserTimelineEntry stores event_occurred_at as INTEGER NOT NULL and holds each of
                // its three view kinds in its own TEXT column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UserTimelineEntry` (`id` TEXT NOT NULL, `type` TEXT, `event_occurred_at` INTEGER NOT NULL, `view_type` TEXT, `formatted_date` TEXT, `session_completion_view` TEXT, `encouragement_view` TEXT, `video_view` TEXT, PRIMARY KEY(`id`))");
                // ActivityVariation has duration, ordinal_number and activity_id as nullable
                // INTEGER, and media_items as TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityVariation` (`id` TEXT NOT NULL, `type` TEXT, `duration` INTEGER, `ordinal_number` INTEGER, `activity_id` INTEGER, `media_items` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Despite its name, SessionCompletionTimelineEntryView is created as an ordinary
                // table; is_favorite is its only INTEGER NOT NULL column besides the key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SessionCompletionTimelineEntryView` (`id` TEXT NOT NULL, `type` TEXT, `title` TEXT, `description` TEXT, `primary_color` TEXT, `secondary_color` TEXT, `tertiary_color` TEXT, `quote` TEXT, `group_collection_category` TEXT, `activity_id` TEXT, `is_favorite` INTEGER NOT NULL, `pattern_media` TEXT, `icon_media` TEXT, PRIMARY KEY(`id`))");
                // Also an ordinary table; is_shareable is INTEGER NOT NULL, and three media
                // columns are TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `EncouragementTimelineEntryView` (`id` TEXT NOT NULL, `type` TEXT, `title` TEXT, `description` TEXT, `is_shareable` INTEGER NOT NULL, `highlight_id` TEXT, `dot_media` TEXT, `image_media` TEXT, `expanded_image_media` TEXT, PRIMARY KEY(`id`))");
                // Another ordinary table; formatted_duration is TEXT, and it has four media
                // columns, all nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoTimelineEntryView` (`id` TEXT NOT NULL, `type` TEXT, `title` TEXT, `formatted_duration` TEXT, `description` TEXT, `dot_media` TEXT, `thumbnail_media` TEXT, `video_media` TEXT, `expanded_image_media` TEXT, PRIMARY KEY(`id`))");
                // UserHighlight has viewed as INTEGER NOT NULL; highlight itself is held as TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UserHighlight` (`id` TEXT NOT NULL, `type` TEXT, `acknowledged_at` TEXT, `highlight` TEXT, `viewed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Highlight has is_shareable as INTEGER NOT NULL and cta_destination and cta_copy
                // as nullable TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Highlight` (`id` TEXT NOT NULL, `type` TEXT, `title` TEXT, `description` TEXT, `cta_destination` TEXT, `cta_copy` TEXT, `is_shareable` INTEGER NOT NULL, `image_media` TEXT, `video_media` TEXT, PRIMARY KEY(`id`))");
                // The table is named Activity; ordinal_number is a nullable INTEGER, and
                // activity_cards, activity_variations, unlocked_activities and media_items are
                // TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Activity` (`id` TEXT NOT NULL, `type` TEXT, `name` TEXT, `format` TEXT, `privilege_requirement` TEXT, `enabled` TEXT, `ordinal_number` INTEGER, `access_level` TEXT, `default_activity_variation_id` TEXT, `activity_cards` TEXT, `activity_variations` TEXT, `unlocked_activities` TEXT, `media_items` TEXT, `primary_activity_group` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Animation has is_locked and ordinal_number as INTEGER NOT NULL and five locked_
                // text columns that may be NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Animation` (`id` TEXT NOT NULL, `type` TEXT, `title` TEXT, `is_locked` INTEGER NOT NULL, `locked_reason` TEXT, `locked_reason_category` TEXT, `locked_modal_title` TEXT, `locked_cta_copy` TEXT, `locked_cta_destination` TEXT, `ordinal_number` INTEGER NOT NULL, `thumbnail_media` TEXT, `video_media` TEXT, PRIMARY KEY(`id`))");
                // AnimationGroup has ordinal_number as INTEGER NOT NULL and keeps animations as
                // TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AnimationGroup` (`id` TEXT NOT NULL, `type` TEXT, `title` TEXT, `description` TEXT, `ordinal_number` INTEGER NOT NULL, `animations` TEXT, PRIMARY KEY(`id`))");
                // UserFavorite keeps only an activity TEXT column besides id and type.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UserFavorite` (`id` TEXT NOT NULL, `type` TEXT, `activity` TEXT, PRIMARY KEY(`id`))");
                // ContentTile uses capitalized column names, and ContentTypeDisplayValue and
                // HeaderImageMediaId are TEXT NOT NULL, so a row without either is rejected;
                // SubscriberContent and FreeToTry are INTEGER NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentTile` (`id` TEXT NOT NULL, `Type` TEXT, `Title` TEXT, `ContentType` TEXT, `ContentTypeDisplayValue` TEXT NOT NULL, `EntityId` TEXT, `OrdinalNumber` INTEGER, `BodyText` TEXT, `SubText` TEXT, `ImageMediaId` TEXT, `HeaderImageMediaId` TEXT NOT NULL, `ContentId` TEXT, `SubscriberContent` INTEGER NOT NULL, `FreeToTry` INTEGER NOT NULL, `LabelColorTheme` TEXT, `PrimaryColor` TEXT, `SecondaryColor` TEXT, `TertiaryColor` TEXT, `PatternMediaId` TEXT, `Location` TEXT, `ContentInfoScreenTheme` TEXT, `SubtextSecondary` TEXT, PRIMARY KEY(`id`))");
                // TopicCategory also uses capitalized names; its OrdinalNumber is a nullable
                // INTEGER, unlike the NOT NULL OrdinalNumber in Topic.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TopicCategory` (`id` TEXT NOT NULL, `Type` TEXT, `Name` TEXT, `CategoryType` TEXT, `OrdinalNumber` INTEGER, `TopicMenuId` TEXT, `ContentTile` TEXT, PRIMARY KEY(`id`))");
                // Notification has only id and a nullable type.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` TEXT NOT NULL, `type` TEXT, PRIMARY KEY(`id`))");
                // UserMindfulMomentSetting keeps four INTEGER NOT NULL columns and its created_at
                // and updated_at values as TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UserMindfulMomentSetting` (`id` TEXT NOT NULL, `type` TEXT, `user_id` TEXT, `daily_moments_count` INTEGER NOT NULL, `last_viewed_moment_identifier` INTEGER NOT NULL, `is_enabled` INTEGER NOT NULL, `migrated_to_server` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
                // UserReminderSetting keeps reminder_time and frequency as TEXT and is_enabled and
                // migrated_to_server as INTEGER NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UserReminderSetting` (`id` TEXT NOT NULL, `type` TEXT, `user_id` TEXT, `reminder_time` TEXT, `frequency` TEXT, `is_enabled` INTEGER NOT NULL, `migrated_to_server` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
                // Reminder stores only a text column besides id and type.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Reminder` (`id` TEXT NOT NULL, `type` TEXT, `text` TEXT, PRIMARY KEY(`id`))");
                // The table name is EOSRecommendation; ordinal_number is its only INTEGER NOT NULL
                // column besides the key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `EOSRecommendation` (`id` TEXT NOT NULL, `type` TEXT, `prompt` TEXT, `title` TEXT, `title_hat` TEXT, `metadata` TEXT, `accessible_metadata` TEXT, `description` TEXT, `content_type` TEXT, `banner_id` TEXT, `activity_group_id` TEXT, `primary_color` TEXT, `secondary_color` TEXT, `video_id` TEXT, `ordinal_number` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // UserSetting is laid out as key-value rows: setting_category, setting_key and
                // setting_value, all nullable TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UserSetting` (`id` TEXT NOT NULL, `type` TEXT, `user_id` TEXT, `setting_category` TEXT, `setting_key` TEXT, `setting_value` TEXT, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
                // Obstacle keeps ordinal_number as INTEGER NOT NULL and both id and object forms
                // of its group and audio references as TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Obstacle` (`id` TEXT NOT NULL, `type` TEXT, `audio_media_item_id` TEXT, `obstacle_group_id` TEXT, `name` TEXT, `ordinal_number` INTEGER NOT NULL, `obstacle_group` TEXT, `audio_media_item` TEXT, PRIMARY KEY(`id`))");
                // ObstacleGroup has ordinal_number as INTEGER NOT NULL and obstacles and
                // illustration_media as TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ObstacleGroup` (`id` TEXT NOT NULL, `type` TEXT, `illustration_media_id` TEXT, `name` TEXT, `ordinal_number` INTEGER NOT NULL, `obstacles` TEXT, `illustration_media` TEXT, PRIMARY KEY(`id`))");
                // Topic uses capitalized column names; its OrdinalNumber is INTEGER NOT NULL,
                // while all colour and media id columns may be NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Topic` (`id` TEXT NOT NULL, `Type` TEXT, `Name` TEXT, `Description` TEXT, `BackgroundColor` TEXT, `ForegroundColor` TEXT, `AccentColor` TEXT, `SelectorFigureMediaId` TEXT, `HeaderPatternMediaId` TEXT, `SelectorPatternMediaId` TEXT, `Location` TEXT, `OrdinalNumber` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // UserGuide keeps is_triggered and is_completed as INTEGER NOT NULL and valid_on
                // and valid_until as TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UserGuide` (`id` TEXT NOT NULL, `type` TEXT, `user_id` TEXT, `onboarding_type` TEXT, `valid_on` TEXT, `valid_until` TEXT, `is_triggered` INTEGER NOT NULL, `is_completed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // OrderedPackTile has progress_bar_percentage as REAL NOT NULL and four INTEGER
                // NOT NULL columns: is_complete, first_session_free, ordinal_number and is_new.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderedPackTile` (`id` TEXT NOT NULL, `type` TEXT, `progress_bar_percentage` REAL NOT NULL, `title_text` TEXT, `primary_color` TEXT, `secondary_color` TEXT, `tertiary_color` TEXT, `is_complete` INTEGER NOT NULL, `first_session_free` INTEGER NOT NULL, `ordinal_number` INTEGER NOT NULL, `is_new` INTEGER NOT NULL, `pattern_media_id` TEXT, `pattern_media` TEXT, `activity_group` TEXT, `user_activity_group` TEXT, PRIMARY KEY(`id`))");
                // Token has timestamp as INTEGER NOT NULL; jwt, privileges, activity_user and
                // activity_v2_token are nullable TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Token` (`id` TEXT NOT NULL, `type` TEXT, `jwt` TEXT, `privileges` TEXT, `timestamp` INTEGER NOT NULL, `activity_user` TEXT, `activity_v2_token` TEXT, PRIMARY KEY(`id`))");
                // HeaderCard has progress_bar_percentage as REAL NOT NULL and ordinal_number as
                // INTEGER NOT NULL; its other columns are nullable TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `HeaderCard` (`id` TEXT NOT NULL, `type` TEXT, `progress_bar_percentage` REAL NOT NULL, `header_card_type` TEXT, `title_text` TEXT, `title_hat` TEXT, `sub_text` TEXT, `short_copy` TEXT, `long_copy` TEXT, `ordinal_number` INTEGER NOT NULL, `primary_color` TEXT, `secondary_color` TEXT, `tertiary_color` TEXT, `linked_activity` TEXT, `activity_group` TEXT, `user_activity_group` TEXT, `pattern_media` TEXT, PRIMARY KEY(`id`))");
                // DiscoverBanner keeps ordinal_number as a nullable INTEGER and its banner,
                // category and group values as TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DiscoverBanner` (`id` TEXT NOT NULL, `type` TEXT, `decoration_type` TEXT, `decoration_text` TEXT, `title` TEXT, `banner_image` TEXT, `activity_group_id` TEXT, `ordinal_number` INTEGER, `primary_color` TEXT, `secondary_color` TEXT, `tertiary_color` TEXT, `category` TEXT, `activity_group` TEXT, `banner_media` TEXT, PRIMARY KEY(`id`))");
                // User has 31 columns; most flag and count columns, such as active, tutorial and
                // longest_run_streak, are INTEGER NOT NULL, while email, names and country_code
                // are nullable TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` TEXT NOT NULL, `type` TEXT, `email` TEXT, `first_name` TEXT, `last_name` TEXT, `display_name` TEXT, `avatar` INTEGER NOT NULL, `country_code` TEXT, `active` INTEGER NOT NULL, `roles` TEXT, `tutorial` INTEGER NOT NULL, `on_365` INTEGER NOT NULL, `first_run` INTEGER NOT NULL, `longest_run_streak` INTEGER NOT NULL, `on_zuora` INTEGER NOT NULL, `was_on_v1` INTEGER NOT NULL, `switch_pack_id` INTEGER NOT NULL, `switch_ordinal_number` INTEGER NOT NULL, `creation_date` TEXT, `terms_and_conditions_accepted` INTEGER NOT NULL, `privacy_policy_accepted` INTEGER NOT NULL, `reminders_enabled` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `activity_user_subscription` TEXT, `has_been_subscriber` INTEGER NOT NULL, `has_done_free_trial` INTEGER NOT NULL, `is_new_user` INTEGER NOT NULL, `is_next_gen` INTEGER NOT NULL, `is_first_million` INTEGER NOT NULL, `isFacebook` INTEGER NOT NULL, `isSpotify` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // MediaItem has an INTEGER AUTOINCREMENT key and timestamp as INTEGER NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MediaItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `file_name` TEXT, `url` TEXT, `mime_type` TEXT, `general_type` TEXT, `timestamp` INTEGER NOT NULL)");
                // MediaItemDownload has an INTEGER AUTOINCREMENT key; progress and download_failed
                // are INTEGER NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MediaItemDownload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activity_variation_id` TEXT, `progress` INTEGER NOT NULL, `file_location_name` TEXT, `download_failed` INTEGER NOT NULL, `download_lifecycle_id` TEXT, `download_type` TEXT)");
                // ContextualOnboardingInput has an INTEGER NOT NULL key declared without
                // AUTOINCREMENT, unlike MediaItem; reminder_hour, reminder_minute and
                // last_step_completed are INTEGER NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ContextualOnboardingInput` (`id` INTEGER NOT NULL, `past_experience` TEXT, `duration` TEXT, `reason` TEXT, `anchor_period` TEXT, `anchor_action` TEXT, `reminder_hour` INTEGER NOT NULL, `reminder_minute` INTEGER NOT NULL, `last_step_completed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // ContentInfoSkeleton has subscriber_content as INTEGER NOT NULL and
                // content_info_module_descriptor as TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentInfoSkeleton` (`id` TEXT NOT NULL, `type` TEXT, `content_type` TEXT, `content_id` TEXT, `entity_id` TEXT, `subscriber_content` INTEGER NOT NULL, `animation_media_id` TEXT, `content_info_module_descriptor` TEXT, PRIMARY KEY(`id`))");
                // In ContentInfoModuleDescriptor, item_count is TEXT and ordinal_number is INTEGER
                // NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentInfoModuleDescriptor` (`id` TEXT NOT NULL, `type` TEXT, `module_type` TEXT, `item_count` TEXT, `ordinal_number` INTEGER NOT NULL, `content_id` TEXT, `entity_id` TEXT, PRIMARY KEY(`id`))");
                // ContentInfoHeaderModule has only nullable TEXT columns besides its key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentInfoHeaderModule` (`id` TEXT NOT NULL, `type` TEXT, `title` TEXT, `header_image_id` TEXT, `content_type` TEXT, `content_id` TEXT, `subtitle` TEXT, `duration_range` TEXT, `description` TEXT, PRIMARY KEY(`id`))");
                // ContentInfoRelatedContentModule has a capitalized ContentTile column next to
                // content_id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentInfoRelatedContentModule` (`id` TEXT NOT NULL, `type` TEXT, `content_id` TEXT, `ContentTile` TEXT, PRIMARY KEY(`id`))");
                // ContentInfoTechniquesModule stores content_tiles as TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentInfoTechniquesModule` (`id` TEXT NOT NULL, `type` TEXT, `content_id` TEXT, `content_tiles` TEXT, PRIMARY KEY(`id`))");
                // UserContentData has four INTEGER NOT NULL columns after content_id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UserContentData` (`id` TEXT NOT NULL, `type` TEXT, `content_id` TEXT, `progress` INTEGER NOT NULL, `item_count_total` INTEGER NOT NULL, `item_count_completed` INTEGER NOT NULL, `is_saved` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // HomeScreenSkeleton has only id, type and home_module_descriptor.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `HomeScreenSkeleton` (`id` TEXT NOT NULL, `type` TEXT, `home_module_descriptor` TEXT, PRIMARY KEY(`id`))");
                // In HomeScreenSkeletonDescriptor, item_count and ordinal_number are INTEGER NOT
                // NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `HomeScreenSkeletonDescriptor` (`id` TEXT NOT NULL, `type` TEXT, `module_type` TEXT, `item_count` INTEGER NOT NULL, `ordinal_number` INTEGER NOT NULL, `layout_type` TEXT, PRIMARY KEY(`id`))");
                // HomeScreenModule keeps config and contents as TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `HomeScreenModule` (`id` TEXT NOT NULL, `type` TEXT, `module_type` TEXT, `title` TEXT, `subtitle` TEXT, `config` TEXT, `contents` TEXT, PRIMARY KEY(`id`))");
                // GroupCollection has ordinal_number and timestamp as INTEGER NOT NULL and enabled
                // as TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupCollection` (`id` TEXT NOT NULL, `type` TEXT, `ordinal_number` INTEGER NOT NULL, `category` TEXT, `name` TEXT, `enabled` TEXT, `primary_color` TEXT, `secondary_color` TEXT, `list_ordered_groups` TEXT, `list_icon_media` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // OrderedGroup has ordinal_number and timestamp NOT NULL and list_activity_group
                // as TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderedGroup` (`id` TEXT NOT NULL, `type` TEXT, `ordinal_number` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `list_activity_group` TEXT, PRIMARY KEY(`id`))");
                // OrderedActivity mirrors OrderedGroup, with list_activity in place of
                // list_activity_group.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderedActivity` (`id` TEXT NOT NULL, `type` TEXT, `ordinal_number` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `list_activity` TEXT, PRIMARY KEY(`id`))");
                // OfflineUserActivity is keyed by activityId; date and ordinal_number are nullable
                // INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineUserActivity` (`activityId` TEXT NOT NULL, `date` INTEGER, `activity_group_id` TEXT, `variation_id` TEXT, `ordinal_number` INTEGER, PRIMARY KEY(`activityId`))");
                // ContentInfoDownloadModule has session_count and total_size_in_bytes as INTEGER
                // NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentInfoDownloadModule` (`id` TEXT NOT NULL, `type` TEXT, `content_id` TEXT, `session_count` INTEGER NOT NULL, `total_size_in_bytes` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, PRIMARY KEY(`id`))");
                // Voucher has num_months and is_gift as INTEGER NOT NULL and keeps voucher_id
                // apart from the id key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Voucher` (`id` TEXT NOT NULL, `type` TEXT, `name` TEXT, `description` TEXT, `code` TEXT, `num_months` INTEGER NOT NULL, `is_gift` INTEGER NOT NULL, `voucher_id` TEXT, `platform` TEXT, PRIMARY KEY(`id`))");
                // ContentInfoAuthorSelectGenderModule uses camelCase column names: contentId,
                // contentType, femaleAuthorId and maleAuthorId.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentInfoAuthorSelectGenderModule` (`id` TEXT NOT NULL, `type` TEXT, `contentId` TEXT, `title` TEXT, `contentType` TEXT, `femaleAuthorId` TEXT, `maleAuthorId` TEXT, PRIMARY KEY(`id`))");
                // LeveledSessionTimeline has no type column; levels is TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LeveledSessionTimeline` (`id` TEXT NOT NULL, `activityGroupId` TEXT, `contentId` TEXT, `levels` TEXT, PRIMARY KEY(`id`))");
                // Sleepcast has five nullable INTEGER media and episode id columns and four
                // INTEGER NOT NULL columns whose names start with is_.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Sleepcast` (`id` TEXT NOT NULL, `type` TEXT, `content_id` INTEGER, `name` TEXT, `description` TEXT, `subtitle` TEXT, `duration` INTEGER, `is_last_viewed` INTEGER NOT NULL, `is_coming_soon` INTEGER NOT NULL, `is_locked` INTEGER NOT NULL, `is_enabled` INTEGER NOT NULL, `primary_media_id` INTEGER, `secondary_media_id` INTEGER, `episode_id` INTEGER, `tile_background_media_id` INTEGER, `player_background_media_id` INTEGER, PRIMARY KEY(`id`))");
                // BuddyV2 declares every column NOT NULL, so an insert with any NULL field fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BuddyV2` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `buddyUserId` TEXT NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `buddyStatus` TEXT NOT NULL, `avatarResId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The only lowercase table name, challenge; every column is NOT NULL, startDate is
                // TEXT and the counters are INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `challenge` (`id` TEXT NOT NULL, `hsChallengeId` TEXT NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `isJoined` INTEGER NOT NULL, `currentDay` INTEGER NOT NULL, `daysToGo` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `totalMeditated` INTEGER NOT NULL, `target` INTEGER NOT NULL, `slug` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Room's bookkeeping table; it is created with the others but is absent from the
                // drop, clear and tracker lists here, so its row survives both dropAllTables() and
                // clearAllTables().
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the same hash string that is passed as the first string argument to the
                // RoomOpenHelper constructor below; INSERT OR REPLACE keeps a single row for this
                // id even when creation runs more than once. The literal here and that argument
                // have to change together.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5fa2e02e84dbf063d25dd7801403133e')");
            }

            // Drops every table with DROP TABLE IF EXISTS, then tells registered callbacks through
            // onDestructiveMigration. RoomOpenHelper calls it on a destructive fallback and then
            // rebuilds the schema with createAllTables; every row is lost.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // IF EXISTS lets this run on a file where the table was never created, so a partly
                // built schema can still be torn down without an error.
                _db.execSQL("DROP TABLE IF EXISTS `Error`");
                _db.execSQL("DROP TABLE IF EXISTS `APIError`");
                _db.execSQL("DROP TABLE IF EXISTS `Role`");
                _db.execSQL("DROP TABLE IF EXISTS `UserStats`");
                _db.execSQL("DROP TABLE IF EXISTS `Subscription`");
                _db.execSQL("DROP TABLE IF EXISTS `UserSubscription`");
                _db.execSQL("DROP TABLE IF EXISTS `ActivityCard`");
                _db.execSQL("DROP TABLE IF EXISTS `UserTrigger`");
                _db.execSQL("DROP TABLE IF EXISTS `Meditator`");
                _db.execSQL("DROP TABLE IF EXISTS `UserActivity`");
                _db.execSQL("DROP TABLE IF EXISTS `UserActivityGroup`");
                _db.execSQL("DROP TABLE IF EXISTS `ActivityGroup`");
                _db.execSQL("DROP TABLE IF EXISTS `BuyScreenConfig`");
                _db.execSQL("DROP TABLE IF EXISTS `BuyScreenComponent`");
                _db.execSQL("DROP TABLE IF EXISTS `BuyScreenImage`");
                _db.execSQL("DROP TABLE IF EXISTS `AndroidPromoModule`");
                // The banner table is dropped here in the same position it holds in the creation
                // order.
                _db.execSQL("DROP TABLE IF EXISTS `EverydayHeadspaceBanner`");
                _db.execSQL("DROP TABLE IF EXISTS `NextSessionBanner`");
                _db.execSQL("DROP TABLE IF EXISTS `UserTimelineEntry`");
                _db.execSQL("DROP TABLE IF EXISTS `ActivityVariation`");
                _db.execSQL("DROP TABLE IF EXISTS `SessionCompletionTimelineEntryView`");
                _db.execSQL("DROP TABLE IF EXISTS `EncouragementTimelineEntryView`");
                _db.execSQL("DROP TABLE IF EXISTS `VideoTimelineEntryView`");
                _db.execSQL("DROP TABLE IF EXISTS `UserHighlight`");
                _db.execSQL("DROP TABLE IF EXISTS `Highlight`");
                _db.execSQL("DROP TABLE IF EXISTS `Activity`");
                _db.execSQL("DROP TABLE IF EXISTS `Animation`");
                _db.execSQL("DROP TABLE IF EXISTS `AnimationGroup`");
                _db.execSQL("DROP TABLE IF EXISTS `UserFavorite`");
                _db.execSQL("DROP TABLE IF EXISTS `ContentTile`");
                _db.execSQL("DROP TABLE IF EXISTS `TopicCategory`");
                _db.execSQL("DROP TABLE IF EXISTS `Notification`");
                _db.execSQL("DROP TABLE IF EXISTS `UserMindfulMomentSetting`");
                _db.execSQL("DROP TABLE IF EXISTS `UserReminderSetting`");
                _db.execSQL("DROP TABLE IF EXISTS `Reminder`");
                _db.execSQL("DROP TABLE IF EXISTS `EOSRecommendation`");
                _db.execSQL("DROP TABLE IF EXISTS `UserSetting`");
                _db.execSQL("DROP TABLE IF EXISTS `Obstacle`");
                _db.execSQL("DROP TABLE IF EXISTS `ObstacleGroup`");
                _db.execSQL("DROP TABLE IF EXISTS `Topic`");
                _db.execSQL("DROP TABLE IF EXISTS `UserGuide`");
                _db.execSQL("DROP TABLE IF EXISTS `OrderedPackTile`");
                _db.execSQL("DROP TABLE IF EXISTS `Token`");
                _db.execSQL("DROP TABLE IF EXISTS `HeaderCard`");
                _db.execSQL("DROP TABLE IF EXISTS `DiscoverBanner`");
                _db.execSQL("DROP TABLE IF EXISTS `User`");
                _db.execSQL("DROP TABLE IF EXISTS `MediaItem`");
                _db.execSQL("DROP TABLE IF EXISTS `MediaItemDownload`");
                _db.execSQL("DROP TABLE IF EXISTS `ContextualOnboardingInput`");
                _db.execSQL("DROP TABLE IF EXISTS `ContentInfoSkeleton`");
                _db.execSQL("DROP TABLE IF EXISTS `ContentInfoModuleDescriptor`");
                _db.execSQL("DROP TABLE IF EXISTS `ContentInfoHeaderModule`");
                _db.execSQL("DROP TABLE IF EXISTS `ContentInfoRelatedContentModule`");
                _db.execSQL("DROP TABLE IF EXISTS `ContentInfoTechniquesModule`");
                _db.execSQL("DROP TABLE IF EXISTS `UserContentData`");
                _db.execSQL("DROP TABLE IF EXISTS `HomeScreenSkeleton`");
                _db.execSQL("DROP TABLE IF EXISTS `HomeScreenSkeletonDescriptor`");
                _db.execSQL("DROP TABLE IF EXISTS `HomeScreenModule`");
                _db.execSQL("DROP TABLE IF EXISTS `GroupCollection`");
                _db.execSQL("DROP TABLE IF EXISTS `OrderedGroup`");
                _db.execSQL("DROP TABLE IF EXISTS `OrderedActivity`");
                _db.execSQL("DROP TABLE IF EXISTS `OfflineUserActivity`");
                _db.execSQL("DROP TABLE IF EXISTS `ContentInfoDownloadModule`");
                _db.execSQL("DROP TABLE IF EXISTS `Voucher`");
                _db.execSQL("DROP TABLE IF EXISTS `ContentInfoAuthorSelectGenderModule`");
                _db.execSQL("DROP TABLE IF EXISTS `LeveledSessionTimeline`");
                _db.execSQL("DROP TABLE IF EXISTS `Sleepcast`");
                _db.execSQL("DROP TABLE IF EXISTS `BuddyV2`");
                // challenge is the last drop; the callbacks below run only after every table is
                // gone.
                _db.execSQL("DROP TABLE IF EXISTS `challenge`");
                // mCallbacks is null when no callback was registered, and the loop is then
                // skipped.
                if (mCallbacks != null) {
                    // The size is read once before the loop and callbacks are called in list
                    // order.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // Each callback receives the same database handle that the drops just ran
                        // on.
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs after createAllTables on a brand-new database and only forwards the event to
            // registered callbacks, in list order.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Skipped when no callbacks were registered.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs each time the database is opened, after creation or migration and validation
            // have finished.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the open connection in the base class's mDatabase first, so the tracker
                // setup and callbacks below run with it already in place.
                mDatabase = _db;
                // Sets up the invalidation tracker from createInvalidationTracker() on this
                // connection before any callback runs.
                internalInitInvalidationTracker(_db);
                // Callbacks get onOpen only after the tracker is ready, so a callback that writes
                // to a table runs with tracking already set up.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Called before migrations run on an existing file.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops any triggers Room uses to keep FTS tables in sync, before migrations alter
                // tables; createAllTables here defines no FTS table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Nothing runs after a migration here; the check of the result happens separately in
            // onValidateSchema.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Compares the expected shape of each table with the open file, in creation order, and
            // returns an invalid result at the first table that differs; RoomOpenHelper refuses to
            // open a database whose result is invalid.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase _db) {
                // Expected columns for Error; the HashMap capacity 5 equals its column count. Each
                // Column gives name, declared type, NOT NULL flag, position in the primary key (1
                // for the key, 0 otherwise), default value (null throughout this schema) and where
                // the description came from.
                final HashMap<String, TableInfo.Column> _columnsError = new HashMap<String, TableInfo.Column>(5);
                // INTEGER, NOT NULL and key position 1, matching the AUTOINCREMENT key in
                // createAllTables.
                _columnsError.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsError.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsError.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // status is the only NOT NULL column of Error besides the key, mirroring its
                // INTEGER NOT NULL declaration.
                _columnsError.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsError.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No table in this schema declares foreign keys or indices, so both expected sets
                // are empty throughout.
                final HashSet<TableInfo.ForeignKey> _foreignKeysError = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesError = new HashSet<TableInfo.Index>(0);
                // The expected description of the Error table, assembled from the pieces above.
                final TableInfo _infoError = new TableInfo("Error", _columnsError, _foreignKeysError, _indicesError);
                // TableInfo.read asks SQLite for the actual columns, foreign keys and indices of
                // the Error table in the open file.
                final TableInfo _existingError = TableInfo.read(_db, "Error");
                // A difference in any column's name, type, NOT NULL flag or key position makes the
                // two descriptions unequal.
                if (! _infoError.equals(_existingError)) {
                    // Returns at the first mismatching table, so later tables are not checked. The
                    // message names the table, the entity class in parentheses, and the expected
                    // and found descriptions.
                    return new RoomOpenHelper.ValidationResult(false, "Error(com.dravivan.android.foundation.models.room.errors.Error).\n"
                            + " Expected:\n" + _infoError + "\n"
                            + " Found:\n" + _existingError);
                }
                // APIError, capacity 2: an INTEGER key and a nullable errors column; the message
                // names the class ApiError for the table APIError.
                final HashMap<String, TableInfo.Column> _columnsApiError = new HashMap<String, TableInfo.Column>(2);
                _columnsApiError.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsApiError.put("errors", new TableInfo.Column("errors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysApiError = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesApiError = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoApiError = new TableInfo("APIError", _columnsApiError, _foreignKeysApiError, _indicesApiError);
                final TableInfo _existingApiError = TableInfo.read(_db, "APIError");
                if (! _infoApiError.equals(_existingApiError)) {
                    return new RoomOpenHelper.ValidationResult(false, "APIError(com.dravivan.android.foundation.models.room.errors.ApiError).\n"
                            + " Expected:\n" + _infoApiError + "\n"
                            + " Found:\n" + _existingApiError);
                }
                // Role, capacity 2: roleId is the key at position 1, and name is nullable TEXT.
                final HashMap<String, TableInfo.Column> _columnsRole = new HashMap<String, TableInfo.Column>(2);
                _columnsRole.put("roleId", new TableInfo.Column("roleId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRole.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRole = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRole = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRole = new TableInfo("Role", _columnsRole, _foreignKeysRole, _indicesRole);
                final TableInfo _existingRole = TableInfo.read(_db, "Role");
                if (! _infoRole.equals(_existingRole)) {
                    return new RoomOpenHelper.ValidationResult(false, "Role(com.dravivan.android.foundation.models.room.Role).\n"
                            + " Expected:\n" + _infoRole + "\n"
                            + " Found:\n" + _existingRole);
                }
                // UserStats, capacity 7: valid_until nullable INTEGER and timestamp NOT NULL,
                // matching the creation SQL.
                final HashMap<String, TableInfo.Column> _columnsUserStats = new HashMap<String, TableInfo.Column>(7);
                _columnsUserStats.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserStats.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserStats.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserStats.put("previous_value", new TableInfo.Column("previous_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserStats.put("current_value", new TableInfo.Column("current_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserStats.put("valid_until", new TableInfo.Column("valid_until", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserStats.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserStats = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserStats = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserStats = new TableInfo("UserStats", _columnsUserStats, _foreignKeysUserStats, _indicesUserStats);
                final TableInfo _existingUserStats = TableInfo.read(_db, "UserStats");
                if (! _infoUserStats.equals(_existingUserStats)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserStats(com.dravivan.android.foundation.models.room.UserStats).\n"
                            + " Expected:\n" + _infoUserStats + "\n"
                            + " Found:\n" + _existingUserStats);
                }
                // Subscription, capacity 3; timestamp is the only NOT NULL column besides the key.
                final HashMap<String, TableInfo.Column> _columnsSubscription = new HashMap<String, TableInfo.Column>(3);
                _columnsSubscription.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubscription.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubscription.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSubscription = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSubscription = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSubscription = new TableInfo("Subscription", _columnsSubscription, _foreignKeysSubscription, _indicesSubscription);
                final TableInfo _existingSubscription = TableInfo.read(_db, "Subscription");
                if (! _infoSubscription.equals(_existingSubscription)) {
                    return new RoomOpenHelper.ValidationResult(false, "Subscription(com.dravivan.android.foundation.models.room.Subscription).\n"
                            + " Expected:\n" + _infoSubscription + "\n"
                            + " Found:\n" + _existingSubscription);
                }
                // UserSubscription, capacity 15; a file whose table lacks, say, voucher_list reads
                // back 14 columns and fails here with the UserSubscription message.
                final HashMap<String, TableInfo.Column> _columnsUserSubscription = new HashMap<String, TableInfo.Column>(15);
                _columnsUserSubscription.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSubscription.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSubscription.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSubscription.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSubscription.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSubscription.put("payment_schedule", new TableInfo.Column("payment_schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSubscription.put("next_renewal_date", new TableInfo.Column("next_renewal_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSubscription.put("is_final_period", new TableInfo.Column("is_final_period", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSubscription.put("is_lifetime", new TableInfo.Column("is_lifetime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSubscription.put("cancelled", new TableInfo.Column("cancelled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSubscription.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSubscription.put("businessModel", new TableInfo.Column("businessModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSubscription.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSubscription.put("activity_subscription", new TableInfo.Column("activity_subscription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSubscription.put("voucher_list", new TableInfo.Column("voucher_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserSubscription = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserSubscription = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserSubscription = new TableInfo("UserSubscription", _columnsUserSubscription, _foreignKeysUserSubscription, _indicesUserSubscription);
                final TableInfo _existingUserSubscription = TableInfo.read(_db, "UserSubscription");
                if (! _infoUserSubscription.equals(_existingUserSubscription)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserSubscription(com.dravivan.android.foundation.models.room.UserSubscription).\n"
                            + " Expected:\n" + _infoUserSubscription + "\n"
                            + " Found:\n" + _existingUserSubscription);
                }
                // ActivityCard, capacity 11; activity_id is expected as nullable INTEGER, so a
                // file holding it as TEXT would not match.
                final HashMap<String, TableInfo.Column> _columnsActivityCard = new HashMap<String, TableInfo.Column>(11);
                _columnsActivityCard.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityCard.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityCard.put("activity_id", new TableInfo.Column("activity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityCard.put("ordinal_number", new TableInfo.Column("ordinal_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityCard.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityCard.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityCard.put("card_type", new TableInfo.Column("card_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityCard.put("activities", new TableInfo.Column("activities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityCard.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityCard.put("image_media", new TableInfo.Column("image_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityCard.put("video_media", new TableInfo.Column("video_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysActivityCard = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesActivityCard = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoActivityCard = new TableInfo("ActivityCard", _columnsActivityCard, _foreignKeysActivityCard, _indicesActivityCard);
                final TableInfo _existingActivityCard = TableInfo.read(_db, "ActivityCard");
                if (! _infoActivityCard.equals(_existingActivityCard)) {
                    return new RoomOpenHelper.ValidationResult(false, "ActivityCard(com.dravivan.android.foundation.models.room.ActivityCard).\n"
                            + " Expected:\n" + _infoActivityCard + "\n"
                            + " Found:\n" + _existingActivityCard);
                }
                // UserTrigger, capacity 6.
                final HashMap<String, TableInfo.Column> _columnsUserTrigger = new HashMap<String, TableInfo.Column>(6);
                _columnsUserTrigger.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserTrigger.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserTrigger.put("acknowledged_at", new TableInfo.Column("acknowledged_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserTrigger.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserTrigger.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserTrigger.put("activity_trigger", new TableInfo.Column("activity_trigger", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserTrigger = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserTrigger = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserTrigger = new TableInfo("UserTrigger", _columnsUserTrigger, _foreignKeysUserTrigger, _indicesUserTrigger);
                final TableInfo _existingUserTrigger = TableInfo.read(_db, "UserTrigger");
                if (! _infoUserTrigger.equals(_existingUserTrigger)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserTrigger(com.dravivan.android.foundation.models.room.UserTrigger).\n"
                            + " Expected:\n" + _infoUserTrigger + "\n"
                            + " Found:\n" + _existingUserTrigger);
                }
                // Meditator, capacity 3; the message shows the table Meditator with the class
                // Meditators in parentheses.
                final HashMap<String, TableInfo.Column> _columnsMeditator = new HashMap<String, TableInfo.Column>(3);
                _columnsMeditator.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMeditator.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMeditator.put("users_meditating", new TableInfo.Column("users_meditating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMeditator = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMeditator = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMeditator = new TableInfo("Meditator", _columnsMeditator, _foreignKeysMeditator, _indicesMeditator);
                final TableInfo _existingMeditator = TableInfo.read(_db, "Meditator");
                if (! _infoMeditator.equals(_existingMeditator)) {
                    return new RoomOpenHelper.ValidationResult(false, "Meditator(com.dravivan.android.foundation.models.room.Meditators).\n"
                            + " Expected:\n" + _infoMeditator + "\n"
                            + " Found:\n" + _existingMeditator);
                }
                // UserActivity, capacity 11; num_completions and timestamp are the NOT NULL
                // columns.
                final HashMap<String, TableInfo.Column> _columnsUserActivity = new HashMap<String, TableInfo.Column>(11);
                _columnsUserActivity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("activity_id", new TableInfo.Column("activity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("client_updated_at", new TableInfo.Column("client_updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("activities", new TableInfo.Column("activities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("num_completions", new TableInfo.Column("num_completions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserActivity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserActivity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserActivity = new TableInfo("UserActivity", _columnsUserActivity, _foreignKeysUserActivity, _indicesUserActivity);
                final TableInfo _existingUserActivity = TableInfo.read(_db, "UserActivity");
                if (! _infoUserActivity.equals(_existingUserActivity)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserActivity(com.dravivan.android.foundation.models.room.UserActivity).\n"
                            + " Expected:\n" + _infoUserActivity + "\n"
                            + " Found:\n" + _existingUserActivity);
                }
                // UserActivityGroup, capacity 12.
                final HashMap<String, TableInfo.Column> _columnsUserActivityGroup = new HashMap<String, TableInfo.Column>(12);
                _columnsUserActivityGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivityGroup.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivityGroup.put("activity_group_id", new TableInfo.Column("activity_group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivityGroup.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivityGroup.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivityGroup.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivityGroup.put("is_complete", new TableInfo.Column("is_complete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivityGroup.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivityGroup.put("activity_groups", new TableInfo.Column("activity_groups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivityGroup.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivityGroup.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivityGroup.put("most_recent_completion_at", new TableInfo.Column("most_recent_completion_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserActivityGroup = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserActivityGroup = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserActivityGroup = new TableInfo("UserActivityGroup", _columnsUserActivityGroup, _foreignKeysUserActivityGroup, _indicesUserActivityGroup);
                final TableInfo _existingUserActivityGroup = TableInfo.read(_db, "UserActivityGroup");
                if (! _infoUserActivityGroup.equals(_existingUserActivityGroup)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserActivityGroup(com.dravivan.android.foundation.models.room.UserActivityGroup).\n"
                            + " Expected:\n" + _infoUserActivityGroup + "\n"
                            + " Found:\n" + _existingUserActivityGroup);
                }
                // ActivityGroup, capacity 25, the second-largest map here; each of the five flag
                // columns is expected as INTEGER NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsActivityGroup = new HashMap<String, TableInfo.Column>(25);
                _columnsActivityGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityGroup.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityGroup.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityGroup.put("primary_color", new TableInfo.Column("primary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityGroup.put("secondary_color", new TableInfo.Column("secondary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityGroup.put("tertiary_color", new TableInfo.Column("tertiary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityGroup.put("enabled", new TableInfo.Column("enabled", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityGroup.put("first_session_free", new TableInfo.Column("first_session_free", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityGroup.put("is_basics", new TableInfo.Column("is_basics", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityGroup.put("is_v1", new TableInfo.Column("is_v1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityGroup.put("is_featured", new TableInfo.Column("is_featured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityGroup.put("is_new", new TableInfo.Column("is_new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityGroup.put("privilege_requirement", new TableInfo.Column("privilege_requirement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityGroup.put("list_ordered_activities", new TableInfo.Column("list_ordered_activities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityGroup.put("list_ordered_techniques", new TableInfo.Column("list_ordered_techniques", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityGroup.put("list_banner_media", new TableInfo.Column("list_banner_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityGroup.put("list_pattern_media", new TableInfo.Column("list_pattern_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityGroup.put("list_tile_media", new TableInfo.Column("list_tile_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityGroup.put("list_icon_media", new TableInfo.Column("list_icon_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityGroup.put("primary_group_collection", new TableInfo.Column("primary_group_collection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityGroup.put("list_intro_media", new TableInfo.Column("list_intro_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityGroup.put("prerequisite_activity_group", new TableInfo.Column("prerequisite_activity_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityGroup.put("animation_media", new TableInfo.Column("animation_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityGroup.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysActivityGroup = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesActivityGroup = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoActivityGroup = new TableInfo("ActivityGroup", _columnsActivityGroup, _foreignKeysActivityGroup, _indicesActivityGroup);
                final TableInfo _existingActivityGroup = TableInfo.read(_db, "ActivityGroup");
                if (! _infoActivityGroup.equals(_existingActivityGroup)) {
                    return new RoomOpenHelper.ValidationResult(false, "ActivityGroup(com.dravivan.android.foundation.models.room.ActivityGroup).\n"
                            + " Expected:\n" + _infoActivityGroup + "\n"
                            + " Found:\n" + _existingActivityGroup);
                }
                // BuyScreenConfig, capacity 5, all data columns nullable.
                final HashMap<String, TableInfo.Column> _columnsBuyScreenConfig = new HashMap<String, TableInfo.Column>(5);
                _columnsBuyScreenConfig.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuyScreenConfig.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuyScreenConfig.put("carousel_list", new TableInfo.Column("carousel_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuyScreenConfig.put("success_list", new TableInfo.Column("success_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuyScreenConfig.put("backgroundImage_list", new TableInfo.Column("backgroundImage_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBuyScreenConfig = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBuyScreenConfig = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBuyScreenConfig = new TableInfo("BuyScreenConfig", _columnsBuyScreenConfig, _foreignKeysBuyScreenConfig, _indicesBuyScreenConfig);
                final TableInfo _existingBuyScreenConfig = TableInfo.read(_db, "BuyScreenConfig");
                if (! _infoBuyScreenConfig.equals(_existingBuyScreenConfig)) {
                    return new RoomOpenHelper.ValidationResult(false, "BuyScreenConfig(com.dravivan.android.foundation.models.room.BuyScreenConfig).\n"
                            + " Expected:\n" + _infoBuyScreenConfig + "\n"
                            + " Found:\n" + _existingBuyScreenConfig);
                }
                // BuyScreenComponent, capacity 7.
                final HashMap<String, TableInfo.Column> _columnsBuyScreenComponent = new HashMap<String, TableInfo.Column>(7);
                _columnsBuyScreenComponent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuyScreenComponent.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuyScreenComponent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuyScreenComponent.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuyScreenComponent.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuyScreenComponent.put("images_list", new TableInfo.Column("images_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuyScreenComponent.put("backgroundImage_list", new TableInfo.Column("backgroundImage_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBuyScreenComponent = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBuyScreenComponent = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBuyScreenComponent = new TableInfo("BuyScreenComponent", _columnsBuyScreenComponent, _foreignKeysBuyScreenComponent, _indicesBuyScreenComponent);
                final TableInfo _existingBuyScreenComponent = TableInfo.read(_db, "BuyScreenComponent");
                if (! _infoBuyScreenComponent.equals(_existingBuyScreenComponent)) {
                    return new RoomOpenHelper.ValidationResult(false, "BuyScreenComponent(com.dravivan.android.foundation.models.room.BuyScreenComponent).\n"
                            + " Expected:\n" + _infoBuyScreenComponent + "\n"
                            + " Found:\n" + _existingBuyScreenComponent);
                }
                // BuyScreenImage, capacity 4; backgroundColor is looked up with that exact
                // spelling.
                final HashMap<String, TableInfo.Column> _columnsBuyScreenImage = new HashMap<String, TableInfo.Column>(4);
                _columnsBuyScreenImage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuyScreenImage.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuyScreenImage.put("href", new TableInfo.Column("href", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuyScreenImage.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBuyScreenImage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBuyScreenImage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBuyScreenImage = new TableInfo("BuyScreenImage", _columnsBuyScreenImage, _foreignKeysBuyScreenImage, _indicesBuyScreenImage);
                final TableInfo _existingBuyScreenImage = TableInfo.read(_db, "BuyScreenImage");
                if (! _infoBuyScreenImage.equals(_existingBuyScreenImage)) {
                    return new RoomOpenHelper.ValidationResult(false, "BuyScreenImage(com.dravivan.android.foundation.models.room.BuyScreenImage).\n"
                            + " Expected:\n" + _infoBuyScreenImage + "\n"
                            + " Found:\n" + _existingBuyScreenImage);
                }
                // AndroidPromoModule, capacity 4.
                final HashMap<String, TableInfo.Column> _columnsAndroidPromoModule = new HashMap<String, TableInfo.Column>(4);
                _columnsAndroidPromoModule.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAndroidPromoModule.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAndroidPromoModule.put("headline", new TableInfo.Column("headline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAndroidPromoModule.put("button_copy", new TableInfo.Column("button_copy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAndroidPromoModule = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAndroidPromoModule = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAndroidPromoModule = new TableInfo("AndroidPromoModule", _columnsAndroidPromoModule, _foreignKeysAndroidPromoModule, _indicesAndroidPromoModule);
                final TableInfo _existingAndroidPromoModule = TableInfo.read(_db, "AndroidPromoModule");
                if (! _infoAndroidPromoModule.equals(_existingAndroidPromoModule)) {
                    return new RoomOpenHelper.ValidationResult(false, "AndroidPromoModule(com.dravivan.android.foundation.models.room.AndroidPromoModule).\n"
                            + " Expected:\n" + _infoAndroidPromoModule + "\n"
                            + " Found:\n" + _existingAndroidPromoModule);
                }
                // Banner table, capacity 13; its two flag columns are expected as INTEGER NOT
                // NULL.
                final HashMap<String, TableInfo.Column> _columnsEverydayHeadspaceBanner = new HashMap<String, TableInfo.Column>(13);
                _columnsEverydayHeadspaceBanner.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEverydayHeadspaceBanner.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEverydayHeadspaceBanner.put("title_text", new TableInfo.Column("title_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEverydayHeadspaceBanner.put("date_label", new TableInfo.Column("date_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEverydayHeadspaceBanner.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEverydayHeadspaceBanner.put("primary_color", new TableInfo.Column("primary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEverydayHeadspaceBanner.put("secondary_color", new TableInfo.Column("secondary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEverydayHeadspaceBanner.put("tertiary_color", new TableInfo.Column("tertiary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEverydayHeadspaceBanner.put("show_onboarding_modal", new TableInfo.Column("show_onboarding_modal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEverydayHeadspaceBanner.put("did_complete_an_everyday_activity", new TableInfo.Column("did_complete_an_everyday_activity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEverydayHeadspaceBanner.put("activity_group", new TableInfo.Column("activity_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEverydayHeadspaceBanner.put("linked_activity", new TableInfo.Column("linked_activity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEverydayHeadspaceBanner.put("background_pattern", new TableInfo.Column("background_pattern", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEverydayHeadspaceBanner = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEverydayHeadspaceBanner = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEverydayHeadspaceBanner = new TableInfo("EverydayHeadspaceBanner", _columnsEverydayHeadspaceBanner, _foreignKeysEverydayHeadspaceBanner, _indicesEverydayHeadspaceBanner);
                final TableInfo _existingEverydayHeadspaceBanner = TableInfo.read(_db, "EverydayHeadspaceBanner");
                if (! _infoEverydayHeadspaceBanner.equals(_existingEverydayHeadspaceBanner)) {
                    return new RoomOpenHelper.ValidationResult(false, "EverydayHeadspaceBanner(com.dravivan.android.foundation.models.room.EverydayHeadspaceBanner).\n"
                            + " Expected:\n" + _infoEverydayHeadspaceBanner + "\n"
                            + " Found:\n" + _existingEverydayHeadspaceBanner);
                }
                // NextSessionBanner, capacity 15; progress_bar_percentage is expected as REAL NOT
                // NULL.
                final HashMap<String, TableInfo.Column> _columnsNextSessionBanner = new HashMap<String, TableInfo.Column>(15);
                _columnsNextSessionBanner.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNextSessionBanner.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNextSessionBanner.put("day_label", new TableInfo.Column("day_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNextSessionBanner.put("progress_bar_percentage", new TableInfo.Column("progress_bar_percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNextSessionBanner.put("title_text", new TableInfo.Column("title_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNextSessionBanner.put("primary_color", new TableInfo.Column("primary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNextSessionBanner.put("secondary_color", new TableInfo.Column("secondary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNextSessionBanner.put("tertiary_color", new TableInfo.Column("tertiary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNextSessionBanner.put("current", new TableInfo.Column("current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNextSessionBanner.put("stale", new TableInfo.Column("stale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNextSessionBanner.put("linked_activity", new TableInfo.Column("linked_activity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNextSessionBanner.put("follows_activity", new TableInfo.Column("follows_activity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNextSessionBanner.put("activity_group", new TableInfo.Column("activity_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNextSessionBanner.put("pattern_media", new TableInfo.Column("pattern_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNextSessionBanner.put("user_activity_group", new TableInfo.Column("user_activity_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNextSessionBanner = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNextSessionBanner = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNextSessionBanner = new TableInfo("NextSessionBanner", _columnsNextSessionBanner, _foreignKeysNextSessionBanner, _indicesNextSessionBanner);
                final TableInfo _existingNextSessionBanner = TableInfo.read(_db, "NextSessionBanner");
                if (! _infoNextSessionBanner.equals(_existingNextSessionBanner)) {
                    return new RoomOpenHelper.ValidationResult(false, "NextSessionBanner(com.dravivan.android.foundation.models.room.NextSessionBanner).\n"
                            + " Expected:\n" + _infoNextSessionBanner + "\n"
                            + " Found:\n" + _existingNextSessionBanner);
                }
                // UserTimelineEntry, capacity 8; event_occurred_at is expected NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsUserTimelineEntry = new HashMap<String, TableInfo.Column>(8);
                _columnsUserTimelineEntry.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserTimelineEntry.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserTimelineEntry.put("event_occurred_at", new TableInfo.Column("event_occurred_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserTimelineEntry.put("view_type", new TableInfo.Column("view_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserTimelineEntry.put("formatted_date", new TableInfo.Column("formatted_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserTimelineEntry.put("session_completion_view", new TableInfo.Column("session_completion_view", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserTimelineEntry.put("encouragement_view", new TableInfo.Column("encouragement_view", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserTimelineEntry.put("video_view", new TableInfo.Column("video_view", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserTimelineEntry = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserTimelineEntry = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserTimelineEntry = new TableInfo("UserTimelineEntry", _columnsUserTimelineEntry, _foreignKeysUserTimelineEntry, _indicesUserTimelineEntry);
                final TableInfo _existingUserTimelineEntry = TableInfo.read(_db, "UserTimelineEntry");
                if (! _infoUserTimelineEntry.equals(_existingUserTimelineEntry)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserTimelineEntry(com.dravivan.android.foundation.models.room.UserTimelineEntry).\n"
                            + " Expected:\n" + _infoUserTimelineEntry + "\n"
                            + " Found:\n" + _existingUserTimelineEntry);
                }
                // ActivityVariation, capacity 7.
                final HashMap<String, TableInfo.Column> _columnsActivityVariation = new HashMap<String, TableInfo.Column>(7);
                _columnsActivityVariation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityVariation.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityVariation.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityVariation.put("ordinal_number", new TableInfo.Column("ordinal_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityVariation.put("activity_id", new TableInfo.Column("activity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityVariation.put("media_items", new TableInfo.Column("media_items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivityVariation.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysActivityVariation = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesActivityVariation = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoActivityVariation = new TableInfo("ActivityVariation", _columnsActivityVariation, _foreignKeysActivityVariation, _indicesActivityVariation);
                final TableInfo _existingActivityVariation = TableInfo.read(_db, "ActivityVariation");
                if (! _infoActivityVariation.equals(_existingActivityVariation)) {
                    return new RoomOpenHelper.ValidationResult(false, "ActivityVariation(com.dravivan.android.foundation.models.room.ActivityVariation).\n"
                            + " Expected:\n" + _infoActivityVariation + "\n"
                            + " Found:\n" + _existingActivityVariation);
                }
                // SessionCompletionTimelineEntryView, capacity 13; checked as an ordinary table
                // like all the others.
                final HashMap<String, TableInfo.Column> _columnsSessionCompletionTimelineEntryView = new HashMap<String, TableInfo.Column>(13);
                _columnsSessionCompletionTimelineEntryView.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSessionCompletionTimelineEntryView.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSessionCompletionTimelineEntryView.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSessionCompletionTimelineEntryView.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSessionCompletionTimelineEntryView.put("primary_color", new TableInfo.Column("primary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSessionCompletionTimelineEntryView.put("secondary_color", new TableInfo.Column("secondary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSessionCompletionTimelineEntryView.put("tertiary_color", new TableInfo.Column("tertiary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSessionCompletionTimelineEntryView.put("quote", new TableInfo.Column("quote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSessionCompletionTimelineEntryView.put("group_collection_category", new TableInfo.Column("group_collection_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSessionCompletionTimelineEntryView.put("activity_id", new TableInfo.Column("activity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSessionCompletionTimelineEntryView.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSessionCompletionTimelineEntryView.put("pattern_media", new TableInfo.Column("pattern_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSessionCompletionTimelineEntryView.put("icon_media", new TableInfo.Column("icon_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSessionCompletionTimelineEntryView = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSessionCompletionTimelineEntryView = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSessionCompletionTimelineEntryView = new TableInfo("SessionCompletionTimelineEntryView", _columnsSessionCompletionTimelineEntryView, _foreignKeysSessionCompletionTimelineEntryView, _indicesSessionCompletionTimelineEntryView);
                final TableInfo _existingSessionCompletionTimelineEntryView = TableInfo.read(_db, "SessionCompletionTimelineEntryView");
                if (! _infoSessionCompletionTimelineEntryView.equals(_existingSessionCompletionTimelineEntryView)) {
                    return new RoomOpenHelper.ValidationResult(false, "SessionCompletionTimelineEntryView(com.dravivan.android.foundation.models.room.SessionCompletionTimelineEntryView).\n"
                            + " Expected:\n" + _infoSessionCompletionTimelineEntryView + "\n"
                            + " Found:\n" + _existingSessionCompletionTimelineEntryView);
                }
                // EncouragementTimelineEntryView, capacity 9.
                final HashMap<String, TableInfo.Column> _columnsEncouragementTimelineEntryView = new HashMap<String, TableInfo.Column>(9);
                _columnsEncouragementTimelineEntryView.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEncouragementTimelineEntryView.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEncouragementTimelineEntryView.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEncouragementTimelineEntryView.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEncouragementTimelineEntryView.put("is_shareable", new TableInfo.Column("is_shareable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEncouragementTimelineEntryView.put("highlight_id", new TableInfo.Column("highlight_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEncouragementTimelineEntryView.put("dot_media", new TableInfo.Column("dot_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEncouragementTimelineEntryView.put("image_media", new TableInfo.Column("image_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEncouragementTimelineEntryView.put("expanded_image_media", new TableInfo.Column("expanded_image_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEncouragementTimelineEntryView = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEncouragementTimelineEntryView = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEncouragementTimelineEntryView = new TableInfo("EncouragementTimelineEntryView", _columnsEncouragementTimelineEntryView, _foreignKeysEncouragementTimelineEntryView, _indicesEncouragementTimelineEntryView);
                final TableInfo _existingEncouragementTimelineEntryView = TableInfo.read(_db, "EncouragementTimelineEntryView");
                if (! _infoEncouragementTimelineEntryView.equals(_existingEncouragementTimelineEntryView)) {
                    return new RoomOpenHelper.ValidationResult(false, "EncouragementTimelineEntryView(com.dravivan.android.foundation.models.room.EncouragementTimelineEntryView).\n"
                            + " Expected:\n" + _infoEncouragementTimelineEntryView + "\n"
                            + " Found:\n" + _existingEncouragementTimelineEntryView);
                }
                // VideoTimelineEntryView, capacity 9.
                final HashMap<String, TableInfo.Column> _columnsVideoTimelineEntryView = new HashMap<String, TableInfo.Column>(9);
                _columnsVideoTimelineEntryView.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoTimelineEntryView.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoTimelineEntryView.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoTimelineEntryView.put("formatted_duration", new TableInfo.Column("formatted_duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoTimelineEntryView.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoTimelineEntryView.put("dot_media", new TableInfo.Column("dot_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoTimelineEntryView.put("thumbnail_media", new TableInfo.Column("thumbnail_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoTimelineEntryView.put("video_media", new TableInfo.Column("video_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoTimelineEntryView.put("expanded_image_media", new TableInfo.Column("expanded_image_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVideoTimelineEntryView = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVideoTimelineEntryView = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVideoTimelineEntryView = new TableInfo("VideoTimelineEntryView", _columnsVideoTimelineEntryView, _foreignKeysVideoTimelineEntryView, _indicesVideoTimelineEntryView);
                final TableInfo _existingVideoTimelineEntryView = TableInfo.read(_db, "VideoTimelineEntryView");
                if (! _infoVideoTimelineEntryView.equals(_existingVideoTimelineEntryView)) {
                    return new RoomOpenHelper.ValidationResult(false, "VideoTimelineEntryView(com.dravivan.android.foundation.models.room.VideoTimelineEntryView).\n"
                            + " Expected:\n" + _infoVideoTimelineEntryView + "\n"
                            + " Found:\n" + _existingVideoTimelineEntryView);
                }
                // UserHighlight, capacity 5; viewed is expected NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsUserHighlight = new HashMap<String, TableInfo.Column>(5);
                _columnsUserHighlight.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserHighlight.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserHighlight.put("acknowledged_at", new TableInfo.Column("acknowledged_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserHighlight.put("highlight", new TableInfo.Column("highlight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserHighlight.put("viewed", new TableInfo.Column("viewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserHighlight = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserHighlight = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserHighlight = new TableInfo("UserHighlight", _columnsUserHighlight, _foreignKeysUserHighlight, _indicesUserHighlight);
                final TableInfo _existingUserHighlight = TableInfo.read(_db, "UserHighlight");
                if (! _infoUserHighlight.equals(_existingUserHighlight)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserHighlight(com.dravivan.android.foundation.models.room.UserHighlight).\n"
                            + " Expected:\n" + _infoUserHighlight + "\n"
                            + " Found:\n" + _existingUserHighlight);
                }
                // Highlight, capacity 9.
                final HashMap<String, TableInfo.Column> _columnsHighlight = new HashMap<String, TableInfo.Column>(9);
                _columnsHighlight.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHighlight.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHighlight.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHighlight.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHighlight.put("cta_destination", new TableInfo.Column("cta_destination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHighlight.put("cta_copy", new TableInfo.Column("cta_copy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHighlight.put("is_shareable", new TableInfo.Column("is_shareable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHighlight.put("image_media", new TableInfo.Column("image_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHighlight.put("video_media", new TableInfo.Column("video_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHighlight = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHighlight = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHighlight = new TableInfo("Highlight", _columnsHighlight, _foreignKeysHighlight, _indicesHighlight);
                final TableInfo _existingHighlight = TableInfo.read(_db, "Highlight");
                if (! _infoHighlight.equals(_existingHighlight)) {
                    return new RoomOpenHelper.ValidationResult(false, "Highlight(com.dravivan.android.foundation.models.room.Highlight).\n"
                            + " Expected:\n" + _infoHighlight + "\n"
                            + " Found:\n" + _existingHighlight);
                }
                // Activity, capacity 15; the message shows the table Activity with the class
                // RoomActivity.
                final HashMap<String, TableInfo.Column> _columnsActivity = new HashMap<String, TableInfo.Column>(15);
                _columnsActivity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivity.put("format", new TableInfo.Column("format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivity.put("privilege_requirement", new TableInfo.Column("privilege_requirement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivity.put("enabled", new TableInfo.Column("enabled", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivity.put("ordinal_number", new TableInfo.Column("ordinal_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivity.put("access_level", new TableInfo.Column("access_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivity.put("default_activity_variation_id", new TableInfo.Column("default_activity_variation_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivity.put("activity_cards", new TableInfo.Column("activity_cards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivity.put("activity_variations", new TableInfo.Column("activity_variations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivity.put("unlocked_activities", new TableInfo.Column("unlocked_activities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivity.put("media_items", new TableInfo.Column("media_items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivity.put("primary_activity_group", new TableInfo.Column("primary_activity_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysActivity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesActivity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoActivity = new TableInfo("Activity", _columnsActivity, _foreignKeysActivity, _indicesActivity);
                final TableInfo _existingActivity = TableInfo.read(_db, "Activity");
                if (! _infoActivity.equals(_existingActivity)) {
                    return new RoomOpenHelper.ValidationResult(false, "Activity(com.dravivan.android.foundation.models.room.RoomActivity).\n"
                            + " Expected:\n" + _infoActivity + "\n"
                            + " Found:\n" + _existingActivity);
                }
                // Animation, capacity 12; is_locked and ordinal_number expected NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsAnimation = new HashMap<String, TableInfo.Column>(12);
                _columnsAnimation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnimation.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnimation.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnimation.put("is_locked", new TableInfo.Column("is_locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnimation.put("locked_reason", new TableInfo.Column("locked_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnimation.put("locked_reason_category", new TableInfo.Column("locked_reason_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnimation.put("locked_modal_title", new TableInfo.Column("locked_modal_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnimation.put("locked_cta_copy", new TableInfo.Column("locked_cta_copy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnimation.put("locked_cta_destination", new TableInfo.Column("locked_cta_destination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnimation.put("ordinal_number", new TableInfo.Column("ordinal_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnimation.put("thumbnail_media", new TableInfo.Column("thumbnail_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnimation.put("video_media", new TableInfo.Column("video_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAnimation = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAnimation = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAnimation = new TableInfo("Animation", _columnsAnimation, _foreignKeysAnimation, _indicesAnimation);
                final TableInfo _existingAnimation = TableInfo.read(_db, "Animation");
                if (! _infoAnimation.equals(_existingAnimation)) {
                    return new RoomOpenHelper.ValidationResult(false, "Animation(com.dravivan.android.foundation.models.room.Animation).\n"
                            + " Expected:\n" + _infoAnimation + "\n"
                            + " Found:\n" + _existingAnimation);
                }
                // AnimationGroup, capacity 6.
                final HashMap<String, TableInfo.Column> _columnsAnimationGroup = new HashMap<String, TableInfo.Column>(6);
                _columnsAnimationGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnimationGroup.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnimationGroup.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnimationGroup.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnimationGroup.put("ordinal_number", new TableInfo.Column("ordinal_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnimationGroup.put("animations", new TableInfo.Column("animations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAnimationGroup = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAnimationGroup = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAnimationGroup = new TableInfo("AnimationGroup", _columnsAnimationGroup, _foreignKeysAnimationGroup, _indicesAnimationGroup);
                final TableInfo _existingAnimationGroup = TableInfo.read(_db, "AnimationGroup");
                if (! _infoAnimationGroup.equals(_existingAnimationGroup)) {
                    return new RoomOpenHelper.ValidationResult(false, "AnimationGroup(com.dravivan.android.foundation.models.room.AnimationGroup).\n"
                            + " Expected:\n" + _infoAnimationGroup + "\n"
                            + " Found:\n" + _existingAnimationGroup);
                }
                // UserFavorite, capacity 3.
                final HashMap<String, TableInfo.Column> _columnsUserFavorite = new HashMap<String, TableInfo.Column>(3);
                _columnsUserFavorite.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserFavorite.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserFavorite.put("activity", new TableInfo.Column("activity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserFavorite = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserFavorite = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserFavorite = new TableInfo("UserFavorite", _columnsUserFavorite, _foreignKeysUserFavorite, _indicesUserFavorite);
                final TableInfo _existingUserFavorite = TableInfo.read(_db, "UserFavorite");
                if (! _infoUserFavorite.equals(_existingUserFavorite)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserFavorite(com.dravivan.android.foundation.models.room.UserFavorite).\n"
                            + " Expected:\n" + _infoUserFavorite + "\n"
                            + " Found:\n" + _existingUserFavorite);
                }
                // ContentTile, capacity 22; the map keys use the capitalized names, and
                // ContentTypeDisplayValue and HeaderImageMediaId are expected NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsContentTile = new HashMap<String, TableInfo.Column>(22);
                _columnsContentTile.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentTile.put("Type", new TableInfo.Column("Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentTile.put("Title", new TableInfo.Column("Title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentTile.put("ContentType", new TableInfo.Column("ContentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentTile.put("ContentTypeDisplayValue", new TableInfo.Column("ContentTypeDisplayValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentTile.put("EntityId", new TableInfo.Column("EntityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentTile.put("OrdinalNumber", new TableInfo.Column("OrdinalNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentTile.put("BodyText", new TableInfo.Column("BodyText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentTile.put("SubText", new TableInfo.Column("SubText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentTile.put("ImageMediaId", new TableInfo.Column("ImageMediaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentTile.put("HeaderImageMediaId", new TableInfo.Column("HeaderImageMediaId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentTile.put("ContentId", new TableInfo.Column("ContentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentTile.put("SubscriberContent", new TableInfo.Column("SubscriberContent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentTile.put("FreeToTry", new TableInfo.Column("FreeToTry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentTile.put("LabelColorTheme", new TableInfo.Column("LabelColorTheme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentTile.put("PrimaryColor", new TableInfo.Column("PrimaryColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentTile.put("SecondaryColor", new TableInfo.Column("SecondaryColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentTile.put("TertiaryColor", new TableInfo.Column("TertiaryColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentTile.put("PatternMediaId", new TableInfo.Column("PatternMediaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentTile.put("Location", new TableInfo.Column("Location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentTile.put("ContentInfoScreenTheme", new TableInfo.Column("ContentInfoScreenTheme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentTile.put("SubtextSecondary", new TableInfo.Column("SubtextSecondary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContentTile = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContentTile = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoContentTile = new TableInfo("ContentTile", _columnsContentTile, _foreignKeysContentTile, _indicesContentTile);
                final TableInfo _existingContentTile = TableInfo.read(_db, "ContentTile");
                if (! _infoContentTile.equals(_existingContentTile)) {
                    return new RoomOpenHelper.ValidationResult(false, "ContentTile(com.dravivan.android.foundation.models.room.discover.ContentTile).\n"
                            + " Expected:\n" + _infoContentTile + "\n"
                            + " Found:\n" + _existingContentTile);
                }
                // TopicCategory, capacity 7; OrdinalNumber is expected nullable here.
                final HashMap<String, TableInfo.Column> _columnsTopicCategory = new HashMap<String, TableInfo.Column>(7);
                _columnsTopicCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopicCategory.put("Type", new TableInfo.Column("Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopicCategory.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopicCategory.put("CategoryType", new TableInfo.Column("CategoryType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopicCategory.put("OrdinalNumber", new TableInfo.Column("OrdinalNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopicCategory.put("TopicMenuId", new TableInfo.Column("TopicMenuId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopicCategory.put("ContentTile", new TableInfo.Column("ContentTile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTopicCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTopicCategory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTopicCategory = new TableInfo("TopicCategory", _columnsTopicCategory, _foreignKeysTopicCategory, _indicesTopicCategory);
                final TableInfo _existingTopicCategory = TableInfo.read(_db, "TopicCategory");
                if (! _infoTopicCategory.equals(_existingTopicCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "TopicCategory(com.dravivan.android.foundation.models.room.discover.TopicCategory).\n"
                            + " Expected:\n" + _infoTopicCategory + "\n"
                            + " Found:\n" + _existingTopicCategory);
                }
                // Notification, capacity 2.
                final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(2);
                _columnsNotification.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotification.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
                final TableInfo _existingNotification = TableInfo.read(_db, "Notification");
                if (! _infoNotification.equals(_existingNotification)) {
                    return new RoomOpenHelper.ValidationResult(false, "Notification(com.dravivan.android.foundation.models.room.Notification).\n"
                            + " Expected:\n" + _infoNotification + "\n"
                            + " Found:\n" + _existingNotification);
                }
                // UserMindfulMomentSetting, capacity 9.
                final HashMap<String, TableInfo.Column> _columnsUserMindfulMomentSetting = new HashMap<String, TableInfo.Column>(9);
                _columnsUserMindfulMomentSetting.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMindfulMomentSetting.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMindfulMomentSetting.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMindfulMomentSetting.put("daily_moments_count", new TableInfo.Column("daily_moments_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMindfulMomentSetting.put("last_viewed_moment_identifier", new TableInfo.Column("last_viewed_moment_identifier", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMindfulMomentSetting.put("is_enabled", new TableInfo.Column("is_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMindfulMomentSetting.put("migrated_to_server", new TableInfo.Column("migrated_to_server", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMindfulMomentSetting.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMindfulMomentSetting.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserMindfulMomentSetting = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserMindfulMomentSetting = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserMindfulMomentSetting = new TableInfo("UserMindfulMomentSetting", _columnsUserMindfulMomentSetting, _foreignKeysUserMindfulMomentSetting, _indicesUserMindfulMomentSetting);
                final TableInfo _existingUserMindfulMomentSetting = TableInfo.read(_db, "UserMindfulMomentSetting");
                if (! _infoUserMindfulMomentSetting.equals(_existingUserMindfulMomentSetting)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserMindfulMomentSetting(com.dravivan.android.foundation.models.room.UserMindfulMomentSetting).\n"
                            + " Expected:\n" + _infoUserMindfulMomentSetting + "\n"
                            + " Found:\n" + _existingUserMindfulMomentSetting);
                }
                // UserReminderSetting, capacity 9.
                final HashMap<String, TableInfo.Column> _columnsUserReminderSetting = new HashMap<String, TableInfo.Column>(9);
                _columnsUserReminderSetting.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserReminderSetting.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserReminderSetting.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserReminderSetting.put("reminder_time", new TableInfo.Column("reminder_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserReminderSetting.put("frequency", new TableInfo.Column("frequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserReminderSetting.put("is_enabled", new TableInfo.Column("is_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserReminderSetting.put("migrated_to_server", new TableInfo.Column("migrated_to_server", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserReminderSetting.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserReminderSetting.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserReminderSetting = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserReminderSetting = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserReminderSetting = new TableInfo("UserReminderSetting", _columnsUserReminderSetting, _foreignKeysUserReminderSetting, _indicesUserReminderSetting);
                final TableInfo _existingUserReminderSetting = TableInfo.read(_db, "UserReminderSetting");
                if (! _infoUserReminderSetting.equals(_existingUserReminderSetting)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserReminderSetting(com.dravivan.android.foundation.models.room.UserReminderSetting).\n"
                            + " Expected:\n" + _infoUserReminderSetting + "\n"
                            + " Found:\n" + _existingUserReminderSetting);
                }
                // Reminder, capacity 3.
                final HashMap<String, TableInfo.Column> _columnsReminder = new HashMap<String, TableInfo.Column>(3);
                _columnsReminder.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReminder.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReminder.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysReminder = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesReminder = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoReminder = new TableInfo("Reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
                final TableInfo _existingReminder = TableInfo.read(_db, "Reminder");
                if (! _infoReminder.equals(_existingReminder)) {
                    return new RoomOpenHelper.ValidationResult(false, "Reminder(com.dravivan.android.foundation.models.room.Reminder).\n"
                            + " Expected:\n" + _infoReminder + "\n"
                            + " Found:\n" + _existingReminder);
                }
                // EOSRecommendation, capacity 15; the message pairs this table with the class
                // EosRecommendation.
                final HashMap<String, TableInfo.Column> _columnsEOSRecommendation = new HashMap<String, TableInfo.Column>(15);
                _columnsEOSRecommendation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEOSRecommendation.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEOSRecommendation.put("prompt", new TableInfo.Column("prompt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEOSRecommendation.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEOSRecommendation.put("title_hat", new TableInfo.Column("title_hat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEOSRecommendation.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEOSRecommendation.put("accessible_metadata", new TableInfo.Column("accessible_metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEOSRecommendation.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEOSRecommendation.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEOSRecommendation.put("banner_id", new TableInfo.Column("banner_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEOSRecommendation.put("activity_group_id", new TableInfo.Column("activity_group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEOSRecommendation.put("primary_color", new TableInfo.Column("primary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEOSRecommendation.put("secondary_color", new TableInfo.Column("secondary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEOSRecommendation.put("video_id", new TableInfo.Column("video_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEOSRecommendation.put("ordinal_number", new TableInfo.Column("ordinal_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEOSRecommendation = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEOSRecommendation = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEOSRecommendation = new TableInfo("EOSRecommendation", _columnsEOSRecommendation, _foreignKeysEOSRecommendation, _indicesEOSRecommendation);
                final TableInfo _existingEOSRecommendation = TableInfo.read(_db, "EOSRecommendation");
                if (! _infoEOSRecommendation.equals(_existingEOSRecommendation)) {
                    return new RoomOpenHelper.ValidationResult(false, "EOSRecommendation(com.dravivan.android.foundation.models.room.EosRecommendation).\n"
                            + " Expected:\n" + _infoEOSRecommendation + "\n"
                            + " Found:\n" + _existingEOSRecommendation);
                }
                // UserSetting, capacity 8.
                final HashMap<String, TableInfo.Column> _columnsUserSetting = new HashMap<String, TableInfo.Column>(8);
                _columnsUserSetting.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSetting.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSetting.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSetting.put("setting_category", new TableInfo.Column("setting_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSetting.put("setting_key", new TableInfo.Column("setting_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSetting.put("setting_value", new TableInfo.Column("setting_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSetting.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSetting.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserSetting = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserSetting = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserSetting = new TableInfo("UserSetting", _columnsUserSetting, _foreignKeysUserSetting, _indicesUserSetting);
                final TableInfo _existingUserSetting = TableInfo.read(_db, "UserSetting");
                if (! _infoUserSetting.equals(_existingUserSetting)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserSetting(com.dravivan.android.foundation.models.room.UserSetting).\n"
                            + " Expected:\n" + _infoUserSetting + "\n"
                            + " Found:\n" + _existingUserSetting);
                }
                // Obstacle, capacity 8.
                final HashMap<String, TableInfo.Column> _columnsObstacle = new HashMap<String, TableInfo.Column>(8);
                _columnsObstacle.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObstacle.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObstacle.put("audio_media_item_id", new TableInfo.Column("audio_media_item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObstacle.put("obstacle_group_id", new TableInfo.Column("obstacle_group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObstacle.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObstacle.put("ordinal_number", new TableInfo.Column("ordinal_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObstacle.put("obstacle_group", new TableInfo.Column("obstacle_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObstacle.put("audio_media_item", new TableInfo.Column("audio_media_item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysObstacle = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesObstacle = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoObstacle = new TableInfo("Obstacle", _columnsObstacle, _foreignKeysObstacle, _indicesObstacle);
                final TableInfo _existingObstacle = TableInfo.read(_db, "Obstacle");
                if (! _infoObstacle.equals(_existingObstacle)) {
                    return new RoomOpenHelper.ValidationResult(false, "Obstacle(com.dravivan.android.foundation.models.room.Obstacle).\n"
                            + " Expected:\n" + _infoObstacle + "\n"
                            + " Found:\n" + _existingObstacle);
                }
                // ObstacleGroup, capacity 7.
                final HashMap<String, TableInfo.Column> _columnsObstacleGroup = new HashMap<String, TableInfo.Column>(7);
                _columnsObstacleGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObstacleGroup.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObstacleGroup.put("illustration_media_id", new TableInfo.Column("illustration_media_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObstacleGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObstacleGroup.put("ordinal_number", new TableInfo.Column("ordinal_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObstacleGroup.put("obstacles", new TableInfo.Column("obstacles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObstacleGroup.put("illustration_media", new TableInfo.Column("illustration_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysObstacleGroup = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesObstacleGroup = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoObstacleGroup = new TableInfo("ObstacleGroup", _columnsObstacleGroup, _foreignKeysObstacleGroup, _indicesObstacleGroup);
                final TableInfo _existingObstacleGroup = TableInfo.read(_db, "ObstacleGroup");
                if (! _infoObstacleGroup.equals(_existingObstacleGroup)) {
                    return new RoomOpenHelper.ValidationResult(false, "ObstacleGroup(com.dravivan.android.foundation.models.room.ObstacleGroup).\n"
                            + " Expected:\n" + _infoObstacleGroup + "\n"
                            + " Found:\n" + _existingObstacleGroup);
                }
                // Topic, capacity 12; OrdinalNumber is expected NOT NULL here, unlike in
                // TopicCategory.
                final HashMap<String, TableInfo.Column> _columnsTopic = new HashMap<String, TableInfo.Column>(12);
                _columnsTopic.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopic.put("Type", new TableInfo.Column("Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopic.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopic.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopic.put("BackgroundColor", new TableInfo.Column("BackgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopic.put("ForegroundColor", new TableInfo.Column("ForegroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopic.put("AccentColor", new TableInfo.Column("AccentColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopic.put("SelectorFigureMediaId", new TableInfo.Column("SelectorFigureMediaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopic.put("HeaderPatternMediaId", new TableInfo.Column("HeaderPatternMediaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopic.put("SelectorPatternMediaId", new TableInfo.Column("SelectorPatternMediaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopic.put("Location", new TableInfo.Column("Location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopic.put("OrdinalNumber", new TableInfo.Column("OrdinalNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTopic = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTopic = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTopic = new TableInfo("Topic", _columnsTopic, _foreignKeysTopic, _indicesTopic);
                final TableInfo _existingTopic = TableInfo.read(_db, "Topic");
                if (! _infoTopic.equals(_existingTopic)) {
                    return new RoomOpenHelper.ValidationResult(false, "Topic(com.dravivan.android.foundation.models.room.Topic).\n"
                            + " Expected:\n" + _infoTopic + "\n"
                            + " Found:\n" + _existingTopic);
                }
                // UserGuide, capacity 8.
                final HashMap<String, TableInfo.Column> _columnsUserGuide = new HashMap<String, TableInfo.Column>(8);
                _columnsUserGuide.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserGuide.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserGuide.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserGuide.put("onboarding_type", new TableInfo.Column("onboarding_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserGuide.put("valid_on", new TableInfo.Column("valid_on", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserGuide.put("valid_until", new TableInfo.Column("valid_until", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserGuide.put("is_triggered", new TableInfo.Column("is_triggered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserGuide.put("is_completed", new TableInfo.Column("is_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserGuide = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserGuide = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserGuide = new TableInfo("UserGuide", _columnsUserGuide, _foreignKeysUserGuide, _indicesUserGuide);
                final TableInfo _existingUserGuide = TableInfo.read(_db, "UserGuide");
                if (! _infoUserGuide.equals(_existingUserGuide)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserGuide(com.dravivan.android.foundation.models.room.UserGuide).\n"
                            + " Expected:\n" + _infoUserGuide + "\n"
                            + " Found:\n" + _existingUserGuide);
                }
                // OrderedPackTile, capacity 15.
                final HashMap<String, TableInfo.Column> _columnsOrderedPackTile = new HashMap<String, TableInfo.Column>(15);
                _columnsOrderedPackTile.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderedPackTile.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderedPackTile.put("progress_bar_percentage", new TableInfo.Column("progress_bar_percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderedPackTile.put("title_text", new TableInfo.Column("title_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderedPackTile.put("primary_color", new TableInfo.Column("primary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderedPackTile.put("secondary_color", new TableInfo.Column("secondary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderedPackTile.put("tertiary_color", new TableInfo.Column("tertiary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderedPackTile.put("is_complete", new TableInfo.Column("is_complete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderedPackTile.put("first_session_free", new TableInfo.Column("first_session_free", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderedPackTile.put("ordinal_number", new TableInfo.Column("ordinal_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderedPackTile.put("is_new", new TableInfo.Column("is_new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderedPackTile.put("pattern_media_id", new TableInfo.Column("pattern_media_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderedPackTile.put("pattern_media", new TableInfo.Column("pattern_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderedPackTile.put("activity_group", new TableInfo.Column("activity_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderedPackTile.put("user_activity_group", new TableInfo.Column("user_activity_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOrderedPackTile = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOrderedPackTile = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOrderedPackTile = new TableInfo("OrderedPackTile", _columnsOrderedPackTile, _foreignKeysOrderedPackTile, _indicesOrderedPackTile);
                final TableInfo _existingOrderedPackTile = TableInfo.read(_db, "OrderedPackTile");
                if (! _infoOrderedPackTile.equals(_existingOrderedPackTile)) {
                    return new RoomOpenHelper.ValidationResult(false, "OrderedPackTile(com.dravivan.android.foundation.models.room.OrderedPackTile).\n"
                            + " Expected:\n" + _infoOrderedPackTile + "\n"
                            + " Found:\n" + _existingOrderedPackTile);
                }
                // Token, capacity 7.
                final HashMap<String, TableInfo.Column> _columnsToken = new HashMap<String, TableInfo.Column>(7);
                _columnsToken.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsToken.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsToken.put("jwt", new TableInfo.Column("jwt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsToken.put("privileges", new TableInfo.Column("privileges", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsToken.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsToken.put("activity_user", new TableInfo.Column("activity_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsToken.put("activity_v2_token", new TableInfo.Column("activity_v2_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysToken = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesToken = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoToken = new TableInfo("Token", _columnsToken, _foreignKeysToken, _indicesToken);
                final TableInfo _existingToken = TableInfo.read(_db, "Token");
                if (! _infoToken.equals(_existingToken)) {
                    return new RoomOpenHelper.ValidationResult(false, "Token(com.dravivan.android.foundation.models.room.Token).\n"
                            + " Expected:\n" + _infoToken + "\n"
                            + " Found:\n" + _existingToken);
                }
                // HeaderCard, capacity 17.
                final HashMap<String, TableInfo.Column> _columnsHeaderCard = new HashMap<String, TableInfo.Column>(17);
                _columnsHeaderCard.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeaderCard.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeaderCard.put("progress_bar_percentage", new TableInfo.Column("progress_bar_percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeaderCard.put("header_card_type", new TableInfo.Column("header_card_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeaderCard.put("title_text", new TableInfo.Column("title_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeaderCard.put("title_hat", new TableInfo.Column("title_hat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeaderCard.put("sub_text", new TableInfo.Column("sub_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeaderCard.put("short_copy", new TableInfo.Column("short_copy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeaderCard.put("long_copy", new TableInfo.Column("long_copy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeaderCard.put("ordinal_number", new TableInfo.Column("ordinal_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeaderCard.put("primary_color", new TableInfo.Column("primary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeaderCard.put("secondary_color", new TableInfo.Column("secondary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeaderCard.put("tertiary_color", new TableInfo.Column("tertiary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeaderCard.put("linked_activity", new TableInfo.Column("linked_activity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeaderCard.put("activity_group", new TableInfo.Column("activity_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeaderCard.put("user_activity_group", new TableInfo.Column("user_activity_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeaderCard.put("pattern_media", new TableInfo.Column("pattern_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHeaderCard = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHeaderCard = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHeaderCard = new TableInfo("HeaderCard", _columnsHeaderCard, _foreignKeysHeaderCard, _indicesHeaderCard);
                final TableInfo _existingHeaderCard = TableInfo.read(_db, "HeaderCard");
                if (! _infoHeaderCard.equals(_existingHeaderCard)) {
                    return new RoomOpenHelper.ValidationResult(false, "HeaderCard(com.dravivan.android.foundation.models.room.HeaderCard).\n"
                            + " Expected:\n" + _infoHeaderCard + "\n"
                            + " Found:\n" + _existingHeaderCard);
                }
                // DiscoverBanner, capacity 14.
                final HashMap<String, TableInfo.Column> _columnsDiscoverBanner = new HashMap<String, TableInfo.Column>(14);
                _columnsDiscoverBanner.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBanner.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBanner.put("decoration_type", new TableInfo.Column("decoration_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBanner.put("decoration_text", new TableInfo.Column("decoration_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBanner.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBanner.put("banner_image", new TableInfo.Column("banner_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBanner.put("activity_group_id", new TableInfo.Column("activity_group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBanner.put("ordinal_number", new TableInfo.Column("ordinal_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBanner.put("primary_color", new TableInfo.Column("primary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBanner.put("secondary_color", new TableInfo.Column("secondary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBanner.put("tertiary_color", new TableInfo.Column("tertiary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBanner.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBanner.put("activity_group", new TableInfo.Column("activity_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscoverBanner.put("banner_media", new TableInfo.Column("banner_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDiscoverBanner = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDiscoverBanner = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDiscoverBanner = new TableInfo("DiscoverBanner", _columnsDiscoverBanner, _foreignKeysDiscoverBanner, _indicesDiscoverBanner);
                final TableInfo _existingDiscoverBanner = TableInfo.read(_db, "DiscoverBanner");
                if (! _infoDiscoverBanner.equals(_existingDiscoverBanner)) {
                    return new RoomOpenHelper.ValidationResult(false, "DiscoverBanner(com.dravivan.android.foundation.models.room.DiscoverBanner).\n"
                            + " Expected:\n" + _infoDiscoverBanner + "\n"
                            + " Found:\n" + _existingDiscoverBanner);
                }
                // User, capacity 31, the largest map here; flipping the NOT NULL flag of any one
                // of its columns in the file would fail this check.
                final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(31);
                _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("avatar", new TableInfo.Column("avatar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("tutorial", new TableInfo.Column("tutorial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("on_365", new TableInfo.Column("on_365", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("first_run", new TableInfo.Column("first_run", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("longest_run_streak", new TableInfo.Column("longest_run_streak", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("on_zuora", new TableInfo.Column("on_zuora", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("was_on_v1", new TableInfo.Column("was_on_v1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("switch_pack_id", new TableInfo.Column("switch_pack_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("switch_ordinal_number", new TableInfo.Column("switch_ordinal_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("creation_date", new TableInfo.Column("creation_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("terms_and_conditions_accepted", new TableInfo.Column("terms_and_conditions_accepted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("privacy_policy_accepted", new TableInfo.Column("privacy_policy_accepted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("reminders_enabled", new TableInfo.Column("reminders_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("activity_user_subscription", new TableInfo.Column("activity_user_subscription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("has_been_subscriber", new TableInfo.Column("has_been_subscriber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("has_done_free_trial", new TableInfo.Column("has_done_free_trial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("is_new_user", new TableInfo.Column("is_new_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("is_next_gen", new TableInfo.Column("is_next_gen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("is_first_million", new TableInfo.Column("is_first_million", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("isFacebook", new TableInfo.Column("isFacebook", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("isSpotify", new TableInfo.Column("isSpotify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
                final TableInfo _existingUser = TableInfo.read(_db, "User");
                if (! _infoUser.equals(_existingUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "User(com.dravivan.android.foundation.models.room.User).\n"
                            + " Expected:\n" + _infoUser + "\n"
                            + " Found:\n" + _existingUser);
                }
                // MediaItem, capacity 7; the key is expected as INTEGER.
                final HashMap<String, TableInfo.Column> _columnsMediaItem = new HashMap<String, TableInfo.Column>(7);
                _columnsMediaItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMediaItem.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMediaItem.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMediaItem.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMediaItem.put("mime_type", new TableInfo.Column("mime_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMediaItem.put("general_type", new TableInfo.Column("general_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMediaItem.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMediaItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMediaItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMediaItem = new TableInfo("MediaItem", _columnsMediaItem, _foreignKeysMediaItem, _indicesMediaItem);
                final TableInfo _existingMediaItem = TableInfo.read(_db, "MediaItem");
                if (! _infoMediaItem.equals(_existingMediaItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "MediaItem(com.dravivan.android.foundation.models.room.MediaItem).\n"
                            + " Expected:\n" + _infoMediaItem + "\n"
                            + " Found:\n" + _existingMediaItem);
                }
                // MediaItemDownload, capacity 7.
                final HashMap<String, TableInfo.Column> _columnsMediaItemDownload = new HashMap<String, TableInfo.Column>(7);
                _columnsMediaItemDownload.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMediaItemDownload.put("activity_variation_id", new TableInfo.Column("activity_variation_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMediaItemDownload.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMediaItemDownload.put("file_location_name", new TableInfo.Column("file_location_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMediaItemDownload.put("download_failed", new TableInfo.Column("download_failed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMediaItemDownload.put("download_lifecycle_id", new TableInfo.Column("download_lifecycle_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMediaItemDownload.put("download_type", new TableInfo.Column("download_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMediaItemDownload = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMediaItemDownload = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMediaItemDownload = new TableInfo("MediaItemDownload", _columnsMediaItemDownload, _foreignKeysMediaItemDownload, _indicesMediaItemDownload);
                final TableInfo _existingMediaItemDownload = TableInfo.read(_db, "MediaItemDownload");
                if (! _infoMediaItemDownload.equals(_existingMediaItemDownload)) {
                    return new RoomOpenHelper.ValidationResult(false, "MediaItemDownload(com.dravivan.android.foundation.models.room.MediaItemDownload).\n"
                            + " Expected:\n" + _infoMediaItemDownload + "\n"
                            + " Found:\n" + _existingMediaItemDownload);
                }
                // ContextualOnboardingInput, capacity 9; its INTEGER key is expected at position 1
                // like the others.
                final HashMap<String, TableInfo.Column> _columnsContextualOnboardingInput = new HashMap<String, TableInfo.Column>(9);
                _columnsContextualOnboardingInput.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContextualOnboardingInput.put("past_experience", new TableInfo.Column("past_experience", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContextualOnboardingInput.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContextualOnboardingInput.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContextualOnboardingInput.put("anchor_period", new TableInfo.Column("anchor_period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContextualOnboardingInput.put("anchor_action", new TableInfo.Column("anchor_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContextualOnboardingInput.put("reminder_hour", new TableInfo.Column("reminder_hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContextualOnboardingInput.put("reminder_minute", new TableInfo.Column("reminder_minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContextualOnboardingInput.put("last_step_completed", new TableInfo.Column("last_step_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContextualOnboardingInput = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContextualOnboardingInput = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoContextualOnboardingInput = new TableInfo("ContextualOnboardingInput", _columnsContextualOnboardingInput, _foreignKeysContextualOnboardingInput, _indicesContextualOnboardingInput);
                final TableInfo _existingContextualOnboardingInput = TableInfo.read(_db, "ContextualOnboardingInput");
                if (! _infoContextualOnboardingInput.equals(_existingContextualOnboardingInput)) {
                    return new RoomOpenHelper.ValidationResult(false, "ContextualOnboardingInput(com.dravivan.android.foundation.models.room.ContextualOnboardingInput).\n"
                            + " Expected:\n" + _infoContextualOnboardingInput + "\n"
                            + " Found:\n" + _existingContextualOnboardingInput);
                }
                // ContentInfoSkeleton, capacity 8.
                final HashMap<String, TableInfo.Column> _columnsContentInfoSkeleton = new HashMap<String, TableInfo.Column>(8);
                _columnsContentInfoSkeleton.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoSkeleton.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoSkeleton.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoSkeleton.put("content_id", new TableInfo.Column("content_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoSkeleton.put("entity_id", new TableInfo.Column("entity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoSkeleton.put("subscriber_content", new TableInfo.Column("subscriber_content", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoSkeleton.put("animation_media_id", new TableInfo.Column("animation_media_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoSkeleton.put("content_info_module_descriptor", new TableInfo.Column("content_info_module_descriptor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContentInfoSkeleton = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContentInfoSkeleton = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoContentInfoSkeleton = new TableInfo("ContentInfoSkeleton", _columnsContentInfoSkeleton, _foreignKeysContentInfoSkeleton, _indicesContentInfoSkeleton);
                final TableInfo _existingContentInfoSkeleton = TableInfo.read(_db, "ContentInfoSkeleton");
                if (! _infoContentInfoSkeleton.equals(_existingContentInfoSkeleton)) {
                    return new RoomOpenHelper.ValidationResult(false, "ContentInfoSkeleton(com.dravivan.android.foundation.models.room.contentinfo.ContentInfoSkeleton).\n"
                            + " Expected:\n" + _infoContentInfoSkeleton + "\n"
                            + " Found:\n" + _existingContentInfoSkeleton);
                }
                // ContentInfoModuleDescriptor, capacity 7; item_count is expected as TEXT.
                final HashMap<String, TableInfo.Column> _columnsContentInfoModuleDescriptor = new HashMap<String, TableInfo.Column>(7);
                _columnsContentInfoModuleDescriptor.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoModuleDescriptor.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoModuleDescriptor.put("module_type", new TableInfo.Column("module_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoModuleDescriptor.put("item_count", new TableInfo.Column("item_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoModuleDescriptor.put("ordinal_number", new TableInfo.Column("ordinal_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoModuleDescriptor.put("content_id", new TableInfo.Column("content_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoModuleDescriptor.put("entity_id", new TableInfo.Column("entity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContentInfoModuleDescriptor = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContentInfoModuleDescriptor = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoContentInfoModuleDescriptor = new TableInfo("ContentInfoModuleDescriptor", _columnsContentInfoModuleDescriptor, _foreignKeysContentInfoModuleDescriptor, _indicesContentInfoModuleDescriptor);
                final TableInfo _existingContentInfoModuleDescriptor = TableInfo.read(_db, "ContentInfoModuleDescriptor");
                if (! _infoContentInfoModuleDescriptor.equals(_existingContentInfoModuleDescriptor)) {
                    return new RoomOpenHelper.ValidationResult(false, "ContentInfoModuleDescriptor(com.dravivan.android.foundation.models.room.contentinfo.ContentInfoModuleDescriptor).\n"
                            + " Expected:\n" + _infoContentInfoModuleDescriptor + "\n"
                            + " Found:\n" + _existingContentInfoModuleDescriptor);
                }
                // ContentInfoHeaderModule, capacity 9.
                final HashMap<String, TableInfo.Column> _columnsContentInfoHeaderModule = new HashMap<String, TableInfo.Column>(9);
                _columnsContentInfoHeaderModule.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoHeaderModule.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoHeaderModule.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoHeaderModule.put("header_image_id", new TableInfo.Column("header_image_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoHeaderModule.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoHeaderModule.put("content_id", new TableInfo.Column("content_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoHeaderModule.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoHeaderModule.put("duration_range", new TableInfo.Column("duration_range", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoHeaderModule.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContentInfoHeaderModule = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContentInfoHeaderModule = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoContentInfoHeaderModule = new TableInfo("ContentInfoHeaderModule", _columnsContentInfoHeaderModule, _foreignKeysContentInfoHeaderModule, _indicesContentInfoHeaderModule);
                final TableInfo _existingContentInfoHeaderModule = TableInfo.read(_db, "ContentInfoHeaderModule");
                if (! _infoContentInfoHeaderModule.equals(_existingContentInfoHeaderModule)) {
                    return new RoomOpenHelper.ValidationResult(false, "ContentInfoHeaderModule(com.dravivan.android.foundation.models.room.contentinfo.ContentInfoHeaderModule).\n"
                            + " Expected:\n" + _infoContentInfoHeaderModule + "\n"
                            + " Found:\n" + _existingContentInfoHeaderModule);
                }
                // ContentInfoRelatedContentModule, capacity 4; the ContentTile key is capitalized.
                final HashMap<String, TableInfo.Column> _columnsContentInfoRelatedContentModule = new HashMap<String, TableInfo.Column>(4);
                _columnsContentInfoRelatedContentModule.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoRelatedContentModule.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoRelatedContentModule.put("content_id", new TableInfo.Column("content_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoRelatedContentModule.put("ContentTile", new TableInfo.Column("ContentTile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContentInfoRelatedContentModule = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContentInfoRelatedContentModule = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoContentInfoRelatedContentModule = new TableInfo("ContentInfoRelatedContentModule", _columnsContentInfoRelatedContentModule, _foreignKeysContentInfoRelatedContentModule, _indicesContentInfoRelatedContentModule);
                final TableInfo _existingContentInfoRelatedContentModule = TableInfo.read(_db, "ContentInfoRelatedContentModule");
                if (! _infoContentInfoRelatedContentModule.equals(_existingContentInfoRelatedContentModule)) {
                    return new RoomOpenHelper.ValidationResult(false, "ContentInfoRelatedContentModule(com.dravivan.android.foundation.models.room.contentinfo.ContentInfoRelatedContentModule).\n"
                            + " Expected:\n" + _infoContentInfoRelatedContentModule + "\n"
                            + " Found:\n" + _existingContentInfoRelatedContentModule);
                }
                // ContentInfoTechniquesModule, capacity 4.
                final HashMap<String, TableInfo.Column> _columnsContentInfoTechniquesModule = new HashMap<String, TableInfo.Column>(4);
                _columnsContentInfoTechniquesModule.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoTechniquesModule.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoTechniquesModule.put("content_id", new TableInfo.Column("content_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoTechniquesModule.put("content_tiles", new TableInfo.Column("content_tiles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContentInfoTechniquesModule = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContentInfoTechniquesModule = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoContentInfoTechniquesModule = new TableInfo("ContentInfoTechniquesModule", _columnsContentInfoTechniquesModule, _foreignKeysContentInfoTechniquesModule, _indicesContentInfoTechniquesModule);
                final TableInfo _existingContentInfoTechniquesModule = TableInfo.read(_db, "ContentInfoTechniquesModule");
                if (! _infoContentInfoTechniquesModule.equals(_existingContentInfoTechniquesModule)) {
                    return new RoomOpenHelper.ValidationResult(false, "ContentInfoTechniquesModule(com.dravivan.android.foundation.models.room.contentinfo.ContentInfoTechniquesModule).\n"
                            + " Expected:\n" + _infoContentInfoTechniquesModule + "\n"
                            + " Found:\n" + _existingContentInfoTechniquesModule);
                }
                // UserContentData, capacity 7.
                final HashMap<String, TableInfo.Column> _columnsUserContentData = new HashMap<String, TableInfo.Column>(7);
                _columnsUserContentData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserContentData.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserContentData.put("content_id", new TableInfo.Column("content_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserContentData.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserContentData.put("item_count_total", new TableInfo.Column("item_count_total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserContentData.put("item_count_completed", new TableInfo.Column("item_count_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserContentData.put("is_saved", new TableInfo.Column("is_saved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserContentData = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserContentData = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserContentData = new TableInfo("UserContentData", _columnsUserContentData, _foreignKeysUserContentData, _indicesUserContentData);
                final TableInfo _existingUserContentData = TableInfo.read(_db, "UserContentData");
                if (! _infoUserContentData.equals(_existingUserContentData)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserContentData(com.dravivan.android.foundation.models.room.discover.UserContentData).\n"
                            + " Expected:\n" + _infoUserContentData + "\n"
                            + " Found:\n" + _existingUserContentData);
                }
                // HomeScreenSkeleton, capacity 3.
                final HashMap<String, TableInfo.Column> _columnsHomeScreenSkeleton = new HashMap<String, TableInfo.Column>(3);
                _columnsHomeScreenSkeleton.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeScreenSkeleton.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeScreenSkeleton.put("home_module_descriptor", new TableInfo.Column("home_module_descriptor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHomeScreenSkeleton = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHomeScreenSkeleton = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHomeScreenSkeleton = new TableInfo("HomeScreenSkeleton", _columnsHomeScreenSkeleton, _foreignKeysHomeScreenSkeleton, _indicesHomeScreenSkeleton);
                final TableInfo _existingHomeScreenSkeleton = TableInfo.read(_db, "HomeScreenSkeleton");
                if (! _infoHomeScreenSkeleton.equals(_existingHomeScreenSkeleton)) {
                    return new RoomOpenHelper.ValidationResult(false, "HomeScreenSkeleton(com.dravivan.android.foundation.models.room.home.HomeScreenSkeleton).\n"
                            + " Expected:\n" + _infoHomeScreenSkeleton + "\n"
                            + " Found:\n" + _existingHomeScreenSkeleton);
                }
                // HomeScreenSkeletonDescriptor, capacity 6; item_count is expected as INTEGER NOT
                // NULL.
                final HashMap<String, TableInfo.Column> _columnsHomeScreenSkeletonDescriptor = new HashMap<String, TableInfo.Column>(6);
                _columnsHomeScreenSkeletonDescriptor.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeScreenSkeletonDescriptor.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeScreenSkeletonDescriptor.put("module_type", new TableInfo.Column("module_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeScreenSkeletonDescriptor.put("item_count", new TableInfo.Column("item_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeScreenSkeletonDescriptor.put("ordinal_number", new TableInfo.Column("ordinal_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeScreenSkeletonDescriptor.put("layout_type", new TableInfo.Column("layout_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHomeScreenSkeletonDescriptor = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHomeScreenSkeletonDescriptor = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHomeScreenSkeletonDescriptor = new TableInfo("HomeScreenSkeletonDescriptor", _columnsHomeScreenSkeletonDescriptor, _foreignKeysHomeScreenSkeletonDescriptor, _indicesHomeScreenSkeletonDescriptor);
                final TableInfo _existingHomeScreenSkeletonDescriptor = TableInfo.read(_db, "HomeScreenSkeletonDescriptor");
                if (! _infoHomeScreenSkeletonDescriptor.equals(_existingHomeScreenSkeletonDescriptor)) {
                    return new RoomOpenHelper.ValidationResult(false, "HomeScreenSkeletonDescriptor(com.dravivan.android.foundation.models.room.home.HomeScreenSkeletonDescriptor).\n"
                            + " Expected:\n" + _infoHomeScreenSkeletonDescriptor + "\n"
                            + " Found:\n" + _existingHomeScreenSkeletonDescriptor);
                }
                // HomeScreenModule, capacity 7.
                final HashMap<String, TableInfo.Column> _columnsHomeScreenModule = new HashMap<String, TableInfo.Column>(7);
                _columnsHomeScreenModule.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeScreenModule.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeScreenModule.put("module_type", new TableInfo.Column("module_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeScreenModule.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeScreenModule.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeScreenModule.put("config", new TableInfo.Column("config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeScreenModule.put("contents", new TableInfo.Column("contents", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHomeScreenModule = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHomeScreenModule = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHomeScreenModule = new TableInfo("HomeScreenModule", _columnsHomeScreenModule, _foreignKeysHomeScreenModule, _indicesHomeScreenModule);
                final TableInfo _existingHomeScreenModule = TableInfo.read(_db, "HomeScreenModule");
                if (! _infoHomeScreenModule.equals(_existingHomeScreenModule)) {
                    return new RoomOpenHelper.ValidationResult(false, "HomeScreenModule(com.dravivan.android.foundation.models.room.home.HomeScreenModule).\n"
                            + " Expected:\n" + _infoHomeScreenModule + "\n"
                            + " Found:\n" + _existingHomeScreenModule);
                }
                // GroupCollection, capacity 11.
                final HashMap<String, TableInfo.Column> _columnsGroupCollection = new HashMap<String, TableInfo.Column>(11);
                _columnsGroupCollection.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupCollection.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupCollection.put("ordinal_number", new TableInfo.Column("ordinal_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupCollection.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupCollection.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupCollection.put("enabled", new TableInfo.Column("enabled", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupCollection.put("primary_color", new TableInfo.Column("primary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupCollection.put("secondary_color", new TableInfo.Column("secondary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupCollection.put("list_ordered_groups", new TableInfo.Column("list_ordered_groups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupCollection.put("list_icon_media", new TableInfo.Column("list_icon_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupCollection.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGroupCollection = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGroupCollection = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGroupCollection = new TableInfo("GroupCollection", _columnsGroupCollection, _foreignKeysGroupCollection, _indicesGroupCollection);
                final TableInfo _existingGroupCollection = TableInfo.read(_db, "GroupCollection");
                if (! _infoGroupCollection.equals(_existingGroupCollection)) {
                    return new RoomOpenHelper.ValidationResult(false, "GroupCollection(com.dravivan.android.foundation.models.room.GroupCollection).\n"
                            + " Expected:\n" + _infoGroupCollection + "\n"
                            + " Found:\n" + _existingGroupCollection);
                }
                // OrderedGroup, capacity 5.
                final HashMap<String, TableInfo.Column> _columnsOrderedGroup = new HashMap<String, TableInfo.Column>(5);
                _columnsOrderedGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderedGroup.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderedGroup.put("ordinal_number", new TableInfo.Column("ordinal_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderedGroup.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderedGroup.put("list_activity_group", new TableInfo.Column("list_activity_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOrderedGroup = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOrderedGroup = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOrderedGroup = new TableInfo("OrderedGroup", _columnsOrderedGroup, _foreignKeysOrderedGroup, _indicesOrderedGroup);
                final TableInfo _existingOrderedGroup = TableInfo.read(_db, "OrderedGroup");
                if (! _infoOrderedGroup.equals(_existingOrderedGroup)) {
                    return new RoomOpenHelper.ValidationResult(false, "OrderedGroup(com.dravivan.android.foundation.models.room.OrderedGroup).\n"
                            + " Expected:\n" + _infoOrderedGroup + "\n"
                            + " Found:\n" + _existingOrderedGroup);
                }
                // OrderedActivity, capacity 5.
                final HashMap<String, TableInfo.Column> _columnsOrderedActivity = new HashMap<String, TableInfo.Column>(5);
                _columnsOrderedActivity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderedActivity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderedActivity.put("ordinal_number", new TableInfo.Column("ordinal_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderedActivity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderedActivity.put("list_activity", new TableInfo.Column("list_activity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOrderedActivity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOrderedActivity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOrderedActivity = new TableInfo("OrderedActivity", _columnsOrderedActivity, _foreignKeysOrderedActivity, _indicesOrderedActivity);
                final TableInfo _existingOrderedActivity = TableInfo.read(_db, "OrderedActivity");
                if (! _infoOrderedActivity.equals(_existingOrderedActivity)) {
                    return new RoomOpenHelper.ValidationResult(false, "OrderedActivity(com.dravivan.android.foundation.models.room.OrderedActivity).\n"
                            + " Expected:\n" + _infoOrderedActivity + "\n"
                            + " Found:\n" + _existingOrderedActivity);
                }
                // OfflineUserActivity, capacity 5; its key is expected under the name activityId.
                final HashMap<String, TableInfo.Column> _columnsOfflineUserActivity = new HashMap<String, TableInfo.Column>(5);
                _columnsOfflineUserActivity.put("activityId", new TableInfo.Column("activityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfflineUserActivity.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfflineUserActivity.put("activity_group_id", new TableInfo.Column("activity_group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfflineUserActivity.put("variation_id", new TableInfo.Column("variation_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfflineUserActivity.put("ordinal_number", new TableInfo.Column("ordinal_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineUserActivity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOfflineUserActivity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOfflineUserActivity = new TableInfo("OfflineUserActivity", _columnsOfflineUserActivity, _foreignKeysOfflineUserActivity, _indicesOfflineUserActivity);
                final TableInfo _existingOfflineUserActivity = TableInfo.read(_db, "OfflineUserActivity");
                if (! _infoOfflineUserActivity.equals(_existingOfflineUserActivity)) {
                    return new RoomOpenHelper.ValidationResult(false, "OfflineUserActivity(com.dravivan.android.foundation.models.room.OfflineUserActivity).\n"
                            + " Expected:\n" + _infoOfflineUserActivity + "\n"
                            + " Found:\n" + _existingOfflineUserActivity);
                }
                // ContentInfoDownloadModule, capacity 7.
                final HashMap<String, TableInfo.Column> _columnsContentInfoDownloadModule = new HashMap<String, TableInfo.Column>(7);
                _columnsContentInfoDownloadModule.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoDownloadModule.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoDownloadModule.put("content_id", new TableInfo.Column("content_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoDownloadModule.put("session_count", new TableInfo.Column("session_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoDownloadModule.put("total_size_in_bytes", new TableInfo.Column("total_size_in_bytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoDownloadModule.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoDownloadModule.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContentInfoDownloadModule = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContentInfoDownloadModule = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoContentInfoDownloadModule = new TableInfo("ContentInfoDownloadModule", _columnsContentInfoDownloadModule, _foreignKeysContentInfoDownloadModule, _indicesContentInfoDownloadModule);
                final TableInfo _existingContentInfoDownloadModule = TableInfo.read(_db, "ContentInfoDownloadModule");
                if (! _infoContentInfoDownloadModule.equals(_existingContentInfoDownloadModule)) {
                    return new RoomOpenHelper.ValidationResult(false, "ContentInfoDownloadModule(com.dravivan.android.foundation.models.room.contentinfo.ContentInfoDownloadModule).\n"
                            + " Expected:\n" + _infoContentInfoDownloadModule + "\n"
                            + " Found:\n" + _existingContentInfoDownloadModule);
                }
                // Voucher, capacity 9; the last table checked in this method.
                final HashMap<String, TableInfo.Column> _columnsVoucher = new HashMap<String, TableInfo.Column>(9);
                _columnsVoucher.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVoucher.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVoucher.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVoucher.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVoucher.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVoucher.put("num_months", new TableInfo.Column("num_months", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVoucher.put("is_gift", new TableInfo.Column("is_gift", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVoucher.put("voucher_id", new TableInfo.Column("voucher_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVoucher.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVoucher = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVoucher = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVoucher = new TableInfo("Voucher", _columnsVoucher, _foreignKeysVoucher, _indicesVoucher);
                final TableInfo _existingVoucher = TableInfo.read(_db, "Voucher");
                if (! _infoVoucher.equals(_existingVoucher)) {
                    return new RoomOpenHelper.ValidationResult(false, "Voucher(com.dravivan.android.foundation.models.room.Voucher).\n"
                            + " Expected:\n" + _infoVoucher + "\n"
                            + " Found:\n" + _existingVoucher);
                }
                // The remaining five tables are checked in validateLateTables; an invalid result
                // from it is returned unchanged.
                final RoomOpenHelper.ValidationResult _result = validateLateTables(_db);
                // isValid false means one of those five differed, and its message already names
                // that table.
                if(!_result.isValid) {
                    return _result;
                }
                // Reached only when every table in both methods matched; true with a null message
                // means the schema is valid.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Checks the last five tables in the same way and returns a valid result only if all
            // of them match; in the shown code only onValidateSchema calls it.
            public final RoomOpenHelper.ValidationResult validateLateTables(SupportSQLiteDatabase _db) {
                // ContentInfoAuthorSelectGenderModule, capacity 7, with camelCase column names.
                final HashMap<String, TableInfo.Column> _columnsContentInfoAuthorSelectGenderModule = new HashMap<String, TableInfo.Column>(7);
                _columnsContentInfoAuthorSelectGenderModule.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoAuthorSelectGenderModule.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoAuthorSelectGenderModule.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoAuthorSelectGenderModule.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoAuthorSelectGenderModule.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoAuthorSelectGenderModule.put("femaleAuthorId", new TableInfo.Column("femaleAuthorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentInfoAuthorSelectGenderModule.put("maleAuthorId", new TableInfo.Column("maleAuthorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContentInfoAuthorSelectGenderModule = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContentInfoAuthorSelectGenderModule = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoContentInfoAuthorSelectGenderModule = new TableInfo("ContentInfoAuthorSelectGenderModule", _columnsContentInfoAuthorSelectGenderModule, _foreignKeysContentInfoAuthorSelectGenderModule, _indicesContentInfoAuthorSelectGenderModule);
                final TableInfo _existingContentInfoAuthorSelectGenderModule = TableInfo.read(_db, "ContentInfoAuthorSelectGenderModule");
                if (! _infoContentInfoAuthorSelectGenderModule.equals(_existingContentInfoAuthorSelectGenderModule)) {
                    return new RoomOpenHelper.ValidationResult(false, "ContentInfoAuthorSelectGenderModule(com.dravivan.android.foundation.models.room.contentinfo.ContentInfoAuthorSelectGenderModule).\n"
                            + " Expected:\n" + _infoContentInfoAuthorSelectGenderModule + "\n"
                            + " Found:\n" + _existingContentInfoAuthorSelectGenderModule);
                }
                // LeveledSessionTimeline, capacity 4; no type column is expected.
                final HashMap<String, TableInfo.Column> _columnsLeveledSessionTimeline = new HashMap<String, TableInfo.Column>(4);
                _columnsLeveledSessionTimeline.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLeveledSessionTimeline.put("activityGroupId", new TableInfo.Column("activityGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLeveledSessionTimeline.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLeveledSessionTimeline.put("levels", new TableInfo.Column("levels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLeveledSessionTimeline = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLeveledSessionTimeline = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLeveledSessionTimeline = new TableInfo("LeveledSessionTimeline", _columnsLeveledSessionTimeline, _foreignKeysLeveledSessionTimeline, _indicesLeveledSessionTimeline);
                final TableInfo _existingLeveledSessionTimeline = TableInfo.read(_db, "LeveledSessionTimeline");
                if (! _infoLeveledSessionTimeline.equals(_existingLeveledSessionTimeline)) {
                    return new RoomOpenHelper.ValidationResult(false, "LeveledSessionTimeline(com.dravivan.android.foundation.models.room.contentinfo.contentinfoleveledsessionmodule.LeveledSessionTimeline).\n"
                            + " Expected:\n" + _infoLeveledSessionTimeline + "\n"
                            + " Found:\n" + _existingLeveledSessionTimeline);
                }
                // Sleepcast, capacity 16; a file whose table lacks player_background_media_id
                // reads back 15 columns and fails with the Sleepcast message.
                final HashMap<String, TableInfo.Column> _columnsSleepcast = new HashMap<String, TableInfo.Column>(16);
                _columnsSleepcast.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepcast.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepcast.put("content_id", new TableInfo.Column("content_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepcast.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepcast.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepcast.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepcast.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepcast.put("is_last_viewed", new TableInfo.Column("is_last_viewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepcast.put("is_coming_soon", new TableInfo.Column("is_coming_soon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepcast.put("is_locked", new TableInfo.Column("is_locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepcast.put("is_enabled", new TableInfo.Column("is_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepcast.put("primary_media_id", new TableInfo.Column("primary_media_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepcast.put("secondary_media_id", new TableInfo.Column("secondary_media_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepcast.put("episode_id", new TableInfo.Column("episode_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepcast.put("tile_background_media_id", new TableInfo.Column("tile_background_media_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepcast.put("player_background_media_id", new TableInfo.Column("player_background_media_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSleepcast = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSleepcast = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSleepcast = new TableInfo("Sleepcast", _columnsSleepcast, _foreignKeysSleepcast, _indicesSleepcast);
                final TableInfo _existingSleepcast = TableInfo.read(_db, "Sleepcast");
                if (! _infoSleepcast.equals(_existingSleepcast)) {
                    return new RoomOpenHelper.ValidationResult(false, "Sleepcast(com.dravivan.android.foundation.models.room.Sleepcast).\n"
                            + " Expected:\n" + _infoSleepcast + "\n"
                            + " Found:\n" + _existingSleepcast);
                }
                // BuddyV2, capacity 7; every column is expected NOT NULL, and the message names
                // the class Buddy.
                final HashMap<String, TableInfo.Column> _columnsBuddyV2 = new HashMap<String, TableInfo.Column>(7);
                _columnsBuddyV2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuddyV2.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuddyV2.put("buddyUserId", new TableInfo.Column("buddyUserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuddyV2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuddyV2.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuddyV2.put("buddyStatus", new TableInfo.Column("buddyStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBuddyV2.put("avatarResId", new TableInfo.Column("avatarResId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBuddyV2 = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBuddyV2 = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBuddyV2 = new TableInfo("BuddyV2", _columnsBuddyV2, _foreignKeysBuddyV2, _indicesBuddyV2);
                final TableInfo _existingBuddyV2 = TableInfo.read(_db, "BuddyV2");
                if (! _infoBuddyV2.equals(_existingBuddyV2)) {
                    return new RoomOpenHelper.ValidationResult(false, "BuddyV2(com.dravivan.android.foundation.data.buddies.Buddy).\n"
                            + " Expected:\n" + _infoBuddyV2 + "\n"
                            + " Found:\n" + _existingBuddyV2);
                }
                // challenge, capacity 11; the lowercase table name is used both to build and to
                // read the description.
                final HashMap<String, TableInfo.Column> _columnsChallenge = new HashMap<String, TableInfo.Column>(11);
                _columnsChallenge.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChallenge.put("hsChallengeId", new TableInfo.Column("hsChallengeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChallenge.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChallenge.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChallenge.put("isJoined", new TableInfo.Column("isJoined", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChallenge.put("currentDay", new TableInfo.Column("currentDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChallenge.put("daysToGo", new TableInfo.Column("daysToGo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChallenge.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChallenge.put("totalMeditated", new TableInfo.Column("totalMeditated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChallenge.put("target", new TableInfo.Column("target", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChallenge.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChallenge = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChallenge = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChallenge = new TableInfo("challenge", _columnsChallenge, _foreignKeysChallenge, _indicesChallenge);
                final TableInfo _existingChallenge = TableInfo.read(_db, "challenge");
                if (! _infoChallenge.equals(_existingChallenge)) {
                    return new RoomOpenHelper.ValidationResult(false, "challenge(com.dravivan.android.foundation.data.challenge.Challenge).\n"
                            + " Expected:\n" + _infoChallenge + "\n"
                            + " Found:\n" + _existingChallenge);
                }
                // All five late tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5fa2e02e84dbf063d25dd7801403133e", "71b86c96de5d086ba47378911dab32bc");
        // The helper configuration takes the context and name from Room's configuration and the
        // RoomOpenHelper as its callback; that callback is what routes create, upgrade and open
        // events back into the Delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory in the configuration creates the actual helper, so which SQLite
        // implementation opens the file is set by whoever built the configuration.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        // No database is opened yet; the returned helper opens it on first use.
        return _helper;
    }

    // Invalidation tracker over every entity and view table of the database.
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps start empty with capacity 0, so no table here has shadow or view entries; the
        // names ending in "View" are cleared with plain DELETE in clearAllTables() like any other table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The 69 names here and the 69 DELETE statements in clearAllTables() list the same tables in the same
        // order, including lowercase "challenge"; a table added to or dropped from the schema has
        // to change in both places or one of the two lists goes stale.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Error","APIError","Role","UserStats","Subscription","UserSubscription","ActivityCard","UserTrigger","Meditator","UserActivity","UserActivityGroup","ActivityGroup","BuyScreenConfig","BuyScreenComponent","BuyScreenImage","AndroidPromoModule","EverydayHeadspaceBanner","NextSessionBanner","UserTimelineEntry","ActivityVariation","SessionCompletionTimelineEntryView","EncouragementTimelineEntryView","VideoTimelineEntryView","UserHighlight","Highlight","Activity","Animation","AnimationGroup","UserFavorite","ContentTile","TopicCategory","Notification","UserMindfulMomentSetting","UserReminderSetting","Reminder","EOSRecommendation","UserSetting","Obstacle","ObstacleGroup","Topic","UserGuide","OrderedPackTile","Token","HeaderCard","DiscoverBanner","User","MediaItem","MediaItemDownload","ContextualOnboardingInput","ContentInfoSkeleton","ContentInfoModuleDescriptor","ContentInfoHeaderModule","ContentInfoRelatedContentModule","ContentInfoTechniquesModule","UserContentData","HomeScreenSkeleton","HomeScreenSkeletonDescriptor","HomeScreenModule","GroupCollection","OrderedGroup","OrderedActivity","OfflineUserActivity","ContentInfoDownloadModule","Voucher","ContentInfoAuthorSelectGenderModule","LeveledSessionTimeline","Sleepcast","BuddyV2","challenge");
    }

    /**
     * Returns the OrderedPackTileOrderedPackTileDao_Impl, created once under the lock on this
     * database and reused by all later callers.
     */
    public OrderedPackTile.OrderedPackTileDao orderedPackTileDao() {
        if (_orderedPackTileDao != null) {
            return _orderedPackTileDao;
        } else {
            synchronized(this) {
                if(_orderedPackTileDao == null) {
                    _orderedPackTileDao = new OrderedPackTileOrderedPackTileDao_Impl(this);
                }
                return _orderedPackTileDao;
            }
        }
    }

    /**
     * Returns the ReminderReminderDao_Impl. Once the field is set, calls on any thread return
     * without locking.
     */
    @Override
    public Reminder.ReminderDao reminderDao() {
        if (_reminderDao != null) {
            return _reminderDao;
        } else {
            synchronized(this) {
                if(_reminderDao == null) {
                    _reminderDao = new ReminderReminderDao_Impl(this);
                }
                return _reminderDao;
            }
        }
    }

    /**
     * Returns the SessionCompletionTimelineEntryViewSessionCompletionTimelineEntryViewDao_Impl,
     * built on the first call and kept for every later one.
     */
    @Override
    public SessionCompletionTimelineEntryView.SessionCompletionTimelineEntryViewDao sessionCompletionTimelineEntryViewDao() {
        if (_sessionCompletionTimelineEntryViewDao != null) {
            return _sessionCompletionTimelineEntryViewDao;
        } else {
            synchronized(this) {
                if(_sessionCompletionTimelineEntryViewDao == null) {
                    _sessionCompletionTimelineEntryViewDao = new SessionCompletionTimelineEntryViewSessionCompletionTimelineEntryViewDao_Impl(this);
                }
                return _sessionCompletionTimelineEntryViewDao;
            }
        }
    }

    // Empties every table in one transaction, then checkpoints the WAL and vacuums when no transaction is open.
    @Override
    public void clearAllTables() {
        // Room's main-thread check: throws when called on the main thread unless the database was
        // built to allow main-thread queries.
        super.assertNotMainThread();
        // Getting the writable database opens the file if needed, which can run creation or
        // migration before any row is deleted.
        final SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        // The try starts before beginTransaction(), so the finally block runs even when it throws.
        try {
            // All the deletes below run inside this one transaction, so a failure partway leaves
            // every table as it was.
            super.beginTransaction();
            // DELETE without WHERE removes every row and keeps the table; since no table here has
            // foreign keys, the order of these statements does not matter for constraints.
            writableDatabase.execSQL("DELETE FROM `Error`");
            writableDatabase.execSQL("DELETE FROM `APIError`");
            writableDatabase.execSQL("DELETE FROM `Role`");
            writableDatabase.execSQL("DELETE FROM `UserStats`");
            writableDatabase.execSQL("DELETE FROM `Subscription`");
            writableDatabase.execSQL("DELETE FROM `UserSubscription`");
            writableDatabase.execSQL("DELETE FROM `ActivityCard`");
            writableDatabase.execSQL("DELETE FROM `UserTrigger`");
            writableDatabase.execSQL("DELETE FROM `Meditator`");
            writableDatabase.execSQL("DELETE FROM `UserActivity`");
            writableDatabase.execSQL("DELETE FROM `UserActivityGroup`");
            writableDatabase.execSQL("DELETE FROM `ActivityGroup`");
            writableDatabase.execSQL("DELETE FROM `BuyScreenConfig`");
            writableDatabase.execSQL("DELETE FROM `BuyScreenComponent`");
            writableDatabase.execSQL("DELETE FROM `BuyScreenImage`");
            writableDatabase.execSQL("DELETE FROM `AndroidPromoModule`");
            // The banner table is emptied in the same order position as everywhere else.
            writableDatabase.execSQL("DELETE FROM `EverydayHeadspaceBanner`");
            writableDatabase.execSQL("DELETE FROM `NextSessionBanner`");
            writableDatabase.execSQL("DELETE FROM `UserTimelineEntry`");
            writableDatabase.execSQL("DELETE FROM `ActivityVariation`");
            writableDatabase.execSQL("DELETE FROM `SessionCompletionTimelineEntryView`");
            writableDatabase.execSQL("DELETE FROM `EncouragementTimelineEntryView`");
            writableDatabase.execSQL("DELETE FROM `VideoTimelineEntryView`");
            writableDatabase.execSQL("DELETE FROM `UserHighlight`");
            writableDatabase.execSQL("DELETE FROM `Highlight`");
            writableDatabase.execSQL("DELETE FROM `Activity`");
            writableDatabase.execSQL("DELETE FROM `Animation`");
            writableDatabase.execSQL("DELETE FROM `AnimationGroup`");
            writableDatabase.execSQL("DELETE FROM `UserFavorite`");
            writableDatabase.execSQL("DELETE FROM `ContentTile`");
            writableDatabase.execSQL("DELETE FROM `TopicCategory`");
            writableDatabase.execSQL("DELETE FROM `Notification`");
            writableDatabase.execSQL("DELETE FROM `UserMindfulMomentSetting`");
            writableDatabase.execSQL("DELETE FROM `UserReminderSetting`");
            writableDatabase.execSQL("DELETE FROM `Reminder`");
            writableDatabase.execSQL("DELETE FROM `EOSRecommendation`");
            writableDatabase.execSQL("DELETE FROM `UserSetting`");
            writableDatabase.execSQL("DELETE FROM `Obstacle`");
            writableDatabase.execSQL("DELETE FROM `ObstacleGroup`");
            writableDatabase.execSQL("DELETE FROM `Topic`");
            writableDatabase.execSQL("DELETE FROM `UserGuide`");
            writableDatabase.execSQL("DELETE FROM `OrderedPackTile`");
            writableDatabase.execSQL("DELETE FROM `Token`");
            writableDatabase.execSQL("DELETE FROM `HeaderCard`");
            writableDatabase.execSQL("DELETE FROM `DiscoverBanner`");
            writableDatabase.execSQL("DELETE FROM `User`");
            writableDatabase.execSQL("DELETE FROM `MediaItem`");
            writableDatabase.execSQL("DELETE FROM `MediaItemDownload`");
            writableDatabase.execSQL("DELETE FROM `ContextualOnboardingInput`");
            writableDatabase.execSQL("DELETE FROM `ContentInfoSkeleton`");
            writableDatabase.execSQL("DELETE FROM `ContentInfoModuleDescriptor`");
            writableDatabase.execSQL("DELETE FROM `ContentInfoHeaderModule`");
            writableDatabase.execSQL("DELETE FROM `ContentInfoRelatedContentModule`");
            writableDatabase.execSQL("DELETE FROM `ContentInfoTechniquesModule`");
            writableDatabase.execSQL("DELETE FROM `UserContentData`");
            writableDatabase.execSQL("DELETE FROM `HomeScreenSkeleton`");
            writableDatabase.execSQL("DELETE FROM `HomeScreenSkeletonDescriptor`");
            writableDatabase.execSQL("DELETE FROM `HomeScreenModule`");
            writableDatabase.execSQL("DELETE FROM `GroupCollection`");
            writableDatabase.execSQL("DELETE FROM `OrderedGroup`");
            writableDatabase.execSQL("DELETE FROM `OrderedActivity`");
            writableDatabase.execSQL("DELETE FROM `OfflineUserActivity`");
            writableDatabase.execSQL("DELETE FROM `ContentInfoDownloadModule`");
            writableDatabase.execSQL("DELETE FROM `Voucher`");
            writableDatabase.execSQL("DELETE FROM `ContentInfoAuthorSelectGenderModule`");
            writableDatabase.execSQL("DELETE FROM `LeveledSessionTimeline`");
            writableDatabase.execSQL("DELETE FROM `Sleepcast`");
            writableDatabase.execSQL("DELETE FROM `BuddyV2`");
            // The lowercase challenge table is emptied last, matching its place at the end of
            // every table list here.
            writableDatabase.execSQL("DELETE FROM `challenge`");
            // Marks success only after all deletes ran; if any throws, this line is skipped and
            // endTransaction rolls them all back.
            super.setTransactionSuccessful();
        } finally {
            // Commits when marked successful, otherwise rolls back.
            super.endTransaction();
            // Everything from here on also runs after a failed delete; if the checkpoint or VACUUM
            // throws, that exception replaces any exception already propagating from the try
            // block.
            // A FULL checkpoint copies the write-ahead log back into the main database file; the
            // result it returns is closed at once because only the side effect is wanted.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while one is still open;
            // calling clearAllTables() from inside an outer transaction leaves inTransaction()
            // true after the inner endTransaction(), and the file is not compacted.
            if (!writableDatabase.inTransaction()) {
                // VACUUM rebuilds the file so the space freed by the deletes is given back.
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    /**
     * Returns the SleepcastSleepcastDao_Impl, built under the database lock on the first call; if
     * that construction throws, the next call tries again.
     */
    @Override
    public Sleepcast.SleepcastDao sleepcastDao() {
        if (_sleepcastDao != null) {
            return _sleepcastDao;
        } else {
            synchronized(this) {
                if(_sleepcastDao == null) {
                    _sleepcastDao = new SleepcastSleepcastDao_Impl(this);
                }
                return _sleepcastDao;
            }
        }
    }

    /**
     * Returns the SubscriptionSubscriptionDao_Impl shared by every caller of this database object.
     */
    @Override
    public Subscription.SubscriptionDao subscriptionDao() {
        if (_subscriptionDao != null) {
            return _subscriptionDao;
        } else {
            synchronized(this) {
                if(_subscriptionDao == null) {
                    _subscriptionDao = new SubscriptionSubscriptionDao_Impl(this);
                }
                return _subscriptionDao;
            }
        }
    }

    /**
     * Overrides the superclass accessor for Token.TokenDao; callers get the concrete class chosen
     * in the body below.
     */
    @Override
    public Token.TokenDao tokenDao() {
        // Same at-most-once creation, producing a TokenTokenDao_Impl; clearAllTables() also empties the Token
        // table, and this DAO instance stays valid afterwards.
        if (_tokenDao != null) {
            return _tokenDao;
        } else {
            synchronized(this) {
                if(_tokenDao == null) {
                    _tokenDao = new TokenTokenDao_Impl(this);
                }
                return _tokenDao;
            }
        }
    }

    /**
     * Returns the TopicCategoryTopicCategoryDao_Impl; its outer class maps to a table with
     * capitalized column names.
     */
    @Override
    public TopicCategory.TopicCategoryDao topicCategoryDao() {
        if (_topicCategoryDao != null) {
            return _topicCategoryDao;
        } else {
            synchronized(this) {
                if(_topicCategoryDao == null) {
                    _topicCategoryDao = new TopicCategoryTopicCategoryDao_Impl(this);
                }
                return _topicCategoryDao;
            }
        }
    }

    /**
     * Returns the TopicTopicDao_Impl. Racing first calls are settled by the second null test under
     * the shared lock, so only one instance is ever stored.
     */
    @Override
    public Topic.TopicDao topicDao() {
        if (_topicDao != null) {
            return _topicDao;
        } else {
            synchronized(this) {
                if(_topicDao == null) {
                    _topicDao = new TopicTopicDao_Impl(this);
                }
                return _topicDao;
            }
        }
    }

    /**
     * Returns the UserActivityUserActivityDao_Impl, created on demand and reused afterwards.
     */
    @Override
    public UserActivity.UserActivityDao userActivityDao() {
        if (_userActivityDao != null) {
            return _userActivityDao;
        } else {
            synchronized(this) {
                if(_userActivityDao == null) {
                    _userActivityDao = new UserActivityUserActivityDao_Impl(this);
                }
                return _userActivityDao;
            }
        }
    }

    /**
     * Returns the ActivityCardActivityCardDao_Impl. The volatile field lets later callers on other
     * threads skip the lock and still see the finished object.
     */
    @Override
    public ActivityCard.ActivityCardDao activityCardDao() {
        if (_activityCardDao != null) {
            return _activityCardDao;
        } else {
            synchronized(this) {
                if(_activityCardDao == null) {
                    _activityCardDao = new ActivityCardActivityCardDao_Impl(this);
                }
                return _activityCardDao;
            }
        }
    }

    /**
     * Returns the UserActivityGroupUserActivityGroupDao_Impl, built once around this database.
     */
    @Override
    public UserActivityGroup.UserActivityGroupDao userActivityGroupDao() {
        if (_userActivityGroupDao != null) {
            return _userActivityGroupDao;
        } else {
            synchronized(this) {
                if(_userActivityGroupDao == null) {
                    _userActivityGroupDao = new UserActivityGroupUserActivityGroupDao_Impl(this);
                }
                return _userActivityGroupDao;
            }
        }
    }

    /**
     * Overrides the superclass accessor for RoomActivity.ActivityDao; the concrete class is chosen
     * in the body below.
     */
    @Override
    public RoomActivity.ActivityDao activityDao() {
        // Same at-most-once creation; the accessor is activityDao() while the type is
        // RoomActivity.ActivityDao, and clearAllTables() clears its rows through the `Activity` table.
        if (_activityDao != null) {
            return _activityDao;
        } else {
            synchronized(this) {
                if(_activityDao == null) {
                    _activityDao = new RoomActivityActivityDao_Impl(this);
                }
                return _activityDao;
            }
        }
    }

    /**
     * Returns the UserContentDataUserContentDataDao_Impl. Its first construction waits if another
     * accessor on another thread is creating its DAO at the same moment.
     */
    @Override
    public UserContentData.UserContentDataDao userContentDataDao() {
        if (_userContentDataDao != null) {
            return _userContentDataDao;
        } else {
            synchronized(this) {
                if(_userContentDataDao == null) {
                    _userContentDataDao = new UserContentDataUserContentDataDao_Impl(this);
                }
                return _userContentDataDao;
            }
        }
    }

    /**
     * Returns the ActivityGroupActivityGroupDao_Impl, cached after the first call.
     */
    @Override
    public ActivityGroup.ActivityGroupDao activityGroupDao() {
        if (_activityGroupDao != null) {
            return _activityGroupDao;
        } else {
            synchronized(this) {
                if(_activityGroupDao == null) {
                    _activityGroupDao = new ActivityGroupActivityGroupDao_Impl(this);
                }
                return _activityGroupDao;
            }
        }
    }

    /**
     * Returns the UserUserDao_Impl. After clearAllTables() empties the User table, this same DAO
     * object keeps being returned.
     */
    @Override
    public User.UserDao userDao() {
        if (_userDao != null) {
            return _userDao;
        } else {
            synchronized(this) {
                if(_userDao == null) {
                    _userDao = new UserUserDao_Impl(this);
                }
                return _userDao;
            }
        }
    }

    /**
     * Returns the ActivityVariationActivityVariationDao_Impl, constructed with this database and
     * kept for every later call.
     */
    @Override
    public ActivityVariation.ActivityVariationDao activityVariationDao() {
        if (_activityVariationDao != null) {
            return _activityVariationDao;
        } else {
            synchronized(this) {
                if(_activityVariationDao == null) {
                    _activityVariationDao = new ActivityVariationActivityVariationDao_Impl(this);
                }
                return _activityVariationDao;
            }
        }
    }

    /**
     * Returns the UserFavoriteUserFavoriteDao_Impl; never null unless its first construction
     * throws.
     */
    @Override
    public UserFavorite.UserFavoriteDao userFavoriteDao() {
        if (_userFavoriteDao != null) {
            return _userFavoriteDao;
        } else {
            synchronized(this) {
                if(_userFavoriteDao == null) {
                    _userFavoriteDao = new UserFavoriteUserFavoriteDao_Impl(this);
                }
                return _userFavoriteDao;
            }
        }
    }

    /**
     * Returns the AndroidPromoModuleAndroidPromoModuleDao_Impl, built under the lock on the first
     * call.
     */
    @Override
    public AndroidPromoModule.AndroidPromoModuleDao androidPromoModuleDao() {
        if (_androidPromoModuleDao != null) {
            return _androidPromoModuleDao;
        } else {
            synchronized(this) {
                if(_androidPromoModuleDao == null) {
                    _androidPromoModuleDao = new AndroidPromoModuleAndroidPromoModuleDao_Impl(this);
                }
                return _androidPromoModuleDao;
            }
        }
    }

    /**
     * Returns the UserGuideUserGuideDao_Impl, shared across all threads using this database.
     */
    @Override
    public UserGuide.UserGuideDao userGuideDao() {
        if (_userGuideDao != null) {
            return _userGuideDao;
        } else {
            synchronized(this) {
                if(_userGuideDao == null) {
                    _userGuideDao = new UserGuideUserGuideDao_Impl(this);
                }
                return _userGuideDao;
            }
        }
    }

    /**
     * Returns the AnimationAnimationDao_Impl; the unlocked check handles every call after the
     * first.
     */
    @Override
    public Animation.AnimationDao animationDao() {
        if (_animationDao != null) {
            return _animationDao;
        } else {
            synchronized(this) {
                if(_animationDao == null) {
                    _animationDao = new AnimationAnimationDao_Impl(this);
                }
                return _animationDao;
            }
        }
    }

    /**
     * Returns the UserHighlightUserHighlightDao_Impl, created at most once unless construction
     * fails.
     */
    @Override
    public UserHighlight.UserHighlightDao userHighlightDao() {
        if (_userHighlightDao != null) {
            return _userHighlightDao;
        } else {
            synchronized(this) {
                if(_userHighlightDao == null) {
                    _userHighlightDao = new UserHighlightUserHighlightDao_Impl(this);
                }
                return _userHighlightDao;
            }
        }
    }

    /**
     * Returns the AnimationGroupAnimationGroupDao_Impl, cached in its volatile field.
     */
    @Override
    public AnimationGroup.AnimationGroupDao animationGroupDao() {
        if (_animationGroupDao != null) {
            return _animationGroupDao;
        } else {
            synchronized(this) {
                if(_animationGroupDao == null) {
                    _animationGroupDao = new AnimationGroupAnimationGroupDao_Impl(this);
                }
                return _animationGroupDao;
            }
        }
    }

    /**
     * Returns the UserMindfulMomentSettingUserMindfulMomentSettingDao_Impl, built lazily and
     * reused.
     */
    @Override
    public UserMindfulMomentSetting.UserMindfulMomentSettingDao userMindfulMomentSettingDao() {
        if (_userMindfulMomentSettingDao != null) {
            return _userMindfulMomentSettingDao;
        } else {
            synchronized(this) {
                if(_userMindfulMomentSettingDao == null) {
                    _userMindfulMomentSettingDao = new UserMindfulMomentSettingUserMindfulMomentSettingDao_Impl(this);
                }
                return _userMindfulMomentSettingDao;
            }
        }
    }

    /**
     * Returns the ApiErrorApiErrorDao_Impl; its outer class maps to the APIError table.
     */
    @Override
    public ApiError.ApiErrorDao apiErrorDao() {
        if (_apiErrorDao != null) {
            return _apiErrorDao;
        } else {
            synchronized(this) {
                if(_apiErrorDao == null) {
                    _apiErrorDao = new ApiErrorApiErrorDao_Impl(this);
                }
                return _apiErrorDao;
            }
        }
    }

    /**
     * Returns the UserReminderSettingUserReminderSettingDao_Impl, created on first use.
     */
    @Override
    public UserReminderSetting.UserReminderSettingDao userReminderSettingDao() {
        if (_userReminderSettingDao != null) {
            return _userReminderSettingDao;
        } else {
            synchronized(this) {
                if(_userReminderSettingDao == null) {
                    _userReminderSettingDao = new UserReminderSettingUserReminderSettingDao_Impl(this);
                }
                return _userReminderSettingDao;
            }
        }
    }

    /**
     * Returns the BuddyV2Dao_Impl; the DAO type here is top-level rather than nested in an entity
     * class, but it is created and cached the same way.
     */
    @Override
    public BuddyV2Dao buddyV2Dao() {
        if (_buddyV2Dao != null) {
            return _buddyV2Dao;
        } else {
            synchronized(this) {
                if(_buddyV2Dao == null) {
                    _buddyV2Dao = new BuddyV2Dao_Impl(this);
                }
                return _buddyV2Dao;
            }
        }
    }

    /**
     * Returns the UserSettingUserSettingDao_Impl, shared by every caller.
     */
    @Override
    public UserSetting.UserSettingDao userSettingDao() {
        if (_userSettingDao != null) {
            return _userSettingDao;
        } else {
            synchronized(this) {
                if(_userSettingDao == null) {
                    _userSettingDao = new UserSettingUserSettingDao_Impl(this);
                }
                return _userSettingDao;
            }
        }
    }

    /**
     * Returns the BuyScreenComponentBuyScreenComponentDao_Impl, built once under the database
     * lock.
     */
    @Override
    public BuyScreenComponent.BuyScreenComponentDao buyScreenComponentDao(
        ) {
        if (_buyScreenComponentDao != null) {
            return _buyScreenComponentDao;
        } else {
            synchronized(this) {
                if(_buyScreenComponentDao == null) {
                    _buyScreenComponentDao = new BuyScreenComponentBuyScreenComponentDao_Impl(this);
                }
                return _buyScreenComponentDao;
            }
        }
    }

    /**
     * Returns the UserStatsUserStatsDao_Impl, created on demand.
     */
    @Override
    public UserStats.UserStatsDao userStatsDao() {
        if (_userStatsDao != null) {
            return _userStatsDao;
        } else {
            synchronized(this) {
                if(_userStatsDao == null) {
                    _userStatsDao = new UserStatsUserStatsDao_Impl(this);
                }
                return _userStatsDao;
            }
        }
    }

    /**
     * Returns the BuyScreenConfigBuyScreenConfigDao_Impl; later calls skip the lock.
     */
    @Override
    public BuyScreenConfig.BuyScreenConfigDao buyScreenConfigDao(
        ) {
        if (_buyScreenConfigDao != null) {
            return _buyScreenConfigDao;
        } else {
            synchronized(this) {
                if(_buyScreenConfigDao == null) {
                    _buyScreenConfigDao = new BuyScreenConfigBuyScreenConfigDao_Impl(this);
                }
                return _buyScreenConfigDao;
            }
        }
    }

    /**
     * Returns the UserSubscriptionUserSubscriptionDao_Impl, constructed with this database.
     */
    @Override
    public UserSubscription.UserSubscriptionDao userSubscriptionDao() {
        if (_userSubscriptionDao != null) {
            return _userSubscriptionDao;
        } else {
            synchronized(this) {
                if(_userSubscriptionDao == null) {
                    _userSubscriptionDao = new UserSubscriptionUserSubscriptionDao_Impl(this);
                }
                return _userSubscriptionDao;
            }
        }
    }

    /**
     * Returns the BuyScreenImageBuyScreenImageDao_Impl, cached after the first call.
     */
    @Override
    public BuyScreenImage.BuyScreenImageDao buyScreenImageDao() {
        if (_buyScreenImageDao != null) {
            return _buyScreenImageDao;
        } else {
            synchronized(this) {
                if(_buyScreenImageDao == null) {
                    _buyScreenImageDao = new BuyScreenImageBuyScreenImageDao_Impl(this);
                }
                return _buyScreenImageDao;
            }
        }
    }

    /**
     * Returns the UserTimelineEntryUserTimelineEntryDao_Impl, created at most once per database
     * object.
     */
    @Override
    public UserTimelineEntry.UserTimelineEntryDao userTimelineEntryDao() {
        if (_userTimelineEntryDao != null) {
            return _userTimelineEntryDao;
        } else {
            synchronized(this) {
                if(_userTimelineEntryDao == null) {
                    _userTimelineEntryDao = new UserTimelineEntryUserTimelineEntryDao_Impl(this);
                }
                return _userTimelineEntryDao;
            }
        }
    }

    /**
     * Returns the ChallengeDao_Impl; like BuddyV2Dao, ChallengeDao is top-level, and its table is
     * the lowercase challenge.
     */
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

    /**
     * Returns the UserTriggerUserTriggerDao_Impl, built lazily under the shared lock.
     */
    @Override
    public UserTrigger.UserTriggerDao userTriggerDao() {
        if (_userTriggerDao != null) {
            return _userTriggerDao;
        } else {
            synchronized(this) {
                if(_userTriggerDao == null) {
                    _userTriggerDao = new UserTriggerUserTriggerDao_Impl(this);
                }
                return _userTriggerDao;
            }
        }
    }

    /**
     * Returns the ContentInfoAuthorSelectGenderModuleContentInfoAuthorSelectGenderModuleDao_Impl,
     * created once and reused.
     */
    @Override
    public ContentInfoAuthorSelectGenderModule.ContentInfoAuthorSelectGenderModuleDao contentInfoAuthorSelectGenderModuleDao(
        ) {
        if (_contentInfoAuthorSelectGenderModuleDao != null) {
            return _contentInfoAuthorSelectGenderModuleDao;
        } else {
            synchronized(this) {
                if(_contentInfoAuthorSelectGenderModuleDao == null) {
                    _contentInfoAuthorSelectGenderModuleDao = new ContentInfoAuthorSelectGenderModuleContentInfoAuthorSelectGenderModuleDao_Impl(this);
                }
                return _contentInfoAuthorSelectGenderModuleDao;
            }
        }
    }

    /**
     * Returns the VideoTimelineEntryViewVideoTimelineEntryViewDao_Impl, built on the first call.
     */
    @Override
    public VideoTimelineEntryView.VideoTimelineEntryViewDao videoTimelineEntryViewDao(
        ) {
        if (_videoTimelineEntryViewDao != null) {
            return _videoTimelineEntryViewDao;
        } else {
            synchronized(this) {
                if(_videoTimelineEntryViewDao == null) {
                    _videoTimelineEntryViewDao = new VideoTimelineEntryViewVideoTimelineEntryViewDao_Impl(this);
                }
                return _videoTimelineEntryViewDao;
            }
        }
    }

    /**
     * Returns the ContentInfoDownloadModuleContentInfoDownloadModuleDao_Impl, cached in its
     * volatile field.
     */
    @Override
    public ContentInfoDownloadModule.ContentInfoDownloadModuleDao contentInfoDownloadModuleDao(
        ) {
        if (_contentInfoDownloadModuleDao != null) {
            return _contentInfoDownloadModuleDao;
        } else {
            synchronized(this) {
                if(_contentInfoDownloadModuleDao == null) {
                    _contentInfoDownloadModuleDao = new ContentInfoDownloadModuleContentInfoDownloadModuleDao_Impl(this);
                }
                return _contentInfoDownloadModuleDao;
            }
        }
    }

    /**
     * Returns the VoucherVoucherDao_Impl, shared by all callers.
     */
    @Override
    public Voucher.VoucherDao voucherDao() {
        if (_voucherDao != null) {
            return _voucherDao;
        } else {
            synchronized(this) {
                if(_voucherDao == null) {
                    _voucherDao = new VoucherVoucherDao_Impl(this);
                }
                return _voucherDao;
            }
        }
    }

    /**
     * Returns the ContentInfoHeaderModuleContentInfoHeaderModuleDao_Impl, created under the lock
     * on first use.
     */
    @Override
    public ContentInfoHeaderModule.ContentInfoHeaderModuleDao contentInfoHeaderModuleDao(
        ) {
        if (_contentInfoHeaderModuleDao != null) {
            return _contentInfoHeaderModuleDao;
        } else {
            synchronized(this) {
                if(_contentInfoHeaderModuleDao == null) {
                    _contentInfoHeaderModuleDao = new ContentInfoHeaderModuleContentInfoHeaderModuleDao_Impl(this);
                }
                return _contentInfoHeaderModuleDao;
            }
        }
    }

    /**
     * Returns the ContentInfoModuleDescriptorContentInfoModuleDescriptorDao_Impl, the last
     * accessor in the file, built and cached in the same way as all the others.
     */
    @Override
    public ContentInfoModuleDescriptor.ContentInfoModuleDescriptorDao contentInfoModuleDescriptorDao(
        ) {
        if (_contentInfoModuleDescriptorDao != null) {
            return _contentInfoModuleDescriptorDao;
        } else {
            synchronized(this) {
                if(_contentInfoModuleDescriptorDao == null) {
                    _contentInfoModuleDescriptorDao = new ContentInfoModuleDescriptorContentInfoModuleDescriptorDao_Impl(this);
                }
                return _contentInfoModuleDescriptorDao;
            }
        }
    }
}
