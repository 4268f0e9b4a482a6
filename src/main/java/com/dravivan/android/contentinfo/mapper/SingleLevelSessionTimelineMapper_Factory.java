/*
 * Supplies SingleLevelSessionTimelineMapper objects, each wrapping an InterfaceDescriptorMapper
 * obtained from a provider at the time get runs.
 */
package com.dravivan.android.contentinfo.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleLevelSessionTimelineMapper_Factory implements Factory {
    /**
     * Stored as a provider rather than a value, so no descriptor mapper is requested until the
     * first get.
     */
    private final Provider<InterfaceDescriptorMapper> interfaceDescriptorMapperProvider;

    public SingleLevelSessionTimelineMapper_Factory(Provider<InterfaceDescriptorMapper> interfaceDescriptorMapperProvider) {
        this.interfaceDescriptorMapperProvider = interfaceDescriptorMapperProvider;
    }

    public static SingleLevelSessionTimelineMapper_Factory create(Provider<InterfaceDescriptorMapper> interfaceDescriptorMapperProvider) {
        return new SingleLevelSessionTimelineMapper_Factory(interfaceDescriptorMapperProvider);
    }

    /**
     * Builds the timeline mapper from a descriptor mapper the caller already holds, skipping the
     * provider.
     */
    public static SingleLevelSessionTimelineMapper newInstance(InterfaceDescriptorMapper interfaceDescriptorMapper) {
        return new SingleLevelSessionTimelineMapper(interfaceDescriptorMapper);
    }

    @Override
    public SingleLevelSessionTimelineMapper get() {
        // Makes one provider lookup and builds one new SingleLevelSessionTimelineMapper per call.
        // Whether the descriptor mapper is shared across calls depends on its binding.
        return newInstance(this.interfaceDescriptorMapperProvider.get());
    }
}
