/*
 * Provides NarratorMapper objects, which take no dependencies, through one shared factory.
 */
package com.dravivan.android.contentinfo.mapper;

import dagger.internal.Factory;

public final class NarratorMapper_Factory implements Factory {

    public static final class InstanceHolder {
        private static final NarratorMapper_Factory INSTANCE = new NarratorMapper_Factory();

        private InstanceHolder() {
        }

        public static NarratorMapper_Factory getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Never allocates; it returns the holder's single factory.
     */
    public static NarratorMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static NarratorMapper newInstance() {
        return new NarratorMapper();
    }

    @Override
    public NarratorMapper get() {
        // Returns a newly built NarratorMapper each time.
        return newInstance();
    }
}
