/*
 * Supplies EdhsMapper instances to Dagger: get() fetches a ContentTileDomainMapper from the stored
 * provider and hands it to newInstance, which constructs a new EdhsMapper on every call.
 */
package com.dravivan.android.mode.modules.edhs.data.mapper;

import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EdhsMapper_Factory implements Factory {
    private final Provider<ContentTileDomainMapper> contentTileDomainMapperProvider;

    public EdhsMapper_Factory(Provider<ContentTileDomainMapper> contentTileDomainMapperProvider) {
        this.contentTileDomainMapperProvider = contentTileDomainMapperProvider;
    }

    @Override
    public EdhsMapper get() {
        EdhsMapper result = newInstance(contentTileDomainMapperProvider.get());
        return result;
    }

    public static EdhsMapper_Factory create(Provider<ContentTileDomainMapper> contentTileDomainMapperProvider) {
        EdhsMapper_Factory _factory = new EdhsMapper_Factory(contentTileDomainMapperProvider);
        return _factory;
    }

    /**
     * Builds the mapper directly from an already resolved ContentTileDomainMapper, without going
     * through a provider.
     */
    public static EdhsMapper newInstance(ContentTileDomainMapper contentTileDomainMapper) {
        EdhsMapper _edhsMapper = new EdhsMapper(contentTileDomainMapper);
        return _edhsMapper;
    }
}
