/*
 * Provides ContentCompletionDataMapper objects, which have no dependencies, through one shared
 * factory.
 */
package com.dravivan.android.contentinfo.mapper;

import dagger.internal.Factory;

public final class ContentCompletionDataMapper_Factory implements Factory {

    /**
     * Lazy holder: INSTANCE is built when this class is first initialized, which the JVM does
     * once, so every create call returns the same factory.
     */
    public static final class InstanceHolder {
        private static final ContentCompletionDataMapper_Factory INSTANCE = new ContentCompletionDataMapper_Factory();

        private InstanceHolder() {
        }

        public static ContentCompletionDataMapper_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static ContentCompletionDataMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static ContentCompletionDataMapper newInstance() {
        return new ContentCompletionDataMapper();
    }

    @Override
    public ContentCompletionDataMapper get() {
        // Builds a new mapper on every call.
        return newInstance();
    }
}
