/*
 * Dagger factory for RecentPlayedMapper, which has no dependencies, so one shared factory object
 * is handed out.
 */
package com.dravivan.android.common.content.mapper;

import dagger.internal.Factory;

public final class RecentPlayedMapper_Factory implements Factory<RecentPlayedMapper> {
    @Override
    public RecentPlayedMapper get() {
        return newInstance();
    }

    public static RecentPlayedMapper_Factory create() {
        // Returns the lazily created shared factory.
        return InstanceHolder.INSTANCE;
    }

    public static RecentPlayedMapper newInstance() {
        return new RecentPlayedMapper();
    }

    public static final class InstanceHolder {
        private static final RecentPlayedMapper_Factory INSTANCE = new RecentPlayedMapper_Factory();

        private InstanceHolder() {
        }
    }
}
