package com.dravivan.android.foundation.database;

import com.dravivan.android.foundation.data.buddies.BuddyV2Dao;
import com.dravivan.android.foundation.data.buddies.BuddyV2Dao_Impl;
import com.dravivan.android.foundation.data.challenge.ChallengeDao;
import com.dravivan.android.foundation.data.challenge.ChallengeDao_Impl;
import com.dravivan.android.foundation.models.room.AndroidPromoModule;
import com.dravivan.android.foundation.models.room.AndroidPromoModuleAndroidPromoModuleDao_Impl;
import com.dravivan.android.foundation.models.room.Animation;
import com.dravivan.android.foundation.models.room.AnimationAnimationDao_Impl;
import com.dravivan.android.foundation.models.room.AnimationGroup;
import com.dravivan.android.foundation.models.room.AnimationGroupAnimationGroupDao_Impl;
import com.dravivan.android.foundation.models.room.BuyScreenComponent;
import com.dravivan.android.foundation.models.room.BuyScreenComponentBuyScreenComponentDao_Impl;
import com.dravivan.android.foundation.models.room.BuyScreenConfig;
import com.dravivan.android.foundation.models.room.BuyScreenConfigBuyScreenConfigDao_Impl;
import com.dravivan.android.foundation.models.room.BuyScreenImage;
import com.dravivan.android.foundation.models.room.BuyScreenImageBuyScreenImageDao_Impl;
import com.dravivan.android.foundation.models.room.DiscoverBanner;
import com.dravivan.android.foundation.models.room.EosRecommendation;
import com.dravivan.android.foundation.models.room.GroupCollection;
import com.dravivan.android.foundation.models.room.Notification;
import com.dravivan.android.foundation.models.room.Obstacle;
import com.dravivan.android.foundation.models.room.ObstacleGroup;
import com.dravivan.android.foundation.models.room.OfflineUserActivity;
import com.dravivan.android.foundation.models.room.OrderedActivity;
import com.dravivan.android.foundation.models.room.OrderedGroup;
import com.dravivan.android.foundation.models.room.OrderedPackTile;
import com.dravivan.android.foundation.models.room.Reminder;
import com.dravivan.android.foundation.models.room.Sleepcast;
import com.dravivan.android.foundation.models.room.Token;
import com.dravivan.android.foundation.models.room.UserFavorite;
import com.dravivan.android.foundation.models.room.UserFavoriteUserFavoriteDao_Impl;
import com.dravivan.android.foundation.models.room.UserGuide;
import com.dravivan.android.foundation.models.room.UserGuideUserGuideDao_Impl;
import com.dravivan.android.foundation.models.room.UserHighlight;
import com.dravivan.android.foundation.models.room.UserHighlightUserHighlightDao_Impl;
import com.dravivan.android.foundation.models.room.UserMindfulMomentSetting;
import com.dravivan.android.foundation.models.room.UserMindfulMomentSettingUserMindfulMomentSettingDao_Impl;
import com.dravivan.android.foundation.models.room.UserReminderSetting;
import com.dravivan.android.foundation.models.room.UserReminderSettingUserReminderSettingDao_Impl;
import com.dravivan.android.foundation.models.room.UserSetting;
import com.dravivan.android.foundation.models.room.UserSettingUserSettingDao_Impl;
import com.dravivan.android.foundation.models.room.UserStats;
import com.dravivan.android.foundation.models.room.UserStatsUserStatsDao_Impl;
import com.dravivan.android.foundation.models.room.UserSubscription;
import com.dravivan.android.foundation.models.room.UserSubscriptionUserSubscriptionDao_Impl;
import com.dravivan.android.foundation.models.room.UserTimelineEntry;
import com.dravivan.android.foundation.models.room.UserTimelineEntryUserTimelineEntryDao_Impl;
import com.dravivan.android.foundation.models.room.UserTrigger;
import com.dravivan.android.foundation.models.room.UserTriggerUserTriggerDao_Impl;
import com.dravivan.android.foundation.models.room.VideoTimelineEntryView;
import com.dravivan.android.foundation.models.room.VideoTimelineEntryViewVideoTimelineEntryViewDao_Impl;
import com.dravivan.android.foundation.models.room.Voucher;
import com.dravivan.android.foundation.models.room.VoucherVoucherDao_Impl;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoAuthorSelectGenderModule;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoAuthorSelectGenderModuleContentInfoAuthorSelectGenderModuleDao_Impl;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoDownloadModule;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoDownloadModuleContentInfoDownloadModuleDao_Impl;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoHeaderModule;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoHeaderModuleContentInfoHeaderModuleDao_Impl;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoModuleDescriptor;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoModuleDescriptorContentInfoModuleDescriptorDao_Impl;
import com.dravivan.android.foundation.models.room.contentinfo.contentinfoleveledsessionmodule.LeveledSessionTimeline;
import com.dravivan.android.foundation.models.room.errors.ApiError;
import com.dravivan.android.foundation.models.room.errors.ApiErrorApiErrorDao_Impl;

/**
 * Holds one lazily created implementation per DAO interface for this database instance. Each
 * accessor builds its implementation on the first call and returns that same object on every later
 * call, so callers can keep a DAO or fetch it again without creating duplicates.
 */
public final class HeadspaceRoomDatabase_Impl extends HeadspaceRoomDatabase {
    /**
     * Every cache field is volatile because the accessors read it outside the lock. Without
     * volatile, a thread on the unlocked fast path could see a non-null reference to a DAO whose
     * constructor writes are not yet visible to that thread. A field stays null until its accessor
     * first runs.
     */
    public volatile UserFavorite.UserFavoriteDao _userFavoriteDao;

