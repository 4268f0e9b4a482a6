/*
 * Provides InterfaceDescriptorMapper objects, which have no dependencies, from a single shared
 * factory. SingleLevelSessionTimelineMapper takes this mapper type as its dependency.
 */
package com.dravivan.android.contentinfo.mapper;

import dagger.internal.Factory;

public final class InterfaceDescriptorMapper_Factory implements Factory {

    public static final class InstanceHolder {
        private static final InterfaceDescriptorMapper_Factory INSTANCE = new InterfaceDescriptorMapper_Factory();

        private InstanceHolder() {
        }

        public static InterfaceDescriptorMapper_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static InterfaceDescriptorMapper_Factory create() {
        // Returns the lazily created holder instance, the same one on every call.
        return InstanceHolder.getInstance();
    }

    public static InterfaceDescriptorMapper newInstance() {
        return new InterfaceDescriptorMapper();
    }

    @Override
    public InterfaceDescriptorMapper get() {
        // Returns a new mapper on each call.
        return newInstance();
    }
}
