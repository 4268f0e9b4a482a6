package com.dravivan.android.foundation.database;

import android.content.Context;

import androidx.room.Room;

import com.dravivan.android.core.models.RelationshipTypeId;
import com.dravivan.android.foundation.models.OrderedActivities;
import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.UserActivities;
import com.dravivan.android.foundation.models.room.OfflineUserActivity;
import com.dravivan.android.foundation.models.room.RoomActivity;
import com.dravivan.android.foundation.models.room.UserActivity;
import com.dravivan.android.foundation.models.room.UserActivityGroup;
import com.dravivan.android.foundation.models.room.UserStats;
import com.dravivan.android.foundation.models.room.UserTrigger;
import com.dravivan.android.foundation.models.room.errors.ApiError;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * Access to the stores of the stored models. The Realm side resolves the TypeId lists that models keep for
 * their relationships into the related objects, and looks objects up by id. The "Safe" variants
 * return unmanaged copies that stay usable after the Realm is closed. The Room side keeps the
 * user's progress: stats, activities, offline completions, triggers and errors.
 */
public class DatabaseHelper {

    private static DatabaseHelper instance;

    private Realm realm;

    private HeadspaceRoomDatabase roomDb;

    public static synchronized DatabaseHelper getInstance() {
        if (instance == null) {
            instance = new DatabaseHelper();
        }
        return instance;
    }

    public void init(Context context) {
        roomDb = Room.databaseBuilder(context.getApplicationContext(), HeadspaceRoomDatabase.class, "room_database").build();
    }

    public HeadspaceRoomDatabase getRoomDb() {
        return roomDb;
    }

