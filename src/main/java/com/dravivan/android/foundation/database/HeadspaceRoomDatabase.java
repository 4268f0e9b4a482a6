/*
 * Declares the Room database as an abstract RoomDatabase subclass whose members are all abstract
 * DAO accessors, one for each stored type, and Room's generated subclass supplies each
 * implementation. Most DAO types are interfaces nested in their model class, such as User.UserDao,
 * while BuddyV2Dao and ChallengeDao are standalone types. DatabaseManager.processRoomObject
 * reaches most of these accessors, routing each object to the DAO that matches its model class.
 * The order of the accessors has no effect.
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
import com.dravivan.android.foundation.models.room.EncouragementTimelineEntryView;
import com.dravivan.android.foundation.models.room.EosRecommendation;
import com.dravivan.android.foundation.models.room.EverydayHeadspaceBanner;
import com.dravivan.android.foundation.models.room.GroupCollection;
import com.dravivan.android.foundation.models.room.HeaderCard;
import com.dravivan.android.foundation.models.room.Highlight;
import com.dravivan.android.foundation.models.room.MediaItem;
import com.dravivan.android.foundation.models.room.MediaItemDownload;
import com.dravivan.android.foundation.models.room.Meditators;
import com.dravivan.android.foundation.models.room.NextSessionBanner;
import com.dravivan.android.foundation.models.room.Notification;
import com.dravivan.android.foundation.models.room.Obstacle;
import com.dravivan.android.foundation.models.room.ObstacleGroup;
import com.dravivan.android.foundation.models.room.OfflineUserActivity;
import com.dravivan.android.foundation.models.room.OrderedActivity;
import com.dravivan.android.foundation.models.room.OrderedGroup;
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
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoSkeleton;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoTechniquesModule;
import com.dravivan.android.foundation.models.room.contentinfo.contentinfoleveledsessionmodule.LeveledSessionTimeline;
import com.dravivan.android.foundation.models.room.discover.ContentTile;
import com.dravivan.android.foundation.models.room.discover.TopicCategory;
import com.dravivan.android.foundation.models.room.discover.UserContentData;
import com.dravivan.android.foundation.models.room.errors.ApiError;
import com.dravivan.android.foundation.models.room.home.HomeScreenModule;
import com.dravivan.android.foundation.models.room.home.HomeScreenSkeleton;
import com.dravivan.android.foundation.models.room.home.HomeScreenSkeletonDescriptor;

import androidx.room.RoomDatabase;

/**
 * Being abstract, this class cannot be created with new; the concrete instance comes from Room.
 */
public abstract class HeadspaceRoomDatabase extends RoomDatabase {

    /**
     * Each accessor takes no arguments and returns the DAO for one model type. To add an entity
     * that DatabaseManager.saveData should store, declare its accessor here and also add an
     * instanceof branch for it in processRoomObject. Without that branch, saveData skips such
     * objects without any error.
     */
    public abstract User.UserDao userDao();

    /**
     * This DAO serves RoomActivity objects, and DatabaseManager routes RoomActivity instances
     * here.
     */
    public abstract RoomActivity.ActivityDao activityDao();

    /**
     * processRoomObject has no branch for MediaItemDownload, so DatabaseManager.saveData never
     * writes through this DAO. Only MediaItem objects go to mediaItemDao below.
     */
    public abstract MediaItemDownload.MediaItemDownloadDao mediaItemDownloadDao();

    public abstract MediaItem.MediaItemDao mediaItemDao();

    public abstract Reminder.ReminderDao reminderDao();

    public abstract Notification.NotificationDao notificationDao();

    public abstract UserSetting.UserSettingDao userSettingDao();

    public abstract UserReminderSetting.UserReminderSettingDao userReminderSettingDao();

    public abstract UserMindfulMomentSetting.UserMindfulMomentSettingDao userMindfulMomentSettingDao();

    public abstract Topic.TopicDao topicDao();

    public abstract TopicCategory.TopicCategoryDao topicCategoryDao();

    public abstract Highlight.HighlightDao highlightDao();

    public abstract ContentTile.ContentTileDao contentTileDao();

    public abstract Obstacle.ObstacleDao obstacleDao();

    public abstract ObstacleGroup.ObstacleGroupDao obstacleGroupDao();

    public abstract OrderedPackTile.OrderedPackTileDao orderedPackTileDao();

    /**
     * This is a standalone DAO type rather than one nested in a model class. No branch in
     * processRoomObject reaches it, so saveData does not write through it.
     */
    public abstract BuddyV2Dao buddyV2Dao();

    public abstract UserHighlight.UserHighlightDao userHighlightDao();

    public abstract Token.TokenDao tokenDao();

    public abstract EosRecommendation.EosRecommendationDao eosRecommendationDao();

    public abstract Animation.AnimationDao animationDao();

    public abstract AnimationGroup.AnimationGroupDao animationGroupDao();

    public abstract UserFavorite.UserFavoriteDao userFavoriteDao();

    public abstract UserGuide.UserGuideDao userGuideDao();

    /**
     * These three DAOs and userTimelineEntryDao below each serve their own model class.
     * processRoomObject tests the four types in this same order and inserts an object only through
     * the DAO of the first type it matches.
     */
    public abstract VideoTimelineEntryView.VideoTimelineEntryViewDao videoTimelineEntryViewDao();

