/*
 * Holds one user trigger in the shape the UserTriggerDao implementation stores: flat fields for
 * id, type, acknowledgement time, event, timestamp and a TypeId list. Incoming data is first
 * placed in the nested Attributes and Relationships objects. setAttributes and setRelationships
 * then copy it into the flat fields, which the DAO binds and reads column by column. The class
 * also passes between Android components as a Parcelable.
 */
package com.dravivan.android.foundation.models.room;

import io.reactivex.Maybe;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.AttributesInterface;
import com.dravivan.android.foundation.models.RelationshipsInterface;
import com.dravivan.android.foundation.models.TimeInterface;
import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.TypeIdDto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;


public class UserTrigger implements AttributesInterface, RelationshipsInterface, TimeInterface, Parcelable {

    public static final String USER_TRIGGER_TABLE = "UserTrigger";

    /**
     * Event names kept as constants; event is a plain String, and nothing in this class checks it
     * against these values.
     */
    public static final String ANIMATION_LIBRARY_ONBOARDING = "ANIMATION_LIBRARY_ONBOARDING";
    public static final String DURATION_ONBOARDING = "DURATION_ONBOARDING";
    public static final String CALENDAR_REMINDER = "CALENDAR_REMINDER";
    public static final String MINDFUL_MOMENTS_REMINDER = "MINDFUL_MOMENTS_REMINDER";
    public static final String UPSELL = "UPSELL";

    /**
     * Marker annotation kept at run time and placed on both event fields; it declares no members,
     * so it carries no list of allowed values.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface EventType {}

    public String id;
    public String type;
    /**
     * Null means not yet acknowledged: the DAO's findAllAcknowledged and findAllNotAcknowledged
     * split stored rows on whether acknowledged_at is NULL.
     */
    public String acknowledgedAt;
    @EventType
    public String event;

    public long timestamp;

    public List<TypeId> activityTrigger;

    public UserTrigger(){}

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Implemented by UserTriggerUserTriggerDao_Impl, where writes must run off the main thread and
     * each finder returns a Maybe that queries only when subscribed.
     */
    public interface UserTriggerDao {
        Maybe<List<UserTrigger>> findAll();

        Maybe<UserTrigger> findById(String id);

        Maybe<List<UserTrigger>> findAllAcknowledged();

        Maybe<List<UserTrigger>> findAllNotAcknowledged();

        void insert(UserTrigger userTrigger);

        void insert(List<UserTrigger> userTriggers);

        void delete(UserTrigger userTrigger);
    }

    public Attributes attributes;
    public class Attributes {
        public String acknowledgedAt;
        @EventType
        public String event;
    }

    public Relationships relationships;
    public class Relationships {
        public TypeIdDto trigger;
    }

    @Override
    public void setRelationships() {
        // Runs only when both the relationships object and its trigger are present; otherwise
        // activityTrigger keeps its current value.
        if (relationships != null && relationships.trigger != null) {
            activityTrigger = DatabaseHelper.convertToList(relationships.trigger.getData());
        }
    }

    @Override
    public void setAttributes() {
        // When attributes is present, both fields are overwritten, including with null, so a
        // missing acknowledgedAt in attributes clears an earlier one.
        if (attributes != null) {
            acknowledgedAt = attributes.acknowledgedAt;
            event = attributes.event;
        }
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }


    public String getEvent() {
        return event;
    }

    public String getAcknowledgedAt() {
        return acknowledgedAt;
    }

    public void setAcknowledgedAt(String acknowledgedAt) {
        this.acknowledgedAt = acknowledgedAt;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }


    public List<TypeId> getActivityTrigger() {
        return activityTrigger;
    }

    public void setActivityTrigger(List<TypeId> activityTrigger) {
        this.activityTrigger = activityTrigger;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly. activityTrigger, attributes
        // and relationships are not written, so a copy read from a Parcel has them null.
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(acknowledgedAt);
        dest.writeString(event);
        dest.writeLong(timestamp);
    }

    public UserTrigger(Parcel in) {
        id = in.readString();
        type = in.readString();
        acknowledgedAt = in.readString();
        event = in.readString();
        timestamp = in.readLong();
    }

    public static final Creator<UserTrigger> CREATOR = new Creator<UserTrigger>() {
        @Override
        public UserTrigger createFromParcel(Parcel source) {
            return new UserTrigger(source);
        }

        @Override
        public UserTrigger[] newArray(int size) {
            return new UserTrigger[size];
        }
    };
}
