/*
 * Realm-persisted role with an id and a name. It has no parsed-attributes step, and its public
 * getters and setters forward directly to the realmGet$/realmSet$ accessors of
 * RolesRealmInterface.
 */
package com.dravivan.android.foundation.models;

import io.realm.RolesRealmInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Roles extends RealmObject implements RolesRealmInterface {

    private String roleId;
    private String name;

    public Roles() {
        // Only a Realm proxy subclass gets its object context injected; a plain instance built
        // with new skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setRoleId(String id) {
        realmSet$roleId(id);
    }

    public String getRoleId() {
        return realmGet$roleId();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getName() {
        return realmGet$name();
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$roleId() {
        return this.roleId;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$roleId(String roleId) {
        this.roleId = roleId;
    }
}
