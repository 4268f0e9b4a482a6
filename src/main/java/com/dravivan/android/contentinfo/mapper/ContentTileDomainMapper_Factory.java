/*
 * Provides ContentTileDomainMapper objects, which have no dependencies, through one shared
 * factory. The collection content mappers and related techniques mappers both take this mapper
 * type as a dependency.
 */
package com.dravivan.android.contentinfo.mapper;

import dagger.internal.Factory;

public final class ContentTileDomainMapper_Factory implements Factory {

    public static final class InstanceHolder {
        private static final ContentTileDomainMapper_Factory INSTANCE = new ContentTileDomainMapper_Factory();

        private InstanceHolder() {
        }

        public static ContentTileDomainMapper_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static ContentTileDomainMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static ContentTileDomainMapper newInstance() {
        return new ContentTileDomainMapper();
    }

    @Override
    public ContentTileDomainMapper get() {
        // Each call returns a separate mapper instance.
        return newInstance();
    }
}
