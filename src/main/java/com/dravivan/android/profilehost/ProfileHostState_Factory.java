/*
 * Supplies Dagger with ProfileHostState objects: one shared stateless factory whose get builds a
 * fresh instance on every call.
 */
package com.dravivan.android.profilehost;

import dagger.internal.Factory;

public final class ProfileHostState_Factory implements Factory<ProfileHostState> {
    public static ProfileHostState_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ProfileHostState newInstance() {
        return new ProfileHostState();
    }

    @Override
    public ProfileHostState get() {
        return newInstance();
    }

    /**
     * The JVM initializes this holder lazily and only once, so create always returns the same
     * factory.
     */
    public static final class InstanceHolder {
        public static final ProfileHostState_Factory INSTANCE = new ProfileHostState_Factory();
    }
}
