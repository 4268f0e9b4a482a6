/*
 * Supplies the feature-variable DAO by asking ExperimenterDatabaseModule to derive it from the
 * experimenter room database. get() resolves the database through the stored provider and hands
 * it, with the module, to the static provide method. That method rejects a null DAO with a
 * NullPointerException, so injected code can treat the DAO as present.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.ExperimenterRoomDatabase;
import com.dravivan.android.common.experimenter.room.FeatureVariableDao;

import java.util.Objects;

import javax.inject.Provider;

public final class ExperimenterDatabaseModule_ProvideFeatureVariableDaoFactory implements Provider<FeatureVariableDao> {
  private final ExperimenterDatabaseModule module;

  private final Provider<ExperimenterRoomDatabase> experimenterRoomDatabaseProvider;

  public ExperimenterDatabaseModule_ProvideFeatureVariableDaoFactory(
      ExperimenterDatabaseModule module,
      Provider<ExperimenterRoomDatabase> experimenterRoomDatabaseProvider) {
    this.module = module;
    this.experimenterRoomDatabaseProvider = experimenterRoomDatabaseProvider;
  }

  @Override
  public FeatureVariableDao get() {
    // Each call asks the provider again; whether that returns one shared database depends on how
    // the provider was built.
    return provideFeatureVariableDao(module, experimenterRoomDatabaseProvider.get());
  }

  public static ExperimenterDatabaseModule_ProvideFeatureVariableDaoFactory create(
      ExperimenterDatabaseModule module,
      Provider<ExperimenterRoomDatabase> experimenterRoomDatabaseProvider) {
    return new ExperimenterDatabaseModule_ProvideFeatureVariableDaoFactory(module, experimenterRoomDatabaseProvider);
  }

  public static FeatureVariableDao provideFeatureVariableDao(ExperimenterDatabaseModule module,
      ExperimenterRoomDatabase experimenterRoomDatabase) {
    // requireNonNull throws with this message when the module returns null.
    return Objects.requireNonNull(module.provideFeatureVariableDao(experimenterRoomDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
