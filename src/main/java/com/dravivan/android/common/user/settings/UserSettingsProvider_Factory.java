/*
 * Returns a fresh UserSettingsProvider from every get(), because it needs no dependencies;
 * create() reuses a single factory kept in InstanceHolder, which the JVM initializes only when it
 * is first touched.
 */
package com.dravivan.android.common.user.settings;

import dagger.internal.Factory;

public final class UserSettingsProvider_Factory implements Factory {
    @Override
    public UserSettingsProvider get() {
        return newInstance();
    }

    public static UserSettingsProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UserSettingsProvider newInstance() {
        return new UserSettingsProvider();
    }

    public static final class InstanceHolder {
        private static final UserSettingsProvider_Factory INSTANCE = new UserSettingsProvider_Factory();

        private InstanceHolder() {
        }
    }
}
