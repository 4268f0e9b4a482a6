/*
 * Builds ModesButtonsRepository objects for Dagger from a remote and a local data source. The
 * factory holds one Provider per dependency and resolves neither until get() runs. get() then
 * passes both values to newInstance, which calls the constructor, and create() is the static way
 * to wire a factory from providers. Each get() constructs a fresh repository, so any sharing of
 * the data sources depends on what the providers hand back.
 */
package com.dravivan.android.mode.modules.modesbuttons.data;

import com.dravivan.android.mode.modules.modesbuttons.data.local.ModesButtonsLocalDataSource;
import com.dravivan.android.mode.modules.modesbuttons.data.remote.ModesButtonsRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModesButtonsRepository_Factory implements Factory<ModesButtonsRepository> {
  private final Provider<ModesButtonsRemoteDataSource> modesButtonsRemoteDataSourceProvider;

  private final Provider<ModesButtonsLocalDataSource> modesButtonsLocalDataSourceProvider;

  public ModesButtonsRepository_Factory(
      Provider<ModesButtonsRemoteDataSource> modesButtonsRemoteDataSourceProvider,
      Provider<ModesButtonsLocalDataSource> modesButtonsLocalDataSourceProvider) {
    this.modesButtonsRemoteDataSourceProvider = modesButtonsRemoteDataSourceProvider;
    this.modesButtonsLocalDataSourceProvider = modesButtonsLocalDataSourceProvider;
  }

  @Override
  public ModesButtonsRepository get() {
    // The remote provider is asked first, then the local one, matching the constructor's parameter
    // order.
    return newInstance(modesButtonsRemoteDataSourceProvider.get(), modesButtonsLocalDataSourceProvider.get());
  }

  public static ModesButtonsRepository_Factory create(
      Provider<ModesButtonsRemoteDataSource> modesButtonsRemoteDataSourceProvider,
      Provider<ModesButtonsLocalDataSource> modesButtonsLocalDataSourceProvider) {
    return new ModesButtonsRepository_Factory(modesButtonsRemoteDataSourceProvider, modesButtonsLocalDataSourceProvider);
  }

  public static ModesButtonsRepository newInstance(
      ModesButtonsRemoteDataSource modesButtonsRemoteDataSource,
      ModesButtonsLocalDataSource modesButtonsLocalDataSource) {
    return new ModesButtonsRepository(modesButtonsRemoteDataSource, modesButtonsLocalDataSource);
  }
}
