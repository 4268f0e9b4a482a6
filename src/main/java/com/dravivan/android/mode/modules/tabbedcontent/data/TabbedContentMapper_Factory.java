/*
 * Builds TabbedContentMapper objects for dependency injection: get pulls a ContentTileDomainMapper
 * from the stored provider on each call and passes it to newInstance, so every get yields a new
 * mapper.
 */
package com.dravivan.android.mode.modules.tabbedcontent.data;

import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TabbedContentMapper_Factory implements Factory {
    private final Provider<ContentTileDomainMapper> contentTileDomainMapperProvider;

    public TabbedContentMapper_Factory(Provider<ContentTileDomainMapper> contentTileDomainMapperProvider) {
        this.contentTileDomainMapperProvider = contentTileDomainMapperProvider;
    }

    public static TabbedContentMapper_Factory create(Provider<ContentTileDomainMapper> contentTileDomainMapperProvider) {
        return new TabbedContentMapper_Factory(contentTileDomainMapperProvider);
    }

    public static TabbedContentMapper newInstance(ContentTileDomainMapper contentTileDomainMapper) {
        return new TabbedContentMapper(contentTileDomainMapper);
    }

    @Override
    public TabbedContentMapper get() {
        // The provider is asked again on each get, so whether the mapper dependency is shared
        // depends only on how that provider is scoped.
        return newInstance(contentTileDomainMapperProvider.get());
    }
}
