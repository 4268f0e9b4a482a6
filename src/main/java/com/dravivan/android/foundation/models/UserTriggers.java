/*
 * Holds one user trigger record as a Realm object that can also travel in an Android Parcel.
 * Incoming data lands in the nested attributes and relationships holders. setAttributes() and
 * setRelationships() then copy the event, the acknowledgement time and the trigger id list into
 * the stored fields. Every public getter and setter goes through the realmGet$/realmSet$ accessors
 * rather than the fields, so a RealmObjectProxy subclass that overrides those accessors changes
 * where values are read and written. Parcelling carries only id, type, acknowledgedAt, event and
 * timestamp.
 */
package com.dravivan.android.foundation.models;

import android.os.Parcel;
import io.realm.RealmObject;
import io.realm.RealmList;
import android.os.Parcelable;

import com.dravivan.android.core.models.AttributesInterface;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TimeInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.UserTriggersRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UserTriggers extends RealmObject implements Parcelable, AttributesInterface, RelationshipsInterface, TimeInterface,
        UserTriggersRealmProxyInterface {

    /**
     * Runtime-retained marker with no members; nothing here checks that a value marked with it is
     * one of the String constants below, so any string, including null, is accepted.
     */
    @Retention(RetentionPolicy.RUNTIME)
    private @interface EventType { }

    /**
     * Constants for event values; nothing in this class compares the stored event against them.
     */
    public static final String DURATION_ONBOARDING = "DURATION_ONBOARDING";
    public static final String ANIMATION_LIBRARY_ONBOARDING = "ANIMATION_LIBRARY_ONBOARDING";
    public static final String UPSELL = "UPSELL";
    public static final String CALENDAR_REMINDER = "CALENDAR_REMINDER";
    public static final String MINDFUL_MOMENTS_REMINDER = "MINDFUL_MOMENTS_REMINDER";

    private String id;
    private String type;

    @Override
    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    // Attributes
    private class Attributes {
        @EventType
        private String event;
        private String acknowledgedAt;
    }

    /**
     * Incoming holder; nothing in this class fills its members, so setAttributes() only copies
     * what was placed there beforehand, and a null holder makes it a no-op.
     */
    private Attributes attributes;

    @Override
    public void setAttributes() {
        // Both values are copied as they are, so a null acknowledgedAt or event in the holder
        // replaces a previously stored value with null.
        if(attributes != null) {
            setAcknowledgedAt(attributes.acknowledgedAt);
            setEvent(attributes.event);
        }
    }

    // Relationships
    private class Relationships {
        private TypeIdDTO trigger;
    }

    private Relationships relationships;


    @Override
    public void setRelationships() {

        // Both the holder and its trigger must be present; otherwise the stored activityTrigger
        // list keeps its previous value instead of being cleared.
        if (relationships != null && relationships.trigger != null) {
            setActivityTrigger(DatabaseHelper.convertToRealmList(relationships.trigger.getData()));
        }
    }

    // model variables
    @EventType
    private String event;
    private String acknowledgedAt;
    /**
     * Ids of related trigger records, set only by setRelationships(), setActivityTrigger() or
     * realmSet$activityTrigger; this list is not parcelled.
     */
    private RealmList<TypeId> activityTrigger;

    private long timestamp;

    @Override
    public long getTimestamp() {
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
        return attributes;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public String getAcknowledgedAt() {
        return realmGet$acknowledgedAt();
    }

    public void setAcknowledgedAt(String acknowledgedAt) {
        realmSet$acknowledgedAt(acknowledgedAt);
    }

    public @EventType String getEvent() {
        return realmGet$event();
    }

    public void setEvent(@EventType String event) {
        realmSet$event(event);
    }

    public Relationships getRelationships() {
        return relationships;
    }

    public void setRelationships(Relationships relationships) {
        this.relationships = relationships;
    }

    public RealmList<TypeId> getActivityTrigger() {
        return realmGet$activityTrigger();
    }

    public void setActivityTrigger(RealmList<TypeId> activityTrigger) {
        realmSet$activityTrigger(activityTrigger);
    }

    /**
     * Reads fields in the exact order writeToParcel() writes them: id, type, acknowledgedAt,
     * event, then the timestamp as a long. Changing one side without the other shifts every later
     * value.
     */
    protected UserTriggers(Parcel in) {
        // Managed proxies set up their object context first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(in.readString());
        realmSet$type(in.readString());
        realmSet$acknowledgedAt(in.readString());
        realmSet$event(in.readString());
        realmSet$timestamp(in.readLong());
    }

    public UserTriggers() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags mask is zero.
        return 0;
    }

    /**
     * activityTrigger, attributes and relationships are not written, so a copy rebuilt through
     * CREATOR has all three null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$id());
        dest.writeString(realmGet$type());
        dest.writeString(realmGet$acknowledgedAt());
        dest.writeString(realmGet$event());
        dest.writeLong(realmGet$timestamp());
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<UserTriggers> CREATOR = new Creator<UserTriggers>() {
        @Override
        public final UserTriggers createFromParcel(Parcel in) {
            return new UserTriggers(in);
        }

        @Override
        public final UserTriggers[] newArray(int size) {
            return new UserTriggers[size];
        }
    };

    /**
     * Plain field accessors that back every public getter and setter; a RealmObjectProxy subclass
     * can override them to route reads and writes elsewhere.
     */
    @Override
    public String realmGet$acknowledgedAt() {
        return acknowledgedAt;
    }

    @Override
    public RealmList realmGet$activityTrigger() {
        return activityTrigger;
    }

    @Override
    public String realmGet$event() {
        return event;
    }

    @Override
    public String realmGet$id() {
        return id;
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
    public void realmSet$acknowledgedAt(String acknowledgedAt) {
        this.acknowledgedAt = acknowledgedAt;
    }

    @Override
    public void realmSet$activityTrigger(RealmList activityTrigger) {
        this.activityTrigger = activityTrigger;
    }

    @Override
    public void realmSet$event(String event) {
        this.event = event;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
