/*
 * Dagger factory for NoContentResponseHandler, which takes no dependencies. get() builds a new
 * handler on each call.
 */
package com.dravivan.android.core.common.networking;

import dagger.internal.Factory;

public final class NoContentResponseHandler_Factory implements Factory {
    @Override
    public NoContentResponseHandler get() {
        return newInstance();
    }

    public static NoContentResponseHandler_Factory create() {
        // The factory has no fields, so one instance is shared. The JVM creates it once, when
        // InstanceHolder is first used.
        return InstanceHolder.INSTANCE;
    }

    public static NoContentResponseHandler newInstance() {
        return new NoContentResponseHandler();
    }

    public static final class InstanceHolder {
        private static final NoContentResponseHandler_Factory INSTANCE = new NoContentResponseHandler_Factory();

        private InstanceHolder() {}
    }
}
