/*
 * Dagger factory for TopicMapper, which has no dependencies, so create() always returns one shared
 * factory object.
 */
package com.dravivan.android.common.content.mapper;

import dagger.internal.Factory;

public final class TopicMapper_Factory implements Factory<TopicMapper> {
    @Override
    public TopicMapper get() {
        // A fresh TopicMapper is returned each time.
        return newInstance();
    }

    public static TopicMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TopicMapper newInstance() {
        return new TopicMapper();
    }

    public static final class InstanceHolder {
        private static final TopicMapper_Factory INSTANCE = new TopicMapper_Factory();

        private InstanceHolder() {
        }
    }
}
