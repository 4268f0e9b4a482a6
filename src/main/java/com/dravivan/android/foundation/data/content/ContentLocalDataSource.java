/*
 * Reads and writes the app's locally stored content and user progress. Most methods take the DAO
 * for one entity type from databaseHelper.getRoomDb() and either return its result as-is, wrap the
 * query in a lambda for m.a or r_2.a, or call .a() or .b() on the result to return a plain entity.
 * Writes go through databaseHelper for offline activities, group durations, trigger
 * acknowledgement and the language reset, and through databaseManager for API responses. The three
 * collaborators are set by the constructor, and every method reads them from these fields.
 */
package com.dravivan.android.foundation.data.content;

import app.shared.base.util.media.MediaItemManager;

import com.dravivan.android.core.api.ApiResponse;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.database.DatabaseManager;
import com.dravivan.android.foundation.jobs.MediaFetchJobParams;
import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.room.ActivityGroup;
import com.dravivan.android.foundation.models.room.ActivityVariation;
import com.dravivan.android.foundation.models.room.GroupCollection;
import com.dravivan.android.foundation.models.room.MediaItemDownload;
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
import com.dravivan.android.foundation.models.room.contentinfo.ContentInfoTechniquesModule;
import com.dravivan.android.foundation.models.room.contentinfo.contentinfoleveledsessionmodule.LeveledSessionTimeline;
import com.dravivan.android.foundation.models.room.discover.ContentTile;
import com.dravivan.android.foundation.models.room.discover.TopicCategory;
import com.dravivan.android.foundation.models.room.discover.UserContentData;
import com.dravivan.android.foundation.models.room.home.HomeScreenModule;
import com.dravivan.android.foundation.models.room.home.HomeScreenSkeleton;
import com.dravivan.android.foundation.models.room.home.HomeScreenSkeletonDescriptor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import s.f.b;
import s.f.h0.h;
import s.f.h0.i;
import s.f.i0.e.c.c;
import s.f.i0.e.f.k_2;
import s.f.m;
import s.f.m0.a_2;
import s.f.p_2;
import s.f.q_2;
import s.f.r_2;
import s.f.x_2;
import s.f.y_2;

public class ContentLocalDataSource implements ContentDataContract.LocalDataSource {
    /**
     * Supplies every DAO through getRoomDb(), plus the helper-level deletes and updates used
     * below.
     */
    public DatabaseHelper databaseHelper;
    /**
     * Used only by deleteContentRelatedToLanguage.
     */
    public MediaItemManager mediaItemManager;
    /**
     * Used only by saveData, so API responses are written through a different object than the
     * other writes.
     */
    public DatabaseManager databaseManager;

    /**
     * Stores the collaborators exactly as given, with no null checks;
     * ContentLocalDataSource_Factory calls this with values from its providers.
     */
    public ContentLocalDataSource(DatabaseHelper helper, MediaItemManager mediaItemManager,
                                  DatabaseManager databaseManager) {
        databaseHelper = helper;
        this.mediaItemManager = mediaItemManager;
        this.databaseManager = databaseManager;
    }

    @Override
    public b clearAllOfflineActivities() {
        // The deletion is placed in a lambda handed to b.d instead of being called here, so b
        // decides when it runs.
        return b.d(
                () -> databaseHelper.deleteOfflineActivities()
        );
    }

    @Override
    public m<RoomActivity> getActivity2(String activityId) {
        // The query sits inside the lambda given to m.a, and there the DAO result is combined with
        // a_2.c_3 and resolved with .a() to the RoomActivity itself; getActivityWithoutCallable
        // instead returns the DAO result directly.
        return m.a(() -> databaseHelper.getRoomDb().activityDao().findById(activityId).b(a_2.c_3).a());
    }

    @Override
    public m<ActivityGroup> getActivityGroup2(String activityGroupId) {
        return m.a(
                () -> databaseHelper.getRoomDb().activityGroupDao()
                        .findById(activityGroupId)
                        .b(a_2.c_3).a());
    }

    @Override
    public String getFirstActivityId(ActivityGroup activityGroup) {
        // The group decides the order itself; if it has no first activity and returns null, the
        // getActivityId call throws NullPointerException.
        RoomActivity firstRoomActivity = activityGroup.getFirstOrderedActivity(databaseHelper);
        return firstRoomActivity.getActivityId();
    }

