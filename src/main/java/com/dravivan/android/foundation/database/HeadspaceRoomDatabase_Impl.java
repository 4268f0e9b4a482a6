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

/**
 * Room database implementation: cached DAO fields and accessors that create
 * each DAO lazily under double-checked locking.
 */
public final class HeadspaceRoomDatabase_Impl extends HeadspaceRoomDatabase {
  /**
   * Each DAO field here is volatile because the accessors read it outside any lock. The volatile
   * write in the locked branch makes the fully built DAO visible to any thread that later sees the
   * field as non-null. With a plain field, that thread could see the reference before the
   * constructor's writes had landed.
   */
  public volatile Topic.TopicDao _topicDao;

  public volatile UserFavorite.UserFavoriteDao _userFavoriteDao;

  public volatile AnimationGroup.AnimationGroupDao _animationGroupDao;

  public volatile Animation.AnimationDao _animationDao;

  public volatile TopicCategory.TopicCategoryDao _topicCategoryDao;

  public volatile ContentTile.ContentTileDao _contentTileDao;

  public volatile RoomActivity.ActivityDao _activityDao;

  public volatile Highlight.HighlightDao _highlightDao;

  public volatile UserHighlight.UserHighlightDao _userHighlightDao;

  public volatile VideoTimelineEntryView.VideoTimelineEntryViewDao _videoTimelineEntryViewDao;

  public volatile EncouragementTimelineEntryView.EncouragementTimelineEntryViewDao _encouragementTimelineEntryViewDao;

  public volatile SessionCompletionTimelineEntryView.SessionCompletionTimelineEntryViewDao _sessionCompletionTimelineEntryViewDao;

  public volatile UserTimelineEntry.UserTimelineEntryDao _userTimelineEntryDao;

  public volatile NextSessionBanner.NextSessionBannerDao _nextSessionBannerDao;

  public volatile EverydayHeadspaceBanner.EverydayHeadspaceBannerDao _everydayHeadspaceBannerDao;

  public volatile ActivityVariation.ActivityVariationDao _activityVariationDao;

  public volatile AndroidPromoModule.AndroidPromoModuleDao _androidPromoModuleDao;

  public volatile BuyScreenConfig.BuyScreenConfigDao _buyScreenConfigDao;

  public volatile BuyScreenComponent.BuyScreenComponentDao _buyScreenComponentDao;

  public volatile BuyScreenImage.BuyScreenImageDao _buyScreenImageDao;

  public volatile Meditators.MeditatorsDao _meditatorsDao;

  public volatile UserTrigger.UserTriggerDao _userTriggerDao;

  public volatile ActivityGroup.ActivityGroupDao _activityGroupDao;

  public volatile ContentInfoSkeleton.ContentInfoSkeletonDao _contentInfoSkeletonDao;

  public volatile ContentInfoModuleDescriptor.ContentInfoModuleDescriptorDao _contentInfoModuleDescriptorDao;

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

  public volatile ApiError.ApiErrorDao _apiErrorDao;

  public volatile DiscoverBanner.DiscoverBannerDao _discoverBannerDao;

  /**
   * The type is written out in full because the simple name Error would resolve to
   * java.lang.Error, which every Java file imports implicitly.
   */
  public volatile com.dravivan.android.foundation.models.room.errors.Error.ErrorDao _errorDao;

  public volatile HeaderCard.HeaderCardDao _headerCardDao;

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
   * Returns one shared DAO per database instance, built on the first call. Every accessor in this
   * class uses the same two-check pattern, so a change to one should be made to all of them.
   */
  @Override
  public ContentInfoRelatedContentModule.ContentInfoRelatedContentModuleDao contentInfoRelatedContentModuleDao(
      ) {
    // Fast path: once the field is set, callers get it without taking the monitor, so repeated
    // lookups cost only a volatile read.
    if (_contentInfoRelatedContentModuleDao != null) {
      return _contentInfoRelatedContentModuleDao;
    } else {
      // The lock is the database object itself, and every accessor here shares it. Two threads
      // building different DAOs at the same moment therefore wait on each other. Each DAO is built
      // at most once, so the wait is short.
      synchronized(this) {
        // Checked again under the lock because two threads can both see null on the fast path.
        // Without this check, the second thread would build another instance and overwrite the
        // first, and callers could end up holding different DAO objects.
        if(_contentInfoRelatedContentModuleDao == null) {
          // The DAO keeps a reference to this database. If its constructor throws, the exception
          // leaves the monitor and the field stays null, so the next call tries again rather than
          // caching a half-built object.
          _contentInfoRelatedContentModuleDao = new ContentInfoRelatedContentModuleContentInfoRelatedContentModuleDao_Impl(this);
        }
        // The field is read while still holding the lock, after the assignment above, so a normal
        // return is never null.
        return _contentInfoRelatedContentModuleDao;
      }
    }
  }

  /**
   * One shared skeleton DAO per database, created lazily under the same lock as the other
   * accessors.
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
   * One shared techniques-module DAO per database. The second null check inside the lock is what
   * keeps it to a single instance when calls race.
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
   * One shared content-tile DAO per database. Once it is built, calls take the unlocked path.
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
   * One shared discover-banner DAO per database, created on first use under the database monitor.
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
   * One shared encouragement timeline DAO per database. The volatile field lets later callers skip
   * the lock safely.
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
   * One shared recommendation DAO per database, built lazily. If construction fails, the field
   * stays null and the next call retries.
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
   * The return type is spelled in full for the same java.lang.Error clash as the field. The
   * instance is an ErrorErrorDao_Impl, created once per database.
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
   * One shared banner DAO per database, created on first call under the shared lock.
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
   * One shared group-collection DAO per database, with the same double check as the other
   * accessors.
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
   * One shared header-card DAO per database. Concurrent first calls all receive the same object.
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
   * One shared highlight DAO per database, created lazily.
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
   * One shared home-screen module DAO per database, created lazily under the database monitor.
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
   * One shared home-screen skeleton DAO per database. The unlocked read is valid only because the
   * field is volatile.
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
   * One shared skeleton-descriptor DAO per database, built at most once even when first calls
   * race.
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
   * One shared leveled-session timeline DAO per database, created lazily.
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
   * One shared media-item DAO per database. Callers may hold on to the returned object, since this
   * accessor keeps handing back the same instance.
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
   * One shared download DAO per database, created on first call under the shared lock.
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
   * One shared DAO per database, with the same two-check creation as the other accessors.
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
   * One shared next-session banner DAO per database, created lazily.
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
   * One shared notification DAO per database. The lock is taken only until the field is first set.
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
   * One shared obstacle DAO per database, created lazily.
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
   * One shared obstacle-group DAO per database, created lazily under the same monitor as the
   * obstacle DAO.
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
   * One shared offline-activity DAO per database. A constructor failure leaves the field null and
   * is retried on the next call.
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
   * One shared ordered-activity DAO per database, created lazily.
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
   * One shared ordered-group DAO per database, with the same double-checked creation as every
   * accessor above.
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

}
