/*
 * Records one activity entry as a Realm row, with plain getter and setter pairs and no payload
 * conversion: group, variation and activity ids, an ordinal number and a date. It declares no
 * primary key, so rows carry no id field to look them up by.
 */
package com.dravivan.android.foundation.models;

import io.realm.OfflineUserActivityRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;

public class OfflineUserActivity extends RealmObject implements OfflineUserActivityRealmProxyInterface {
    private String activityGroupId;
    /**
     * Boxed, so the stored value can be null, but getOrdinalNumber unboxes it to int.
     */
    private Integer ordinalNumber;
    private String variationId;
    private String activityId;
    private Date date;

    /**
     * Throws NullPointerException on unboxing when ordinalNumber was never written, rather than
     * returning 0.
     */
    public int getOrdinalNumber() {
        return realmGet$ordinalNumber();
    }

    /**
     * Accepts an int and autoboxes it, so this setter never stores null.
     */
    public void setOrdinalNumber(int ordinalNumber) {
        realmSet$ordinalNumber(ordinalNumber);
    }

    public Date getDate() {
        return realmGet$date();
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    public String getActivityGroupId() {
        return realmGet$activityGroupId();
    }

    public void setActivityGroupId(String activityGroupId) {
        realmSet$activityGroupId(activityGroupId);
    }

    public String getVariationId() {
        return realmGet$variationId();
    }

    public void setVariationId(String variationId) {
        realmSet$variationId(variationId);
    }

    public String getActivityId() {
        return realmGet$activityId();
    }

    public void setActivityId(String activityId) {
        realmSet$activityId(activityId);
    }


    @Override
    public String realmGet$activityGroupId() {
        return activityGroupId;
    }

    @Override
    public String realmGet$activityId() {
        return activityId;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public Integer realmGet$ordinalNumber() {
        return ordinalNumber;
    }

    @Override
    public String realmGet$variationId() {
        return variationId;
    }

    @Override
    public void realmSet$activityGroupId(String value) {
        this.activityGroupId = value;
    }

    @Override
    public void realmSet$activityId(String value) {
        this.activityId = value;
    }

    @Override
    public void realmSet$date(Date value) {
        this.date = value;
    }

    @Override
    public void realmSet$ordinalNumber(Integer value) {
        this.ordinalNumber = value;
    }

    @Override
    public void realmSet$variationId(String value) {
        this.variationId = value;
    }
}
