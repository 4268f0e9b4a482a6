/*
 * Builds ModesButtonsLocalDataSource from a ModeButtonsDao and a ModeButtonMapper, each obtained
 * through a Provider. get() asks each provider at call time and passes both values to newInstance,
 * and create() wraps the providers into a factory.
 */
package com.dravivan.android.mode.modules.modesbuttons.data.local;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModesButtonsLocalDataSource_Factory implements Factory<ModesButtonsLocalDataSource> {
  private final Provider<ModeButtonsDao> daoProvider;

  private final Provider<ModeButtonMapper> modeButtonMapperProvider;

  public ModesButtonsLocalDataSource_Factory(Provider<ModeButtonsDao> daoProvider,
      Provider<ModeButtonMapper> modeButtonMapperProvider) {
    this.daoProvider = daoProvider;
    this.modeButtonMapperProvider = modeButtonMapperProvider;
  }

  @Override
  public ModesButtonsLocalDataSource get() {
    // The DAO is passed first and the mapper second, matching the constructor; every call builds a
    // new data source.
    return newInstance(daoProvider.get(), modeButtonMapperProvider.get());
  }

  public static ModesButtonsLocalDataSource_Factory create(Provider<ModeButtonsDao> daoProvider,
      Provider<ModeButtonMapper> modeButtonMapperProvider) {
    return new ModesButtonsLocalDataSource_Factory(daoProvider, modeButtonMapperProvider);
  }

  public static ModesButtonsLocalDataSource newInstance(ModeButtonsDao dao,
      ModeButtonMapper modeButtonMapper) {
    return new ModesButtonsLocalDataSource(dao, modeButtonMapper);
  }
}
