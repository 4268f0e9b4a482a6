/*
 * Builds an ExperimenterRoomDatabase from the Application supplied by its provider, via
 * ExperimenterDatabaseModule.provideExperimenterRoomDatabase. The Application is fetched only when
 * get() runs. The static method performs the module call and the null check, and create() wraps
 * the constructor.
 */
package com.dravivan.android.common.di;

import android.app.Application;

import com.dravivan.android.common.database.ExperimenterRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class ExperimenterDatabaseModule_ProvideExperimenterRoomDatabaseFactory implements Factory {
  private final ExperimenterDatabaseModule module;

  private final Provider<Application> applicationProvider;

  public ExperimenterDatabaseModule_ProvideExperimenterRoomDatabaseFactory(
      ExperimenterDatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call reaches the module again, so whether one database or several are created depends on
   * the scope applied to this binding.
   */
  @Override
  public ExperimenterRoomDatabase get() {
    return provideExperimenterRoomDatabase(module, applicationProvider.get());
  }

  public static ExperimenterDatabaseModule_ProvideExperimenterRoomDatabaseFactory create(
      ExperimenterDatabaseModule module, Provider<Application> applicationProvider) {
    return new ExperimenterDatabaseModule_ProvideExperimenterRoomDatabaseFactory(module, applicationProvider);
  }

  public static ExperimenterRoomDatabase provideExperimenterRoomDatabase(
      ExperimenterDatabaseModule instance, Application application) {
    ExperimenterRoomDatabase database = instance.provideExperimenterRoomDatabase(application);
    // A null database from the module raises NullPointerException instead of being handed on.
    Preconditions.checkNotNull(database);
    return database;
  }
}
