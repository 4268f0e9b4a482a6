/*
 * Wraps the ContentApi network calls behind the content remote data-source contract, giving each
 * endpoint a reactive result shaped for callers. Most methods call one ContentApi endpoint and
 * compose it with an RxTransforms transformer. Those using applyApiSchedulers then read the
 * reply's data (or included) payload and turn it into model objects through DateUtils.parseList or
 * parseObject. Those using applySchedulers mostly hand the raw ApiResponse back for the caller to
 * unpack. A few calls add no transformer, swap errors for empty fallbacks, or block the calling
 * thread, so these notes say where that happens.
 */
package com.dravivan.android.foundation.data.content;

import app.core.common.network.rx.RxTransforms;

import com.dravivan.android.core.api.ApiResponse;
import com.dravivan.android.foundation.database.DatabaseManager;
import com.dravivan.android.foundation.models.RandomContent;
import com.dravivan.android.foundation.models.UserIdUserActivities;
import com.dravivan.android.foundation.models.requestpayload.PostHomeNextContentBody;
import com.dravivan.android.foundation.models.requestpayload.RecentlyPlayedPayload;
import com.dravivan.android.foundation.models.room.ActivityGroup;
import com.dravivan.android.foundation.models.room.EverydayHeadspaceBanner;
import com.dravivan.android.foundation.models.room.GroupCollection;
import com.dravivan.android.foundation.models.room.NextSessionBanner;
import com.dravivan.android.foundation.models.room.Obstacle;
import com.dravivan.android.foundation.models.room.RoomActivity;
import com.dravivan.android.foundation.models.room.Sleepcast;
import com.dravivan.android.foundation.models.room.UserActivity;
import com.dravivan.android.foundation.models.room.UserActivityGroup;
import com.dravivan.android.foundation.models.room.UserStats;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoAuthorSelectGenderModule;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoDownloadModule;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoHeaderModule;
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoRelatedContentModule;
import com.dravivan.android.foundation.models.room.contentinfo.contentinfoleveledsessionmodule.LeveledSessionTimeline;
import com.dravivan.android.foundation.models.room.discover.ContentTile;
import com.dravivan.android.foundation.models.room.discover.UserContentData;
import com.dravivan.android.foundation.models.room.home.HomeScreenModule;
import com.dravivan.android.foundation.models.room.home.HomeScreenSkeleton;

import common.util.DateUtils;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import k.a.a.a.t0.m.l1.a_2;
import k.d0.i;

import retrofit2.Response;

/**
 * The three fields are set once in the constructor and never reassigned. Every method is a thin
 * adapter, so call order between methods does not matter.
 */
public class ContentRemoteDataSource implements ContentDataContract.RemoteDataSource {

    /**
     * Sent as the platform argument of saveUserFeedback so the server can tell which client the
     * feedback came from.
     */
    public static final String PLATFORM_ANDROID = "ANDROID";
    public final ContentApi contentApi;
    public final RxTransforms rxTransforms;
    /**
     * Used only by getLeveledSessionTimeline, which runs each timeline reply through
     * processRoomObject.
     */
    public final DatabaseManager databaseManager;

    public ContentRemoteDataSource(RxTransforms rxTransforms,
            ContentApi contentApi,
            DatabaseManager databaseManager) {
        this.contentApi = contentApi;
        this.rxTransforms = rxTransforms;
        this.databaseManager = databaseManager;
    }

    @Override
    public Single<ApiResponse> acknowledgeUserTriggers(String userId) {
        return contentApi.ackUserTriggers(userId)
                .compose(rxTransforms::applySchedulers);
    }

    @Override
    public Single<List<UserActivity>> addUserActivities(UserIdUserActivities userIdUserActivities) {
        return contentApi.addUserActivities(userIdUserActivities)
                .compose(rxTransforms::applyApiSchedulers)
                .map(response -> DateUtils.parseList(response.data, UserActivity.class));
    }

    @Override
    public Single<UserActivityGroup> addUserActivityGroupObservable(String courseId,
            String userId) {
        // Integer.valueOf runs when this method is called, not when the Single is subscribed. A
        // non-numeric or null userId therefore throws NumberFormatException straight to the caller
        // instead of reaching onError.
        return contentApi.addUserActivityGroup(courseId, Integer.valueOf(userId))
                .compose(rxTransforms::applyApiSchedulers)
                .map(response -> (UserActivityGroup) DateUtils.parseObject(response.data,
                        UserActivityGroup.class));
    }

