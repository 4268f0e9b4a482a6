/*
 * Stores a user's favourite as a Realm object that points at one activity through a list of
 * TypeIds. setRelationships converts the incoming relationship data into that list, and
 * getActivityId reads its first entry, returning null when the list is empty.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.UserFavoriteRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserFavorite extends RealmObject implements RelationshipsInterface, UserFavoriteRealmProxyInterface {
    private String id;

    private String type;

    private RealmList<TypeId> activity;

    private Relationships relationships;

    public UserFavorite() {
        // a Realm proxy sets up its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void setRelationships() {
        // Keeps the current list when relationships or activity is null.
        if (relationships != null && relationships.activity != null) {
            realmSet$activity(DatabaseHelper.convertToRealmList(relationships.activity.getData()));
        }
    }

    /**
     * first(null) returns the given default instead of throwing on an empty list, so an empty
     * favourite yields null. The list itself must still be non-null.
     */
    public String getActivityId() {
        TypeId activity = (TypeId) realmGet$activity().first(null);
        return activity != null? activity.getId() : null;
    }

    /**
     * Proxy accessors; getActivityId reads the list through realmGet$activity so that a managed
     * proxy can supply it.
     */
    @Override
    public RealmList realmGet$activity() {
        return this.activity;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$activity(RealmList activity) {
        this.activity = activity;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    private class Relationships {
        private TypeIdDTO activity;
    }
}
