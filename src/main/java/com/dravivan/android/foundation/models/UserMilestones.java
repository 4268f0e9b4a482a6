/*
 * Stores a user's milestone record as a Realm object, flattening nested attributes into fields and
 * keeping the milestone reference as a RealmList of type/id entries. setAttributes copies the
 * milestone id, user id and three date strings when the attributes block exists. setRelationships
 * converts the milestone reference through DatabaseHelper, and getMilestones looks up the
 * referenced Milestone rows from that list. Public setters also let callers write the scalar
 * fields directly.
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

public class UserMilestones extends RealmObject implements AttributesInterface, RelationshipsInterface, TimeInterface {

    private String id;
    private String type;
    private long timestamp;
    private String userId;
    private String createdAt;
    private String updatedAt;
    private String viewedAt;
    /**
     * Boxed Integer, matching the attributes block, so a missing milestone id is kept as null
     * rather than turned into zero.
     */
    private Integer milestoneId;
    private RealmList<TypeId> milestone;

    private Attributes attributes;
    private Relationships relationships;

    @SuppressWarnings("unused")
    public UserMilestones() {
    }

    @Override
    public void setTimestamp(long timestamp) {

    }

    @Override
    public long getTimestamp() {
        return 0;
    }

    @Override
    public void setAttributes() {
        if (attributes != null) {
            milestoneId = attributes.milestoneId;
            userId = attributes.userId;
            createdAt = attributes.createdAt;
            updatedAt = attributes.updatedAt;
            viewedAt = attributes.viewedAt;
        }
    }

    @Override
    public void setRelationships() {
        // Checks both the relationships block and its milestone DTO; if either is missing, the
        // stored list is left unchanged.
        if (relationships != null && relationships.milestone != null) {
            milestone = DatabaseHelper.getInstance().convertToRealmList(relationships.milestone.getData());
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

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getViewedAt() {
        return viewedAt;
    }

    public Integer getMilestoneId() {
        return milestoneId;
    }

    /**
     * Result depends on the list last stored by setRelationships; until then the field holds no
     * converted references.
     */
    public RealmResults<Milestone> getMilestones() {
        return DatabaseHelper.getInstance().getTypeIdsFromDb(milestone, Milestone.class);
    }

    /**
     * These setters write the flattened fields directly. A later setAttributes call with an
     * attributes block overwrites id-independent values such as userId and the dates.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setViewedAt(String viewedAt) {
        this.viewedAt = viewedAt;
    }

    public void setMilestoneId(Integer milestoneId) {
        this.milestoneId = milestoneId;
    }

    /**
     * Public, unlike Attributes, with a public milestone field that setRelationships reads.
     */
    public class Relationships {
        public TypeIdDTO milestone;
    }

    /**
     * Field names and types match the flattened fields they are copied into.
     */
    private class Attributes {
        private Integer milestoneId;
        private String userId;
        private String createdAt;
        private String updatedAt;
        private String viewedAt;
    }
}
