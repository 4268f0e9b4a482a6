/*
 * Provides PlayableAssetConfigMapper objects, which need no dependencies, through one shared
 * factory.
 */
package com.dravivan.android.contentinfo.mapper;

import dagger.internal.Factory;

public final class PlayableAssetConfigMapper_Factory implements Factory {

    public static final class InstanceHolder {
        private static final PlayableAssetConfigMapper_Factory INSTANCE = new PlayableAssetConfigMapper_Factory();

        private InstanceHolder() {
        }

        /**
         * The only way to reach INSTANCE. The first call triggers initialization of the holder
         * class, which creates the instance exactly once.
         */
        public static PlayableAssetConfigMapper_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static PlayableAssetConfigMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static PlayableAssetConfigMapper newInstance() {
        return new PlayableAssetConfigMapper();
    }

    @Override
    public PlayableAssetConfigMapper get() {
        // Creates a new mapper on every call.
        return newInstance();
    }
}
