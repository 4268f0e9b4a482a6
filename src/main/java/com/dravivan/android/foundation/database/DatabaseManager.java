/*
 * Writes parsed API payloads into the Room database. saveData takes an ApiResponse, or a Retrofit
 * Response wrapping one, and walks its data list and then its included list. It hands each element
 * to processRoomObject, which picks the DAO for that element's runtime type from the shared
 * HeadspaceRoomDatabase and inserts it. The inserts run on an RxJava io thread while the calling
 * thread waits. Failures are logged, not thrown.
 */
package com.dravivan.android.foundation.database;

import androidx.annotation.Keep;

import com.dravivan.android.core.api.ApiResponse;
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
import com.dravivan.android.foundation.models.room.Meditators;
import com.dravivan.android.foundation.models.room.NextSessionBanner;
import com.dravivan.android.foundation.models.room.Notification;
import com.dravivan.android.foundation.models.room.Obstacle;
import com.dravivan.android.foundation.models.room.ObstacleGroup;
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

import java.util.concurrent.Callable;

import com.crashlytics.android.Crashlytics;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Keep tells the code shrinker to retain this class and its members, so the name and methods
 * survive minification in release builds.
 */
@Keep
public class DatabaseManager {

    /**
     * Every insert in this class goes through this database. The field is public and not final, so
     * a caller can replace it, and the next processRoomObject call uses the new value. Nothing
     * checks it for null. If it is null, the first element that matches a branch throws
     * NullPointerException, which saveData catches and logs.
     */
    public HeadspaceRoomDatabase roomDatabase;

    /**
     * Stores the database as given. Nothing is opened or validated here, so the first real
     * database work happens on the first matching insert.
     */
    public DatabaseManager(HeadspaceRoomDatabase database) {
        this.roomDatabase = database;
    }

