/*
 * Builds GingerScheduleModuleRepository for Dagger from five Providers held in fields. create and
 * the constructor only store the providers. get() pulls one value from each and hands them to
 * newInstance, which calls the repository constructor. newInstance also lets callers pass
 * ready-made values and skip the providers entirely.
 */
package com.dravivan.android.mode.modules.ginger.schedule.data;

import com.dravivan.android.core.common.tracking.tracing.errorreporting.SentryWrapper;
import com.dravivan.android.core.common.utils.PackageInstallManager;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GingerScheduleModuleRepository_Factory implements Factory<GingerScheduleModuleRepository> {
  private final Provider<GingerScheduleRemoteDataSource> gingerScheduleRemoteDataSourceProvider;

  private final Provider<GingerScheduleContentModelFactory> createContentModelProvider;

  private final Provider<PackageInstallManager> packageManagerProvider;

  private final Provider<SentryWrapper> sentryWrapperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GingerScheduleModuleRepository_Factory(
      Provider<GingerScheduleRemoteDataSource> gingerScheduleRemoteDataSourceProvider,
      Provider<GingerScheduleContentModelFactory> createContentModelProvider,
      Provider<PackageInstallManager> packageManagerProvider,
      Provider<SentryWrapper> sentryWrapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.gingerScheduleRemoteDataSourceProvider = gingerScheduleRemoteDataSourceProvider;
    this.createContentModelProvider = createContentModelProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.sentryWrapperProvider = sentryWrapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static GingerScheduleModuleRepository_Factory create(
      Provider<GingerScheduleRemoteDataSource> gingerScheduleRemoteDataSourceProvider,
      Provider<GingerScheduleContentModelFactory> createContentModelProvider,
      Provider<PackageInstallManager> packageManagerProvider,
      Provider<SentryWrapper> sentryWrapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Only stores the providers, so any failure inside a provider surfaces later, from get(), not
    // here.
    return new GingerScheduleModuleRepository_Factory(gingerScheduleRemoteDataSourceProvider, createContentModelProvider, packageManagerProvider, sentryWrapperProvider, ioDispatcherProvider);
  }

  public static GingerScheduleModuleRepository newInstance(
      GingerScheduleRemoteDataSource gingerScheduleRemoteDataSource,
      GingerScheduleContentModelFactory createContentModel, PackageInstallManager packageManager,
      SentryWrapper sentryWrapper, CoroutineDispatcher ioDispatcher) {
    // The argument order must match the repository constructor: remote data source, content model
    // factory, package manager, Sentry wrapper, IO dispatcher.
    return new GingerScheduleModuleRepository(gingerScheduleRemoteDataSource, createContentModel, packageManager, sentryWrapper, ioDispatcher);
  }

  @Override
  public GingerScheduleModuleRepository get() {
    // The providers are queried left to right, in constructor-argument order, on every call, so
    // each get() yields a new repository. Whether its dependencies are shared between calls
    // depends on how those providers are bound, not on this factory.
    return newInstance(gingerScheduleRemoteDataSourceProvider.get(), createContentModelProvider.get(), packageManagerProvider.get(), sentryWrapperProvider.get(), ioDispatcherProvider.get());
  }
}
