package com.dravivan.android.foundation.database;
import com.dravivan.android.foundation.models.room.ActivityCard;
import com.dravivan.android.foundation.models.room.ActivityCardActivityCardDao_Impl;
import com.dravivan.android.foundation.models.room.ActivityGroup;
import com.dravivan.android.foundation.models.room.ActivityGroupActivityGroupDao_Impl;
import com.dravivan.android.foundation.models.room.ActivityVariation;
import com.dravivan.android.foundation.models.room.ActivityVariationActivityVariationDao_Impl;
import com.dravivan.android.foundation.models.room.MediaItem;
import com.dravivan.android.foundation.models.room.MediaItemDownload;
import com.dravivan.android.foundation.models.room.OrderedPackTile;
import com.dravivan.android.foundation.models.room.OrderedPackTileOrderedPackTileDao_Impl;
import com.dravivan.android.foundation.models.room.Reminder;
import com.dravivan.android.foundation.models.room.ReminderReminderDao_Impl;
import com.dravivan.android.foundation.models.room.RoomActivity;
import com.dravivan.android.foundation.models.room.RoomActivityActivityDao_Impl;
import com.dravivan.android.foundation.models.room.SessionCompletionTimelineEntryView;
import com.dravivan.android.foundation.models.room.SessionCompletionTimelineEntryViewSessionCompletionTimelineEntryViewDao_Impl;
import com.dravivan.android.foundation.models.room.Sleepcast;
import com.dravivan.android.foundation.models.room.SleepcastSleepcastDao_Impl;
import com.dravivan.android.foundation.models.room.Subscription;
import com.dravivan.android.foundation.models.room.SubscriptionSubscriptionDao_Impl;
import com.dravivan.android.foundation.models.room.Token;
import com.dravivan.android.foundation.models.room.TokenTokenDao_Impl;
import com.dravivan.android.foundation.models.room.Topic;
import com.dravivan.android.foundation.models.room.TopicTopicDao_Impl;
import com.dravivan.android.foundation.models.room.User;
import com.dravivan.android.foundation.models.room.UserActivity;
import com.dravivan.android.foundation.models.room.UserActivityGroup;
import com.dravivan.android.foundation.models.room.UserActivityGroupUserActivityGroupDao_Impl;
import com.dravivan.android.foundation.models.room.UserActivityUserActivityDao_Impl;
import com.dravivan.android.foundation.models.room.UserStats;
import com.dravivan.android.foundation.models.room.UserSubscription;
import com.dravivan.android.foundation.models.room.UserUserDao_Impl;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoHeaderModule;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoRelatedContentModule;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoTechniquesModule;
import com.dravivan.android.foundation.models.room.discover.TopicCategory;
import com.dravivan.android.foundation.models.room.discover.TopicCategoryTopicCategoryDao_Impl;
import com.dravivan.android.foundation.models.room.discover.UserContentData;
import com.dravivan.android.foundation.models.room.discover.UserContentDataUserContentDataDao_Impl;
import com.dravivan.android.foundation.models.room.home.HomeScreenModule;
import com.dravivan.android.foundation.models.room.home.HomeScreenSkeleton;
import com.dravivan.android.foundation.models.room.home.HomeScreenSkeletonDescriptor;

import java.util.HashMap;
import java.util.Set;

import o.x.g;

/**
 * Concrete HeadspaceRoomDatabase that keeps one DAO per accessor, each created on first use and
 * bound to this instance, plus the table list shared by e() and d().
 */
public final class HeadspaceRoomDatabase_Impl extends HeadspaceRoomDatabase {
    /**
     * Every DAO field is volatile so the unlocked read in its getter sees a fully constructed DAO
     * once another thread has published it; without volatile the double-checked pattern below is
     * not safe under the Java memory model.
     */
    public volatile Topic.TopicDao _topicDao;

    public volatile TopicCategory.TopicCategoryDao _topicCategoryDao;

    public volatile RoomActivity.ActivityDao _activityDao;

    public volatile SessionCompletionTimelineEntryView.SessionCompletionTimelineEntryViewDao _sessionCompletionTimelineEntryViewDao;

    public volatile ActivityVariation.ActivityVariationDao _activityVariationDao;

    public volatile ActivityGroup.ActivityGroupDao _activityGroupDao;

    public volatile UserActivityGroup.UserActivityGroupDao _userActivityGroupDao;

    public volatile UserActivity.UserActivityDao _userActivityDao;

    public volatile ContentInfoHeaderModule.ContentInfoHeaderModuleDao _contentInfoHeaderModuleDao;

    public volatile ContentInfoRelatedContentModule.ContentInfoRelatedContentModuleDao _contentInfoRelatedContentModuleDao;

    public volatile ContentInfoTechniquesModule.ContentInfoTechniquesModuleDao _contentInfoTechniquesModuleDao;