    /**
     * Inserts one object through the DAO for its runtime type. The branches are tested from top to
     * bottom and at most one runs, so if one listed class extends another, the earlier test wins;
     * place a subclass above its parent when adding branches. An object of any type not listed is
     * skipped with no log or error, and so is null, for which instanceof is false. Each call is a
     * single DAO insert with no enclosing transaction here, and conflict handling is left to each
     * DAO's insert.
     */
    public void processRoomObject(Object roomObject) {
        // For example, a User from apiResponse.data fails the MediaItem test, passes the User test
        // and goes to userDao().insert; the remaining tests are never evaluated.
        if (roomObject instanceof MediaItem) {
            roomDatabase.mediaItemDao().insert((MediaItem) roomObject);
        } else if (roomObject instanceof User) {
            roomDatabase.userDao().insert((User) roomObject);
        } else if (roomObject instanceof DiscoverBanner) {
            roomDatabase.discoverBannerDao().insert((DiscoverBanner) roomObject);
        } else if (roomObject instanceof HeaderCard) {
            roomDatabase.headerCardDao().insert((HeaderCard) roomObject);
        } else if (roomObject instanceof Token) {
            roomDatabase.tokenDao().insert((Token) roomObject);
        } else if (roomObject instanceof Topic) {
            roomDatabase.topicDao().insert((Topic) roomObject);
        } else if (roomObject instanceof TopicCategory) {
            roomDatabase.topicCategoryDao().insert((TopicCategory) roomObject);
        } else if (roomObject instanceof ContentTile) {
            roomDatabase.contentTileDao().insert((ContentTile) roomObject);
        } else if (roomObject instanceof Obstacle) {
            roomDatabase.obstacleDao().insert((Obstacle) roomObject);
        } else if (roomObject instanceof ObstacleGroup) {
            roomDatabase.obstacleGroupDao().insert((ObstacleGroup) roomObject);
        } else if (roomObject instanceof UserSetting) {
            roomDatabase.userSettingDao().insert((UserSetting) roomObject);
        } else if (roomObject instanceof EosRecommendation) {
            roomDatabase.eosRecommendationDao().insert((EosRecommendation) roomObject);
        } else if (roomObject instanceof Reminder) {
            roomDatabase.reminderDao().insert((Reminder) roomObject);
        } else if (roomObject instanceof UserReminderSetting) {
            roomDatabase.userReminderSettingDao().insert((UserReminderSetting) roomObject);
        } else if (roomObject instanceof Notification) {
            roomDatabase.notificationDao().insert((Notification) roomObject);
        } else if (roomObject instanceof UserMindfulMomentSetting) {
            roomDatabase.userMindfulMomentSettingDao().insert((UserMindfulMomentSetting) roomObject);
        } else if (roomObject instanceof UserFavorite) {
            roomDatabase.userFavoriteDao().insert((UserFavorite) roomObject);
        } else if (roomObject instanceof AnimationGroup) {
            roomDatabase.animationGroupDao().insert((AnimationGroup) roomObject);
        } else if (roomObject instanceof Animation) {
            roomDatabase.animationDao().insert((Animation) roomObject);
        } else if (roomObject instanceof OrderedPackTile) {
            roomDatabase.orderedPackTileDao().insert((OrderedPackTile) roomObject);
        } else if (roomObject instanceof UserGuide) {
            roomDatabase.userGuideDao().insert((UserGuide) roomObject);
        } else if (roomObject instanceof RoomActivity) {
            roomDatabase.activityDao().insert((RoomActivity) roomObject);
        } else if (roomObject instanceof Highlight) {
            roomDatabase.highlightDao().insert((Highlight) roomObject);
        } else if (roomObject instanceof UserHighlight) {
            roomDatabase.userHighlightDao().insert((UserHighlight) roomObject);
        } else if (roomObject instanceof VideoTimelineEntryView) {
            roomDatabase.videoTimelineEntryViewDao().insert((VideoTimelineEntryView) roomObject);
        } else if (roomObject instanceof EncouragementTimelineEntryView) {
            roomDatabase.encouragementTimelineEntryViewDao().insert((EncouragementTimelineEntryView) roomObject);
        } else if (roomObject instanceof SessionCompletionTimelineEntryView) {
            roomDatabase.sessionCompletionTimelineEntryViewDao().insert((SessionCompletionTimelineEntryView) roomObject);
        } else if (roomObject instanceof UserTimelineEntry) {
            roomDatabase.userTimelineEntryDao().insert((UserTimelineEntry) roomObject);
        } else if (roomObject instanceof NextSessionBanner) {
            roomDatabase.nextSessionBannerDao().insert((NextSessionBanner) roomObject);
        } else if (roomObject instanceof EverydayHeadspaceBanner) {
            roomDatabase.everydayHeadspaceBannerDao().insert((EverydayHeadspaceBanner) roomObject);
        } else if (roomObject instanceof ActivityVariation) {
            roomDatabase.activityVariationDao().insert((ActivityVariation) roomObject);
        } else if (roomObject instanceof AndroidPromoModule) {
            roomDatabase.androidPromoModuleDao().insert((AndroidPromoModule) roomObject);
        }
        else if (roomObject instanceof BuyScreenConfig) {
            roomDatabase.buyScreenConfigDao().insert((BuyScreenConfig) roomObject);
        }
        else if (roomObject instanceof BuyScreenComponent) {
            roomDatabase.buyScreenComponentDao().insert((BuyScreenComponent) roomObject);
        }
        else if (roomObject instanceof BuyScreenImage) {
            roomDatabase.buyScreenImageDao().insert((BuyScreenImage) roomObject);
        } else if (roomObject instanceof Meditators) {
            roomDatabase.meditatorsDao().insert((Meditators) roomObject);
        } else if (roomObject instanceof ActivityGroup) {
            roomDatabase.activityGroupDao().insert((ActivityGroup) roomObject);
        } else if (roomObject instanceof UserTrigger) {
            roomDatabase.userTriggerDao().insert((UserTrigger) roomObject);
        } else if (roomObject instanceof ContentInfoSkeleton) {
            roomDatabase.contentInfoSkeletonDao().insert((ContentInfoSkeleton) roomObject);
        } else if (roomObject instanceof ContentInfoModuleDescriptor) {
            roomDatabase.contentInfoModuleDescriptorDao().insert((ContentInfoModuleDescriptor) roomObject);
        } else if (roomObject instanceof UserActivityGroup) {
            roomDatabase.userActivityGroupDao().insert((UserActivityGroup) roomObject);
        } else if (roomObject instanceof UserActivity) {
            roomDatabase.userActivityDao().insert((UserActivity) roomObject);
        } else if (roomObject instanceof ContentInfoHeaderModule) {
            roomDatabase.contentInfoHeaderModuleDao().insert((ContentInfoHeaderModule) roomObject);
        } else if (roomObject instanceof ContentInfoRelatedContentModule) {
            roomDatabase.contentInfoRelatedContentModuleDao().insert((ContentInfoRelatedContentModule) roomObject);
        } else if (roomObject instanceof ContentInfoTechniquesModule) {
            roomDatabase.contentInfoTechniquesModuleDao().insert((ContentInfoTechniquesModule) roomObject);
        } else if (roomObject instanceof UserContentData) {
            roomDatabase.userContentDataDao().insert((UserContentData) roomObject);
        } else if (roomObject instanceof HomeScreenSkeleton) {
            roomDatabase.homeScreenSkeletonDao().insert((HomeScreenSkeleton) roomObject);
        }
        else if (roomObject instanceof HomeScreenSkeletonDescriptor) {
            roomDatabase.homeScreenSkeletonDescriptorDao().insert((HomeScreenSkeletonDescriptor) roomObject);
        }
        else if (roomObject instanceof HomeScreenModule) {
            roomDatabase.homeScreenModuleDao().insert((HomeScreenModule) roomObject);
        } else if (roomObject instanceof ActivityCard) {
            roomDatabase.activityCardDao().insert((ActivityCard) roomObject);
        } else if (roomObject instanceof UserSubscription) {
            roomDatabase.userSubscriptionDao().insert((UserSubscription) roomObject);
        } else if (roomObject instanceof Subscription) {
            roomDatabase.subscriptionDao().insert((Subscription) roomObject);
        } else if (roomObject instanceof UserStats) {
            roomDatabase.userStatsDao().insert((UserStats) roomObject);
        } else if (roomObject instanceof ApiError) {
            roomDatabase.apiErrorDao().insert(((ApiError) roomObject));
        } else if (roomObject instanceof com.dravivan.android.foundation.models.room.errors.Error) {
            // The fully qualified name is required because the bare name Error resolves to
            // java.lang.Error, which is always in scope. Written this way, the branch matches only
            // the model class from the errors package.
            roomDatabase.errorDao().insert(((com.dravivan.android.foundation.models.room.errors.Error) roomObject));
        } else if (roomObject instanceof GroupCollection) {
            roomDatabase.groupCollectionDao().insert(((GroupCollection) roomObject));
        } else if (roomObject instanceof OrderedGroup) {
            roomDatabase.orderedGroupDao().insert(((OrderedGroup) roomObject));
        } else if (roomObject instanceof OrderedActivity) {
            roomDatabase.orderedActivityDao().insert((OrderedActivity) roomObject);
        } else if (roomObject instanceof Voucher) {
            roomDatabase.voucherDao().insert((Voucher) roomObject);
        } else if (roomObject instanceof ContentInfoDownloadModule) {
            roomDatabase.contentInfoDownloadModuleDao().insert((ContentInfoDownloadModule) roomObject);
        } else if (roomObject instanceof ContentInfoAuthorSelectGenderModule) {
            roomDatabase.contentInfoAuthorSelectGenderModuleDao().insert((ContentInfoAuthorSelectGenderModule) roomObject);
        } else if (roomObject instanceof Sleepcast) {
            roomDatabase.sleepcastDao().insert((Sleepcast) roomObject);
        } else if(roomObject instanceof LeveledSessionTimeline) {
            roomDatabase.leveledSessionTimelineDao().insert((LeveledSessionTimeline) roomObject);
        }
    }

