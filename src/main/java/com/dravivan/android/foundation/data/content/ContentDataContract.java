/*
 * Declares the content data layer as three interfaces: a local store over Room entities, a network
 * source built on RxJava and Retrofit types, and a repository that callers use in place of either.
 * Most local lookups return Maybe or a plain value, and most remote calls return Single. Most
 * repository methods return Observable, so the repository's signatures differ from the sources it
 * wraps. Several remote calls return a raw ApiResponse where the matching repository method
 * returns a typed model, and LocalDataSource.saveData accepts that same ApiResponse type. The
 * interfaces hold no state and impose no order of calls.
 */
package com.dravivan.android.foundation.data.content;

import com.dravivan.android.core.api.ApiResponse;
import com.dravivan.android.foundation.models.RandomContent;
import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.UserIdUserActivities;
import com.dravivan.android.foundation.models.requestpayload.PostHomeNextContentBody;
import com.dravivan.android.foundation.models.room.ActivityGroup;
import com.dravivan.android.foundation.models.room.ActivityVariation;
import com.dravivan.android.foundation.models.room.EverydayHeadspaceBanner;
import com.dravivan.android.foundation.models.room.GroupCollection;
import com.dravivan.android.foundation.models.room.MediaItemDownload;
import com.dravivan.android.foundation.models.room.NextSessionBanner;
import com.dravivan.android.foundation.models.room.Obstacle;
import com.dravivan.android.foundation.models.room.OfflineUserActivity;
import com.dravivan.android.foundation.models.room.RoomActivity;
import com.dravivan.android.foundation.models.room.Sleepcast;
import com.dravivan.android.foundation.models.room.Topic;
import com.dravivan.android.foundation.models.room.UserActivity;
import com.dravivan.android.foundation.models.room.UserActivityGroup;
import com.dravivan.android.foundation.models.room.UserStats;
import com.dravivan.android.foundation.models.room.UserTrigger;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoAuthorSelectGenderModule;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoDownloadModule;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoHeaderModule;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoModuleDescriptor;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoRelatedContentModule;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoSkeleton;
import com.dravivan.android.foundation.models.room.contentinfo.contentinfoleveledsessionmodule.LeveledSessionTimeline;
import com.dravivan.android.foundation.models.room.discover.ContentTile;
import com.dravivan.android.foundation.models.room.discover.TopicCategory;
import com.dravivan.android.foundation.models.room.discover.UserContentData;
import com.dravivan.android.foundation.models.room.home.HomeScreenModule;
import com.dravivan.android.foundation.models.room.home.HomeScreenSkeleton;
import com.dravivan.android.foundation.models.room.home.HomeScreenSkeletonDescriptor;

import java.util.Date;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.Response;

/**
 * This contract is defined by three interfaces. The RemoteDataSource, the LocalDataSource, and the Repository.
 * The RemoteDataSource handles calls to the API. The LocalDataSource handles interactions with the local Room data.
 * The Repository wraps both the RemoteDataSource and LocalDataSource.
 */
public interface ContentDataContract {
    /**
     * This interface defines the methods used to interact with the local Room database.
     */
    interface LocalDataSource {
        /**
         * Get the user activity for the given id.
         *
         * @param userActivityId Id of the user activity.
         * @return A UserActivity.
         */
        UserActivity getUserActivity(String userActivityId);
        /**
         * Get the user content data for the given id.
         *
         * @param contentId Content id used to retrieve the user content data.
         * @return Media contents data.
         */
        UserContentData getUserContentDataLocal(String contentId);

        /**
         * Get the user activity group for the given id.
         *
         * @param consumableId Id of the user activity group.
         * @return A UserActivityGroup.
         */
        UserActivityGroup getUserActivityGroup(String consumableId);

        /**
         * Get the tile information for the given content.
         *
         * @param contentId Content id to retrieve the media content info.
         * @return Media contents data.
         */
        ContentTile getContentTile(String contentId);

        /**
         * Get the content tiles of the given topic category
         *
         * @return the list of content tiles
         */
        List<ContentTile> getContentTiles(TopicCategory category);

