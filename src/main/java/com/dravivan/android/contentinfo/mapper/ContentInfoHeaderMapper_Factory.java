/*
 * Provides ContentInfoHeaderMapper objects, which need no dependencies, from one shared factory.
 */
package com.dravivan.android.contentinfo.mapper;

import dagger.internal.Factory;

public final class ContentInfoHeaderMapper_Factory implements Factory {

    public static final class InstanceHolder {
        private static final ContentInfoHeaderMapper_Factory INSTANCE = new ContentInfoHeaderMapper_Factory();

        private InstanceHolder() {
        }

        public static ContentInfoHeaderMapper_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static ContentInfoHeaderMapper_Factory create() {
        // Returns the single holder instance, so the factory carries no per-caller state.
        return InstanceHolder.getInstance();
    }

    public static ContentInfoHeaderMapper newInstance() {
        return new ContentInfoHeaderMapper();
    }

    @Override
    public ContentInfoHeaderMapper get() {
        // Creates a new mapper each time; nothing is cached.
        return newInstance();
    }
}
