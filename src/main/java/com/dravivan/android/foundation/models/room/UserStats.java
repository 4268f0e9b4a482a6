/*
 * Holds one stats row as public fields that the DAO implementation reads and writes directly, with
 * getters and setters for other code. Labels and values are text, while validUntil is a Date that
 * DateTypeConverter turns into a number for storage.
 */
package com.dravivan.android.foundation.models.room;

import io.reactivex.Maybe;
import java.util.Date;
import java.util.List;

/**
 * Row of the UserStats table, as its generated DAO writes and reads it.
 */
public class UserStats {
    public String id;

    public String type;

    public String label;

    public String previousValue;

    public String currentValue;

    /**
     * May be null; the DAO stores null as a NULL column and restores a NULL column as null.
     */
    public Date validUntil;

    /**
     * This is a primitive, so it is always bound as a number, and a new object starts at 0.
     */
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

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPreviousValue() {
        return previousValue;
    }

    public void setPreviousValue(String previousValue) {
        this.previousValue = previousValue;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    public Date getValidUntil() {
        return validUntil;
    }

    public void setValidUntil(Date validUntil) {
        this.validUntil = validUntil;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The implementation's findAll runs its SELECT only when the returned Maybe is subscribed to.
     */
    public interface UserStatsDao {
        void insert(UserStats userStats);

        Maybe<List<UserStats>> findAll();
    }
}
