/*
 * Supplies the DAO for stored A/B experiment rows by asking ExperimenterDatabaseModule to derive
 * it from the experimenter room database. The constructor and create() only store the module and
 * the database provider. Each get() call fetches the database from that provider, so the module
 * decides whether repeated calls share one DAO.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.ExperimenterRoomDatabase;
import com.dravivan.android.common.experimenter.room.ABExperimentDao;

import java.util.Objects;

import javax.inject.Provider;

public final class ExperimenterDatabaseModule_ProvideABExperimentDaoFactory implements Provider<ABExperimentDao> {
  private final ExperimenterDatabaseModule module;

  private final Provider<ExperimenterRoomDatabase> experimenterRoomDatabaseProvider;

  public ExperimenterDatabaseModule_ProvideABExperimentDaoFactory(ExperimenterDatabaseModule module,
      Provider<ExperimenterRoomDatabase> experimenterRoomDatabaseProvider) {
    this.module = module;
    this.experimenterRoomDatabaseProvider = experimenterRoomDatabaseProvider;
  }

  @Override
  public ABExperimentDao get() {
    // The database is resolved here, on each get(), rather than when the factory is built.
    return provideABExperimentDao(module, experimenterRoomDatabaseProvider.get());
  }

  public static ExperimenterDatabaseModule_ProvideABExperimentDaoFactory create(
      ExperimenterDatabaseModule module,
      Provider<ExperimenterRoomDatabase> experimenterRoomDatabaseProvider) {
    return new ExperimenterDatabaseModule_ProvideABExperimentDaoFactory(module, experimenterRoomDatabaseProvider);
  }

  public static ABExperimentDao provideABExperimentDao(ExperimenterDatabaseModule module,
      ExperimenterRoomDatabase experimenterRoomDatabase) {
    // A null from the module fails fast with a NullPointerException and this message.
    return Objects.requireNonNull(module.provideABExperimentDao(experimenterRoomDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