    @Override
    public Single<List<RoomActivity>> fetchActivitiesWithAuthorId(Integer pageSize,
            Integer page, String authorId,
            String locale,
            String platform, String location) {
        return contentApi.getActivities(pageSize, page, authorId, locale, platform, location)
                .compose(rxTransforms::applyApiSchedulers)
                .map(response -> DateUtils.parseList(response.data, RoomActivity.class));
    }

    @Override
    public Single<List<ContentTile>> fetchContentTilesByLocation(String locationParam, String locale,
            String region) {
        // The tiles endpoint takes four positional arguments. Here the location fills the first,
        // the second is null, and locale and region fill the last two. Compare the two
        // getContentTiles overloads below, which fill different slots.
        return contentApi.getContentTiles(locationParam, null, locale, region)
                .compose(rxTransforms::applyApiSchedulers)
                .map(response -> DateUtils.parseList(response.data, ContentTile.class));
    }

    @Override
    public Single<EverydayHeadspaceBanner> fetchEverydayHeadspaceBanner(String locationParam,
            String locale) {
        return contentApi.getEverydayHeadspaceBanner(locationParam, locale)
                .compose(rxTransforms::applyApiSchedulers)
                .map(response -> (EverydayHeadspaceBanner) DateUtils.parseObject(response.data,
                        EverydayHeadspaceBanner.class));
    }

    @Override
    public Single<NextSessionBanner> fetchLatestNextSessionBanner(String locationParam,
            String locale) {
        return contentApi.getLatestNextSessionBanner(locationParam, locale)
                .compose(rxTransforms::applyApiSchedulers)
                .map(response -> (NextSessionBanner) DateUtils.parseObject(response.data,
                        NextSessionBanner.class));
    }

    @Override
    public Single<ApiResponse> getActivity2(String activityId, String language, String region) {
        // The id is passed through i.b before the request, so the server receives its result
        // rather than the raw activityId.
        return contentApi.getActivity2(i.b(activityId), language, region)
                .compose(rxTransforms::applySchedulers);
    }

    @Override
    public Single<ActivityGroup> getActivityGroup2(String activityGroupId, String language) {
        return contentApi.getActivityGroup2(activityGroupId, language)
                .compose(rxTransforms::applyApiSchedulers)
                .map(response -> (ActivityGroup) DateUtils.parseObject(response.data,
                        ActivityGroup.class));
    }

    @Override
    public Single<ContentInfoAuthorSelectGenderModule> getContentInfoAuthorModule(String contentId,
            String locale) {
        // All four single-module getters hit the same endpoint and differ only in this module-type
        // string, which chooses the server module. Adding a module means adding a new string and a
        // matching model class.
        return contentApi.getContentInfoModule(contentId, locale, "AUTHOR_SELECT_GENDER")
                .compose(rxTransforms::applyApiSchedulers)
                .map(response -> (ContentInfoAuthorSelectGenderModule) DateUtils.parseObject(
                        response.data, ContentInfoAuthorSelectGenderModule.class));
    }

    @Override
    public Single<ContentInfoDownloadModule> getContentInfoDownloadModule(String contentId,
            String locale) {
        return contentApi.getContentInfoModule(contentId, locale, "DOWNLOAD_CONTENT")
                .compose(rxTransforms::applyApiSchedulers)
                .map(response -> (ContentInfoDownloadModule) DateUtils.parseObject(response.data,
                        ContentInfoDownloadModule.class));
    }

    @Override
    public Single<ContentInfoHeaderModule> getContentInfoHeaderModule(String contentId,
            String locale) {
        return contentApi.getContentInfoModule(contentId, locale, "PAGE_HEADER")
                .compose(rxTransforms::applyApiSchedulers)
                .map(response -> (ContentInfoHeaderModule) DateUtils.parseObject(response.data,
                        ContentInfoHeaderModule.class));
    }

    @Override
    public Single<ContentInfoRelatedContentModule> getContentInfoRelatedContentModule(
            String contentId, String locale) {
        return contentApi.getContentInfoModule(contentId, locale, "RELATED_CONTENT_TILES")
                .compose(rxTransforms::applyApiSchedulers)
                .map(response -> (ContentInfoRelatedContentModule) DateUtils.parseObject(
                        response.data, ContentInfoRelatedContentModule.class));
    }

    @Override
    public Single<ApiResponse> getContentInfoSkeletonWithActivityGroupId(String activityGroupId) {
        return contentApi.getContentInfoSkeletonWithActivityGroupId(activityGroupId)
                .compose(rxTransforms::applySchedulers);
    }

