/*
 * Builds ModesButtonsRemoteDataSource from three dependencies: a layout remote data source, the
 * user repository and the error manager. The factory keeps one Provider for each and resolves all
 * three only when get() runs, so building the factory creates none of them. newInstance is the
 * direct constructor call, and create() is the static way to assemble a factory from providers.
 */
package com.dravivan.android.mode.modules.modesbuttons.data.remote;

import com.dravivan.android.common.layoutservice.LayoutRemoteDataSource;
import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.user.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModesButtonsRemoteDataSource_Factory implements Factory<ModesButtonsRemoteDataSource> {
  private final Provider<LayoutRemoteDataSource> layoutRemoteDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public ModesButtonsRemoteDataSource_Factory(
      Provider<LayoutRemoteDataSource> layoutRemoteDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.layoutRemoteDataSourceProvider = layoutRemoteDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ModesButtonsRemoteDataSource get() {
    // Providers are read in constructor order (layout source, user repository, error manager), and
    // each call returns a new data source.
    return newInstance(layoutRemoteDataSourceProvider.get(), userRepositoryProvider.get(), errorManagerProvider.get());
  }

  public static ModesButtonsRemoteDataSource_Factory create(
      Provider<LayoutRemoteDataSource> layoutRemoteDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new ModesButtonsRemoteDataSource_Factory(layoutRemoteDataSourceProvider, userRepositoryProvider, errorManagerProvider);
  }

  public static ModesButtonsRemoteDataSource newInstance(
      LayoutRemoteDataSource layoutRemoteDataSource, UserRepository userRepository,
      ErrorManager errorManager) {
    return new ModesButtonsRemoteDataSource(layoutRemoteDataSource, userRepository, errorManager);
  }
}
