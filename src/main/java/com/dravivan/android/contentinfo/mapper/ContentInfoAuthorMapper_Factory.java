/*
 * Provides ContentInfoAuthorMapper objects, which have no dependencies, through a single shared
 * factory.
 */
package com.dravivan.android.contentinfo.mapper;

import dagger.internal.Factory;

public final class ContentInfoAuthorMapper_Factory implements Factory {

    public static final class InstanceHolder {
        private static final ContentInfoAuthorMapper_Factory INSTANCE = new ContentInfoAuthorMapper_Factory();

        private InstanceHolder() {
        }

        public static ContentInfoAuthorMapper_Factory getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Returns the holder's instance instead of constructing one, so repeated calls give the
     * identical factory.
     */
    public static ContentInfoAuthorMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static ContentInfoAuthorMapper newInstance() {
        return new ContentInfoAuthorMapper();
    }

    @Override
    public ContentInfoAuthorMapper get() {
        // A new ContentInfoAuthorMapper is made on each call; the mapper is not cached.
        return newInstance();
    }
}
