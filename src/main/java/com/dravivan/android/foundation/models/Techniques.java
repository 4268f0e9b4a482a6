package com.dravivan.android.foundation.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored Techniques, looked up by id from the TypeId lists of the models that refer to it.
 */
public class Techniques extends RealmObject {

    @PrimaryKey
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
