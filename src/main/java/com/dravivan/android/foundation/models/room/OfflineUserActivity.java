/*
 * Holds one offline activity record identified by activityId, and declares a DAO contract to
 * insert a record, list them all, list by activity group and fetch by activity id. The Date and
 * the boxed Integer may both be null. Unlike the int ordinals in the other records, ordinalNumber
 * here is boxed, so a missing value survives storage as NULL.
 */
package com.dravivan.android.foundation.models.room;

import io.reactivex.Maybe;
import java.util.Date;
import java.util.List;

/**
 * Row of the OfflineUserActivity table, as its generated DAO writes and reads it.
 */
public class OfflineUserActivity {
    public String activityId;

    /**
     * Stored as a Long from DateTypeConverter, and as NULL whenever that conversion returns null.
     */
    public Date date;

    public String activityGroupId;

    public String variationId;

    public Integer ordinalNumber;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getActivityGroupId() {
        return activityGroupId;
    }

    public void setActivityGroupId(String activityGroupId) {
        this.activityGroupId = activityGroupId;
    }

    public String getVariationId() {
        return variationId;
    }

    public void setVariationId(String variationId) {
        this.variationId = variationId;
    }

    public Integer getOrdinalNumber() {
        return ordinalNumber;
    }

    public void setOrdinalNumber(Integer ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }

    public interface OfflineUserActivityDao {
        void insert(OfflineUserActivity offlineUserActivity);

        Maybe<List<OfflineUserActivity>> findAll();

        Maybe<List<OfflineUserActivity>> findAllForActivityGroupId(String activityGroupId);

        Maybe<OfflineUserActivity> findByActivityId(String activityId);
    }
}
