/*
 * Stores one completed activity as a Realm object, flattening a nested attributes block and four
 * relationship references into top-level fields. setAttributes copies each attribute value into
 * its own field, and setRelationships turns each relationship's data into a RealmList of type/id
 * entries through DatabaseHelper. The activity, variation, group and collection getters then look
 * up the referenced rows from whatever lists setRelationships last stored. So the two setters must
 * run before the getters return anything from the payload. The timestamp is read and written
 * through the TimeInterface methods.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TimeInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * setAttributes and setRelationships take no arguments; they work only from the attributes and
 * relationships fields, which must already hold the incoming payload.
 */
public class UserActivityCompletions extends RealmObject implements
        AttributesInterface, RelationshipsInterface, TimeInterface {

    private String id;
    private String type;
    private long timestamp;
    private String userId;
    private String activityName;
    private String activityGroupName;
    private String activityGroupPrimaryColor;
    private String groupCollectionCategory;
    private String activityGroupIconMediaId;
    private String completedAt;
    private RealmList<TypeId> activity;
    private RealmList<TypeId> variation;
    private RealmList<TypeId> activityGroup;
    private RealmList<TypeId> groupCollection;

    /**
     * Raw nested attribute block; this class only reads it, in setAttributes, and never assigns
     * it.
     */
    private Attributes attributes;
    /**
     * Raw nested relationship block, read only by setRelationships.
     */
    private Relationships relationships;

    @SuppressWarnings("unused")
    public UserActivityCompletions() {
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public void setAttributes() {
        // Without an attributes block every flattened field keeps its current value. With one,
        // each field is replaced, even by a null.
        if (attributes != null) {
            userId = attributes.userId;
            activityName = attributes.activityName;
            activityGroupName = attributes.activityGroupName;
            activityGroupPrimaryColor = attributes.activityGroupPrimaryColor;
            groupCollectionCategory = attributes.groupCollectionCategory;
            activityGroupIconMediaId = attributes.activityGroupIconMediaId;
            completedAt = attributes.completedAt;
        }
    }

    @Override
    public void setRelationships() {
        // Each relationship is converted only when both its DTO and its data are present. An
        // absent one leaves its stored list as it was.
        if (relationships.activity != null && relationships.activity.getData() != null) {
            activity = DatabaseHelper.getInstance()
                    .convertToRealmList(relationships.activity.getData());
        }
        if (relationships.variation != null && relationships.variation.getData() != null) {
            variation = DatabaseHelper.getInstance()
                    .convertToRealmList(relationships.variation.getData());
        }
        if (relationships.activityGroup != null && relationships.activityGroup.getData() != null) {
            activityGroup = DatabaseHelper.getInstance()
                    .convertToRealmList(relationships.activityGroup.getData());
        }
        if (relationships.groupCollection != null && relationships.groupCollection.getData() != null) {
            groupCollection = DatabaseHelper.getInstance()
                    .convertToRealmList(relationships.groupCollection.getData());
        }
    }

    public String getId() {
        return id;
    }


    public String getType() {
        return type;
    }


    public String getUserId() {
        return userId;
    }


    public String getActivityName() {
        return activityName;
    }

    public String getActivityGroupName() {
        return activityGroupName;
    }

    public String getActivityGroupPrimaryColor() {
        return activityGroupPrimaryColor;
    }

    public String getGroupCollectionCategory() {
        return groupCollectionCategory;
    }

    public String getActivityGroupIconMediaId() {
        return activityGroupIconMediaId;
    }

    /**
     * Lacks the get prefix the other accessors use; returns the raw completedAt string exactly as
     * setAttributes copied it.
     */
    public String completedAt() {
        return completedAt;
    }

    /**
     * Looks up Activities rows from the type/id list stored by setRelationships. The next three
     * methods follow the same pattern with their own list and model class.
     */
    public RealmResults<Activities> getActivity() {
        return DatabaseHelper.getInstance().getTypeIdsFromDb(activity, Activities.class);
    }

    public RealmResults<ActivityVariations> getActivityVariation() {
        return DatabaseHelper.getInstance().getTypeIdsFromDb(variation, ActivityVariations.class);
    }

    public RealmResults<ActivityGroups> getActivityGroup() {
        return DatabaseHelper.getInstance().getTypeIdsFromDb(activityGroup, ActivityGroups.class);
    }

    public RealmResults<GroupCollections> getGroupCollection() {
        return DatabaseHelper.getInstance().getTypeIdsFromDb(groupCollection, GroupCollections.class);
    }

    /**
     * Shape of the relationships payload: one TypeIdDTO per reference kind, each unwrapped with
     * getData() in setRelationships.
     */
    private class Relationships {
        private TypeIdDTO activity;
        private TypeIdDTO variation;
        private TypeIdDTO activityGroup;
        private TypeIdDTO groupCollection;
    }

    /**
     * Field names match the flattened fields they are copied into one for one.
     */
    private class Attributes {
        private String userId;
        private String activityName;
        private String activityGroupName;
        private String activityGroupPrimaryColor;
        private String groupCollectionCategory;
        private String activityGroupIconMediaId;
        private String completedAt;
    }
}
