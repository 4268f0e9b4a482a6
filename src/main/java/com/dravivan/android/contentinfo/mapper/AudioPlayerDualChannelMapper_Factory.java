/*
 * Supplies AudioPlayerDualChannelMapper objects, which need no dependencies, through one shared
 * factory instance.
 */
package com.dravivan.android.contentinfo.mapper;

import dagger.internal.Factory;

public final class AudioPlayerDualChannelMapper_Factory implements Factory {

    /**
     * Holder class whose INSTANCE is created when the class is first initialized, on the first
     * getInstance call. JVM class initialization makes that creation happen only once, even across
     * threads.
     */
    public static final class InstanceHolder {
        private static final AudioPlayerDualChannelMapper_Factory INSTANCE = new AudioPlayerDualChannelMapper_Factory();

        private InstanceHolder() {
        }

        public static AudioPlayerDualChannelMapper_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static AudioPlayerDualChannelMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static AudioPlayerDualChannelMapper newInstance() {
        return new AudioPlayerDualChannelMapper();
    }

    @Override
    public AudioPlayerDualChannelMapper get() {
        // Each call builds a new mapper; only the factory is shared, not what it produces.
        return newInstance();
    }
}
