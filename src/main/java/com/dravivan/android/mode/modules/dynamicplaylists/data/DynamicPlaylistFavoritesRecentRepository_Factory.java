/*
 * Supplies DynamicPlaylistFavoritesRecentRepository objects for dependency injection. The three
 * providers are stored once, when the factory is made. Each get() call then asks every provider
 * for an instance and passes the results to newInstance, which calls the repository constructor.
 * create is a static way to obtain the factory, and newInstance builds a repository from
 * dependencies the caller has already resolved.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.data;

import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;
import com.dravivan.android.mode.modules.dynamicplaylists.ui.TabbedContentMapper;
import com.dravivan.android.mode.modules.tabbedcontent.domain.TabbedContentModuleRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DynamicPlaylistFavoritesRecentRepository_Factory implements Factory {
  /**
   * The field holds a provider rather than its value, so the dependency is resolved only when
   * get() runs, not when the factory is built.
   */
  private final Provider<TabbedContentModuleRepository> tabbedContentModuleRepositoryProvider;

  private final Provider<TabbedContentMapper> tabbedContentMapperProvider;

  private final Provider<ContentTileMapper> contentTileMapperProvider;

  public DynamicPlaylistFavoritesRecentRepository_Factory(
      Provider<TabbedContentModuleRepository> tabbedContentModuleRepositoryProvider,
      Provider<TabbedContentMapper> tabbedContentMapperProvider,
      Provider<ContentTileMapper> contentTileMapperProvider) {
    this.tabbedContentModuleRepositoryProvider = tabbedContentModuleRepositoryProvider;
    this.tabbedContentMapperProvider = tabbedContentMapperProvider;
    this.contentTileMapperProvider = contentTileMapperProvider;
  }

  public static DynamicPlaylistFavoritesRecentRepository_Factory create(
      Provider<TabbedContentModuleRepository> tabbedContentModuleRepositoryProvider,
      Provider<TabbedContentMapper> tabbedContentMapperProvider,
      Provider<ContentTileMapper> contentTileMapperProvider) {
    return new DynamicPlaylistFavoritesRecentRepository_Factory(tabbedContentModuleRepositoryProvider, tabbedContentMapperProvider, contentTileMapperProvider);
  }

  /**
   * Arguments go to the constructor by position. A change to that constructor's parameter list
   * must be made here and in get() at the same position.
   */
  public static DynamicPlaylistFavoritesRecentRepository newInstance(
      TabbedContentModuleRepository tabbedContentModuleRepository,
      TabbedContentMapper tabbedContentMapper, ContentTileMapper contentTileMapper) {
    return new DynamicPlaylistFavoritesRecentRepository(tabbedContentModuleRepository, tabbedContentMapper, contentTileMapper);
  }

  /**
   * Each call builds a new repository. Whether its dependencies are shared between calls depends
   * on what each provider returns.
   */
  @Override
  public DynamicPlaylistFavoritesRecentRepository get() {
    return newInstance(tabbedContentModuleRepositoryProvider.get(), tabbedContentMapperProvider.get(), contentTileMapperProvider.get());
  }
}
