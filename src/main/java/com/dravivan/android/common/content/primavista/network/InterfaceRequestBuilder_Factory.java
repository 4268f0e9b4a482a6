/*
 * Supplies InterfaceRequestBuilder objects to Dagger. The builder has no dependencies, so a single
 * stateless factory serves every request.
 */
package com.dravivan.android.common.content.primavista.network;

import dagger.internal.Factory;

public final class InterfaceRequestBuilder_Factory implements Factory {

    /**
     * INSTANCE is created when InstanceHolder is first initialized, which the JVM does once and
     * thread-safely.
     */
    public static final class InstanceHolder {
        private static final InterfaceRequestBuilder_Factory INSTANCE = new InterfaceRequestBuilder_Factory();

        private InstanceHolder() {
        }

        public static InterfaceRequestBuilder_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static InterfaceRequestBuilder_Factory create() {
        return InstanceHolder.getInstance();
    }

    /**
     * Uses new on each call, so every get() returns a distinct builder.
     */
    public static InterfaceRequestBuilder newInstance() {
        return new InterfaceRequestBuilder();
    }

    @Override
    public InterfaceRequestBuilder get() {
        return newInstance();
    }
}
