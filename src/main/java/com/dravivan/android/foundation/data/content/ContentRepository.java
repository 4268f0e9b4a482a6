/*
 * Serves content data by pairing a local data source with a remote one behind
 * ContentDataContract.Repository. Many methods simply forward to one source. Others pass a remote
 * response to localDataSource.saveData, hand its data and a model class to DateUtils, and supply a
 * lambda that reads the same item locally when it receives a throwable. Another group hands a
 * local and a remote observable together to library calls. The offline-activity methods pair
 * remoteDataSource.addUserActivities with localDataSource.clearAllOfflineActivities. The only
 * shared state is the three collaborators fixed at construction.
 */
package com.dravivan.android.foundation.data.content;

import com.dravivan.android.core.api.ApiResponse;
import com.dravivan.android.foundation.data.user.UserDataContract;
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

import o.b0.DateUtils;

import s.f.b;
import s.f.c0;
import s.f.f;
import s.f.h0.h;
import s.f.i0.c.g;
import s.f.i0.e.a.i;
import s.f.i0.e.b.j;
import s.f.i0.e.e.e;
import s.f.i0.e.f.u_2;
import s.f.m;
import s.f.r_2;
import s.f.y_2;

import x.d0;

/**
 * Holds no state besides the three collaborators set in the constructor, and every method builds
 * its result afresh per call, so the methods carry no required call order among themselves.
 */
public class ContentRepository implements ContentDataContract.Repository {

    public final ContentDataContract.LocalDataSource localDataSource;
    public final ContentDataContract.RemoteDataSource remoteDataSource;
    /**
     * Used only to read the current user id in acknowledgeUserTriggers and getUserTriggers; no
     * other method touches it.
     */
    public final UserDataContract.Repository userRepository;

