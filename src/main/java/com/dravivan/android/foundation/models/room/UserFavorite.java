/*
 * Holds a favorite entry, an id and type with a list of TypeId items, plus a DAO contract that can
 * only insert one.
 */
package com.dravivan.android.foundation.models.room;

import com.dravivan.android.foundation.models.TypeId;
import java.util.List;

/**
 * Row of the UserFavorite table, as its generated DAO writes and reads it.
 */
public class UserFavorite {
    public String id;

    public String type;

    /**
     * Stored as one text column; the DAO converts this list with TypeIdTypeConverter.
     */
    public List<TypeId> activity;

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

    public List<TypeId> getActivity() {
        return activity;
    }

    public void setActivity(List<TypeId> activity) {
        this.activity = activity;
    }

    public interface UserFavoriteDao {
        void insert(UserFavorite userFavorite);
    }
}