        /**
         * Gets the ActivityGroup for the given ID
         * @param experienceId the ID to look for
         * @return the ActivityGroup for the given ID
         */
        Maybe<ActivityGroup> getActivityGroup2(String experienceId);

        /**
         * Gets the RoomActivity for the given ID
         * @param activityId the ID to look for
         * @return the RoomActivity for the given ID
         */
        Maybe<RoomActivity> getActivity2(String activityId);

        /**
         * Gets the GroupCollection for the given ID
         * @param groupId the ID to look for
         * @return the GroupCollection for the given ID
         */
        Maybe<GroupCollection> getGroupCollection(String groupId);

        /**
         * Gets the HomeScreenModule for the given ID
         * @param groupId the ID to look for
         * @return the HomeScreenModule for the given ID
         */
        Maybe<HomeScreenModule> getHomeScreenModule(String groupId);

        /**
         * Gets the MediaItemDownload for the given ID
         * @param mediaItemId the ID of the item to download
         * @return the MediaItemDownload for the given ID
         */
        Maybe<MediaItemDownload> getBackgroundMediaItemDownloadObservable(String mediaItemId);

        /**
         * Returns the tile directly with no reactive wrapper, so the result is in hand when the
         * call returns. It adds a locale key to the content id that getContentTile takes alone.
         */
        ContentTile getContentTileByLocation(String contentId, String locale);
        /**
         * Takes a list of activity ids and yields one Maybe holding a list. The remote and
         * repository methods with this name take paging and filter arguments instead.
         */
        Maybe<List<UserActivity>> getUserActivities2(List<String> activityIds);
        /**
         * The parameter is named type here, location in the remote method and userID in the
         * repository. Nothing in the interfaces links these, so check each implementation before
         * passing a value.
         */
        Maybe<List<Topic>> getTopicsByLocation(String type);
        Maybe<List<Topic>> getTopicList();
        /**
         * Returns void, so the caller gets no completion signal and sees failures only as
         * exceptions. By contrast, clearAllOfflineActivities returns a Completable.
         */
        void clearAllTopics();
        Maybe<List<TopicCategory>> getLocalTopicCategories(String type);
        /**
         * Takes no user id and yields the triggers as a Single. The remote counterpart takes a
         * user id and returns a raw ApiResponse.
         */
        Single<List<UserTrigger>> acknowledgeUserTriggers();
        /**
         * Takes the ids as a List, whereas the remote fetchContentTilesByLocation takes them as
         * one String.
         */
        Maybe<List<ContentTile>> getContentTilesByLocation(String locale,
                List<String> contentTileIds);
        Maybe<List<UserActivity>> getAllUserActivities();
        /**
         * As an Observable it may emit the list more than once, unlike the Maybe lookups. It
         * filters by type and category, while the remote method with this name pages by limit and
         * page.
         */
        Observable<List<GroupCollection>> getGroupCollectionsObservable2(String type, String category);
        Maybe<List<UserStats>> getUserStats();
        /**
         * Returns void, although the remote and repository methods with the same arguments return
         * Observable<UserActivityGroup>. Only those versions hand the updated group back to the
         * caller.
         */
        void updateUserActivityGroupDuration(String userActivityGroupId, int totalDuration);
        /**
         * Accepts the raw ApiResponse returned by several RemoteDataSource calls, so a response
         * can be passed here without first converting it to a model.
         */
        void saveData(ApiResponse apiResponse);
        /**
         * A Completable emits no value and signals only completion or an error.
         */
        Completable clearAllOfflineActivities();
        Maybe<List<OfflineUserActivity>> getAllOfflineActivities();
        OfflineUserActivity getOfflineUserActivity(String activityId);

        /**
         * Gets the activity variation for the given activity
         *
         * @param typeId id for identifying activity object
         * @return the ActivityVariation
         */
        Maybe<ActivityVariation> getActivityVariationObservable(TypeId typeId);

        /**
         * Takes the whole ActivityGroup rather than an id, so the caller must already hold the
         * group, for example from getActivityGroup2.
         */
        String getFirstActivityId(ActivityGroup activityGroup);
        Maybe<RoomActivity> getActivityWithoutCallable(String activityId);

