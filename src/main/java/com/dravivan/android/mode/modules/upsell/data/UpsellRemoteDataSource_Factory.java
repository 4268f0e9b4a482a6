/*
 * Supplies UpsellRemoteDataSource objects for dependency injection by pairing an UpsellApi with an
 * ErrorManager. The constructor and create only store the two providers, and get resolves both,
 * api first, on every call before passing them to newInstance.
 */
package com.dravivan.android.mode.modules.upsell.data;

import com.dravivan.android.core.common.error.ErrorManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpsellRemoteDataSource_Factory implements Factory {
  private final Provider<UpsellApi> apiProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public UpsellRemoteDataSource_Factory(Provider<UpsellApi> apiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.apiProvider = apiProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public UpsellRemoteDataSource get() {
    return newInstance(apiProvider.get(), errorManagerProvider.get());
  }

  public static UpsellRemoteDataSource_Factory create(Provider<UpsellApi> apiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new UpsellRemoteDataSource_Factory(apiProvider, errorManagerProvider);
  }

  /**
   * Builds the data source directly when both dependencies are already at hand, bypassing the
   * providers.
   */
  public static UpsellRemoteDataSource newInstance(UpsellApi api, ErrorManager errorManager) {
    return new UpsellRemoteDataSource(api, errorManager);
  }
}
