/*
 * Builds ContentTileMapper objects by holding one provider for each constructor argument and
 * resolving all five only when get() is called. The static create method wraps providers without
 * resolving any of them. The static newInstance method takes dependencies that are already built
 * and calls the constructor directly. get() resolves each provider and then hands the results to
 * newInstance. Each get() call constructs a new mapper, while the dependencies it receives are
 * whatever the providers yield.
 */
package com.dravivan.android.common.widget.content.mapper;

import com.dravivan.android.common.content.ContentRepository;
import com.dravivan.android.contentinfo.mapper.ContentTagsMapper;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.favorites.data.FavoritesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentTileMapper_Factory implements Factory<ContentTileMapper> {
  /**
   * The five provider fields are final and are set once in the constructor. None is checked for
   * null, so a null provider shows up only as a NullPointerException when get() runs.
   */
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ContentTagsMapper> contentTagsMapperProvider;

  private final Provider<ExperimenterManager> experimenterManagerProvider;

  public ContentTileMapper_Factory(Provider<ContentRepository> contentRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<ContentTagsMapper> contentTagsMapperProvider,
      Provider<ExperimenterManager> experimenterManagerProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.stringProvider = stringProvider;
    this.contentTagsMapperProvider = contentTagsMapperProvider;
    this.experimenterManagerProvider = experimenterManagerProvider;
  }

  /**
   * Providers are resolved left to right, in the same order as the ContentTileMapper constructor
   * parameters, so any side effects of building a dependency follow that order.
   */
  @Override
  public ContentTileMapper get() {
    return newInstance(contentRepositoryProvider.get(), favoritesRepositoryProvider.get(), stringProvider.get(), contentTagsMapperProvider.get(), experimenterManagerProvider.get());
  }

  /**
   * Stores the providers as given; no dependency is built until get() is called on the returned
   * factory.
   */
  public static ContentTileMapper_Factory create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<ContentTagsMapper> contentTagsMapperProvider,
      Provider<ExperimenterManager> experimenterManagerProvider) {
    return new ContentTileMapper_Factory(contentRepositoryProvider, favoritesRepositoryProvider, stringProvider, contentTagsMapperProvider, experimenterManagerProvider);
  }

  /**
   * Skips providers entirely, and get() delegates here so that construction happens in one place.
   */
  public static ContentTileMapper newInstance(ContentRepository contentRepository,
      FavoritesRepository favoritesRepository, StringProvider stringProvider,
      ContentTagsMapper contentTagsMapper, ExperimenterManager experimenterManager) {
    return new ContentTileMapper(contentRepository, favoritesRepository, stringProvider, contentTagsMapper, experimenterManager);
  }
}
