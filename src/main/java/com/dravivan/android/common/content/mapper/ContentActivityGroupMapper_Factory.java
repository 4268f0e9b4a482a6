/*
 * Dagger factory for ContentActivityGroupMapper, which needs no dependencies, so one shared
 * factory object serves every caller.
 */
package com.dravivan.android.common.content.mapper;

import dagger.internal.Factory;

public final class ContentActivityGroupMapper_Factory implements Factory<ContentActivityGroupMapper> {
    @Override
    public ContentActivityGroupMapper get() {
        return newInstance();
    }

    public static ContentActivityGroupMapper_Factory create() {
        // Always returns the same holder instance instead of allocating a new factory.
        return InstanceHolder.INSTANCE;
    }

    public static ContentActivityGroupMapper newInstance() {
        return new ContentActivityGroupMapper();
    }

    /**
     * The INSTANCE field is initialized when this holder class is first used, through create().
     */
    public static final class InstanceHolder {
        private static final ContentActivityGroupMapper_Factory INSTANCE = new ContentActivityGroupMapper_Factory();

        private InstanceHolder() {
        }
    }
}
