/*
 * Provides VideoPlaylistPlayerMapper objects, which have no dependencies, through one factory
 * shared by all create calls.
 */
package com.dravivan.android.contentinfo.mapper;

import dagger.internal.Factory;

public final class VideoPlaylistPlayerMapper_Factory implements Factory {

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which the JVM does once, so INSTANCE
         * is never replaced.
         */
        private static final VideoPlaylistPlayerMapper_Factory INSTANCE = new VideoPlaylistPlayerMapper_Factory();

        private InstanceHolder() {
        }

        public static VideoPlaylistPlayerMapper_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static VideoPlaylistPlayerMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static VideoPlaylistPlayerMapper newInstance() {
        return new VideoPlaylistPlayerMapper();
    }

    @Override
    public VideoPlaylistPlayerMapper get() {
        // Returns a new mapper on each call; only the factory is shared.
        return newInstance();
    }
}
