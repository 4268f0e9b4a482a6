/*
 * Supplies a FeatureFlagDao by passing an ExperimenterRoomDatabase from its provider to
 * ExperimenterDatabaseModule.provideFeatureFlagsDao. Its provider type is the same type that
 * ExperimenterDatabaseModule_ProvideExperimenterRoomDatabaseFactory returns. The database is
 * resolved inside get() only, and the static method null-checks the DAO the module returns.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.ExperimenterRoomDatabase;
import com.dravivan.android.core.common.experimenter.room.FeatureFlagDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class ExperimenterDatabaseModule_ProvideFeatureFlagsDaoFactory implements Factory {
  private final ExperimenterDatabaseModule module;

  private final Provider<ExperimenterRoomDatabase> experimenterRoomDatabaseProvider;

  public ExperimenterDatabaseModule_ProvideFeatureFlagsDaoFactory(
      ExperimenterDatabaseModule module,
      Provider<ExperimenterRoomDatabase> experimenterRoomDatabaseProvider) {
    this.module = module;
    this.experimenterRoomDatabaseProvider = experimenterRoomDatabaseProvider;
  }

  /**
   * Resolving the database at request time means a database-creation failure surfaces here, not
   * when the factory is built.
   */
  @Override
  public FeatureFlagDao get() {
    return provideFeatureFlagsDao(module, experimenterRoomDatabaseProvider.get());
  }

  public static ExperimenterDatabaseModule_ProvideFeatureFlagsDaoFactory create(
      ExperimenterDatabaseModule module,
      Provider<ExperimenterRoomDatabase> experimenterRoomDatabaseProvider) {
    return new ExperimenterDatabaseModule_ProvideFeatureFlagsDaoFactory(module, experimenterRoomDatabaseProvider);
  }

  public static FeatureFlagDao provideFeatureFlagsDao(ExperimenterDatabaseModule instance,
      ExperimenterRoomDatabase experimenterRoomDatabase) {
    FeatureFlagDao dao = instance.provideFeatureFlagsDao(experimenterRoomDatabase);
    // Throws NullPointerException when the module yields no DAO.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
