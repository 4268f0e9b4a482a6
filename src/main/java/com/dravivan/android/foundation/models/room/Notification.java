package com.dravivan.android.foundation.models.room;

import java.util.List;

/**
 * Row of the Notification table, as its generated DAO writes and reads it.
 */
public class Notification {
    public String id;

    public String type;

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

    public interface NotificationDao {
        void insert(Notification notification);
    }
}
