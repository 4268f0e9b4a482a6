/*
 * Holds one Token row as public fields with plain accessors, and declares a DAO contract that only
 * inserts. The token text and privileges are plain strings. The timestamp is a primitive long. Two
 * TypeId lists are converted to single columns by the DAO implementation.
 */
package com.dravivan.android.foundation.models.room;

import com.dravivan.android.foundation.models.TypeId;
import java.util.List;

/**
 * Row of the Token table, as its generated DAO writes and reads it.
 */
public class Token {
    public String id;

    public String type;

    /**
     * Kept as the raw string. Nothing in this class parses or checks it.
     */
    public String jwt;

    /**
     * A single string. Any structure inside it is not interpreted here.
     */
    public String privileges;

    /**
     * A primitive long, so an unset timestamp is 0, not null.
     */
    public long timestamp;

    /**
     * Each of the two TypeId lists may be null. The DAO stores a null converter result as SQL
     * NULL.
     */
    public List<TypeId> activityUser;

    public List<TypeId> activityV2Token;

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

    public String getJwt() {
        return jwt;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public String getPrivileges() {
        return privileges;
    }

    public void setPrivileges(String privileges) {
        this.privileges = privileges;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public List<TypeId> getActivityUser() {
        return activityUser;
    }

    public void setActivityUser(List<TypeId> activityUser) {
        this.activityUser = activityUser;
    }

    public List<TypeId> getActivityV2Token() {
        return activityV2Token;
    }

    public void setActivityV2Token(List<TypeId> activityV2Token) {
        this.activityV2Token = activityV2Token;
    }

    /**
     * Declares insert only.
     */
    public interface TokenDao {
        void insert(Token token);
    }
}