    public Realm getRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        return realm;
    }

    /**
     * A null list gives an empty one; each entry keeps its type and id.
     */
    public static RealmList<TypeId> convertToRealmList(List<RelationshipTypeId> relationshipTypeIds) {
        RealmList<TypeId> typeIds = new RealmList<>();
        if (relationshipTypeIds != null) {
            for (RelationshipTypeId relationshipTypeId : relationshipTypeIds) {
                TypeId typeId = new TypeId();
                typeId.setId(relationshipTypeId.getId());
                typeId.setType(relationshipTypeId.getType());
                typeIds.add(typeId);
            }
        }
        return typeIds;
    }

    /**
     * The same conversion for the Room models, which keep their relationships as plain lists.
     */
    public static List<TypeId> convertToList(List<RelationshipTypeId> relationshipTypeIds) {
        return new ArrayList<>(convertToRealmList(relationshipTypeIds));
    }

    public <T extends RealmModel> RealmResults<T> getTypeIdsFromDb(RealmList<?> typeIds, Class<T> clazz) {
        return whereIdIn(typeIds, clazz).findAll();
    }

    public <T extends RealmModel> List<T> getTypeIdsFromDbSafe(RealmList<?> typeIds, Class<T> clazz) {
        return getRealm().copyFromRealm(getTypeIdsFromDb(typeIds, clazz));
    }

    public <T extends RealmModel> List<T> getTypeIdsFromDbSafe(RealmList<?> typeIds, Class<T> clazz, String sortField) {
        return getRealm().copyFromRealm(whereIdIn(typeIds, clazz).sort(sortField).findAll());
    }

    public <T extends RealmModel> T getFromDbById(Class<T> clazz, String id) {
        return getRealm().where(clazz).equalTo("id", id).findFirst();
    }

    /**
     * Null when no object has that id.
     */
    public <T extends RealmModel> T getFromDbByIdSafe(Class<T> clazz, String id) {
        T result = getFromDbById(clazz, id);
        return result == null ? null : getRealm().copyFromRealm(result);
    }

    public RealmResults<OrderedActivities> getOrderedActivities() {
        return getRealm().where(OrderedActivities.class).findAll();
    }

    public RealmResults<UserActivities> findUserActivity(String activityId) {
        return getRealm().where(UserActivities.class).equalTo("activityId", activityId).findAll();
    }

    /**
     * Objects whose id is among the ids of the list; none for a null or empty list.
     */
    private <T extends RealmModel> RealmQuery<T> whereIdIn(RealmList<?> typeIds, Class<T> clazz) {
        RealmQuery<T> query = getRealm().where(clazz);
        if (typeIds == null || typeIds.isEmpty()) {
            return query.alwaysFalse();
        }
        String[] ids = new String[typeIds.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ((TypeId) typeIds.get(i)).getId();
        }
        return query.in("id", ids);
    }

    public Maybe<List<UserTrigger>> getUnacknowledgedUserTriggers() {
        return getRoomDb().userTriggerDao().findAllNotAcknowledged();
    }

    public Maybe<RoomActivity> getActivitySafe(String activityId) {
        return getRoomDb().activityDao().findById(activityId);
    }

    public UserActivityGroup getUserActivityGroup(String activityGroupId) {
        return getRoomDb().userActivityGroupDao().findByActivityGroupId(activityGroupId).subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * Keeps a completion that the server has not been told of yet.
     */
    public void addOfflineUserActivity(String userId, Date completedAt, String activityId, String activityVariationId, int actualDuration, String activityGroupId) {
        OfflineUserActivity offlineUserActivity = new OfflineUserActivity();
        offlineUserActivity.setActivityId(activityId);
        offlineUserActivity.setDate(completedAt);
        offlineUserActivity.setVariationId(activityVariationId);
        offlineUserActivity.setActivityGroupId(activityGroupId);
        getRoomDb().offlineUserActivityDao().insert(offlineUserActivity);
    }

    /**
     * Does nothing when the user has no group of that id.
     */
    public void updateUserActivityGroupUpdatedAt(String activityGroupId, String updatedAt) {
        UserActivityGroup userActivityGroup = getUserActivityGroup(activityGroupId);
        if (userActivityGroup != null) {
            userActivityGroup.setUpdatedAt(updatedAt);
            getRoomDb().userActivityGroupDao().insert(userActivityGroup);
        }
    }

    public Observable<List<UserStats>> getUserStatsObservable() {
        return getRoomDb().userStatsDao().findAll().toObservable();
    }

    public List<UserStats> getUserStatsSafe() {
        return getRoomDb().userStatsDao().findAll().subscribeOn(Schedulers.io()).blockingGet(Collections.emptyList());
    }

    /**
     * The completed activities, oldest update first, so the last one is the latest completion.
     */
    public List<UserActivity> getCompletedSortedUserActivities() {
        List<UserActivity> completed = new ArrayList<>();
        for (UserActivity userActivity : getRoomDb().userActivityDao().findAll().subscribeOn(Schedulers.io()).blockingGet(Collections.emptyList())) {
            if ("COMPLETE".equals(userActivity.getStatus()) && userActivity.getUpdatedAt() != null) {
                completed.add(userActivity);
            }
        }
        Collections.sort(completed, (a, b) -> a.getUpdatedAt().compareTo(b.getUpdatedAt()));
        return completed;
    }

    /**
     * Sets the stat's value, keeping the old one as its previous value.
     */
    public void updateStatsLocally(String userStatsId, int newValue, Date validUntil) {
        for (UserStats userStats : getUserStatsSafe()) {
            if (userStats.getId().equals(userStatsId)) {
                userStats.setPreviousValue(userStats.getCurrentValue());
                userStats.setCurrentValue(String.valueOf(newValue));
                userStats.setValidUntil(validUntil);
                getRoomDb().userStatsDao().insert(userStats);
            }
        }
    }

    /**
     * A broken run streak starts again at one day.
     */
    public void resetRunStreakLocally(String userStatsId, Date validUntil) {
        updateStatsLocally(userStatsId, 1, validUntil);
    }

    /**
     * Keeps the errors of a failed call; null when the body holds none that can be read.
     */
    public ApiError addResponseError(String source, String url, String errorBody) {
        ApiError apiError;
        try {
            apiError = new Gson().fromJson(errorBody, ApiError.class);
        } catch (JsonParseException e) {
            return null;
        }
        if (apiError != null) {
            getRoomDb().apiErrorDao().insert(apiError);
        }
        return apiError;
    }
}