    @Override
    public Single<ApiResponse> getContentInfoSkeletonWithContentId(String contentId) {
        return contentApi.getContentInfoSkeletonWithContentId(contentId)
                .compose(rxTransforms::applySchedulers);
    }

    @Override
    public Maybe<List<ContentTile>> getContentInfoTechniqueTiles(String contentId, String locale) {
        // The technique tiles come from the reply's included list, not data. The filter turns a
        // reply with no included list into an empty Maybe that completes without a value, so
        // subscribers must handle completion with no item.
        return contentApi.getContentInfoModule(contentId, locale, "RELATED_TECHNIQUES")
                .compose(rxTransforms::applyApiSchedulers)
                .filter(response -> response.included != null)
                .map(response -> DateUtils.parseList(response.included, ContentTile.class));
    }

    @Override
    public Single<List<ContentTile>> getContentTiles(String location) {
        // Only the location is sent, with the other three tile arguments left null.
        return contentApi.getContentTiles(location, null, null, null)
                .compose(rxTransforms::applyApiSchedulers)
                .map(response -> DateUtils.parseList(response.data, ContentTile.class));
    }

    @Override
    public Single<ApiResponse> getGroupCollection(String collectionId) {
        return contentApi.getGroupCollection2(collectionId)
                .compose(rxTransforms::applySchedulers);
    }

    @Override
    public Single<List<GroupCollection>> getGroupCollectionsObservable2(Integer pageLimit,
            Integer page, String locale,
            String location) {
        return contentApi.getGroupCollections2(pageLimit, page, locale, location)
                .compose(rxTransforms::applyApiSchedulers)
                .map(response -> DateUtils.parseList(response.data, GroupCollection.class));
    }

    @Override
    public Single<HomeScreenModule> getHomeScreenModule(String language, String userId,
            String location) {

        // The date is read from the device clock and local zone when this method is called, not
        // when the Single is subscribed. A Single kept past midnight therefore still asks for the
        // earlier day.
        String dateNowFormatted = DateUtils.formatDate(new Date(System.currentTimeMillis()),
                "yyyy-MM-dd");

        return contentApi
                .getHomeScreenModuleData(userId, language, dateNowFormatted, location)
                .compose(rxTransforms::applyApiSchedulers)
                .map(response -> (HomeScreenModule) DateUtils.parseObject(response.data,
                        HomeScreenModule.class));
    }

    @Override
    public Single<HomeScreenSkeleton> getHomeScreenSkeleton(String location, String authorId) {
        // Same call-time date stamp as getHomeScreenModule, so a held Single keeps asking for the
        // day it was built on.
        String dateNowFormatted = DateUtils.formatDate(new Date(System.currentTimeMillis()), "yyyy-MM-dd");

        return contentApi.getHomeScreenSkeleton(location, authorId, dateNowFormatted)
                .compose(rxTransforms::applyApiSchedulers)
                .map(response -> (HomeScreenSkeleton) DateUtils.parseObject(response.data,
                        HomeScreenSkeleton.class));

    }

    @Override
    public Single<HomeScreenSkeleton> getHomeScreenSkeletonV3(String language, Boolean showAll,
            String locationId) {
        // Also stamped at call time. showAll is passed through unchanged, including null.
        String dateNowFormatted = DateUtils.formatDate(new Date(System.currentTimeMillis()), "yyyy-MM-dd");

        return contentApi.getHomeScreenSkeletonV3(language, showAll, locationId, dateNowFormatted)
                .compose(rxTransforms::applyApiSchedulers)
                .map(response -> (HomeScreenSkeleton) DateUtils.parseObject(response.data,
                        HomeScreenSkeleton.class));

    }

    @Override
    public Single<LeveledSessionTimeline> getLeveledSessionTimeline(String contentId) {
        // No scheduler transformer is composed here, so the request and processRoomObject run on
        // whichever thread the subscriber arranges.
        Single<LeveledSessionTimeline> timelineSingle = contentApi.getLeveledSessionTimeline(contentId)
                .map(databaseManager::processRoomObject);
        // On error, fall back to an empty timeline
        LeveledSessionTimeline timeline = new LeveledSessionTimeline();
        ObjectHelper.requireNonNull(timeline, "value is null");
        // With a null resume function and a fixed value, any error is replaced by this empty
        // timeline. The fallback sits after the map, so failures in processRoomObject also end as
        // an empty timeline, and callers cannot tell a failed request from an empty one.
        return new SingleOnErrorReturn<>(timelineSingle, null, timeline);
    }

