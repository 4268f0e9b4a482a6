/*
 * Builds RecentRemoteDataSource from a RecentApi and an ErrorManager held as Providers. get()
 * resolves both at call time and passes them to newInstance, which calls the constructor.
 */
package com.dravivan.android.mode.modules.recent.data;

import com.dravivan.android.core.common.error.ErrorManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecentRemoteDataSource_Factory implements Factory<RecentRemoteDataSource> {
  private final Provider<RecentApi> recentApiProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public RecentRemoteDataSource_Factory(Provider<RecentApi> recentApiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.recentApiProvider = recentApiProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public RecentRemoteDataSource get() {
    // The API is passed first and the error manager second, matching the constructor; every call
    // returns a new instance.
    return newInstance(recentApiProvider.get(), errorManagerProvider.get());
  }

  public static RecentRemoteDataSource_Factory create(Provider<RecentApi> recentApiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    // Only wraps the providers; neither is asked for a value here.
    return new RecentRemoteDataSource_Factory(recentApiProvider, errorManagerProvider);
  }

  public static RecentRemoteDataSource newInstance(RecentApi recentApi,
      ErrorManager errorManager) {
    return new RecentRemoteDataSource(recentApi, errorManager);
  }
}
