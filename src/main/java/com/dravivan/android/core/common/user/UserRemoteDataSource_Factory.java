/*
 * Creates UserRemoteDataSource objects for Dagger from two dependencies, a UserApi and an
 * ErrorManager, each pulled from its own provider when get() is called.
 */
package com.dravivan.android.core.common.user;

import com.dravivan.android.core.common.error.ErrorManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserRemoteDataSource_Factory implements Factory {
  private final Provider<UserApi> userApiProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public UserRemoteDataSource_Factory(
      Provider<UserApi> userApiProvider, Provider<ErrorManager> errorManagerProvider) {
    this.userApiProvider = userApiProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static UserRemoteDataSource_Factory create(
      Provider<UserApi> userApiProvider, Provider<ErrorManager> errorManagerProvider) {
    return new UserRemoteDataSource_Factory(userApiProvider, errorManagerProvider);
  }

  /**
   * The UserApi goes first and the ErrorManager second, matching the UserRemoteDataSource
   * constructor.
   */
  public static UserRemoteDataSource newInstance(UserApi userApi, ErrorManager errorManager) {
    return new UserRemoteDataSource(userApi, errorManager);
  }

  @Override
  public UserRemoteDataSource get() {
    // Both providers are queried on every call, UserApi before ErrorManager, because Java
    // evaluates arguments left to right. If the first lookup throws, the second never runs.
    return newInstance(userApiProvider.get(), errorManagerProvider.get());
  }
}