    @Override
    public Single<Obstacle> getObstacle(String orbitObstacleId) {
        return contentApi.getObstacle(orbitObstacleId)
                .compose(rxTransforms::applyApiSchedulers)
                .map(response -> (Obstacle) DateUtils.parseObject(response.data, Obstacle.class));
    }

    @Override
    public Single<RandomContent> getSleepSession(String id) {
        // getSleepSession already yields a RandomContent from the API, so only the schedulers are
        // applied and no parsing step is needed.
        return contentApi.getSleepSession(id)
                .compose(rxTransforms::applySchedulers);
    }

    @Override
    public Single<Sleepcast> getSleepcast(String contentId, String locale) {
        return contentApi.getSleepcast(contentId, locale)
                .compose(rxTransforms::applyApiSchedulers)
                .map(response -> (Sleepcast) DateUtils.parseObject(response.data, Sleepcast.class));
    }

    @Override
    public Single<ApiResponse> getTopicCategoryObservable(String topicId, boolean isJournify) {
        // The flag chooses the endpoint. The journify branch asks for topic content with the fixed
        // location "SLEEP", while the other branch uses the plain topic endpoint. Both pass the
        // topic id through a_2.e first.
        if (isJournify) {
            return contentApi.getTopicContentFromLocation(a_2.e(topicId), "SLEEP",
                    null).compose(rxTransforms::applySchedulers);
        } else {
            return contentApi.getTopicContent(a_2.e(topicId), null)
                    .compose(rxTransforms::applySchedulers);
        }
    }

    @Override
    public Single<ApiResponse> getTopicList() {
        return contentApi.getTopicMenuItems()
                .compose(rxTransforms::applySchedulers);
    }

    @Override
    public Single<ApiResponse> getTopicsByLocation(String location) {
        return contentApi.getTopicsByLocation(location)
                .compose(rxTransforms::applySchedulers);
    }

