/*
 * Supplies a new ContentScrollFireLogic on each get(), since its constructor takes no
 * dependencies; create() returns one shared factory held by InstanceHolder, which the JVM
 * initializes lazily on first access.
 */
package com.dravivan.android.common.tracking.events.logic;

import dagger.internal.Factory;

public final class ContentScrollFireLogic_Factory implements Factory {
    @Override
    public ContentScrollFireLogic get() {
        return newInstance();
    }

    public static ContentScrollFireLogic_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ContentScrollFireLogic newInstance() {
        return new ContentScrollFireLogic();
    }

    public static final class InstanceHolder {
        private static final ContentScrollFireLogic_Factory INSTANCE = new ContentScrollFireLogic_Factory();

        private InstanceHolder() {
        }
    }
}