    @Override
    public r_2<Boolean> deleteContentRelatedToLanguage() {
        return r_2.a(
                (Callable<Boolean>) () -> {
                    // media items are removed on a worker of their own
                    x_2.c worker = a_2.c_3.a();
                    // Media deletion is handed to worker.a as a lambda rather than called
                    // directly, and the same worker is also passed into deleteAllMediaItems.
                    worker.a(() -> mediaItemManager.deleteAllMediaItems(worker));
                    databaseHelper.clearRoomDatabase();
                    // True is the only value this callable returns; if clearRoomDatabase fails,
                    // its exception escapes the callable instead of producing false.
                    return true;
                }
        );
    }

    @Override
    public UserActivity getUserActivity(String activityId) {
        return databaseHelper.getRoomDb().userActivityDao().findByActivityId(activityId);
    }

    @Override
    public m<List<UserActivity>> getAllUserActivities() {
        return databaseHelper.getRoomDb().userActivityDao().findAll();
    }

    @Override
    public m<List<UserActivity>> getUserActivities2(List<String> activityId) {
        // A null id list means every user activity; otherwise only those whose activity id is in
        // the list. Both branches resolve the query to a plain list inside the callback.
        p_2<List<UserActivity>> onSubscribe = emitter -> {
            List<UserActivity> activities;
            if (activityId == null) {
                activities = databaseHelper.getRoomDb().userActivityDao().findAll().b(a_2.c_3).a();
            } else {
                activities = databaseHelper.getRoomDb()
                        .userActivityDao()
                        .findAllWithActivityIdList(activityId)
                        .a(a_2.c_3).b();
            }
            // The emitter is cast so its stored value can be read and swapped directly. Delivery
            // happens only when neither the value read by get() nor the one replaced by getAndSet
            // is DISPOSED. Afterwards the stored value is DISPOSED, so running this block again
            // would deliver nothing.
            c.a_2<List<UserActivity>> createEmitter = (c.a_2<List<UserActivity>>) emitter;
            Object current = createEmitter.get();
            s.f.i0.a.b disposed = s.f.i0.a.b.DISPOSED;
            if (current != disposed) {
                s.f.f0.c previous = (s.f.f0.c) createEmitter.getAndSet(disposed);
                if (previous != s.f.i0.a.b.DISPOSED) {
                    try {
                        // A null list is reported as a NullPointerException through
                        // createEmitter.a.a and is never passed to onSuccess.
                        if (activities == null) {
                            createEmitter.a.a(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                        } else {
                            createEmitter.a.onSuccess(activities);
                        }
                    } finally {
                        // The replaced value is disposed in the finally block, so this happens
                        // whether delivery finished normally or threw; a null value is skipped.
                        if (previous != null) {
                            previous.dispose();
                        }
                    }
                }
            }
        };
        // Null guard before building c; onSubscribe is assigned a lambda just above, so it never
        // fails here.
        s.f.i0.b.b.a(onSubscribe, "onSubscribe is null");
        return new c<>(onSubscribe);
    }

    @Override
    public List<UserActivity> getUserActivityLocal(String activityId) {
        return databaseHelper.getRoomDb().userActivityDao()
                .findAllWithActivityId(activityId).b();
    }

    @Override
    public UserActivityGroup getUserActivityGroup(String activityGroupId) {
        // This uses the same .b(a_2.c_3).a() chain as getActivity2, but here it runs directly
        // inside this method instead of inside a lambda.
        return databaseHelper.getRoomDb().userActivityGroupDao()
                .findByActivityGroupId(activityGroupId).b(a_2.c_3).a();
    }

    @Override
    public void updateUserActivityGroupDuration(String activityGroupId, int millisecondsIntoActivityGroup) {
        databaseHelper.changeUserActivityGroupDuration(activityGroupId, millisecondsIntoActivityGroup);
    }

    @Override
    public m<List<OfflineUserActivity>> getAllOfflineActivities() {
        return databaseHelper.getRoomDb().offlineUserActivityDao().findAll();
    }

    @Override
    public y_2<List<UserTrigger>> acknowledgeUserTriggers() {
        return databaseHelper.ackUserTriggers();
    }

    @Override
    public void clearAllTopics() {
        databaseHelper.getRoomDb().topicDao().deleteAllTopics();
    }

    @Override
    public void saveData(ApiResponse apiResponse) {
        databaseManager.saveData(apiResponse);
    }

    @Override
    public m<MediaItemDownload> getBackgroundMediaItemDownloadObservable(String mediaItemId) {
        // Only downloads whose type equals MediaFetchJobParams.BACKGROUND_DOWNLOAD pass the
        // predicate. Calling equals on the constant means a null download type is rejected instead
        // of throwing.
        return databaseHelper.getRoomDb().mediaItemDownloadDao()
                .findById(mediaItemId)
                .a((i<MediaItemDownload>) it -> MediaFetchJobParams.BACKGROUND_DOWNLOAD.equals(it.getDownloadType()));
    }

    @Override
    public m<Sleepcast> getSleepcast(String id) {
        return databaseHelper.getRoomDb().sleepcastDao().findById(id);
    }

    @Override
    public m<List<ContentTile>> getContentTilesByLocation(String location, List<String> ids) {
        return databaseHelper.getRoomDb().contentTileDao().findByLocation(location, ids);
    }

    @Override
    public List<ContentTile> getContentTiles(TopicCategory topicCategory) {
        List<ContentTile> tiles = new ArrayList<>();
        List<TypeId> ids = topicCategory.getContentTiles();
        // Runs one DAO lookup per listed TypeId, in the order the category gives them, and keeps
        // duplicates; ids [x, y, x] give three tiles from three separate queries. An empty id list
        // returns an empty list, and a null list throws NullPointerException.
        for (TypeId id : ids) {
            ContentTile tile = databaseHelper.getRoomDb().contentTileDao().findById(id.getId()).b(a_2.c_3).a();
            tiles.add(tile);
        }

        return tiles;
    }

    @Override
    public m<List<Topic>> getTopicList() {
        return databaseHelper.getRoomDb().topicDao().findAll();
    }

    @Override
    public m<List<Topic>> getTopicsByLocation(String location) {
        return databaseHelper.getRoomDb().topicDao().findByLocation(location);
    }

    @Override
    public m<List<TopicCategory>> getLocalTopicCategories(String topicMenuId) {
        // The predicate lets through only non-empty lists, so a menu with zero stored categories
        // produces no list from this source.
        return databaseHelper.getRoomDb().topicCategoryDao()
                .findByTopicMenuId(topicMenuId)
                .a((i<List<TopicCategory>>) topicCategories -> !topicCategories.isEmpty());
    }

    @Override
    public ContentTile getContentTileByLocation(String contentTileId, String location) {
        return databaseHelper.getRoomDb().contentTileDao().findByLocationAndContentId(contentTileId, location).a();
    }

    @Override
    public ContentTile getContentTile(String contentId) {
        return databaseHelper.getRoomDb().contentTileDao().findById(contentId).a();
    }

    @Override
    public OfflineUserActivity getOfflineUserActivity(String activityId) {
        return databaseHelper.getRoomDb().offlineUserActivityDao().findByActivityId(activityId);
    }

    @Override
    public m<List<UserStats>> getUserStats() {
        return databaseHelper.getRoomDb().userStatsDao().findAll();
    }

    @Override
    public m<HomeScreenSkeleton> getHomeScreenSkeleton() {
        return databaseHelper.getRoomDb().homeScreenSkeletonDao().findFirst();
    }

    @Override
    public HomeScreenSkeletonDescriptor getHomeScreenSkeletonDescriptor(String id) {
        return databaseHelper.getRoomDb().homeScreenSkeletonDescriptorDao().findById(id).a();
    }

    @Override
    public m<HomeScreenModule> getHomeScreenModule(String id) {
        return databaseHelper.getRoomDb().homeScreenModuleDao().findById(id);
    }

    @Override
    public m<GroupCollection> getGroupCollection(String id) {
        // Only a_2.c_3 is applied and the result stays unresolved, unlike getActivityGroup2, which
        // also calls .a() inside m.a.
        return databaseHelper.getRoomDb().groupCollectionDao().findById(id).b(a_2.c_3);
    }

    @Override
    public r_2<List<GroupCollection>> getGroupCollectionsObservable2(String id, String location) {
        // The query runs inside the callable given to r_2.a. The DAO takes the location first and
        // the category id second.
        return r_2.a(
                (Callable<List<GroupCollection>>) () -> databaseHelper.getRoomDb().groupCollectionDao()
                        .findAllEnabledByCategory(location, id)
                        .b(a_2.c_3).a()
        );
    }

    @Override
    public m<ContentInfoSkeleton> getContentInfoSkeletonWithContentId(String id) {
        return databaseHelper.getRoomDb().contentInfoSkeletonDao().findByContentId(id);
    }

    @Override
    public r_2<ContentInfoSkeleton> getContentInfoSkeletonWithActivityGroupId(String id) {
        return databaseHelper.getRoomDb().contentInfoSkeletonDao().findByEntityId(id).b();
    }

    @Override
    public ContentInfoModuleDescriptor getContentInfoModuleDescriptor(String id) {
        return databaseHelper.getRoomDb().contentInfoModuleDescriptorDao().findById(id).a();
    }

    @Override
    public m<List<ContentTile>> getContentInfoTechniqueTiles(String id) {
        // First stage: the techniques module for this content is reduced to its tile ids, with
        // each TypeId mapped through getId and the ids collected by .e(). A module holding tiles a
        // and b yields ["a", "b"].
        y_2<List<String>> tileIds = databaseHelper.getRoomDb().contentInfoTechniquesModuleDao().findByContentId(id)
                .b()
                .b(ContentInfoTechniquesModule::getContentTiles)
                .d(TypeId::getId)
                .e();
        // Second stage: the whole id list goes to a single findByIds query, so ["a", "b"] costs
        // one query, not two; k_2 is built from the id source and this mapper.
        h<List<String>, q_2<List<ContentTile>>> mapper =
                ids -> databaseHelper.getRoomDb().contentTileDao().findByIds(ids);
        // Same null guard as in getUserActivities2; mapper is a fresh lambda, so the check always
        // passes.
        s.f.i0.b.b.a(mapper, "mapper is null");
        return new k_2<>(tileIds, mapper);
    }

    @Override
    public r_2<ContentInfoAuthorSelectGenderModule> getContentInfoAuthorModule(String id) {
        return databaseHelper.getRoomDb().contentInfoAuthorSelectGenderModuleDao().findByContentId(id).b();
    }

    @Override
    public r_2<ContentInfoRelatedContentModule> getContentInfoRelatedContentModule(String id) {
        return databaseHelper.getRoomDb().contentInfoRelatedContentModuleDao().findByContentId(id).b();
    }

    @Override
    public r_2<ContentInfoHeaderModule> getContentInfoHeaderModule(String id) {
        return databaseHelper.getRoomDb().contentInfoHeaderModuleDao().findByContentId(id).b();
    }

    @Override
    public r_2<ContentInfoDownloadModule> getContentInfoDownloadModule(String id) {
        return databaseHelper.getRoomDb().contentInfoDownloadModuleDao().findByContentId(id).b();
    }

    @Override
    public m<ActivityVariation> getActivityVariationObservable(TypeId activityVariation) {
        // A null variation returns null instead of an m, so callers must check for null before
        // using the result.
        if (activityVariation == null) {
            return null;
        }
        return databaseHelper.getRoomDb().activityVariationDao().findById(activityVariation.getId());
    }

    @Override
    public m<RoomActivity> getActivityWithoutCallable(String activityId) {
        return databaseHelper.getRoomDb().activityDao().findById(activityId);
    }

    @Override
    public s.f.i<LeveledSessionTimeline> getLeveledSessionTimeline(String id) {
        return databaseHelper.getRoomDb().leveledSessionTimelineDao().findByContentId(id);
    }

    @Override
    public UserContentData getUserContentDataLocal(String userContentId) {
        return databaseHelper.getRoomDb().userContentDataDao().findByContentId(userContentId);
    }

    @Override
    public r_2<Obstacle> getObstacle(String obstacleId) {
        return databaseHelper.getRoomDb().obstacleDao().findById(obstacleId).b();
    }
}
