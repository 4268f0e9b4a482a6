/*
 * Builds GingerUserRemoteDataSource objects from two javax.inject providers. The static create
 * method stores the providers, and each get call asks both for a value, then passes the two values
 * to newInstance, which calls the constructor. Whether repeated calls share the API or error
 * manager depends on the providers, not on this class.
 */
package com.dravivan.android.core.common.ginger.gingerUser;

import com.dravivan.android.core.common.error.ErrorManager;

import javax.inject.Provider;

public final class GingerUserRemoteDataSource_Factory implements Provider<GingerUserRemoteDataSource> {
  private final Provider<GingerUserApi> gingerUserApiProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * Private, so a factory can only be made through create.
   */
  private GingerUserRemoteDataSource_Factory(Provider<GingerUserApi> gingerUserApiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.gingerUserApiProvider = gingerUserApiProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GingerUserRemoteDataSource get() {
    return newInstance(gingerUserApiProvider.get(), errorManagerProvider.get());
  }

  public static GingerUserRemoteDataSource_Factory create(
      Provider<GingerUserApi> gingerUserApiProvider, Provider<ErrorManager> errorManagerProvider) {
    return new GingerUserRemoteDataSource_Factory(gingerUserApiProvider, errorManagerProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the object without going through
   * providers.
   */
  public static GingerUserRemoteDataSource newInstance(GingerUserApi gingerUserApi,
      ErrorManager errorManager) {
    return new GingerUserRemoteDataSource(gingerUserApi, errorManager);
  }
}
