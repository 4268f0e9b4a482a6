package com.dravivan.android.foundation.database;

import com.dravivan.android.core.models.RelationshipTypeId;
import com.dravivan.android.foundation.models.OrderedActivities;
import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.UserActivities;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * Access to the Realm store of the stored models: resolves the TypeId lists that models keep for
 * their relationships into the related objects, and looks objects up by id. The "Safe" variants
 * return unmanaged copies that stay usable after the Realm is closed.
 */
public class DatabaseHelper {

    private static DatabaseHelper instance;

    private Realm realm;

    public static synchronized DatabaseHelper getInstance() {
        if (instance == null) {
            instance = new DatabaseHelper();
        }
        return instance;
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
}