        /**
         * Returns Observable, while the content-id variant below returns Maybe. The activity-group
         * lookup may therefore emit more than once, and the content-id lookup at most once.
         */
        Observable<ContentInfoSkeleton> getContentInfoSkeletonWithActivityGroupId(String id);

        Maybe<ContentInfoSkeleton> getContentInfoSkeletonWithContentId(String contentId);

        /**
         * The local content info getters all key on contentInfoId alone. Their remote versions add
         * a user id or a locale.
         */
        Observable<Obstacle> getObstacle(String contentInfoId);

        Maybe<Sleepcast> getSleepcast(String activityGroupId);

        Maybe<List<ContentTile>> getContentInfoTechniqueTiles(String contentInfoId);
        Observable<ContentInfoHeaderModule> getContentInfoHeaderModule(String contentInfoId);
        Observable<ContentInfoAuthorSelectGenderModule> getContentInfoAuthorModule(String contentInfoId);
        Observable<ContentInfoRelatedContentModule> getContentInfoRelatedContentModule(String contentInfoId);
        Observable<ContentInfoDownloadModule> getContentInfoDownloadModule(String contentInfoId);

        /**
         * Emits Boolean values rather than only completing, and the repository method keeps the
         * same type.
         */
        Observable<Boolean> deleteContentRelatedToLanguage();

        /**
         * A synchronous lookup keyed by a topic string rather than an id.
         */
        ContentInfoModuleDescriptor getContentInfoModuleDescriptor(String cannonicalTopic);

        HomeScreenSkeletonDescriptor getHomeScreenSkeletonDescriptor(String key);

        /**
         * Returns a List for a single activity id, so a caller should be ready for an empty list
         * or several entries.
         */
        List<UserActivity> getUserActivityLocal(String activityId);

        /**
         * Flowable, as in the repository, while the remote call is a Single. Flowable allows
         * repeated emissions with backpressure, whereas a Single yields one value.
         */
        Flowable<LeveledSessionTimeline> getLeveledSessionTimeline(String contentId);

        /**
         * Takes no key, unlike getHomeScreenSkeletonDescriptor and the remote skeleton calls, and
         * yields at most one skeleton.
         */
        Maybe<HomeScreenSkeleton> getHomeScreenSkeleton();
    }

    /**
     * This interface defines the methods used to interact with the API.
     */
    interface RemoteDataSource {
        Single<UserContentData> getUserContentDataWithActivityGroupId(String userId, String userActivityGroupId);

        /**
         * Returns the raw ApiResponse, whereas the repository counterpart emits a typed
         * RoomActivity. autoPlayVideo is passed as a String, not a boolean.
         */
        Single<ApiResponse> getActivity2(String activityID,
                String autoPlayVideo, String selectedAuthorID);
        Single<UserActivityGroup> addUserActivityGroupObservable(String activityGroupID, String userId);
        Single<ActivityGroup> getActivityGroup2(String activityGroupID, String locale);
        Single<NextSessionBanner> fetchLatestNextSessionBanner(String userID, String locale);
        /**
         * userDate is a String here, while getUserActivities2 takes a java.util.Date. The text
         * format of the date is not fixed by this signature.
         */
        Single<EverydayHeadspaceBanner> fetchEverydayHeadspaceBanner(String userID,
                String userDate);
        /**
         * activityGroupIds is a single String rather than a List, so several ids must travel
         * inside one value.
         */
        Single<List<ContentTile>> fetchContentTilesByLocation(String locale, String activityGroupIds, String source);
        Single<ApiResponse> getTopicsByLocation(String location);
        Single<ApiResponse> getTopicList();
        /**
         * Returns a raw ApiResponse, whereas the repository method with the same two arguments
         * returns Single<List<TopicCategory>>.
         */
        Single<ApiResponse> getTopicCategoryObservable(String ageGroup, boolean forceRetrofit);
        Single<List<ContentTile>> getContentTiles(String ageGroup);
        /**
         * An overload that adds category and locale to the one-argument form above. The repository
         * exposes only the one-argument String form.
         */
        Single<List<ContentTile>> getContentTiles(String ageGroup, String category,
                String locale);
        /**
         * Yields the created activities as a list, whereas the repository's updateUserActivities
         * returns only a Completable.
         */
        Single<List<UserActivity>> addUserActivities(UserIdUserActivities activityGroupIds);
        Observable<List<UserActivityGroup>> getUserActivityGroups(String language, String userId);

