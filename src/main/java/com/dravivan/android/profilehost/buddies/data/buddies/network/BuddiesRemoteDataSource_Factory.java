/*
 * Supplies `BuddiesRemoteDataSource` instances. On every `get()` it resolves a `BuddiesApi` and an
 * `ErrorManager` from its providers and passes them through `newInstance` to the constructor. The
 * factory holds only the two providers, so every call returns a new data source.
 */
package com.dravivan.android.profilehost.buddies.data.buddies.network;

import com.dravivan.android.core.common.error.ErrorManager;

import javax.inject.Provider;

public final class BuddiesRemoteDataSource_Factory implements Provider {
  private final Provider<BuddiesApi> buddiesApiProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public BuddiesRemoteDataSource_Factory(Provider<BuddiesApi> buddiesApiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.buddiesApiProvider = buddiesApiProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static BuddiesRemoteDataSource_Factory create(Provider<BuddiesApi> buddiesApiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new BuddiesRemoteDataSource_Factory(buddiesApiProvider, errorManagerProvider);
  }

  public static BuddiesRemoteDataSource newInstance(BuddiesApi buddiesApi,
      ErrorManager errorManager) {
    return new BuddiesRemoteDataSource(buddiesApi, errorManager);
  }

  @Override
  public BuddiesRemoteDataSource get() {
    // Both providers are queried on each call. Whether the API client and error manager are shared
    // between the resulting instances is decided by those providers.
    return newInstance(buddiesApiProvider.get(), errorManagerProvider.get());
  }
}
