/*
 * Supplies ModesButtonsRemoteDataSource instances to Dagger by combining a LayoutRemoteDataSource
 * provider and a UserRepository provider. The constructor and create only store the providers.
 * Each get call asks both for values, layout source first, and passes them to newInstance, which
 * calls the constructor with the same argument order.
 */
package com.dravivan.android.mode.modules.modesbuttons.data;

import com.dravivan.android.common.layoutservice.LayoutRemoteDataSource;
import com.dravivan.android.common.user.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModesButtonsRemoteDataSource_Factory implements Factory<ModesButtonsRemoteDataSource> {
  private final Provider<LayoutRemoteDataSource> layoutRemoteDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ModesButtonsRemoteDataSource_Factory(
      Provider<LayoutRemoteDataSource> layoutRemoteDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.layoutRemoteDataSourceProvider = layoutRemoteDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Returns a new data source on every call. Whether the layout source and user repository are
   * shared between calls depends on the providers' bindings.
   */
  @Override
  public ModesButtonsRemoteDataSource get() {
    return newInstance(
        layoutRemoteDataSourceProvider.get(), userRepositoryProvider.get());
  }

  public static ModesButtonsRemoteDataSource_Factory create(
      Provider<LayoutRemoteDataSource> layoutRemoteDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ModesButtonsRemoteDataSource_Factory(layoutRemoteDataSourceProvider, userRepositoryProvider);
  }

  public static ModesButtonsRemoteDataSource newInstance(LayoutRemoteDataSource layoutRemoteDataSource,
      UserRepository userRepository) {
    return new ModesButtonsRemoteDataSource(layoutRemoteDataSource, userRepository);
  }
}
