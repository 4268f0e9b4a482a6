/*
 * Hands out one shared factory, kept in InstanceHolder and created when that holder class is first
 * initialized. That factory builds SentryWrapper objects with no arguments.
 */
package com.dravivan.android.common.errorreporting;

import dagger.internal.Factory;

/**
 * Creates SentryWrapper
 */
public final class SentryWrapper_Factory implements Factory {
    public static SentryWrapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SentryWrapper newInstance() {
        return new SentryWrapper();
    }

    @Override
    public SentryWrapper get() {
        // Each call still returns a new SentryWrapper, because only the factory is shared.
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final SentryWrapper_Factory INSTANCE = new SentryWrapper_Factory();

        private InstanceHolder() {}
    }
}
