/*
 * Stores one user statistic as a Realm object: a label, its previous and current values as
 * strings, and a validUntil date. Server data arrives in the nested Attributes block, and
 * setAttributes copies it into the flat fields. The public setters can fill the same fields
 * directly, plus id and type. The timestamp from TimeInterface is held apart and never taken from
 * Attributes, so it is set only through setTimestamp.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import com.dravivan.android.core.models.TimeInterface;

import io.realm.RealmObject;
import io.realm.UserStatsRealmInterface;

import java.util.Date;

public class UserStats extends RealmObject implements AttributesInterface, TimeInterface, UserStatsRealmInterface {

    public static final String TOTAL_MINUTES = "TOTAL_MINUTES";
    public static final String RUN_STREAK = "RUN_STREAK";
    private String id;
    private String type;
    private Attributes attributes;
    /**
     * Stays 0 until setTimestamp is called, because setAttributes does not touch it.
     */
    private long timestamp;
    private String label;
    /**
     * Previous and current values are kept as strings, so any comparison or arithmetic between
     * them is left to callers, who must parse them.
     */
    private String previousValue;
    private String currentValue;
    private Date validUntil;

    public UserStats() {
    }

    @Override
    public void setTimestamp(long timestamp) { realmSet$timestamp(timestamp); }

    @Override
    public long getTimestamp() { return realmGet$timestamp(); }

    /**
     * When attributes is present, all four fields are overwritten and missing entries become null.
     * When it is null, the object keeps whatever the public setters put there.
     */
    @Override
    public void setAttributes() {
        if (attributes != null) {
            realmSet$label(attributes.label);
            realmSet$previousValue(attributes.previousValue);
            realmSet$currentValue(attributes.currentValue);
            realmSet$validUntil(attributes.validUntil);
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getLabel() {
        return realmGet$label();
    }

    public String getPreviousValue() {
        return realmGet$previousValue();
    }

    public String getCurrentValue() {
        return realmGet$currentValue();
    }

    public Date getValidUntil() {
        return realmGet$validUntil();
    }

    /**
     * These setters go through realmSet$ just as setAttributes does, so an object built locally
     * and one filled from Attributes end up in the same fields.
     */
    public void setId(String id) { realmSet$id(id); }

    public void setType(String type) { realmSet$type(type); }

    public void setLabel(String label) { realmSet$label(label); }

    public void setPreviousValue(String previousValue) { realmSet$previousValue(previousValue); }

    public void setCurrentValue(String currentValue) { realmSet$currentValue(currentValue); }

    public void setValidUntil(Date validUntil) { realmSet$validUntil(validUntil); }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public String realmGet$previousValue() {
        return previousValue;
    }

    @Override
    public String realmGet$currentValue() {
        return currentValue;
    }

    @Override
    public Date realmGet$validUntil() {
        return validUntil;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public void realmSet$previousValue(String previousValue) {
        this.previousValue = previousValue;
    }

    @Override
    public void realmSet$currentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    @Override
    public void realmSet$validUntil(Date validUntil) {
        this.validUntil = validUntil;
    }

    /**
     * validUntil arrives here already typed as a Date and is copied as is, with no parsing.
     */
    private class Attributes {

        private String label;
        private String previousValue;
        private String currentValue;
        private Date validUntil;
    }
}
