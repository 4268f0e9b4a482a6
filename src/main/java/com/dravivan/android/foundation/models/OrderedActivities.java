/*
 * Stores one activity's place in an ordered list as a Realm row. setAttributes copies the ordinal
 * number from the payload, setRelationships stores the activity reference as a RealmList of
 * TypeId, and a timestamp is kept through TimeInterface. getActivityId reads the id at index 0 of
 * that list, and getActivity resolves the same id to an Activities row via the DatabaseHelper.
 * Unlike the other models here, it also exposes getters and setters for the raw attributes and
 * relationships holders.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TimeInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.OrderedActivitiesRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class OrderedActivities extends RealmObject implements AttributesInterface, RelationshipsInterface,
        TimeInterface, OrderedActivitiesRealmProxyInterface {

    private String type;
    @PrimaryKey
    private String id;
    /**
     * Set only through setTimestamp; neither payload copy touches it.
     */
    private long timestamp;
    private Attributes attributes;
    private Relationships relationships;

    private RealmList<TypeId> listActivity;

    private int ordinalNumber;

    @Override
    public void setAttributes() {
        // Does nothing when attributes is null, keeping the earlier ordinal number.
        if(attributes != null) {
            realmSet$ordinalNumber(attributes.ordinalNumber);
        }
    }

    @Override
    public void setRelationships() {
        if(relationships != null) {
            if(relationships.activity != null) {
                realmSet$listActivity(DatabaseHelper.convertToRealmList(relationships.activity.getData()));
            }
        }
    }

    @Override
    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    @Override
    public long getTimestamp() {
        return realmGet$timestamp();
    }

    /**
     * Precondition: setRelationships must have stored at least one activity. A never-set list
     * throws NullPointerException, and an empty one throws IndexOutOfBoundsException.
     */
    public Activities getActivity(DatabaseHelper databaseHelper) {
        return databaseHelper.getFromDbByIdSafe(Activities.class, ((TypeId) realmGet$listActivity().get(0)).getId());
    }

    /**
     * Same precondition as getActivity; only the first entry's id is returned.
     */
    public String getActivityId() {
        return ((TypeId) realmGet$listActivity().get(0)).getId();
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        this.realmSet$type(type);
    }

    public Attributes getAttributes() {
        return attributes;
    }

    /**
     * Replaces the holder only; the no-argument setAttributes must run afterwards to copy its
     * ordinal number into the stored field.
     */
    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public int getOrdinalNumber() {
        return realmGet$ordinalNumber();
    }

    public void setOrdinalNumber(int ordinalNumber) {
        realmSet$ordinalNumber(ordinalNumber);
    }

    public Relationships getRelationships() {
        return relationships;
    }

    /**
     * Likewise, the no-argument setRelationships must run afterwards before getActivityId sees the
     * new reference.
     */
    public void setRelationships(Relationships relationships) {
        this.relationships = relationships;
    }

    private class Attributes {
        private int ordinalNumber;
    }

    public class Relationships {
        TypeIdDTO activity;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$listActivity() {
        return listActivity;
    }

    @Override
    public int realmGet$ordinalNumber() {
        return ordinalNumber;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$listActivity(RealmList value) {
        this.listActivity = value;
    }

    @Override
    public void realmSet$ordinalNumber(int value) {
        this.ordinalNumber = value;
    }

    @Override
    public void realmSet$timestamp(long value) {
        this.timestamp = value;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }
}
