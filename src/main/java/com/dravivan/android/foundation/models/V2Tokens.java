/*
 * Holds a token record as a Realm object: an id and type, a timestamp, and a key, platform, user
 * id and expiry copied from a nested attributes block. setAttributes flattens that block into the
 * top-level fields when it is present. After that, the plain getters and setters read or replace
 * those values. It has no relationships and implements only the attribute and time interfaces.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import com.dravivan.android.core.models.TimeInterface;

import io.realm.RealmObject;

public class V2Tokens extends RealmObject implements AttributesInterface, TimeInterface {

    private String id;
    private String type;
    private long timestamp;
    private String key;
    private String platform;
    private String userId;
    private String expiry;

    /**
     * Raw nested payload block, read by setAttributes and returned as is by getAttributes.
     */
    private Attributes attributes;

    @SuppressWarnings("unused")
    public V2Tokens() {
    }

    @Override
    public void setAttributes() {
        // Without an attributes block the four fields keep their current values; with one, each is
        // replaced even if the incoming value is null.
        if (attributes != null) {
            key = attributes.key;
            platform = attributes.platform;
            userId = attributes.userId;
            expiry = attributes.expiry;
        }
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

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

    /**
     * Returns the nested block itself, not the flattened fields.
     */
    public V2Tokens.Attributes getAttributes() {
        return attributes;
    }

    public String getKey() {
        return key;
    }

    /**
     * Values set here are overwritten by a later setAttributes call when an attributes block is
     * present.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    private class Attributes {

        private String key;
        private String platform;
        private String userId;
        private String expiry;

    }

}
