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

import s.f.b;
import s.f.i;
import s.f.m;
import s.f.r_2;
import s.f.y_2;

import x.d0;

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
        m<ActivityGroup> getActivityGroup2(String experienceId);

        /**
         * Gets the RoomActivity for the given ID
         * @param activityId the ID to look for
         * @return the RoomActivity for the given ID
         */
        m<RoomActivity> getActivity2(String activityId);

        /**
         * Gets the GroupCollection for the given ID
         * @param groupId the ID to look for
         * @return the GroupCollection for the given ID
         */
        m<GroupCollection> getGroupCollection(String groupId);

        /**
         * Gets the HomeScreenModule for the given ID
         * @param groupId the ID to look for
         * @return the HomeScreenModule for the given ID
         */
        m<HomeScreenModule> getHomeScreenModule(String groupId);

        /**
         * Gets the MediaItemDownload for the given ID
         * @param mediaItemId the ID of the item to download
         * @return the MediaItemDownload for the given ID
         */
        m<MediaItemDownload> getBackgroundMediaItemDownloadObservable(String mediaItemId);

        ContentTile getContentTileByLocation(String contentId, String locale);
        m<List<UserActivity>> getUserActivities2(List<String> activityIds);
        m<List<Topic>> getTopicsByLocation(String type);
        m<List<Topic>> getTopicList();
        void clearAllTopics();
        m<List<TopicCategory>> getLocalTopicCategories(String type);
        /**
         * Takes no user id and yields the trigger list. The remote version needs a user id and
         * yields an ApiResponse.
         */
        y_2<List<UserTrigger>> acknowledgeUserTriggers();
        /**
         * Takes the tile ids as a List, whereas the remote fetchContentTilesByLocation receives
         * its ids as a single String.
         */
        m<List<ContentTile>> getContentTilesByLocation(String locale,
                List<String> contentTileIds);
        m<List<UserActivity>> getAllUserActivities();
        r_2<List<GroupCollection>> getGroupCollectionsObservable2(String type, String category);
        m<List<UserStats>> getUserStats();
        /**
         * Returns nothing, unlike the Repository and remote versions of this call, which both
         * return a wrapped UserActivityGroup.
         */
        void updateUserActivityGroupDuration(String userActivityGroupId, int totalDuration);
        void saveData(ApiResponse apiResponse);
        b clearAllOfflineActivities();
        m<List<OfflineUserActivity>> getAllOfflineActivities();
        OfflineUserActivity getOfflineUserActivity(String activityId);

        /**
         * Gets the activity variation for the given activity
         *
         * @param typeId id for identifying activity object
         * @return the ActivityVariation
         */
        m<ActivityVariation> getActivityVariationObservable(TypeId typeId);

        String getFirstActivityId(ActivityGroup activityGroup);
        m<RoomActivity> getActivityWithoutCallable(String activityId);

        r_2<ContentInfoSkeleton> getContentInfoSkeletonWithActivityGroupId(String id);

        m<ContentInfoSkeleton> getContentInfoSkeletonWithContentId(String contentId);

        r_2<Obstacle> getObstacle(String contentInfoId);

        m<Sleepcast> getSleepcast(String activityGroupId);

        m<List<ContentTile>> getContentInfoTechniqueTiles(String contentInfoId);
        r_2<ContentInfoHeaderModule> getContentInfoHeaderModule(String contentInfoId);
        r_2<ContentInfoAuthorSelectGenderModule> getContentInfoAuthorModule(String contentInfoId);
        r_2<ContentInfoRelatedContentModule> getContentInfoRelatedContentModule(String contentInfoId);
        r_2<ContentInfoDownloadModule> getContentInfoDownloadModule(String contentInfoId);

        /**
         * Takes no language argument, so the content it removes is chosen by the implementation
         * alone.
         */
        r_2<Boolean> deleteContentRelatedToLanguage();

        ContentInfoModuleDescriptor getContentInfoModuleDescriptor(String cannonicalTopic);

        HomeScreenSkeletonDescriptor getHomeScreenSkeletonDescriptor(String key);

        /**
         * Returns a List for one activity id, so more than one UserActivity may share it.
         */
        List<UserActivity> getUserActivityLocal(String activityId);

        i<LeveledSessionTimeline> getLeveledSessionTimeline(String contentId);

        m<HomeScreenSkeleton> getHomeScreenSkeleton();
    }

    /**
     * This interface defines the methods used to interact with the API.
     */
    interface RemoteDataSource {
        y_2<UserContentData> getUserContentDataWithActivityGroupId(String userId, String userActivityGroupId);

        /**
         * Yields the whole ApiResponse rather than a RoomActivity. Compare the Repository
         * getActivity2, which yields the model type.
         */
        y_2<ApiResponse> getActivity2(String activityID,
                String autoPlayVideo, String selectedAuthorID);
        y_2<UserActivityGroup> addUserActivityGroupObservable(String activityGroupID, String userId);
        y_2<ActivityGroup> getActivityGroup2(String activityGroupID, String locale);
        y_2<NextSessionBanner> fetchLatestNextSessionBanner(String userID, String locale);
        y_2<EverydayHeadspaceBanner> fetchEverydayHeadspaceBanner(String userID,
                String userDate);
        /**
         * The activity group ids arrive as one String here, unlike the List taken by the local
         * getContentTilesByLocation.
         */
        y_2<List<ContentTile>> fetchContentTilesByLocation(String locale, String activityGroupIds, String source);
        y_2<ApiResponse> getTopicsByLocation(String location);
        y_2<ApiResponse> getTopicList();
        y_2<ApiResponse> getTopicCategoryObservable(String ageGroup, boolean forceRetrofit);
        y_2<List<ContentTile>> getContentTiles(String ageGroup);
        y_2<List<ContentTile>> getContentTiles(String ageGroup, String category,
                String locale);
        y_2<List<UserActivity>> addUserActivities(UserIdUserActivities activityGroupIds);
        /**
         * Language comes before user id. Both are Strings, so swapped arguments compile without
         * warning.
         */
        r_2<List<UserActivityGroup>> getUserActivityGroups(String language, String userId);

        y_2<ApiResponse> getGroupCollection(String collectionID);
        /**
         * Limit and page are boxed Integers, so callers may pass null. An implementation that
         * unboxes them throws NullPointerException on null.
         */
        y_2<List<GroupCollection>> getGroupCollectionsObservable2(Integer limit, Integer page,
                String locale, String dateOfBirth);

        y_2<List<UserStats>> getUserStats(String userID);
        /**
         * Page and limit are boxed, so callers may pass null. Unboxing a null throws
         * NullPointerException.
         */
        y_2<List<RoomActivity>> fetchActivitiesWithAuthorId(Integer page, Integer limit,
                String authorId, String locale, String dateOfBirth, String fields);
        y_2<ApiResponse> getUserTriggers(String userID);
        y_2<ApiResponse> acknowledgeUserTriggers(String userID);

        r_2<UserActivityGroup> updateUserActivityGroupDuration(String userActivityGroupId, int totalDuration);
        b reactivateUserActivityGroup(String userActivityGroupId);
        y_2<UserActivityGroup> reactivateUserActivityGroupObservable(String userActivityGroupId);
        y_2<Obstacle> getObstacle(String contentInfoId);

        y_2<List<UserContentData>> getUserContentDataFromNetwork(String userID);

        y_2<ApiResponse> getContentInfoSkeletonWithActivityGroupId(String activityGroupId);

        y_2<ApiResponse> getContentInfoSkeletonWithContentId(String contentId);

        y_2<HomeScreenModule> getHomeScreenModule(String activityGroupId, String orientation, String language);

        y_2<HomeScreenSkeleton> getHomeScreenSkeleton(String key, String orientation);

        /**
         * isPremium is a boxed Boolean and can be null. An implementation that unboxes it throws
         * NullPointerException on null.
         */
        y_2<HomeScreenSkeleton> getHomeScreenSkeletonV3(String key, Boolean isPremium, String orientation);

        y_2<ContentInfoDownloadModule> getContentInfoDownloadModule(String contentInfoId, String userID);
        y_2<ContentInfoHeaderModule> getContentInfoHeaderModule(String contentInfoId, String locale);
        y_2<ContentInfoAuthorSelectGenderModule> getContentInfoAuthorModule(String contentInfoId,
                String userID);
        y_2<ContentInfoRelatedContentModule> getContentInfoRelatedContentModule(String contentInfoId,
                String userID);

        m<List<ContentTile>> getContentInfoTechniqueTiles(String contentInfoId, String userID);

        y_2<List<UserActivity>> getUserActivities2(String ageGroup, Date startDate,
                String category, String language, Integer page, Integer limit, String fields);

        b postHomeNextContent(PostHomeNextContentBody postHomeNextContentBody);

        r_2<d0<Void>> setSavedContent(String params, String contentId);
        r_2<d0<Void>> removeSavedContent(String params, String contentId);

        b resetCourse(String activityId, String userID);

        y_2<LeveledSessionTimeline> getLeveledSessionTimeline(String contentId);

        y_2<ApiResponse> saveUserFeedback(String activityGroupId, String userID, String feedback, String type);

        y_2<Sleepcast> getSleepcast(String userID, String body);

        y_2<RandomContent> getSleepSession(String userID);

        /**
         * Returns d0 directly rather than a wrapped type, unlike the other remote calls, so it
         * completes before returning.
         */
        d0<ApiResponse> postUserContent(String contentId, String username);

    }

    /**
     * This interface defines the methods that interact with both the LocalDataSource and the RemoteDataSource.
     */
    interface Repository {

        y_2<UserContentData> getUserContentDataWithActivityGroupId(String userID, String id);

        /**
         * The remote getActivity2 yields the raw ApiResponse, while this one yields a
         * RoomActivity. Callers of the repository therefore get the activity model rather than the
         * response.
         */
        r_2<RoomActivity> getActivity2(String activityID, String autoPlayVideo,
                String selectedAuthorID);
        /**
         * Returns the UserActivity itself rather than a wrapped type, so the lookup has finished
         * when the call returns.
         */
        UserActivity getUserActivity(String userActivityID);
        r_2<UserActivityGroup> addUserActivityGroupObservable(String activityGroupID,
                String userId);
        r_2<ActivityGroup> getActivityGroup2(String activityGroupID, String locale);
        r_2<NextSessionBanner> fetchLatestNextSessionBanner(String userID, String locale);
        r_2<EverydayHeadspaceBanner> fetchEverydayHeadspaceBanner(String userID,
                String userDate);
        r_2<List<ContentTile>> fetchContentTilesByLocation(String locale, String params, String source);
        y_2<List<Topic>> getTopicsByLocation(String userID);
        r_2<List<Topic>> getTopicListObservable();
        /**
         * A bare null argument does not compile here, because it fits both this overload and
         * getContentTiles(String). Cast it to pick one. This overload returns the list itself
         * rather than a wrapped type, so the result is in hand when the call returns.
         */
        List<ContentTile> getContentTiles(TopicCategory ageGroup);
        /**
         * The forceRetrofit flag is passed alongside the age group. The remote
         * getTopicCategoryObservable takes the same pair in the same order.
         */
        y_2<List<TopicCategory>> getTopicCategoryObservable(String ageGroup, boolean forceRetrofit);
        r_2<ContentInfoSkeleton> getContentInfoSkeletonWithActivityGroupId(String activityGroupId);

        r_2<List<ContentTile>> getContentTilesByActivityGroupIds(String activityGroupId,
                String language, String source);
        r_2<Obstacle> getObstacle(String contentInfoId);

        r_2<GroupCollection> getGroupCollection(String collectionID);
        r_2<List<GroupCollection>> getGroupCollectionsObservable2(Integer limit,
                Integer page, String locale, String dateOfBirth);
        /**
         * Takes only a user id and yields b. Whether any sync happens is decided inside the
         * implementation, per the method name.
         */
        b syncActivitiesIfNeeded(String userId);
        b updateUserActivities(UserIdUserActivities data);
        r_2<List<UserStats>> getUserStats(String userID);

        r_2<List<RoomActivity>> fetchActivitiesWithAuthorId(Integer page, Integer limit,
                String authorId, String locale, String dateOfBirth, String fields);
        /**
         * Takes a list of age groups and a locale, where the remote getUserActivities2 takes a
         * single age group and no locale. Page and limit are boxed and may be null. An
         * implementation that unboxes them throws NullPointerException on null.
         */
        r_2<List<UserActivity>> getUserActivities2(List<String> ageGroup, String locale, Date startDate,
                String category, String language, Integer page, Integer limit, String fields, boolean showTrueCorrisponding);
        r_2<ContentInfoSkeleton> getContentInfoSkeletonWithContentId(String activityGroupId);

        /**
         * The third parameter is a user id here, while the remote getHomeScreenModule of the same
         * name has language as its third. All three are Strings, so arguments given in the wrong
         * order still compile.
         */
        r_2<HomeScreenModule> getHomeScreenModule(String key, String orientation, String userId);

        r_2<HomeScreenSkeleton> getHomeScreenSkeleton(String key, String orientation);

        r_2<HomeScreenSkeleton> getHomeScreenSkeletonV3(String key, Boolean isPremium, String orientation);

        m<HomeScreenModule> getModuleFromCache(String moduleId);
        /**
         * Shares its name with getContentTiles(TopicCategory), so a null literal must be cast to
         * String to reach this overload.
         */
        y_2<List<ContentTile>> getContentTiles(String ageGroup);
        r_2<List<ContentTile>> getContentInfoTechniqueTiles(String contentInfoId, String userID);
        r_2<ActivityVariation> getActivityVariationObservable(TypeId id);
        r_2<MediaItemDownload> getBackgroundMediaItemDownloadObservable(String mediaItemId);
        /**
         * Takes no language argument. The Boolean result comes from the implementation.
         */
        r_2<Boolean> deleteContentRelatedToLanguage();
        /**
         * Language comes before user id, the reverse of the other user-scoped calls in this
         * interface. Both are Strings, so swapped arguments still compile.
         */
        r_2<List<UserActivityGroup>> getUserActivityGroups(String language, String userId);
        OfflineUserActivity getOfflineUserActivity(String contentId);

        r_2<List<UserActivity>> getAllUserActivities();

        i<LeveledSessionTimeline> getLeveledSessionTimeline(String contentId);

        m<HomeScreenSkeleton> getLocalHomeScreenSkeleton();

        HomeScreenSkeletonDescriptor getHomeScreenSkeletonDescriptor(String key);

        b resetCourse(String programId, String userID);

        y_2<HomeScreenModule> getHomeScreenModuleDataFromNetwork(String moduleId, String orientation, String userId);

        ContentInfoModuleDescriptor getContentInfoModuleDescriptor(String
                cannonicalTopic);

        /**
         * Takes no user id, unlike the remote acknowledgeUserTriggers, and yields no trigger list,
         * unlike the local one.
         */
        b acknowledgeUserTriggers();

        /**
         * Takes no user id, while the remote getUserTriggers requires one.
         */
        r_2<List<UserTrigger>> getUserTriggers();

        r_2<UserActivityGroup> updateUserActivityGroupDuration(String userActivityGroupId, int totalDuration);
        y_2<ApiResponse> saveUserFeedback(String activityGroupId, String userID, String liked, String type);
        y_2<Sleepcast> getSleepcast(String userID, String sleepcastId);
        y_2<RandomContent> getSleepSession(String userID);
        r_2<ContentInfoHeaderModule> getContentInfoHeaderModule(String contentInfoId, String userID);
        r_2<ContentInfoAuthorSelectGenderModule> getContentInfoAuthorModule(String contentInfoId, String userID);
        r_2<ContentInfoDownloadModule> getContentInfoDownloadModule(String contentInfoId, String userID);
        r_2<ContentInfoRelatedContentModule> getContentInfoRelatedContentModule(String contentInfoId,
                String userID);
        /**
         * Returns a List, not a single UserActivity, for one activity id.
         */
        List<UserActivity> getUserActivityLocal(String activityId);

        y_2<List<UserContentData>> getUserContentDataFromNetwork(String userID);

        UserContentData getUserContentDataLocal(String contentId);

        b postHomeNextContent(PostHomeNextContentBody postHomeNextContentBody);

        ContentTile getContentTileByLocation(String contentId, String locale);

        /**
         * The first parameter is a user id here, while the remote setSavedContent names it params.
         * Both are Strings, so swapped arguments compile.
         */
        r_2<d0<Void>> setSavedContent(String userId, String contentId);

        /**
         * The first parameter is a user id here, while the remote removeSavedContent names it
         * params. Both are Strings.
         */
        r_2<d0<Void>> removeSavedContent(String userId, String contentId);

        r_2<UserActivityGroup> reactivateUserActivityGroupObservable(String activityGroupID);

        b reactivateUserActivityGroup(String activityGroupID);

        ContentTile getContentTile(String contentId);

        m<List<ContentTile>> getContentTilesByLocation(String locale, List<String> contentTileIds);

        String getFirstActivityId(ActivityGroup activityGroup);

        r_2<RoomActivity> getActivityWithoutCallable(String activityID);

        /**
         * Returns d0 directly rather than a wrapped type, so the result is in hand when the call
         * returns.
         */
        d0<ApiResponse> postUserContent(String contentId, String username);
    }
}
