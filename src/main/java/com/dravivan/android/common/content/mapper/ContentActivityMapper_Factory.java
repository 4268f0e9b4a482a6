/*
 * Dagger factory for ContentActivityMapper, which has no dependencies. A single shared factory
 * instance is handed out by create().
 */
package com.dravivan.android.common.content.mapper;

import dagger.internal.Factory;

public final class ContentActivityMapper_Factory implements Factory<ContentActivityMapper> {
    @Override
    public ContentActivityMapper get() {
        // The factory is shared, but each get() returns a new mapper.
        return newInstance();
    }

    public static ContentActivityMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ContentActivityMapper newInstance() {
        return new ContentActivityMapper();
    }

    public static final class InstanceHolder {
        private static final ContentActivityMapper_Factory INSTANCE = new ContentActivityMapper_Factory();

        private InstanceHolder() {
        }
    }
}
