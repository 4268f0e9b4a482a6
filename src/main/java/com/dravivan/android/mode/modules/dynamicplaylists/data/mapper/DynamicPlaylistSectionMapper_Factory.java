/*
 * Builds DynamicPlaylistSectionMapper objects for Dagger. A factory instance holds a provider for
 * the one ContentTileDomainMapper dependency, and each get() asks that provider for a mapper and
 * passes it to newInstance, which calls the constructor.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.data.mapper;

import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DynamicPlaylistSectionMapper_Factory implements Factory {
  private final Provider<ContentTileDomainMapper> contentTileDomainMapperProvider;

  public DynamicPlaylistSectionMapper_Factory(
      Provider<ContentTileDomainMapper> contentTileDomainMapperProvider) {
    this.contentTileDomainMapperProvider = contentTileDomainMapperProvider;
  }

  @Override
  public DynamicPlaylistSectionMapper get() {
    // Every call constructs a new DynamicPlaylistSectionMapper; whether the dependency is reused
    // depends on what the provider returns.
    return newInstance(contentTileDomainMapperProvider.get());
  }

  public static DynamicPlaylistSectionMapper_Factory create(
      Provider<ContentTileDomainMapper> contentTileDomainMapperProvider) {
    return new DynamicPlaylistSectionMapper_Factory(contentTileDomainMapperProvider);
  }

  public static DynamicPlaylistSectionMapper newInstance(
      ContentTileDomainMapper contentTileDomainMapper) {
    return new DynamicPlaylistSectionMapper(contentTileDomainMapper);
  }
}
