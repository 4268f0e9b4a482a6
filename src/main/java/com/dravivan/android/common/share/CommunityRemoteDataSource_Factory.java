/*
 * Builds CommunityRemoteDataSource objects from a CommunityApi provider and an ErrorManager
 * provider. create() and the constructor only store the providers, and get() resolves both in
 * order and hands them to newInstance.
 */
package com.dravivan.android.common.share;

import com.dravivan.android.core.common.error.ErrorManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommunityRemoteDataSource_Factory implements Factory {
  private final Provider<CommunityApi> apiProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public CommunityRemoteDataSource_Factory(Provider<CommunityApi> apiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.apiProvider = apiProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public CommunityRemoteDataSource get() {
    // The API provider is resolved first. If it throws, the ErrorManager provider is never
    // touched.
    return newInstance(apiProvider.get(), errorManagerProvider.get());
  }

  public static CommunityRemoteDataSource_Factory create(Provider<CommunityApi> apiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new CommunityRemoteDataSource_Factory(apiProvider, errorManagerProvider);
  }

  public static CommunityRemoteDataSource newInstance(CommunityApi api,
      ErrorManager errorManager) {
    return new CommunityRemoteDataSource(api, errorManager);
  }
}