    // Stores the response's data and included objects, blocking until the write is done.
    public void saveData(ApiResponse apiResponse) {
        // A null response is a no-op: nothing is written and nothing is logged.
        if (apiResponse != null) {
            // The try covers the wait in blockingFirst as well as the setup, so an exception
            // raised on the io thread is rethrown into this thread and caught below.
            try {
                // fromCallable defers the loops until subscription, and
                // subscribeOn(Schedulers.io()) runs them on an io worker. Room by default rejects
                // database access on the main thread, so this keeps the inserts legal even when
                // saveData is called from the UI thread; that thread still waits for them to
                // finish.
                Observable.fromCallable((Callable<Boolean>) () -> {
                    // Either list may be null or empty, and both cases write nothing for that
                    // list. Data elements are inserted first, in list order, and included elements
                    // follow.
                    if (apiResponse.data != null) {
                        for (final Object attr : apiResponse.data) {
                            processRoomObject(attr);
                        }
                    }

                    // This runs only after every data element has been inserted. If an insert in
                    // data throws, no included element is written, while the data elements already
                    // inserted stay stored, because nothing here rolls them back.
                    if (apiResponse.included != null) {
                        for (final Object attr : apiResponse.included) {
                            processRoomObject(attr);
                        }
                    }

                    // The value is only a completion signal for blockingFirst. RxJava 2 does not
                    // allow a null emission, so a non-null Boolean is returned.
                    return true;
                }).subscribeOn(Schedulers.io()).blockingFirst();
            } catch (final Exception e) {
                // Any Exception from an insert arrives here through blockingFirst; RxJava wraps
                // checked exceptions in a RuntimeException. It is recorded in Crashlytics and
                // Timber, then swallowed, so saveData returns normally and the caller cannot tell
                // a failed write from a successful one. Throwables that are not Exceptions are not
                // caught.
                Crashlytics.logException(e);
                Timber.e(e);
            }
        }
    }

    /**
     * Delegates with response.body(). A null body is skipped by the overload above. response itself must
     * be non-null, because the body is read outside that overload's try, so a null response throws
     * NullPointerException to the caller.
     */
    public void saveData(Response<ApiResponse> response) {
        // Retrofit returns a null body for an unsuccessful HTTP response, so an error response
        // stores nothing through this path.
        saveData(response.body());
    }

}