    public abstract EncouragementTimelineEntryView.EncouragementTimelineEntryViewDao encouragementTimelineEntryViewDao();

    public abstract SessionCompletionTimelineEntryView.SessionCompletionTimelineEntryViewDao sessionCompletionTimelineEntryViewDao();

    public abstract UserTimelineEntry.UserTimelineEntryDao userTimelineEntryDao();

    public abstract DiscoverBanner.DiscoverBannerDao discoverBannerDao();

    public abstract NextSessionBanner.NextSessionBannerDao nextSessionBannerDao();

    public abstract EverydayHeadspaceBanner.EverydayHeadspaceBannerDao everydayHeadspaceBannerDao();

    public abstract HeaderCard.HeaderCardDao headerCardDao();

    public abstract ActivityVariation.ActivityVariationDao activityVariationDao();

    public abstract AndroidPromoModule.AndroidPromoModuleDao androidPromoModuleDao();


    /**
     * BuyScreenConfig, BuyScreenComponent and BuyScreenImage each have a separate DAO. An object
     * is inserted through only one of them, chosen by the first instanceof test it passes in
     * processRoomObject.
     */
    public abstract BuyScreenConfig.BuyScreenConfigDao buyScreenConfigDao();

    public abstract BuyScreenComponent.BuyScreenComponentDao buyScreenComponentDao();

    public abstract BuyScreenImage.BuyScreenImageDao buyScreenImageDao();

    public abstract Meditators.MeditatorsDao meditatorsDao();

    public abstract ActivityGroup.ActivityGroupDao activityGroupDao();

    public abstract UserTrigger.UserTriggerDao userTriggerDao();

    public abstract UserActivityGroup.UserActivityGroupDao userActivityGroupDao();

    public abstract UserActivity.UserActivityDao userActivityDao();

    /**
     * The content-info DAOs are split by model class: a skeleton, module descriptors, and one DAO
     * per module kind. The module kinds are header, related content and techniques here, plus
     * download, author-select-gender and leveled-session timeline further down. processRoomObject
     * routes every one of them by runtime type.
     */
    public abstract ContentInfoSkeleton.ContentInfoSkeletonDao contentInfoSkeletonDao();

    public abstract ContentInfoModuleDescriptor.ContentInfoModuleDescriptorDao contentInfoModuleDescriptorDao();

    public abstract ContentInfoHeaderModule.ContentInfoHeaderModuleDao contentInfoHeaderModuleDao();

    public abstract ContentInfoRelatedContentModule.ContentInfoRelatedContentModuleDao contentInfoRelatedContentModuleDao();

    public abstract ContentInfoTechniquesModule.ContentInfoTechniquesModuleDao contentInfoTechniquesModuleDao();

    public abstract UserContentData.UserContentDataDao userContentDataDao();

    /**
     * The skeleton, its descriptor and its module are stored through three separate DAOs, each
     * reached by its own processRoomObject branch.
     */
    public abstract HomeScreenSkeleton.HomeScreenSkeletonDao homeScreenSkeletonDao();

    public abstract HomeScreenSkeletonDescriptor.HomeScreenSkeletonDescriptorDao homeScreenSkeletonDescriptorDao();

    public abstract HomeScreenModule.HomeScreenModuleDao homeScreenModuleDao();

    public abstract ActivityCard.ActivityCardDao activityCardDao();

    public abstract UserSubscription.UserSubscriptionDao userSubscriptionDao();

    public abstract Subscription.SubscriptionDao subscriptionDao();

    /**
     * This is another standalone DAO type with no branch in processRoomObject, so saveData does
     * not write through it.
     */
    public abstract ChallengeDao challengeDao();

    public abstract UserStats.UserStatsDao userStatsDao();

    /**
     * ApiError and the errors-package Error class each have their own DAO, and each is reached by
     * a separate branch in processRoomObject.
     */
    public abstract ApiError.ApiErrorDao apiErrorDao();

    /**
     * The type must be fully qualified because the bare name Error would mean java.lang.Error,
     * which every Java file sees without an import.
     */
    public abstract com.dravivan.android.foundation.models.room.errors.Error.ErrorDao errorDao();

    public abstract GroupCollection.GroupCollectionDao groupCollectionDao();

    public abstract OrderedGroup.OrderedGroupDao orderedGroupDao();

    public abstract OrderedActivity.OrderedActivityDao orderedActivityDao();

    public abstract Voucher.VoucherDao voucherDao();

    public abstract LeveledSessionTimeline.LeveledSessionTimelineDao leveledSessionTimelineDao();

    public abstract ContentInfoDownloadModule.ContentInfoDownloadModuleDao contentInfoDownloadModuleDao();

    public abstract ContentInfoAuthorSelectGenderModule.ContentInfoAuthorSelectGenderModuleDao contentInfoAuthorSelectGenderModuleDao();

    public abstract Sleepcast.SleepcastDao sleepcastDao();

    /**
     * This is separate from userActivityDao. processRoomObject inserts UserActivity through
     * userActivityDao and has no branch for OfflineUserActivity, so saveData never writes through
     * this DAO.
     */
    public abstract OfflineUserActivity.OfflineUserActivityDao offlineUserActivityDao();

}
