package com.dravivan.android.mode.modules.edhs.data.mapper;

import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper;

import unnamed.i06;
import unnamed.j06;

/**
 * Each get() resolves a ContentTileDomainMapper and builds a new EdhsMapper, so instances are
 * never shared through this factory.
 */
public final class EdhsMapper_Factory implements i06 {
    private final j06<ContentTileDomainMapper> contentTileDomainMapperProvider;

    public EdhsMapper_Factory(j06<ContentTileDomainMapper> contentTileDomainMapperProvider) {
        this.contentTileDomainMapperProvider = contentTileDomainMapperProvider;
    }

    @Override
    public EdhsMapper get() {
        EdhsMapper result = newInstance(contentTileDomainMapperProvider.get());
        return result;
    }

    public static EdhsMapper_Factory create(j06<ContentTileDomainMapper> contentTileDomainMapperProvider) {
        EdhsMapper_Factory _factory = new EdhsMapper_Factory(contentTileDomainMapperProvider);
        return _factory;
    }

    /**
     * This builds directly from a mapper that already exists, without going through the provider.
     */
    public static EdhsMapper newInstance(ContentTileDomainMapper contentTileDomainMapper) {
        EdhsMapper _edhsMapper = new EdhsMapper(contentTileDomainMapper);
        return _edhsMapper;
    }
}