    public volatile UserContentData.UserContentDataDao _userContentDataDao;

    public volatile HomeScreenSkeleton.HomeScreenSkeletonDao _homeScreenSkeletonDao;

    public volatile HomeScreenSkeletonDescriptor.HomeScreenSkeletonDescriptorDao _homeScreenSkeletonDescriptorDao;

    public volatile HomeScreenModule.HomeScreenModuleDao _homeScreenModuleDao;

    public volatile ActivityCard.ActivityCardDao _activityCardDao;

    public volatile UserSubscription.UserSubscriptionDao _userSubscriptionDao;

    public volatile MediaItem.MediaItemDao _mediaItemDao;

    public volatile Subscription.SubscriptionDao _subscriptionDao;

    public volatile MediaItemDownload.MediaItemDownloadDao _mediaItemDownloadDao;

    public volatile UserStats.UserStatsDao _userStatsDao;

    public volatile User.UserDao _userDao;

    public volatile Token.TokenDao _tokenDao;

    public volatile OrderedPackTile.OrderedPackTileDao _orderedPackTileDao;

    public volatile Reminder.ReminderDao _reminderDao;

    public volatile Sleepcast.SleepcastDao _sleepcastDao;

    // Invalidation tracker over every entity and view table of the database.
    @Override
    public g e() {
        // Both maps start empty with capacity 0, so no table here has shadow or view entries; the
        // names ending in "View" are cleared with plain DELETE in d() like any other table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The 69 names here and the 69 DELETE statements in d() list the same tables in the same
        // order, including lowercase "challenge"; a table added to or dropped from the schema has
        // to change in both places or one of the two lists goes stale.
        return new g(this, _shadowTablesMap, _viewTables, "Error","APIError","Role","UserStats","Subscription","UserSubscription","ActivityCard","UserTrigger","Meditator","UserActivity","UserActivityGroup","ActivityGroup","BuyScreenConfig","BuyScreenComponent","BuyScreenImage","AndroidPromoModule","EverydayHeadspaceBanner","NextSessionBanner","UserTimelineEntry","ActivityVariation","SessionCompletionTimelineEntryView","EncouragementTimelineEntryView","VideoTimelineEntryView","UserHighlight","Highlight","Activity","Animation","AnimationGroup","UserFavorite","ContentTile","TopicCategory","Notification","UserMindfulMomentSetting","UserReminderSetting","Reminder","EOSRecommendation","UserSetting","Obstacle","ObstacleGroup","Topic","UserGuide","OrderedPackTile","Token","HeaderCard","DiscoverBanner","User","MediaItem","MediaItemDownload","ContextualOnboardingInput","ContentInfoSkeleton","ContentInfoModuleDescriptor","ContentInfoHeaderModule","ContentInfoRelatedContentModule","ContentInfoTechniquesModule","UserContentData","HomeScreenSkeleton","HomeScreenSkeletonDescriptor","HomeScreenModule","GroupCollection","OrderedGroup","OrderedActivity","OfflineUserActivity","ContentInfoDownloadModule","Voucher","ContentInfoAuthorSelectGenderModule","LeveledSessionTimeline","Sleepcast","BuddyV2","challenge");
    }

    /**
     * Double-checked creation: the unlocked read is the fast path after the first call, and the
     * second null check under the lock stops two racing threads from each building a DAO, so at
     * most one OrderedPackTileOrderedPackTileDao_Impl exists per database.
     */
    public OrderedPackTile.OrderedPackTileDao orderedPackTileDao() {
        if (_orderedPackTileDao != null) {
            return _orderedPackTileDao;
        } else {
            // All getters lock on this, so creation of different DAOs is serialized, and any
            // outside code that synchronizes on the database also blocks them.
            synchronized(this) {
                if(_orderedPackTileDao == null) {
                    _orderedPackTileDao = new OrderedPackTileOrderedPackTileDao_Impl(this);
                }
                return _orderedPackTileDao;
            }
        }
    }

