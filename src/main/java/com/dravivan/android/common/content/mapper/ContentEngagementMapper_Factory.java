/*
 * Supplies ContentEngagementMapper for Dagger by passing an InterfaceDescriptorMapper, resolved at
 * get() time, to the mapper's constructor.
 */
package com.dravivan.android.common.content.mapper;

import com.dravivan.android.contentinfo.mapper.InterfaceDescriptorMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentEngagementMapper_Factory implements Factory<ContentEngagementMapper> {
    private final Provider<InterfaceDescriptorMapper> interfaceDescriptorMapperProvider;

    @Override
    public ContentEngagementMapper get() {
        // Resolves the provider on each call, so every mapper gets whatever the provider returns
        // at that moment.
        return newInstance(this.interfaceDescriptorMapperProvider.get());
    }

    public ContentEngagementMapper_Factory(Provider<InterfaceDescriptorMapper> interfaceDescriptorMapperProvider) {
        this.interfaceDescriptorMapperProvider = interfaceDescriptorMapperProvider;
    }

    /**
     * Unlike the dependency-free mapper factories, this one allocates a new factory per call,
     * since it must hold a provider.
     */
    public static ContentEngagementMapper_Factory create(Provider<InterfaceDescriptorMapper> interfaceDescriptorMapperProvider) {
        return new ContentEngagementMapper_Factory(interfaceDescriptorMapperProvider);
    }

    public static ContentEngagementMapper newInstance(InterfaceDescriptorMapper interfaceDescriptorMapper) {
        return new ContentEngagementMapper(interfaceDescriptorMapper);
    }
}
