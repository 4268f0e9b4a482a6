/*
 * Stores a single count of users meditating as a Realm object with an id and type; setAttributes()
 * copies the count from a nested Attributes object into the stored field.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;

import io.realm.RealmObject;
import io.realm.MeditatorsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Meditators extends RealmObject implements AttributesInterface, MeditatorsRealmProxyInterface {

	private String id;

	private String type;
	private Attributes attributes;

	/**
	 * Boxed Integer, so it stays null until set and getUsersMeditating() can return null; callers
	 * that unbox it must check first.
	 */
	private Integer usersMeditating;

	public Meditators() {
		// A Realm proxy needs its object context set up on creation
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Writes straight through realmSet$usersMeditating. A null attributes leaves the count
	 * unchanged, while a null count inside attributes clears it.
	 */
	@Override
    public void setAttributes() {
	    if (attributes != null) {
	        realmSet$usersMeditating(attributes.usersMeditating);
        }
    }

    public Integer getUsersMeditating() {
        return realmGet$usersMeditating();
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
    public Integer realmGet$usersMeditating() {
        return usersMeditating;
    }

    @Override
    public void realmSet$usersMeditating(Integer usersMeditating) {
        this.usersMeditating = usersMeditating;
    }

    private class Attributes {
        public Integer usersMeditating;
    }
}