        Single<ApiResponse> getGroupCollection(String collectionID);
        /**
         * The boxed Integer parameters accept null. limit comes before page here, the reverse of
         * fetchActivitiesWithAuthorId below.
         */
        Single<List<GroupCollection>> getGroupCollectionsObservable2(Integer limit, Integer page,
                String locale, String dateOfBirth);

        Single<List<UserStats>> getUserStats(String userID);
        /**
         * page comes before limit, the opposite order from getGroupCollectionsObservable2;
         * swapping the arguments compiles without complaint.
         */
        Single<List<RoomActivity>> fetchActivitiesWithAuthorId(Integer page, Integer limit,
                String authorId, String locale, String dateOfBirth, String fields);
        Single<ApiResponse> getUserTriggers(String userID);
        /**
         * Takes a user id and returns a raw ApiResponse, whereas the repository version takes no
         * arguments and returns a Completable.
         */
        Single<ApiResponse> acknowledgeUserTriggers(String userID);

        /**
         * Returns Observable, unlike most calls in this interface, which return Single.
         */
        Observable<UserActivityGroup> updateUserActivityGroupDuration(String userActivityGroupId, int totalDuration);
        /**
         * Two forms of the same operation: this one only signals completion, while the next one
         * also emits the reactivated group.
         */
        Completable reactivateUserActivityGroup(String userActivityGroupId);
        Single<UserActivityGroup> reactivateUserActivityGroupObservable(String userActivityGroupId);
        /**
         * A Single here, while the local and repository versions return Observable.
         */
        Single<Obstacle> getObstacle(String contentInfoId);

        Single<List<UserContentData>> getUserContentDataFromNetwork(String userID);

        Single<ApiResponse> getContentInfoSkeletonWithActivityGroupId(String activityGroupId);

        Single<ApiResponse> getContentInfoSkeletonWithContentId(String contentId);

        /**
         * The third argument is language here, but userId in the repository's getHomeScreenModule.
         */
        Single<HomeScreenModule> getHomeScreenModule(String activityGroupId, String orientation, String language);

        Single<HomeScreenSkeleton> getHomeScreenSkeleton(String key, String orientation);

        /**
         * isPremium is a boxed Boolean, so null compiles. What null means is left to the
         * implementation.
         */
        Single<HomeScreenSkeleton> getHomeScreenSkeletonV3(String key, Boolean isPremium, String orientation);

        Single<ContentInfoDownloadModule> getContentInfoDownloadModule(String contentInfoId, String userID);
        /**
         * The second argument is a locale here, while the repository passes a value named userID.
         */
        Single<ContentInfoHeaderModule> getContentInfoHeaderModule(String contentInfoId, String locale);
        Single<ContentInfoAuthorSelectGenderModule> getContentInfoAuthorModule(String contentInfoId,
                String userID);
        Single<ContentInfoRelatedContentModule> getContentInfoRelatedContentModule(String contentInfoId,
                String userID);

        /**
         * The only remote call that returns Maybe, so it can complete with no tiles instead of
         * emitting a value or failing.
         */
        Maybe<List<ContentTile>> getContentInfoTechniqueTiles(String contentInfoId, String userID);

        /**
         * Takes one ageGroup String and no locale, whereas the repository version takes a list of
         * age groups, a locale and an extra flag.
         */
        Single<List<UserActivity>> getUserActivities2(String ageGroup, Date startDate,
                String category, String language, Integer page, Integer limit, String fields);

        Completable postHomeNextContent(PostHomeNextContentBody postHomeNextContentBody);

        /**
         * Response<Void> carries the HTTP status and headers but no body. The first argument is
         * named params here and userId in the repository.
         */
        Observable<Response<Void>> setSavedContent(String params, String contentId);
        Observable<Response<Void>> removeSavedContent(String params, String contentId);

        /**
         * The id is named activityId here and programId in the repository.
         */
        Completable resetCourse(String activityId, String userID);

        Single<LeveledSessionTimeline> getLeveledSessionTimeline(String contentId);

