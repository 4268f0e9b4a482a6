/*
 * Stores a promo entry (id, type, headline, button copy) as a Realm object. The headline and
 * button copy arrive in the nested Attributes holder. setAttributes copies them into the stored
 * fields, and getHeadline and getButtonCopy then read those fields through the realmGet$
 * accessors.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.AndroidPromoModulesRealmProxyInterface;

public class AndroidPromoModules extends RealmObject implements AttributesInterface, AndroidPromoModulesRealmProxyInterface {

    private String id;

    private String type;

    private String headline;

    private String buttonCopy;

    /**
     * This field is the source that setAttributes copies from, and nothing in this class assigns
     * it, so setAttributes copies nothing until other code has filled it.
     */
    private Attributes attributes;

    /**
     * Default constructor required for realm.
     */
    public AndroidPromoModules() {
        // Only a Realm proxy instance has its object context injected at construction; a plain
        // instance skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void setAttributes() {
        // A null holder leaves headline and buttonCopy unchanged; a present holder overwrites
        // both, even with null values.
        if (attributes != null) {
            realmSet$headline(attributes.headline);
            realmSet$buttonCopy(attributes.buttonCopy);
        }
    }

    public String getHeadline() {
        return realmGet$headline();
    }

    public String getButtonCopy() {
        return realmGet$buttonCopy();
    }


    /**
     * Contains the attribute fields which are mapped to DB values.
     */
    private class Attributes {

        private String headline;

        private String buttonCopy;
    }

    @Override
    public String realmGet$buttonCopy() {
        return buttonCopy;
    }

    @Override
    public String realmGet$headline() {
        return headline;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$buttonCopy(String buttonCopy) {
        this.buttonCopy = buttonCopy;
    }

    @Override
    public void realmSet$headline(String headline) {
        this.headline = headline;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