    @Override
    public Single<List<UserActivity>> getUserActivities2(String userId, Date startDate,
            String activityType, String activityGroup, Integer limit, Integer offset,
            String locale) {
        // startDate is formatted with milliseconds and a numeric zone offset, such as a +0000
        // suffix for UTC. A null startDate goes straight to DateUtils.formatDate before any
        // request is made.
        Single<List<UserActivity>> userActivities = contentApi
                .getUserActivities2(userId,
                        DateUtils.formatDate(startDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
                        activityType, activityGroup, limit, offset, locale)
                .compose(rxTransforms::applyApiSchedulers)
                .map(response -> DateUtils.parseList(response.data, UserActivity.class));
        // On error, fall back to an empty list
        List<UserActivity> emptyList = new ArrayList<>();
        ObjectHelper.requireNonNull(emptyList, "value is null");
        // The fallback is placed after parsing, so network errors and parse errors both emit this
        // empty list. The same list instance is handed to every subscriber of this Single, so a
        // caller that changes it affects the others.
        return new SingleOnErrorReturn<>(userActivities, null, emptyList);
    }

    @Override
    public Observable<List<UserActivityGroup>> getUserActivityGroups(String userId, String locale) {
        // Only userId and locale are sent, with the other three query arguments left null. The
        // parsed list becomes an Observable that emits once and then completes.
        return contentApi.getUserActivityGroups(null, null, userId, null, locale)
                .compose(rxTransforms::applySchedulers)
                .map(response -> DateUtils.parseList(response.data, UserActivityGroup.class))
                .toObservable();
    }

    @Override
    public Single<List<UserContentData>> getUserContentDataFromNetwork(String userId) {
        return contentApi.getUserContentData(userId)
                .compose(rxTransforms::applyApiSchedulers)
                .map(response -> DateUtils.parseList(response.data, UserContentData.class));
    }

    @Override
    public Single<UserContentData> getUserContentDataWithActivityGroupId(String courseId,
            String userId) {
        return contentApi.getUserContentDataByActivityGroup(courseId, userId)
                .compose(rxTransforms::applyApiSchedulers)
                .map(response -> (UserContentData) DateUtils.parseObject(response.data,
                        UserContentData.class));
    }

    @Override
    public Single<List<UserStats>> getUserStats(String userId) {
        // The reply's data array becomes one UserStats per element, and an empty array gives an
        // empty list.
        return contentApi.getUserStatsNew(userId)
                .compose(rxTransforms::applyApiSchedulers)
                .map(response -> DateUtils.parseList(response.data, UserStats.class));
    }

    @Override
    public Single<ApiResponse> getUserTriggers(String userId) {
        return contentApi.getUserTriggers(userId)
                .compose(rxTransforms::applySchedulers);
    }

    @Override
    public Completable postHomeNextContent(PostHomeNextContentBody postHomeNextContentBody) {
        // The reply is a Completable, so only success or failure reaches the caller and no body is
        // parsed.
        return contentApi.postHomeNextContent(postHomeNextContentBody)
                .compose(rxTransforms::applyApiSchedulers);
    }

    @Override
    public Response<ApiResponse> postUserContent(String userId, String contentId) {
        // Builds the recently-played record on the client. Its creation time comes from the device
        // clock, using the same millisecond and offset format as getUserActivities2.
        RecentlyPlayedPayload recentlyPlayedPayload = new RecentlyPlayedPayload();
        recentlyPlayedPayload.setUserId(userId);
        recentlyPlayedPayload.setContentId(contentId);
        recentlyPlayedPayload.setCreatedAt(
                DateUtils.formatDate(new Date(System.currentTimeMillis()),
                        "yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
        try {
            // execute runs the request synchronously and blocks the calling thread, so callers
            // must invoke it off the Android main thread. A non-success HTTP status is returned as
            // a Response rather than thrown.
            return contentApi.postUserContent(recentlyPlayedPayload).execute();
        } catch (IOException e) {
            // Only IOException is caught and passed to y.a.a_2.d.b. Runtime exceptions from
            // building or running the call still propagate.
            y.a.a_2.d.b(e);
        }
        // Reached only after an IOException, so callers must treat a null return as a failed
        // request.
        return null;
    }

    @Override
    public Completable reactivateUserActivityGroup(String activityGroupId) {
        Single<ApiResponse> reactivation = contentApi.reactivateUserActivityGroup(activityGroupId);
        // Fails fast with NullPointerException on the calling thread if the API gives no Single,
        // before anything is subscribed.
        if (reactivation == null) {
            throw new NullPointerException();
        }
        // Completes when the request succeeds, ignoring its result
        return new CompletableFromSingle<>(reactivation);
    }

    @Override
    public Single<UserActivityGroup> reactivateUserActivityGroupObservable(String activityGroupId) {
        // This calls the same reactivation endpoint as reactivateUserActivityGroup. Unlike it,
        // this version applies the transformer and returns the parsed group, for callers that need
        // the updated record.
        return contentApi.reactivateUserActivityGroup(activityGroupId)
                .compose(rxTransforms::applyApiSchedulers)
                .map(response -> (UserActivityGroup) DateUtils.parseObject(response.data,
                        UserActivityGroup.class));
    }

    @Override
    public Observable<Response<Void>> removeSavedContent(String userId, String contentId) {
        // Emits the bare Response with a Void body. Success has to be judged from the response
        // status, because nothing is parsed.
        return contentApi.removeSavedContent(userId, contentId)
                .compose(rxTransforms::applySchedulers);
    }

    @Override
    public Completable resetCourse(String userId, String courseId) {
        return contentApi
                .resetCourse(userId, courseId)
                .compose(rxTransforms::applyApiSchedulers);
    }

    @Override
    public Single<ApiResponse> saveUserFeedback(String userId, String userFeedback, String contentId,
            String language) {
        // No scheduler transformer is composed, so the caller's own threading decides where the
        // feedback request runs.
        return contentApi
                .postUserFeedback(userId, userFeedback, contentId, PLATFORM_ANDROID, language);
    }

    @Override
    public Observable<Response<Void>> setSavedContent(String userId, String contentId) {
        return contentApi.setSavedContent(userId, contentId)
                .compose(rxTransforms::applySchedulers);
    }

    @Override
    public Observable<UserActivityGroup> updateUserActivityGroupDuration(String preferedLength,
            int activityGroupId) {
        // The single parsed group is wrapped as an Observable that emits once and completes.
        // activityGroupId is a primitive int, so a null id cannot reach this call.
        return contentApi.changeUserActivityGroupDuration(preferedLength, activityGroupId)
                .compose(rxTransforms::applyApiSchedulers)
                .map(response -> (UserActivityGroup) DateUtils.parseObject(response.data,
                        UserActivityGroup.class))
                .toObservable();
    }

    @Override
    public Single<List<ContentTile>> getContentTiles(String locale, String screen,
            String activityGroupId) {
        // This overload leaves the first slot null and puts locale in the second. The screen and
        // activityGroupId fill the last two slots.
        return contentApi.getContentTiles(null, locale, screen, activityGroupId)
                .compose(rxTransforms::applyApiSchedulers)
                .map(response -> DateUtils.parseList(response.data, ContentTile.class));
    }
}
