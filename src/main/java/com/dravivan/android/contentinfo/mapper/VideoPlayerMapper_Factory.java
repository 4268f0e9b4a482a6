/*
 * Provides VideoPlayerMapper objects, which take no dependencies, through one shared factory.
 */
package com.dravivan.android.contentinfo.mapper;

import dagger.internal.Factory;

public final class VideoPlayerMapper_Factory implements Factory {

    public static final class InstanceHolder {
        private static final VideoPlayerMapper_Factory INSTANCE = new VideoPlayerMapper_Factory();

        private InstanceHolder() {
        }

        public static VideoPlayerMapper_Factory getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Returns the holder's instance, which is the same object on every call.
     */
    public static VideoPlayerMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static VideoPlayerMapper newInstance() {
        return new VideoPlayerMapper();
    }

    @Override
    public VideoPlayerMapper get() {
        // Builds a new VideoPlayerMapper each time.
        return newInstance();
    }
}
