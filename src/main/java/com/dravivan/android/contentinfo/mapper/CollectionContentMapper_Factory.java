/*
 * Supplies CollectionContentMapper objects, each built around a ContentTileDomainMapper taken from
 * a provider at the moment get is called.
 */
package com.dravivan.android.contentinfo.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CollectionContentMapper_Factory implements Factory {
    /**
     * Held as a provider so the domain mapper is looked up on each get rather than when this
     * factory is built.
     */
    private final Provider<ContentTileDomainMapper> contentTileDomainMapperProvider;

    public CollectionContentMapper_Factory(Provider<ContentTileDomainMapper> contentTileDomainMapperProvider) {
        this.contentTileDomainMapperProvider = contentTileDomainMapperProvider;
    }

    public static CollectionContentMapper_Factory create(Provider<ContentTileDomainMapper> contentTileDomainMapperProvider) {
        return new CollectionContentMapper_Factory(contentTileDomainMapperProvider);
    }

    public static CollectionContentMapper newInstance(ContentTileDomainMapper contentTileDomainMapper) {
        return new CollectionContentMapper(contentTileDomainMapper);
    }

    @Override
    public CollectionContentMapper get() {
        // Each call creates a new CollectionContentMapper. Whether it shares its domain mapper
        // with earlier ones depends on how that provider is bound.
        return newInstance(this.contentTileDomainMapperProvider.get());
    }
}