        /**
         * The third argument is named feedback here and liked in the repository.
         */
        Single<ApiResponse> saveUserFeedback(String activityGroupId, String userID, String feedback, String type);

        /**
         * The second argument is named body here and sleepcastId in the repository, while the
         * local lookup keys on activityGroupId.
         */
        Single<Sleepcast> getSleepcast(String userID, String body);

        Single<RandomContent> getSleepSession(String userID);

        /**
         * Returns a Response directly rather than a wrapped type, unlike the other remote calls,
         * so it completes before returning.
         */
        Response<ApiResponse> postUserContent(String contentId, String username);

    }

    /**
     * This interface defines the methods that interact with both the LocalDataSource and the RemoteDataSource.
     */
    interface Repository {

        /**
         * Repository methods mostly expose Observable where the remote source returns Single. This
         * method and a few others keep the remote Single type.
         */
        Single<UserContentData> getUserContentDataWithActivityGroupId(String userID, String id);

        /**
         * Emits a typed RoomActivity, where the remote method returns a raw ApiResponse for the
         * same three arguments.
         */
        Observable<RoomActivity> getActivity2(String activityID, String autoPlayVideo,
                String selectedAuthorID);
        UserActivity getUserActivity(String userActivityID);
        Observable<UserActivityGroup> addUserActivityGroupObservable(String activityGroupID,
                String userId);
        Observable<ActivityGroup> getActivityGroup2(String activityGroupID, String locale);
        Observable<NextSessionBanner> fetchLatestNextSessionBanner(String userID, String locale);
        Observable<EverydayHeadspaceBanner> fetchEverydayHeadspaceBanner(String userID,
                String userDate);
        Observable<List<ContentTile>> fetchContentTilesByLocation(String locale, String params, String source);
        /**
         * The parameter is named userID, although the remote method with this name calls it
         * location.
         */
        Single<List<Topic>> getTopicsByLocation(String userID);
        Observable<List<Topic>> getTopicListObservable();
        /**
         * An overload that matches the local method, taking a TopicCategory and returning a plain
         * List. The String overload further down returns a Single.
         */
        List<ContentTile> getContentTiles(TopicCategory ageGroup);
        Single<List<TopicCategory>> getTopicCategoryObservable(String ageGroup, boolean forceRetrofit);
        Observable<ContentInfoSkeleton> getContentInfoSkeletonWithActivityGroupId(String activityGroupId);

        /**
         * Takes the ids as one String, like fetchContentTilesByLocation; the List form is
         * getContentTilesByLocation.
         */
        Observable<List<ContentTile>> getContentTilesByActivityGroupIds(String activityGroupId,
                String language, String source);
        Observable<Obstacle> getObstacle(String contentInfoId);

        Observable<GroupCollection> getGroupCollection(String collectionID);
        Observable<List<GroupCollection>> getGroupCollectionsObservable2(Integer limit,
                Integer page, String locale, String dateOfBirth);
        Completable syncActivitiesIfNeeded(String userId);
        /**
         * Completes without a value, although the remote addUserActivities yields the created
         * activities.
         */
        Completable updateUserActivities(UserIdUserActivities data);
        Observable<List<UserStats>> getUserStats(String userID);

        Observable<List<RoomActivity>> fetchActivitiesWithAuthorId(Integer page, Integer limit,
                String authorId, String locale, String dateOfBirth, String fields);
        /**
         * Takes a list of age groups and a locale, which the single-String remote signature lacks,
         * plus the showTrueCorrisponding flag.
         */
        Observable<List<UserActivity>> getUserActivities2(List<String> ageGroup, String locale, Date startDate,
                String category, String language, Integer page, Integer limit, String fields, boolean showTrueCorrisponding);
        Observable<ContentInfoSkeleton> getContentInfoSkeletonWithContentId(String activityGroupId);

        /**
         * The third argument is userId here but language in the remote getHomeScreenModule.
         */
        Observable<HomeScreenModule> getHomeScreenModule(String key, String orientation, String userId);

        Observable<HomeScreenSkeleton> getHomeScreenSkeleton(String key, String orientation);

        Observable<HomeScreenSkeleton> getHomeScreenSkeletonV3(String key, Boolean isPremium, String orientation);

