/*
 * Dagger factory for TopicCategoryMapper, which has no dependencies, so one shared factory object
 * serves every caller.
 */
package com.dravivan.android.common.content.mapper;

import dagger.internal.Factory;

public final class TopicCategoryMapper_Factory implements Factory<TopicCategoryMapper> {
    @Override
    public TopicCategoryMapper get() {
        // Creates a new mapper on each call, even though the factory is shared.
        return newInstance();
    }

    public static TopicCategoryMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TopicCategoryMapper newInstance() {
        return new TopicCategoryMapper();
    }

    public static final class InstanceHolder {
        private static final TopicCategoryMapper_Factory INSTANCE = new TopicCategoryMapper_Factory();

        private InstanceHolder() {
        }
    }
}
