/*
 * Realm-persisted reminder holding an id, a type and a text. Parsed data arrives in the nested
 * attributes object, and setAttributes() copies its text into the stored field. The public methods
 * only read values; id and type are written only through the realmSet$ accessors.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import io.realm.RealmObject;

import io.realm.ReminderRealmInterface;
import io.realm.internal.RealmObjectProxy;

public class Reminder extends RealmObject implements AttributesInterface, ReminderRealmInterface {

    private String id;
    private String type;
    private String text;

    private Attributes attributes;

    public Reminder() {
        // Only a Realm proxy subclass gets its object context injected; plain instances skip it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void setAttributes() {
        // With null attributes, the stored text keeps its previous value.
        if (attributes != null) {
            realmSet$text(attributes.text);
        }
    }


    public String getId() {
        return realmGet$id();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getText() {
        return realmGet$text();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    private class Attributes {
        private String text;
    }
}
