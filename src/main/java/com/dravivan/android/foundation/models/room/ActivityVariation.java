/*
 * Holds one stored activity variation: its id and type, an optional duration, ordinal number and
 * activity id, a list of TypeId references to media items, and a timestamp. ActivityVariationDao
 * declares an insert and lookups by one id or by a list of ids.
 */
package com.dravivan.android.foundation.models.room;

import com.dravivan.android.foundation.models.TypeId;
import io.reactivex.Maybe;
import java.util.List;

/**
 * Row of the ActivityVariation table, as its generated DAO writes and reads it.
 */
public class ActivityVariation {
    public String id;

    public String type;

    /**
     * A boxed Integer, so absence is kept: the DAO binds a null here as SQL NULL and reads NULL
     * back as null rather than 0.
     */
    public Integer duration;

    public Integer ordinalNumber;

    /**
     * An Integer, while this row's own id is a String.
     */
    public Integer activityId;

    /**
     * Stored as a single text column through TypeIdTypeConverter.
     */
    public List<TypeId> mediaItems;

    public long timestamp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getOrdinalNumber() {
        return ordinalNumber;
    }

    public void setOrdinalNumber(Integer ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }

    public Integer getActivityId() {
        return activityId;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    public List<TypeId> getMediaItems() {
        return mediaItems;
    }

    public void setMediaItems(List<TypeId> mediaItems) {
        this.mediaItems = mediaItems;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public interface ActivityVariationDao {
        void insert(ActivityVariation activityVariation);

        Maybe<ActivityVariation> findById(String id);

        Maybe<List<ActivityVariation>> findForIds(List<String> ids);
    }
}
