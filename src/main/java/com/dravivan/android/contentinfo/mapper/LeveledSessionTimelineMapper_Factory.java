/*
 * Provides LeveledSessionTimelineMapper objects, which have no dependencies, through one shared
 * factory.
 */
package com.dravivan.android.contentinfo.mapper;

import dagger.internal.Factory;

public final class LeveledSessionTimelineMapper_Factory implements Factory {

    public static final class InstanceHolder {
        /**
         * Built once when InstanceHolder is first initialized. JVM class initialization guarantees
         * a single instance even when the first calls arrive concurrently.
         */
        private static final LeveledSessionTimelineMapper_Factory INSTANCE = new LeveledSessionTimelineMapper_Factory();

        private InstanceHolder() {
        }

        public static LeveledSessionTimelineMapper_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static LeveledSessionTimelineMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static LeveledSessionTimelineMapper newInstance() {
        return new LeveledSessionTimelineMapper();
    }

    @Override
    public LeveledSessionTimelineMapper get() {
        // Each call creates a new mapper.
        return newInstance();
    }
}
