package com.dravivan.android.core.models;

import androidx.annotation.Keep;

/**
 * One entry of a relationship's data list: the type and id of the related object.
 */
@Keep
public class RelationshipTypeId {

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
