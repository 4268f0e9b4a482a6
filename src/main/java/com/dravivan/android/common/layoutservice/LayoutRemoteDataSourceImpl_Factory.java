/*
 * Creates LayoutRemoteDataSourceImpl objects for Dagger from the LayoutApi, error manager, user
 * repository and logger. The providers are held unresolved from construction and read only when
 * get runs, so creating the factory triggers no dependency creation.
 */
package com.dravivan.android.common.layoutservice;

import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LayoutRemoteDataSourceImpl_Factory implements Factory<LayoutRemoteDataSourceImpl> {
  private final Provider<LayoutApi> layoutApiProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public LayoutRemoteDataSourceImpl_Factory(Provider<LayoutApi> layoutApiProvider,
      Provider<ErrorManager> errorManagerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.layoutApiProvider = layoutApiProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LayoutRemoteDataSourceImpl get() {
    // The four providers are read in constructor-parameter order, and each call builds a new data
    // source; the factory itself holds no instance.
    return newInstance(layoutApiProvider.get(), errorManagerProvider.get(), userRepositoryProvider.get(), loggerProvider.get());
  }

  /**
   * create is a plain wrapper over the constructor and takes the providers in the same order.
   */
  public static LayoutRemoteDataSourceImpl_Factory create(Provider<LayoutApi> layoutApiProvider,
      Provider<ErrorManager> errorManagerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new LayoutRemoteDataSourceImpl_Factory(layoutApiProvider, errorManagerProvider, userRepositoryProvider, loggerProvider);
  }

  /**
   * newInstance passes values straight through, so its argument order must match the
   * LayoutRemoteDataSourceImpl constructor.
   */
  public static LayoutRemoteDataSourceImpl newInstance(LayoutApi layoutApi,
      ErrorManager errorManager, UserRepository userRepository, Logger logger) {
    return new LayoutRemoteDataSourceImpl(layoutApi, errorManager, userRepository, logger);
  }
}
