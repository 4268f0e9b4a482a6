/*
 * Supplies ScrollableCollectionMapper objects from a ContentRepository provider and an Android
 * Resources provider. Both providers stay unresolved until get, which reads them and passes the
 * results to newInstance; create is a static wrapper around the constructor.
 */
package com.dravivan.android.mode.modules.collections.data;

import android.content.res.Resources;

import com.dravivan.android.common.content.ContentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScrollableCollectionMapper_Factory implements Factory<ScrollableCollectionMapper> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  public ScrollableCollectionMapper_Factory(Provider<ContentRepository> contentRepositoryProvider,
      Provider<Resources> resourcesProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ScrollableCollectionMapper get() {
    // Each call asks both providers again and constructs a separate mapper, so whether mappers
    // share a repository or Resources depends on what the providers return.
    return newInstance(contentRepositoryProvider.get(), resourcesProvider.get());
  }

  public static ScrollableCollectionMapper_Factory create(
      Provider<ContentRepository> contentRepositoryProvider, Provider<Resources> resourcesProvider) {
    return new ScrollableCollectionMapper_Factory(contentRepositoryProvider, resourcesProvider);
  }

  public static ScrollableCollectionMapper newInstance(ContentRepository contentRepository,
      Resources resources) {
    return new ScrollableCollectionMapper(contentRepository, resources);
  }
}
