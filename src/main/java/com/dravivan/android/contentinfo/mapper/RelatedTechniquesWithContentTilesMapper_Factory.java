/*
 * Supplies RelatedTechniquesWithContentTilesMapper objects, each built around a
 * ContentTileDomainMapper that a provider returns when get is called.
 */
package com.dravivan.android.contentinfo.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RelatedTechniquesWithContentTilesMapper_Factory implements Factory {
    /**
     * Resolved on each get, not at construction. Whether successive mappers share one domain
     * mapper depends on the provider's binding.
     */
    private final Provider<ContentTileDomainMapper> contentTileMapperProvider;

    public RelatedTechniquesWithContentTilesMapper_Factory(Provider<ContentTileDomainMapper> contentTileMapperProvider) {
        this.contentTileMapperProvider = contentTileMapperProvider;
    }

    public static RelatedTechniquesWithContentTilesMapper_Factory create(Provider<ContentTileDomainMapper> contentTileMapperProvider) {
        return new RelatedTechniquesWithContentTilesMapper_Factory(contentTileMapperProvider);
    }

    /**
     * Direct construction path for callers that already hold a ContentTileDomainMapper, without
     * going through the provider.
     */
    public static RelatedTechniquesWithContentTilesMapper newInstance(ContentTileDomainMapper contentTileDomainMapper) {
        return new RelatedTechniquesWithContentTilesMapper(contentTileDomainMapper);
    }

    @Override
    public RelatedTechniquesWithContentTilesMapper get() {
        // Asks the provider once per call and returns a new mapper.
        return newInstance(this.contentTileMapperProvider.get());
    }
}
