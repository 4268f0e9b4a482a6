/*
 * Stores a Realm row holding just an id and a type, along with public string constants that
 * callers can compare against; only the id has a public getter.
 */
package com.dravivan.android.foundation.models;

import io.realm.NotificationRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Notification extends RealmObject implements NotificationRealmProxyInterface {
    /**
     * Plain constants; nothing in this class compares the stored type or id with them.
     */
    public static final String DISCOVER_IDENTIFIER = "DISCOVER";
    public static final String KIDS_IDENTIFIER = "KIDS";
    public static final String SINGLES_IDENTIFIER = "SINGLES";
    public static final String ANIMATIONS_IDENTIFIER = "ANIMATIONS";
    public static final String PACKS_IDENTIFIER = "PACKS";

    /**
     * Realm primary key, so ids must be unique within the table.
     */
    @PrimaryKey
    private String id;
    private String type;

    public String getId() {
        return realmGet$id();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }
}
