/*
 * Provides AudioPlayerMapper objects, which take no dependencies, through a single lazily created
 * factory.
 */
package com.dravivan.android.contentinfo.mapper;

import dagger.internal.Factory;

public final class AudioPlayerMapper_Factory implements Factory {

    public static final class InstanceHolder {
        private static final AudioPlayerMapper_Factory INSTANCE = new AudioPlayerMapper_Factory();

        private InstanceHolder() {
        }

        public static AudioPlayerMapper_Factory getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Returns the same factory held by the holder on every call, so callers never allocate a new
     * factory.
     */
    public static AudioPlayerMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static AudioPlayerMapper newInstance() {
        return new AudioPlayerMapper();
    }

    @Override
    public AudioPlayerMapper get() {
        // Nothing is cached here: every get returns a new AudioPlayerMapper.
        return newInstance();
    }
}
