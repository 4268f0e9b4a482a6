/*
 * Builds BuddiesRemoteDataSource objects for Dagger's Factory interface. It stores providers for
 * the API and the error manager, and resolves them only when get is called.
 */
package com.dravivan.android.core.common.profile.buddies.data.network;

import com.dravivan.android.core.common.error.ErrorManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BuddiesRemoteDataSource_Factory implements Factory {
  private final Provider<BuddiesApi> buddiesApiProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public BuddiesRemoteDataSource_Factory(Provider<BuddiesApi> buddiesApiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.buddiesApiProvider = buddiesApiProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BuddiesRemoteDataSource get() {
    // Each call asks both providers again and builds a new data source, so nothing is cached here.
    // Any sharing depends on what the providers themselves return.
    return newInstance(buddiesApiProvider.get(), errorManagerProvider.get());
  }

  public static BuddiesRemoteDataSource_Factory create(Provider<BuddiesApi> buddiesApiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new BuddiesRemoteDataSource_Factory(buddiesApiProvider, errorManagerProvider);
  }

  public static BuddiesRemoteDataSource newInstance(BuddiesApi buddiesApi,
      ErrorManager errorManager) {
    return new BuddiesRemoteDataSource(buddiesApi, errorManager);
  }
}
