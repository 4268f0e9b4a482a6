/*
 * Records a user's interaction with a highlight as a Realm object: an acknowledgement time, a
 * viewed flag and a relationship list pointing at the highlight. setAttributes and
 * setRelationships copy the nested payloads into these fields. getHighlight resolves the first
 * list entry to a Highlight row through the database helper.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.UserHighlightRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserHighlight extends RealmObject implements AttributesInterface, RelationshipsInterface, UserHighlightRealmProxyInterface {
    private String id;

    private String type;

    private String acknowledgedAt;

    /**
     * viewed is set only through setViewed. It is not part of the attributes payload and has no
     * public getter here.
     */
    private boolean viewed;

    private Attributes attributes;

    private Relationships relationships;

    private RealmList<TypeId> highlight;

    public UserHighlight() {
        // a Realm proxy sets up its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void setAttributes() {
        // A null payload leaves acknowledgedAt unchanged.
        if (attributes != null) {
            realmSet$acknowledgedAt(attributes.acknowledgedAt);
        }
    }

    @Override
    public void setRelationships() {
        // Keeps the current list when relationships or highlight is null.
        if (relationships != null && relationships.highlight != null) {
            realmSet$highlight(DatabaseHelper.convertToRealmList(relationships.highlight.getData()));
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getAcknowledgedAt() {
        return realmGet$acknowledgedAt();
    }

    /**
     * Returns null for a missing or empty list instead of failing, then looks up only the first
     * entry by its id.
     */
    public Highlight getHighlight(DatabaseHelper dbHelper) {
        if (realmGet$highlight() == null || realmGet$highlight().size() <= 0) {
            return null;
        }

        return dbHelper.getFromDbByIdSafe(Highlight.class, ((TypeId) realmGet$highlight().get(0)).getId());
    }

    public void setViewed(boolean viewed) {
        realmSet$viewed(viewed);
    }

    /**
     * Proxy accessors behind the getters and setViewed, so that a Realm proxy subclass can
     * override where values live.
     */
    @Override
    public String realmGet$acknowledgedAt() {
        return this.acknowledgedAt;
    }

    @Override
    public RealmList realmGet$highlight() {
        return this.highlight;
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
    public boolean realmGet$viewed() {
        return this.viewed;
    }

    @Override
    public void realmSet$acknowledgedAt(String acknowledgedAt) {
        this.acknowledgedAt = acknowledgedAt;
    }

    @Override
    public void realmSet$highlight(RealmList highlight) {
        this.highlight = highlight;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$viewed(boolean viewed) {
        this.viewed = viewed;
    }

    /**
     * Payload shapes; setRelationships reads highlight and setAttributes reads acknowledgedAt.
     */
    private class Relationships {
        public TypeIdDTO highlight;
    }

    private class Attributes {
        private String acknowledgedAt;
    }
}