    public ContentRepository(ContentDataContract.LocalDataSource localDataSource, ContentDataContract.RemoteDataSource remoteDataSource, UserDataContract.Repository userRepository) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
        this.userRepository = userRepository;
    }

    @Override
    public b acknowledgeUserTriggers() {
        // The local acknowledgement step comes first, and the lambda ignores the list it yields
        // before calling the remote endpoint. Because getUserId is read inside the lambda, the id
        // sent is the one current when that step runs, not when this method was called.
        y_2 userTriggers = localDataSource.acknowledgeUserTriggers()
                .a((h<List, c0>) list -> remoteDataSource.acknowledgeUserTriggers(userRepository.getUserId())
                        .b(localDataSource::saveData)
                        .b(adapter -> DateUtils.a(adapter.data, UserTrigger.class)));

        // The chain is wrapped in i so it can be returned as the b the interface declares.
        return new i<>(userTriggers);
    }

    @Override
    public r_2<UserActivityGroup> addUserActivityGroupObservable(String activityGroupId, String durationString) {
        // Unlike the trigger and topic methods, the remote result here is neither saved locally
        // nor passed to DateUtils.
        return remoteDataSource.addUserActivityGroupObservable(activityGroupId, durationString)
                .c();
    }

    @Override
    public r_2<Boolean> deleteContentRelatedToLanguage() {
        // Language-related cleanup is left entirely to the local source; nothing remote is called.
        return localDataSource.deleteContentRelatedToLanguage();
    }

    @Override
    public r_2<List<RoomActivity>> fetchActivitiesWithAuthorId(Integer variationId, Integer id, String authorId, String contentType, String languageSetting, String platform) {
        // All six arguments go to the remote source in the same order; nothing is read from or
        // written to local storage.
        return remoteDataSource.fetchActivitiesWithAuthorId(variationId, id, authorId, contentType, languageSetting, platform)
                .c();
    }

    @Override
    public r_2<List<ContentTile>> fetchContentTilesByLocation(String locationId, String languageSetting, String platform) {
        return remoteDataSource.fetchContentTilesByLocation(locationId, languageSetting, platform)
                .c();
    }

    @Override
    public r_2<EverydayHeadspaceBanner> fetchEverydayHeadspaceBanner(String languageSetting, String platform) {
        return remoteDataSource.fetchEverydayHeadspaceBanner(languageSetting, platform)
                .c();
    }

    @Override
    public r_2<NextSessionBanner> fetchLatestNextSessionBanner(String languageSetting, String platform) {
        // Banners come from the network only; neither banner method stores or reads a local copy
        // here.
        return remoteDataSource.fetchLatestNextSessionBanner(languageSetting, platform)
                .c();
    }

    @Override
    public r_2<RoomActivity> getActivity2(String activityId, String contentType, String languageSetting) {
        // The remote response is handed to localDataSource.saveData first, and only then are its
        // data field and RoomActivity.class passed to DateUtils, so the save works on the response
        // as received.
        return remoteDataSource.getActivity2(activityId, contentType, languageSetting)
                .b(localDataSource::saveData)
                .b(adapter -> DateUtils.b(adapter.data, RoomActivity.class))
                .c(throwable -> {
                    // The lambda ignores the throwable and looks the activity up locally by
                    // activityId alone, so contentType and languageSetting play no part on this
                    // path.
                    return localDataSource.getActivity2(activityId).c();
                })
                .c();
    }

    @Override
    public r_2<ActivityGroup> getActivityGroup2(String activityGroupId, String contentType) {
        // The local lookup is set up first and the remote one is passed to it as an argument;
        // contentType reaches only the remote call.
        return localDataSource.getActivityGroup2(activityGroupId)
                .b()
                .a(remoteDataSource.getActivityGroup2(activityGroupId, contentType));
    }

    @Override
    public r_2<ActivityVariation> getActivityVariationObservable(TypeId id) {
        return localDataSource.getActivityVariationObservable(id)
                .b();
    }

    @Override
    public r_2<RoomActivity> getActivityWithoutCallable(String variationId) {
        return localDataSource.getActivityWithoutCallable(variationId)
                .b();
    }

    @Override
    public r_2<List<UserActivity>> getAllUserActivities() {
        // Returns stored user activities only; getUserActivities2 is the variant that can also
        // reach the network.
        return localDataSource.getAllUserActivities()
                .b();
    }

    @Override
    public r_2<MediaItemDownload> getBackgroundMediaItemDownloadObservable(String backgroundMediaItemId) {
        return localDataSource.getBackgroundMediaItemDownloadObservable(backgroundMediaItemId)
                .b();
    }

    @Override
    public r_2<ContentInfoAuthorSelectGenderModule> getContentInfoAuthorModule(String contentInfoAuthorModuleId, String contentId) {
        // contentId is only needed by the remote call, while the local module is keyed on the
        // module id alone; the download, header and related-content module methods follow the same
        // local-then-remote shape.
        return localDataSource.getContentInfoAuthorModule(contentInfoAuthorModuleId)
                .a(remoteDataSource.getContentInfoAuthorModule(contentInfoAuthorModuleId, contentId));
    }

    @Override
    public r_2<ContentInfoDownloadModule> getContentInfoDownloadModule(String contentInfoDownloadModuleId, String contentId) {
        return localDataSource.getContentInfoDownloadModule(contentInfoDownloadModuleId)
                .a(remoteDataSource.getContentInfoDownloadModule(contentInfoDownloadModuleId, contentId));
    }

    @Override
    public r_2<ContentInfoHeaderModule> getContentInfoHeaderModule(String contentInfoHeaderModuleId, String contentId) {
        return localDataSource.getContentInfoHeaderModule(contentInfoHeaderModuleId)
                .a(remoteDataSource.getContentInfoHeaderModule(contentInfoHeaderModuleId, contentId));
    }

    @Override
    public ContentInfoModuleDescriptor getContentInfoModuleDescriptor(String contentInfoSkeletonId) {
        // Answers synchronously from local storage with no network call.
        return localDataSource.getContentInfoModuleDescriptor(contentInfoSkeletonId);
    }

    @Override
    public r_2<ContentInfoRelatedContentModule> getContentInfoRelatedContentModule(String contentInfoRelatedContentModuleId, String contentId) {
        return localDataSource.getContentInfoRelatedContentModule(contentInfoRelatedContentModuleId)
                .a(remoteDataSource.getContentInfoRelatedContentModule(contentInfoRelatedContentModuleId, contentId));
    }

    @Override
    public r_2<ContentInfoSkeleton> getContentInfoSkeletonWithActivityGroupId(String backgroundMediaItemId) {
        // The parameter carries an activity group id despite its name and is passed unchanged to
        // both sources; the local source is asked before the remote chain is assembled.
        r_2<ContentInfoSkeleton> localObservable =
                localDataSource.getContentInfoSkeletonWithActivityGroupId(backgroundMediaItemId);

        // Same save-then-DateUtils sequence as getActivity2, but with no throwable lambda; the
        // local observable is joined through a(...) instead.
        return remoteDataSource.getContentInfoSkeletonWithActivityGroupId(backgroundMediaItemId)
                .b(localDataSource::saveData)
                .b(adapter -> DateUtils.b(adapter.data, ContentInfoSkeleton.class))
                .a(localObservable.d())
                .c();
    }

    @Override
    public r_2<ContentInfoSkeleton> getContentInfoSkeletonWithContentId(String contentId) {
        // Same shape as the activity-group variant, with contentId as the key for both sources.
        r_2<ContentInfoSkeleton> localObservable =
                localDataSource.getContentInfoSkeletonWithContentId(contentId)
                .b();

        return remoteDataSource.getContentInfoSkeletonWithContentId(contentId)
                .b(localDataSource::saveData)
                .b(adapter -> DateUtils.b(adapter.data, ContentInfoSkeleton.class))
                .a(localObservable.d())
                .c();
    }

    @Override
    public r_2<List<ContentTile>> getContentInfoTechniqueTiles(String parentContentId, String contentId) {
        // Local tiles are looked up by contentId only; parentContentId reaches only the remote
        // call, which takes contentId first and parentContentId second, the reverse of this
        // method's own parameter order.
        r_2<List<ContentTile>> localObservable =
                localDataSource.getContentInfoTechniqueTiles(contentId)
                .b();

        m<List<ContentTile>> remoteObservable =
                remoteDataSource.getContentInfoTechniqueTiles(contentId, parentContentId);

        // Local tiles first, followed by the remote ones
        s.f.i0.b.b.a(remoteObservable, "other is null");
        return new e<>(localObservable, remoteObservable);
    }

    @Override
    public ContentTile getContentTile(String locationId) {
        return localDataSource.getContentTile(locationId);
    }

    @Override
    public ContentTile getContentTileByLocation(String parentId, String locationId) {
        return localDataSource.getContentTileByLocation(parentId, locationId);
    }

    @Override
    public List<ContentTile> getContentTiles(TopicCategory category) {
        // This overload reads tiles for a category synchronously from local storage; the String
        // overload at the end of the class goes to the network instead.
        return localDataSource.getContentTiles(category);
    }

    @Override
    public r_2<List<ContentTile>> getContentTilesByActivityGroupIds(String activityGroupIds, String contentType, String languageSetting) {
        // The single activityGroupIds string is forwarded unchanged to the remote getContentTiles;
        // no local tiles are consulted.
        return remoteDataSource.getContentTiles(activityGroupIds, contentType, languageSetting)
                .c();
    }

    @Override
    public m<List<ContentTile>> getContentTilesByLocation(String parentId, List<String> locationIds) {
        return localDataSource.getContentTilesByLocation(parentId, locationIds);
    }

    @Override
    public String getFirstActivityId(ActivityGroup activityGroup) {
        return localDataSource.getFirstActivityId(activityGroup);
    }

    @Override
    public r_2<GroupCollection> getGroupCollection(String id) {
        // Same save-then-DateUtils pattern as getActivity2, with GroupCollection.class as the
        // target type.
        return remoteDataSource.getGroupCollection(id)
                .b(localDataSource::saveData)
                .b(adapter -> DateUtils.b(adapter.data, GroupCollection.class))
                .c(throwable -> {
                    // The throwable is ignored and the collection is read locally by the same id.
                    return localDataSource.getGroupCollection(id).c();
                })
                .c();
    }

    @Override
    public r_2<List<GroupCollection>> getGroupCollectionsObservable2(Integer courseType, Integer pageSize, String contentType, String languageSetting) {
        // courseType and pageSize only shape the remote request; the local query uses contentType
        // and languageSetting alone. The local source is the first argument to r_2.a and the
        // remote one the second.
        return r_2.a(
                localDataSource.getGroupCollectionsObservable2(contentType, languageSetting),
                remoteDataSource.getGroupCollectionsObservable2(courseType, pageSize, contentType, languageSetting)
                        .c());
    }

    @Override
    public r_2<HomeScreenModule> getHomeScreenModule(String id, String contentType, String languageSetting) {
        // Here local is passed first to r_2.b, whereas both skeleton methods pass the remote
        // observable first; keep that order in mind when changing either.
        r_2<HomeScreenModule> local = localDataSource.getHomeScreenModule(id)
                .b();

        r_2<HomeScreenModule> remote = remoteDataSource.getHomeScreenModule(id, contentType, languageSetting)
                .c();

        return r_2.b(local, remote);
    }

    @Override
    public y_2<HomeScreenModule> getHomeScreenModuleDataFromNetwork(String id, String contentType, String languageSetting) {
        // Returns the remote result as is, with no local save and no local read, unlike
        // getHomeScreenModule.
        return remoteDataSource.getHomeScreenModule(id, contentType, languageSetting);
    }

    @Override
    public r_2<HomeScreenSkeleton> getHomeScreenSkeleton(String contentType, String languageSetting) {
        // The remote observable is built before the local one and goes first into r_2.b; the local
        // skeleton query takes no content type or language.
        r_2<HomeScreenSkeleton> remoteObservable = remoteDataSource.getHomeScreenSkeleton(contentType, languageSetting)
                .c();

        r_2<HomeScreenSkeleton> localObservable = localDataSource.getHomeScreenSkeleton()
                .b();

        s.f.i0.b.b.a(localObservable, "other is null");
        return r_2.b(remoteObservable, localObservable);
    }

    @Override
    public HomeScreenSkeletonDescriptor getHomeScreenSkeletonDescriptor(String contentId) {
        return localDataSource.getHomeScreenSkeletonDescriptor(contentId);
    }

    @Override
    public r_2<HomeScreenSkeleton> getHomeScreenSkeletonV3(String contentType, Boolean isHe, String languageSetting) {
        // Matches getHomeScreenSkeleton except that isHe is forwarded to the V3 remote call; the
        // local side is the same unparameterised skeleton query.
        r_2<HomeScreenSkeleton> remoteObservable = remoteDataSource.getHomeScreenSkeletonV3(contentType, isHe, languageSetting)
                .c();

        r_2<HomeScreenSkeleton> localObservable = localDataSource.getHomeScreenSkeleton()
                .b();

        s.f.i0.b.b.a(localObservable, "other is null");
        return r_2.b(remoteObservable, localObservable);
    }

    @Override
    public s.f.i<LeveledSessionTimeline> getLeveledSessionTimeline(String contentId) {
        // Kept as a raw y_2 so the instanceof checks below can inspect its runtime type.
        y_2 leveledSessionTimeline =
                remoteDataSource.getLeveledSessionTimeline(contentId);

        // Turn the network single into a flowable
        s.f.i timelineFlowable;
        // timelineFlowable is reached in one of two ways depending on whether the remote value is
        // an s.f.i0.c.b; in every other case it is wrapped in u_2.
        if (leveledSessionTimeline instanceof s.f.i0.c.b) {
            timelineFlowable = ((s.f.i0.c.b) leveledSessionTimeline).b();
        } else {
            timelineFlowable = new u_2<>(leveledSessionTimeline);
        }

        // Once the network call is done, read the timeline from the local source
        h mapper = (h<LeveledSessionTimeline, w.c.b>) timeline -> localDataSource.getLeveledSessionTimeline(contentId);
        // s.f.i.a_5 is passed to j below both as the concurrency value and as the buffer size, and
        // is checked under each of those two names.
        int bufferSize = s.f.i.a_5;
        // The mapper never uses the timeline it receives, so the emitted data comes from
        // localDataSource keyed by contentId and the content of the remote payload is not used
        // here.
        s.f.i0.b.b.a(mapper, "mapper is null");
        s.f.i0.b.b.a(bufferSize, "maxConcurrency");
        s.f.i0.b.b.a(bufferSize, "bufferSize");

        s.f.i result;
        // When timelineFlowable is a g, call() runs right away while this method executes; a null
        // result selects s.f.i0.e.b.h.b, so the mapper never runs in that case.
        if (timelineFlowable instanceof g) {
            Object value = ((g) timelineFlowable).call();
            result = value == null ? s.f.i0.e.b.h.b : new s.f.i0.e.b.u_2<>(value, mapper);
        } else {
            result = new j<>(timelineFlowable, mapper, false, bufferSize, bufferSize);
        }
        return result;
    }

    @Override
    public m<HomeScreenSkeleton> getLocalHomeScreenSkeleton() {
        return localDataSource.getHomeScreenSkeleton();
    }

    @Override
    public m<HomeScreenModule> getModuleFromCache(String id) {
        // Returns the local module directly; getHomeScreenModule is the variant that adds the
        // remote source.
        return localDataSource.getHomeScreenModule(id);
    }

    @Override
    public r_2<Obstacle> getObstacle(String obstacleId) {
        // obstacleId goes to both sources; the local lookup comes first, with the remote call
        // passed to it.
        return localDataSource.getObstacle(obstacleId)
                .a(remoteDataSource.getObstacle(obstacleId));
    }

    @Override
    public OfflineUserActivity getOfflineUserActivity(String offlineActivityId) {
        return localDataSource.getOfflineUserActivity(offlineActivityId);
    }

    @Override
    public y_2<RandomContent> getSleepSession(String pathId) {
        // Sleep session and sleepcast data come from the network only, with no local save or local
        // read.
        return remoteDataSource.getSleepSession(pathId);
    }

    @Override
    public y_2<Sleepcast> getSleepcast(String contentId, String languageString) {
        return remoteDataSource.getSleepcast(contentId, languageString);
    }

    @Override
    public y_2<List<TopicCategory>> getTopicCategoryObservable(String pathId, boolean shouldLogin) {
        // shouldLogin reaches only the remote call. DateUtils gets adapter.included here, not
        // adapter.data as in the other save-then-DateUtils chains, and the throwable lambda reads
        // local categories by the same pathId.
        return remoteDataSource.getTopicCategoryObservable(pathId, shouldLogin)
                .b(localDataSource::saveData)
                .b(adapter -> DateUtils.a(adapter.included, TopicCategory.class))
                .c(throwable -> localDataSource.getLocalTopicCategories(pathId).c());
    }

    @Override
    public r_2<List<Topic>> getTopicListObservable() {
        return remoteDataSource.getTopicList()
                .b(adapter -> {
                    // clearAllTopics is called before saveData in one callback, so the save always
                    // follows the clear; no other method here clears anything before saving.
                    localDataSource.clearAllTopics();
                    localDataSource.saveData(adapter);
                })
                .b(adapter -> DateUtils.a(adapter.data, Topic.class))
                .c(throwable -> {
                    // When the lambda receives a throwable it ignores it and reads the whole local
                    // topic list instead.
                    return localDataSource.getTopicList().c();
                })
                .c();
    }

    @Override
    public y_2<List<Topic>> getTopicsByLocation(String pathId) {
        // Unlike getTopicListObservable, nothing is cleared before saving; the throwable lambda
        // reads local topics for the same pathId.
        return remoteDataSource.getTopicsByLocation(pathId)
                .b(localDataSource::saveData)
                .b(adapter -> DateUtils.a(adapter.data, Topic.class))
                .c(throwable -> localDataSource.getTopicsByLocation(pathId).c());
    }

    @Override
    public r_2<List<UserActivity>> getUserActivities2(List<String> activityGroupIds, String contentType, Date fromDate, String localeString, String platform, Integer page, Integer pageSize, String sort, boolean shouldReturnAllActivities) {
        // When true, activityGroupIds is ignored and only the remote call is made; when false, the
        // local query on activityGroupIds comes first with the remote call passed to it. The
        // remote call never receives activityGroupIds. For example, true with three ids still asks
        // the server by contentType, date, locale, platform, page, pageSize and sort alone.
        if (shouldReturnAllActivities) {
            return remoteDataSource.getUserActivities2(contentType, fromDate, localeString, platform, page, pageSize, sort)
                    .c();
        } else {
            return localDataSource.getUserActivities2(activityGroupIds)
                    .b()
                    .a(remoteDataSource.getUserActivities2(contentType, fromDate, localeString, platform, page, pageSize, sort));
        }
    }

    @Override
    public UserActivity getUserActivity(String activityId) {
        return localDataSource.getUserActivity(activityId);
    }

    @Override
    public r_2<List<UserActivityGroup>> getUserActivityGroups(String contentType, String languageSetting) {
        // Returned straight from the remote source with no further chaining and no local save.
        return remoteDataSource.getUserActivityGroups(contentType, languageSetting);
    }

    @Override
    public List<UserActivity> getUserActivityLocal(String activityGroupId) {
        return localDataSource.getUserActivityLocal(activityGroupId);
    }

    @Override
    public y_2<List<UserContentData>> getUserContentDataFromNetwork(String activityGroupId) {
        // The network and local reads of user content data are separate methods, and this class
        // never combines them.
        return remoteDataSource.getUserContentDataFromNetwork(activityGroupId);
    }

    @Override
    public UserContentData getUserContentDataLocal(String activityGroupId) {
        return localDataSource.getUserContentDataLocal(activityGroupId);
    }

    @Override
    public y_2<UserContentData> getUserContentDataWithActivityGroupId(String activityGroupId, String contentType) {
        return remoteDataSource.getUserContentDataWithActivityGroupId(activityGroupId, contentType);
    }

    @Override
    public r_2<List<UserStats>> getUserStats(String contentType) {
        // Stats come from the network only and are not stored locally here.
        return remoteDataSource.getUserStats(contentType)
                .c();
    }

    @Override
    public r_2<List<UserTrigger>> getUserTriggers() {
        // getUserId is read as soon as this method is called. The remote result is saved locally
        // and its data goes to DateUtils.a with UserTrigger.class, and there is no throwable
        // lambda to read local triggers.
        return remoteDataSource.getUserTriggers(userRepository.getUserId())
                .b(localDataSource::saveData)
                .b(adapter -> DateUtils.a(adapter.data, UserTrigger.class))
                .c();
    }

    @Override
    public b postHomeNextContent(PostHomeNextContentBody postHomeNextContentBody) {
        return remoteDataSource.postHomeNextContent(postHomeNextContentBody);
    }

    @Override
    public d0<ApiResponse> postUserContent(String contentId, String contentType) {
        // Returns the d0<ApiResponse> from the remote source unchanged.
        return remoteDataSource.postUserContent(contentId, contentType);
    }

    @Override
    public b reactivateUserActivityGroup(String activityGroupId) {
        return remoteDataSource.reactivateUserActivityGroup(activityGroupId);
    }

    @Override
    public r_2<UserActivityGroup> reactivateUserActivityGroupObservable(String activityGroupId) {
        return remoteDataSource.reactivateUserActivityGroupObservable(activityGroupId)
                .c();
    }

    @Override
    public r_2<d0<Void>> removeSavedContent(String contentId, String contentType) {
        return remoteDataSource.removeSavedContent(contentId, contentType);
    }

    @Override
    public b resetCourse(String activityGroupId, String variationId) {
        // Both ids go to the remote reset; this method touches no local rows.
        return remoteDataSource.resetCourse(activityGroupId, variationId);
    }

    @Override
    public y_2<ApiResponse> saveUserFeedback(String contentType, String languageSetting, String activityGroupId, String variationId) {
        return remoteDataSource.saveUserFeedback(contentType, languageSetting, activityGroupId, variationId);
    }

    @Override
    public r_2<d0<Void>> setSavedContent(String contentId, String contentType) {
        // Saved-content changes go only to the remote source; no local record is updated, unlike
        // updateUserActivityGroupDuration.
        return remoteDataSource.setSavedContent(contentId, contentType);
    }

    @Override
    public b syncActivitiesIfNeeded(String userId) {
        // userId comes from the caller here, not from userRepository. The size check returns true
        // only for a list holding at least one offline activity.
        m<UserIdUserActivities> userIdUserActivitiesObservable =
                localDataSource.getAllOfflineActivities()
                        .a((s.f.h0.i<List<OfflineUserActivity>>) offlineUserActivities -> offlineUserActivities.size() > 0)
                        .a((h<List<OfflineUserActivity>, UserIdUserActivities>) offlineUserActivities -> {
                            // One payload is built for each list that passes the check, tagged
                            // with the caller's userId.
                            UserIdUserActivities userIdUserActivities = new UserIdUserActivities(userId);
                            // Each offline activity adds one entry in list order, carrying its
                            // activity id, date, variation id and group id; the two ids are
                            // converted with Integer.valueOf.
                            for (OfflineUserActivity activity : offlineUserActivities) {
                                userIdUserActivities.addUserActivity(
                                        Integer.valueOf(activity.getActivityId()),
                                        activity.getDate(),
                                        Integer.valueOf(activity.getVariationId()),
                                        activity.getActivityGroupId());
                            }
                            return userIdUserActivities;
                        });

        // Each payload is mapped to i wrapping the remote addUserActivities call, so the upload
        // takes the f form the mapper type requires.
        h<UserIdUserActivities, f> uploadActivities =
                userIdUserActivities -> new i<>(remoteDataSource.addUserActivities(userIdUserActivities));
        s.f.i0.b.b.a(uploadActivities, "mapper is null");

        // Upload the offline activities, then clear them locally
        return new s.f.i0.e.c.h<>(userIdUserActivitiesObservable, uploadActivities)
                .a(localDataSource.clearAllOfflineActivities());
    }

    @Override
    public b updateUserActivities(UserIdUserActivities userIdUserActivities) {
        // The payload comes from the caller; nothing is read from the offline store before the
        // upload.
        y_2 activitiesAdded =
                remoteDataSource.addUserActivities(userIdUserActivities);

        // The lambda ignores the list the remote call yields and clears the whole offline store,
        // not only the entries in this payload.
        h<List, f> clearOfflineActivities = userActivities -> localDataSource.clearAllOfflineActivities();
        s.f.i0.b.b.a(clearOfflineActivities, "mapper is null");

        return new s.f.i0.e.f.i<>(activitiesAdded, clearOfflineActivities);
    }

    @Override
    public r_2<UserActivityGroup> updateUserActivityGroupDuration(String activityGroupId, int durationSeconds) {
        // The local update uses this method's own activityGroupId and durationSeconds, not values
        // from the server response, which the lambda ignores; the result is returned without the
        // trailing c() used by most other remote chains.
        return remoteDataSource.updateUserActivityGroupDuration(activityGroupId, durationSeconds)
                .b(adapter -> {
                        localDataSource.updateUserActivityGroupDuration(activityGroupId, durationSeconds);
                });
    }

    @Override
    public y_2<List<ContentTile>> getContentTiles(String activityGroupId) {
        // This String overload goes to the network only; the TopicCategory overload above reads
        // local storage.
        return remoteDataSource.getContentTiles(activityGroupId);
    }
}
