/*
 * Builds TabbedContentRemoteDataSource objects for dependency injection from two providers, one
 * for a TabbedContentApi and one for an ErrorManager, and resolves both on each get call. The
 * static create wraps providers in a new factory, while newInstance builds the data source
 * directly from instances the caller already holds.
 */
package com.dravivan.android.mode.modules.tabbedcontent.data.network;

import com.dravivan.android.core.common.error.ErrorManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TabbedContentRemoteDataSource_Factory implements Factory {
  private final Provider<TabbedContentApi> featuredRecentApiProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public TabbedContentRemoteDataSource_Factory(
      Provider<TabbedContentApi> featuredRecentApiProvider, Provider<ErrorManager> errorManagerProvider) {
    this.featuredRecentApiProvider = featuredRecentApiProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TabbedContentRemoteDataSource get() {
    // Both providers are read again on every call, so results share dependencies only if those
    // providers hand back the same objects.
    return newInstance(featuredRecentApiProvider.get(), errorManagerProvider.get());
  }

  public static TabbedContentRemoteDataSource_Factory create(
      Provider<TabbedContentApi> featuredRecentApiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new TabbedContentRemoteDataSource_Factory(featuredRecentApiProvider, errorManagerProvider);
  }

  public static TabbedContentRemoteDataSource newInstance(TabbedContentApi featuredRecentApi,
      ErrorManager errorManager) {
    return new TabbedContentRemoteDataSource(featuredRecentApi, errorManager);
  }
}
