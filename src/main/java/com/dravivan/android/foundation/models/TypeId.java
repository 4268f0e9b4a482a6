package com.dravivan.android.foundation.models;

import io.realm.RealmObject;

/**
 * Stored reference to another model: its type and id, as given in a relationship's data list.
 */
public class TypeId extends RealmObject {

    private String id;

    private String type;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
