/*
 * Realm-persisted record that ties an ordinal position to one or more activity groups, which are
 * stored as a list of TypeId references. Parsed data first lands in the nested attributes and
 * relationships objects. setAttributes() and setRelationships() then copy it into the stored
 * fields, so they must run after those objects are filled and before the stored values are read.
 * Public getters and setters route through the realmGet$/realmSet$ accessors of
 * OrderedGroupsRealmInterface. Lookups of the referenced ActivityGroups go through a
 * DatabaseHelper that the caller passes in.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import io.realm.RealmObject;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TimeInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.OrderedGroupsRealmInterface;
import io.realm.RealmList;
import io.realm.RealmCollection;
import io.realm.internal.RealmObjectProxy;

@SuppressWarnings("unused")
public class OrderedGroups extends RealmObject implements AttributesInterface, RelationshipsInterface, TimeInterface, OrderedGroupsRealmInterface {


    private String id;
    private String type;
    private long timestamp;
    private int ordinalNumber;
    /**
     * Holds activity group references as TypeId entries. setRelationships() fills it, and leaves
     * it as it was when the relationship is absent.
     */
    private RealmList<TypeId> listActivityGroup;
    /**
     * Holds the parsed attributes until setAttributes() copies ordinalNumber into the stored
     * field.
     */
    private Attributes attributes;
    private Relationships relationships;

    @SuppressWarnings("unused")
    public OrderedGroups() {
        // Only a Realm proxy subclass gets its object context injected; a plain instance built
        // with new skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void setAttributes() {
        // A null attributes object leaves ordinalNumber unchanged instead of resetting it to zero.
        if (attributes != null) {
            this.realmSet$ordinalNumber(attributes.ordinalNumber);
        }
    }

    @Override
    public void setRelationships() {
        if (relationships != null) {
            // Both the relationships object and its activityGroup entry must be present; otherwise
            // the existing list is kept.
            if (relationships.activityGroup != null) {
                this.realmSet$listActivityGroup(DatabaseHelper.convertToRealmList(relationships.activityGroup.getData()));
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

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public int getOrdinalNumber() {
        return realmGet$ordinalNumber();
    }

    public void setOrdinalNumber(int ordinalNumber) {
        this.realmSet$ordinalNumber(ordinalNumber);
    }

    public Relationships getRelationships() {
        return relationships;
    }

    public void setRelationships(Relationships relationships) {
        this.relationships = relationships;
    }

    /**
     * Resolves the stored TypeId references to ActivityGroups rows through the helper. The order
     * of the result and the handling of missing rows are decided by getTypeIdsFromDb.
     */
    public RealmCollection<ActivityGroups> getActivityGroups(DatabaseHelper dbHelper) {
        return dbHelper.getTypeIdsFromDb(this.realmGet$listActivityGroup(), ActivityGroups.class);
    }

    public ActivityGroups getActivityGroup(DatabaseHelper dbHelper) {

          // Requires a non-empty list: only the entry at index 0 is looked up by id.
          return dbHelper.getFromDbById(ActivityGroups.class, ((TypeId) realmGet$listActivityGroup().get(0)).getId());

    }

    public String getActivityGroupId() {
        // first(null) returns null for an empty list, so an empty relationship yields a null id.
        TypeId first = (TypeId) realmGet$listActivityGroup().first(null);
        return first != null ? first.getId() : null;
    }


    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int realmGet$ordinalNumber() {
        return ordinalNumber;
    }

    @Override
    public void realmSet$ordinalNumber(int ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }


    /**
     * The raw RealmList type matches the interface signature, so callers cast its entries to
     * TypeId.
     */
    @Override
    public RealmList realmGet$listActivityGroup() {
        return listActivityGroup;
    }

    @Override
    public void realmSet$listActivityGroup(RealmList activityGroup) {
        this.listActivityGroup = activityGroup;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }


    /**
     * Mirrors the incoming relationships shape: one TypeIdDTO whose data becomes
     * listActivityGroup.
     */
    private class Relationships {
        private TypeIdDTO activityGroup;
    }

    private class Attributes {
        private int ordinalNumber;
    }
}
