/*
 * Realm-persisted record pairing an ordinal position with a technique reference, kept as a list of
 * TypeId entries. Parsed data lands in the nested attributes and relationships objects.
 * setAttributes() and setRelationships() copy it into the stored fields, so they must be called
 * before those fields are read. getTechnique() turns the first reference into a Techniques row
 * through a DatabaseHelper that the caller supplies. The timestamp is written and read through
 * TimeInterface.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import io.realm.RealmObject;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TimeInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.OrderedTechniquesRealmInterface;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;

@SuppressWarnings("unused")
public class OrderedTechniques extends RealmObject implements AttributesInterface, RelationshipsInterface, TimeInterface, OrderedTechniquesRealmInterface {

    private String id;
    private String type;
    private long timestamp;
    private int ordinalNumber;
    /**
     * Only index 0 is used by getTechnique(); further entries are stored but not read in this
     * class.
     */
    private RealmList<TypeId> listTechnique;
    private Attributes attributes;
    private Relationships relationships;

    @SuppressWarnings("unused")
    public OrderedTechniques() {
        // Only a Realm proxy subclass gets its object context injected; a plain instance built
        // with new skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void setAttributes() {
        // Null attributes leave ordinalNumber at its previous value.
        if (attributes != null) {
            this.realmSet$ordinalNumber(attributes.ordinalNumber);
        }
    }

    @Override
    public void setRelationships() {
        if (relationships != null) {
            // A null technique relationship keeps the current list instead of clearing it.
            if (relationships.technique != null) {
                this.realmSet$listTechnique(DatabaseHelper.convertToRealmList(relationships.technique.getData()));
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

    public Techniques getTechnique(DatabaseHelper dbHelper) {
        // Checks for both a null and an empty list. For example, a list of size 0 skips the lookup
        // and returns null.
        if (this.realmGet$listTechnique() != null && this.realmGet$listTechnique().size() > 0) {
            // Uses getFromDbByIdSafe rather than getFromDbById; DatabaseHelper decides what it
            // returns for a missing row.
            return dbHelper.getFromDbByIdSafe(Techniques.class, ((TypeId) realmGet$listTechnique().get(0)).getId());
        }else{
            return null;
        }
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


    @Override
    public RealmList realmGet$listTechnique() {
        return listTechnique;
    }

    @Override
    public void realmSet$listTechnique(RealmList technique) {
        this.listTechnique = technique;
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
     * Declared public while Attributes stays private; setRelationships() reads technique from it.
     */
    public class Relationships {
        TypeIdDTO technique;
    }

    private class Attributes {
        private int ordinalNumber;
    }
}
