/*
 * Holds one highlight row as public fields, which the DAO implementation reads and writes
 * directly, while other code can use the getters and setters. The highlight list is kept here as
 * TypeId objects and is turned into a single text column only by the DAO.
 */
package com.dravivan.android.foundation.models.room;

import com.dravivan.android.foundation.models.TypeId;
import java.util.List;

/**
 * Row of the UserHighlight table, as its generated DAO writes and reads it.
 */
public class UserHighlight {
    public String id;

    public String type;

    public String acknowledgedAt;

    public List<TypeId> highlight;

    public boolean viewed;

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

    public String getAcknowledgedAt() {
        return acknowledgedAt;
    }

    public void setAcknowledgedAt(String acknowledgedAt) {
        this.acknowledgedAt = acknowledgedAt;
    }

    public List<TypeId> getHighlight() {
        return highlight;
    }

    public void setHighlight(List<TypeId> highlight) {
        this.highlight = highlight;
    }

    public boolean isViewed() {
        return viewed;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    /**
     * Only insertion is declared; the implementation wraps each call in its own transaction.
     */
    public interface UserHighlightDao {
        void insert(UserHighlight userHighlight);
    }
}
