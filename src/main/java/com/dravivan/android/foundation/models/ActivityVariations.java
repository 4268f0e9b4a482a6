/*
 * Stores one activity variation as a Realm object keyed by its id, filled from a payload whose
 * values first land in the nested Attributes and Relationships holders. setAttributes() copies
 * duration, ordinal number and activity id into the flat fields, and setRelationships() turns the
 * media item relationship into a RealmList<TypeId>. The media getters read the first stored
 * reference. They resolve it through a DatabaseHelper, either as a MediaItems row or as a
 * MediaItemDownload row with the same id.
 */
package com.dravivan.android.foundation.models;

import androidx.annotation.Nullable;

import com.dravivan.android.core.models.AttributesInterface;
import com.dravivan.android.core.models.RelationshipTypeId;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TimeInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class ActivityVariations extends RealmObject implements AttributesInterface, RelationshipsInterface, TimeInterface  {
    @PrimaryKey
    private String id;
    private String type;
    private Attributes attributes;
    @Expose(serialize = false) @SerializedName("relationships")
    private Relationships relationships;
    private Integer duration;
    private Integer ordinalNumber;
    private Integer activityId;
    /**
     * Only its first element is ever read. It stays null until setRelationships() finds a media
     * item relationship.
     */
    private RealmList<TypeId> mediaItems;

    private long timestamp;

    private class Attributes {
        private Integer duration;
        private Integer ordinalNumber;
        private Integer activityId;
    }

    private class Relationships {
        private TypeIdDTO mediaItem;
    }
    public ActivityVariations () { super(); }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * The Integer values are copied as they are, so an attribute absent from the payload becomes
     * null here.
     */
    @Override
    public void setAttributes() {
        if(attributes != null) {
            setDuration(attributes.duration);
            setOrdinalNumber(attributes.ordinalNumber);
            setActivityId(attributes.activityId);
        }
    }

    /**
     * The list is replaced only when the media item relationship is present; otherwise the
     * previous value stays.
     */
    @Override
    public void setRelationships() {
        if(relationships != null) {
            if (relationships.mediaItem != null) {
                List<RelationshipTypeId> mediaItem = relationships.mediaItem.getData();
                this.mediaItems = DatabaseHelper.convertToRealmList(mediaItem);
            }
        } 
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getOrdinalNumber() {
        return ordinalNumber;
    }

    public Integer getActivityId() {
        return activityId;
    }

    @Nullable
    public MediaItems getMediaItem(DatabaseHelper helper) {
        if (mediaItems != null && mediaItems.size() > 0) {
            return helper.getFromDbByIdSafe(MediaItems.class, mediaItems.get(0).getId());
        }

        return null;
    }

    @Nullable
    public String getMediaItemId(DatabaseHelper helper) {
        if (mediaItems != null && mediaItems.size() > 0) {
            return mediaItems.get(0).getId();
        }
        return null;
    }

    @Nullable
    public MediaItemDownload getMediaItemDownload(DatabaseHelper helper) {
        String mediaItemId = getMediaItemId(helper);
        if (mediaItemId == null) {
            return null;
        }
        return helper.getFromDbByIdSafe(MediaItemDownload.class, mediaItemId);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setOrdinalNumber(Integer ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }
}
