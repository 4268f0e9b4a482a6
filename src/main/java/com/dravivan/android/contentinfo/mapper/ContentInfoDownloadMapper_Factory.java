/*
 * Provides ContentInfoDownloadMapper objects, which need no dependencies, through one factory
 * shared by every create call.
 */
package com.dravivan.android.contentinfo.mapper;

import dagger.internal.Factory;

public final class ContentInfoDownloadMapper_Factory implements Factory {

    public static final class InstanceHolder {
        /**
         * Created during class initialization of InstanceHolder, which the JVM runs once, the
         * first time getInstance is reached.
         */
        private static final ContentInfoDownloadMapper_Factory INSTANCE = new ContentInfoDownloadMapper_Factory();

        private InstanceHolder() {
        }

        public static ContentInfoDownloadMapper_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static ContentInfoDownloadMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static ContentInfoDownloadMapper newInstance() {
        return new ContentInfoDownloadMapper();
    }

    @Override
    public ContentInfoDownloadMapper get() {
        // Every call returns a new ContentInfoDownloadMapper.
        return newInstance();
    }
}