    @Override
    public Reminder.ReminderDao reminderDao() {
        // Same at-most-once creation as orderedPackTileDao(), producing a ReminderReminderDao_Impl
        // tied to this database.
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

    @Override
    public SessionCompletionTimelineEntryView.SessionCompletionTimelineEntryViewDao sessionCompletionTimelineEntryViewDao() {
        // Same at-most-once creation, producing the DAO for the SessionCompletionTimelineEntryView
        // table.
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
    public void d() {
        super.a();
        o.z.a.b writableDatabase = d_3.getWritableDatabase();
        // The try starts before super.c(), so the finally block runs even when c() itself throws.
        try {
            super.c();
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `Error`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `APIError`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `Role`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `UserStats`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `Subscription`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `UserSubscription`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `ActivityCard`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `UserTrigger`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `Meditator`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `UserActivity`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `UserActivityGroup`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `ActivityGroup`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `BuyScreenConfig`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `BuyScreenComponent`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `BuyScreenImage`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `AndroidPromoModule`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `EverydayHeadspaceBanner`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `NextSessionBanner`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `UserTimelineEntry`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `ActivityVariation`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `SessionCompletionTimelineEntryView`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `EncouragementTimelineEntryView`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `VideoTimelineEntryView`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `UserHighlight`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `Highlight`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `Activity`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `Animation`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `AnimationGroup`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `UserFavorite`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `ContentTile`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `TopicCategory`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `Notification`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `UserMindfulMomentSetting`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `UserReminderSetting`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `Reminder`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `EOSRecommendation`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `UserSetting`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `Obstacle`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `ObstacleGroup`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `Topic`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `UserGuide`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `OrderedPackTile`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `Token`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `HeaderCard`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `DiscoverBanner`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `User`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `MediaItem`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `MediaItemDownload`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `ContextualOnboardingInput`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `ContentInfoSkeleton`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `ContentInfoModuleDescriptor`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `ContentInfoHeaderModule`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `ContentInfoRelatedContentModule`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `ContentInfoTechniquesModule`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `UserContentData`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `HomeScreenSkeleton`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `HomeScreenSkeletonDescriptor`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `HomeScreenModule`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `GroupCollection`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `OrderedGroup`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `OrderedActivity`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `OfflineUserActivity`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `ContentInfoDownloadModule`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `Voucher`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `ContentInfoAuthorSelectGenderModule`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `LeveledSessionTimeline`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `Sleepcast`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `BuddyV2`");
            ((o.z.a.g.a_2) writableDatabase).a.execSQL("DELETE FROM `challenge`");
            // Reached only after all 69 deletes succeed; an exception from any DELETE skips this
            // call but still runs the finally block.
            super.i();
        } finally {
            // Runs on both success and failure of the deletes, and always before the checkpoint
            // and VACUUM below.
            super.f();
            // Everything from here on also runs after a failed delete; if the checkpoint or VACUUM
            // throws, that exception replaces any exception already propagating from the try
            // block.
            o.z.a.g.a_2 database = (o.z.a.g.a_2) writableDatabase;
            // A FULL checkpoint copies the write-ahead log back into the main database file; the
            // result it returns is closed at once because only the side effect is wanted.
            database.b("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside an open transaction, which is why it sits in the
            // finally block after the transaction calls and not among the deletes.
            if (!database.b()) {
                // VACUUM rebuilds the file so the pages freed by the deletes are given back
                // instead of staying in the file as free space.
                database.a.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Sleepcast.SleepcastDao sleepcastDao() {
        // Same at-most-once creation, producing a SleepcastSleepcastDao_Impl.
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

    @Override
    public Subscription.SubscriptionDao subscriptionDao() {
        // Same at-most-once creation, producing a SubscriptionSubscriptionDao_Impl.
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

    @Override
    public Token.TokenDao tokenDao() {
        // Same at-most-once creation, producing a TokenTokenDao_Impl; d() also empties the Token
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

    @Override
    public TopicCategory.TopicCategoryDao topicCategoryDao() {
        // Same at-most-once creation, producing a TopicCategoryTopicCategoryDao_Impl.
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

    @Override
    public Topic.TopicDao topicDao() {
        // Same at-most-once creation, producing a TopicTopicDao_Impl.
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

    @Override
    public UserActivity.UserActivityDao userActivityDao() {
        // Same at-most-once creation, producing a UserActivityUserActivityDao_Impl.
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

    @Override
    public ActivityCard.ActivityCardDao activityCardDao() {
        // Same at-most-once creation, producing an ActivityCardActivityCardDao_Impl.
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

    @Override
    public UserActivityGroup.UserActivityGroupDao userActivityGroupDao() {
        // Same at-most-once creation, producing a UserActivityGroupUserActivityGroupDao_Impl.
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

    @Override
    public RoomActivity.ActivityDao activityDao() {
        // Same at-most-once creation; the accessor is activityDao() while the type is
        // RoomActivity.ActivityDao, and d() clears its rows through the `Activity` table.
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

    @Override
    public UserContentData.UserContentDataDao userContentDataDao() {
        // Same at-most-once creation, producing a UserContentDataUserContentDataDao_Impl.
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

    @Override
    public ActivityGroup.ActivityGroupDao activityGroupDao() {
        // Same at-most-once creation, producing an ActivityGroupActivityGroupDao_Impl.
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

    @Override
    public User.UserDao userDao() {
        // Same at-most-once creation, producing a UserUserDao_Impl.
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

    @Override
    public ActivityVariation.ActivityVariationDao activityVariationDao() {
        // Same at-most-once creation, producing an ActivityVariationActivityVariationDao_Impl.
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
}