        /**
         * Matches the local getHomeScreenModule, which returns a Maybe, while
         * getHomeScreenModuleDataFromNetwork below returns a Single.
         */
        Maybe<HomeScreenModule> getModuleFromCache(String moduleId);
        Single<List<ContentTile>> getContentTiles(String ageGroup);
        Observable<List<ContentTile>> getContentInfoTechniqueTiles(String contentInfoId, String userID);
        Observable<ActivityVariation> getActivityVariationObservable(TypeId id);
        Observable<MediaItemDownload> getBackgroundMediaItemDownloadObservable(String mediaItemId);
        Observable<Boolean> deleteContentRelatedToLanguage();
        Observable<List<UserActivityGroup>> getUserActivityGroups(String language, String userId);
        OfflineUserActivity getOfflineUserActivity(String contentId);

        Observable<List<UserActivity>> getAllUserActivities();

        Flowable<LeveledSessionTimeline> getLeveledSessionTimeline(String contentId);

        /**
         * Mirrors the local getHomeScreenSkeleton, which takes no key.
         */
        Maybe<HomeScreenSkeleton> getLocalHomeScreenSkeleton();

        HomeScreenSkeletonDescriptor getHomeScreenSkeletonDescriptor(String key);

        Completable resetCourse(String programId, String userID);

        Single<HomeScreenModule> getHomeScreenModuleDataFromNetwork(String moduleId, String orientation, String userId);

        ContentInfoModuleDescriptor getContentInfoModuleDescriptor(String
                cannonicalTopic);

        /**
         * Takes no user id, unlike the remote call, so the caller does not choose which user's
         * triggers are acknowledged.
         */
        Completable acknowledgeUserTriggers();

        /**
         * Also takes no user id, while the remote getUserTriggers requires one.
         */
        Observable<List<UserTrigger>> getUserTriggers();

        Observable<UserActivityGroup> updateUserActivityGroupDuration(String userActivityGroupId, int totalDuration);
        Single<ApiResponse> saveUserFeedback(String activityGroupId, String userID, String liked, String type);
        Single<Sleepcast> getSleepcast(String userID, String sleepcastId);
        Single<RandomContent> getSleepSession(String userID);
        /**
         * The second argument is named userID, but in the remote call the same position is a
         * locale.
         */
        Observable<ContentInfoHeaderModule> getContentInfoHeaderModule(String contentInfoId, String userID);
        Observable<ContentInfoAuthorSelectGenderModule> getContentInfoAuthorModule(String contentInfoId, String userID);
        Observable<ContentInfoDownloadModule> getContentInfoDownloadModule(String contentInfoId, String userID);
        Observable<ContentInfoRelatedContentModule> getContentInfoRelatedContentModule(String contentInfoId,
                String userID);
        List<UserActivity> getUserActivityLocal(String activityId);

        Single<List<UserContentData>> getUserContentDataFromNetwork(String userID);

        UserContentData getUserContentDataLocal(String contentId);

        Completable postHomeNextContent(PostHomeNextContentBody postHomeNextContentBody);

        ContentTile getContentTileByLocation(String contentId, String locale);

        /**
         * The first argument is named userId here and params in the remote call.
         */
        Observable<Response<Void>> setSavedContent(String userId, String contentId);

        Observable<Response<Void>> removeSavedContent(String userId, String contentId);

        /**
         * Both reactivation methods take a single id; the remote versions name it
         * userActivityGroupId.
         */
        Observable<UserActivityGroup> reactivateUserActivityGroupObservable(String activityGroupID);

        Completable reactivateUserActivityGroup(String activityGroupID);

        ContentTile getContentTile(String contentId);

        /**
         * Takes the ids as a List and returns a Maybe, the same signature as the local method.
         */
        Maybe<List<ContentTile>> getContentTilesByLocation(String locale, List<String> contentTileIds);

        String getFirstActivityId(ActivityGroup activityGroup);

        Observable<RoomActivity> getActivityWithoutCallable(String activityID);

        /**
         * Returns a Response directly rather than a wrapped type, so the result is in hand when
         * the call returns.
         */
        Response<ApiResponse> postUserContent(String contentId, String username);
    }
}