    public volatile AnimationGroup.AnimationGroupDao _animationGroupDao;

    public volatile Animation.AnimationDao _animationDao;

    public volatile UserHighlight.UserHighlightDao _userHighlightDao;

    public volatile VideoTimelineEntryView.VideoTimelineEntryViewDao _videoTimelineEntryViewDao;

    public volatile UserTimelineEntry.UserTimelineEntryDao _userTimelineEntryDao;

    public volatile AndroidPromoModule.AndroidPromoModuleDao _androidPromoModuleDao;

    public volatile BuyScreenConfig.BuyScreenConfigDao _buyScreenConfigDao;

    public volatile BuyScreenComponent.BuyScreenComponentDao _buyScreenComponentDao;

    public volatile BuyScreenImage.BuyScreenImageDao _buyScreenImageDao;

    public volatile UserTrigger.UserTriggerDao _userTriggerDao;

    public volatile ContentInfoModuleDescriptor.ContentInfoModuleDescriptorDao _contentInfoModuleDescriptorDao;

    public volatile ContentInfoHeaderModule.ContentInfoHeaderModuleDao _contentInfoHeaderModuleDao;

    public volatile UserSubscription.UserSubscriptionDao _userSubscriptionDao;

    public volatile UserStats.UserStatsDao _userStatsDao;

    public volatile ApiError.ApiErrorDao _apiErrorDao;

    public volatile DiscoverBanner.DiscoverBannerDao _discoverBannerDao;

    public volatile com.dravivan.android.foundation.models.room.errors.Error.ErrorDao _errorDao;

    public volatile GroupCollection.GroupCollectionDao _groupCollectionDao;

    public volatile Token.TokenDao _tokenDao;

    public volatile OrderedGroup.OrderedGroupDao _orderedGroupDao;

    public volatile OrderedPackTile.OrderedPackTileDao _orderedPackTileDao;

    public volatile OrderedActivity.OrderedActivityDao _orderedActivityDao;

    public volatile UserGuide.UserGuideDao _userGuideDao;

    public volatile OfflineUserActivity.OfflineUserActivityDao _offlineUserActivityDao;

    public volatile ObstacleGroup.ObstacleGroupDao _obstacleGroupDao;

    public volatile Voucher.VoucherDao _voucherDao;

    public volatile Obstacle.ObstacleDao _obstacleDao;

    public volatile ContentInfoDownloadModule.ContentInfoDownloadModuleDao _contentInfoDownloadModuleDao;

    public volatile UserSetting.UserSettingDao _userSettingDao;

    public volatile ContentInfoAuthorSelectGenderModule.ContentInfoAuthorSelectGenderModuleDao _contentInfoAuthorSelectGenderModuleDao;

    public volatile EosRecommendation.EosRecommendationDao _eosRecommendationDao;

    public volatile LeveledSessionTimeline.LeveledSessionTimelineDao _leveledSessionTimelineDao;

    public volatile Reminder.ReminderDao _reminderDao;

    public volatile Sleepcast.SleepcastDao _sleepcastDao;

    public volatile UserReminderSetting.UserReminderSettingDao _userReminderSettingDao;

    public volatile BuddyV2Dao _buddyV2Dao;

    public volatile UserMindfulMomentSetting.UserMindfulMomentSettingDao _userMindfulMomentSettingDao;

    public volatile ChallengeDao _challengeDao;

    public volatile Notification.NotificationDao _notificationDao;

    /**
     * Double-checked lazy creation. The unlocked read keeps the common case, a DAO that already
     * exists, free of locking.
     */
    @Override
    public UserFavorite.UserFavoriteDao userFavoriteDao() {
        if (_userFavoriteDao != null) {
            // These accessors never set a field back to null, so once this read sees a non-null
            // value, every later call returns the same object.
            return _userFavoriteDao;
        } else {
            // The lock is the database object itself. All DAO accessors share this one monitor,
            // and so does any other code that synchronizes on this instance. First-time creation
            // of different DAOs therefore happens one at a time, never in parallel.
            synchronized(this) {
                // Two threads can both see null at the unlocked check. The second thread to enter
                // the lock must find the first thread's instance here, or it would build another
                // one and overwrite the field.
                if(_userFavoriteDao == null) {
                    // The implementation receives this database, so each DAO is tied to the
                    // instance that created it and is not meant to be used with another database
                    // object.
                    _userFavoriteDao = new UserFavoriteUserFavoriteDao_Impl(this);
                }
                // Returns the field as read under the lock, so the caller gets the instance stored
                // by whichever thread got there first. This path never returns null.
                return _userFavoriteDao;
            }
        }
    }

    /**
     * Same double-checked creation as userFavoriteDao(). A new accessor needs all three parts: the
     * volatile field, the unlocked check and the recheck under the lock. Without the first, a
     * thread can see a partly built DAO. Without either check, a second instance gets created.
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
     * Here the interface and its implementation are top-level types, not types nested in an entity
     * class. The caching rules are the same.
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
     * For the life of this database instance, every caller on every thread receives this one
     * shared object.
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
     * Like buddyV2Dao(), this accessor uses a top-level DAO type. The lazy creation and the lock
     * are unchanged.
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
     * The long implementation name joins the entity name and the DAO name. Only the field, the
     * type and the constructor change between accessors; the locking steps stay the same.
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
