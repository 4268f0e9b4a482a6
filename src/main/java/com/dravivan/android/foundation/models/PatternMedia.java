/*
 * Realm model for a pattern media item, built the same way as the banner media model. Parsed
 * attributes and relationships in holder fields are copied by setAttributes() and
 * setRelationships() into a stored ordinal number and two TypeId lists. Those lists are resolved
 * into Activities and ActivityGroups rows through DatabaseHelper. Accessors go through the
 * realmGet$/realmSet$ proxy methods so a Realm proxy can supply managed values.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import io.realm.RealmResults;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TimeInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.PatternMediaRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PatternMedia extends RealmObject implements AttributesInterface,RelationshipsInterface,TimeInterface,PatternMediaRealmProxyInterface
{
    private String id;
    private String type;
    private Attributes attributes;
    private Relationships relationships;
    private RealmList<TypeId> listActivity;
    private RealmList<TypeId> listActivityGroup;

    private int ordinalNumber;

    private long timestamp;

    public PatternMedia()
    {
        // Only a Realm proxy subclass has an object context to inject; a plain instance skips this
        // step.
        if(this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void setAttributes()
    {
        // A null holder leaves the ordinal number as it is, 0 on a new object. A holder that was
        // never filled also yields 0, since its int field starts at 0.
        if(attributes != null)
        {
            realmSet$ordinalNumber(attributes.ordinalNumber);
        }
    }

    @Override
    public void setRelationships()
    {
        if(relationships != null)
        {
            // A list is overwritten only when the matching relationship exists, so absent data
            // never clears an earlier list.
            if(relationships.activity != null)
            {
                realmSet$listActivity(DatabaseHelper.getInstance().convertToRealmList(relationships.activity.getData()));
            }

            if(relationships.activityGroup != null)
            {
                realmSet$listActivityGroup(DatabaseHelper.getInstance().convertToRealmList(relationships.activityGroup.getData()));
            }
        }
    }

    public RealmResults<Activities> getActivities()
    {
        // Resolves the stored ids against Activities. The list stays null until setRelationships()
        // has set it.
        return DatabaseHelper.getInstance().getTypeIdsFromDb(realmGet$listActivity(),Activities.class);
    }

    public RealmResults<ActivityGroups> getActivityGroups()
    {
        // Same lookup as getActivities(), but over the activity group list and against
        // ActivityGroups.
        return DatabaseHelper.getInstance().getTypeIdsFromDb(realmGet$listActivityGroup(),ActivityGroups.class);
    }

    @Override
    public void setTimestamp(long timestamp)
    {
        realmSet$timestamp(timestamp);
    }

    @Override
    public long getTimestamp()
    {
        return realmGet$timestamp();
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public Attributes getAttributes() {
        // Returns the holder that setAttributes() reads, not the stored ordinal number.
        return attributes;
    }

    public void setAttributes(Attributes attributes) {
        // Replacing the holder changes no stored field until setAttributes() runs again.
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

    public void setRelationships(Relationships relationships) {
        // Only takes effect on the stored lists once setRelationships() is called.
        this.relationships = relationships;
    }

    public String realmGet$id() {
        return id;
    }

    public RealmList realmGet$listActivity() {
        return listActivity;
    }

    public RealmList realmGet$listActivityGroup() {
        return listActivityGroup;
    }

    public int realmGet$ordinalNumber() {
        return ordinalNumber;
    }

    public long realmGet$timestamp() {
        return timestamp;
    }

    public String realmGet$type() {
        return type;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$listActivity(RealmList listActivity) {
        this.listActivity = listActivity;
    }

    public void realmSet$listActivityGroup(RealmList listActivityGroup)
    {
        this.listActivityGroup = listActivityGroup;
    }

    public void realmSet$ordinalNumber(int ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }

    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void realmSet$type(String type) {
        this.type = type;
    }

    /**
     * Holds the ordinal number until setAttributes() copies it.
     */
    private class Attributes
    {
        private int ordinalNumber;
    }

    /**
     * Each TypeIdDTO's data is turned into a RealmList of TypeId by
     * DatabaseHelper.convertToRealmList.
     */
    public class Relationships
    {
        TypeIdDTO activity;

        TypeIdDTO activityGroup;
    }
}
