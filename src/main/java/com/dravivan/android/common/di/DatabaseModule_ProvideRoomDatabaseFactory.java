package com.dravivan.android.common.di;

import android.app.Application;
import com.dravivan.android.common.database.HeadspaceRoomDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies the HeadspaceRoomDatabase by handing the application to DatabaseModule.provideRoomDatabase.
 */
public final class DatabaseModule_ProvideRoomDatabaseFactory implements Factory<HeadspaceRoomDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideRoomDatabaseFactory(DatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The application is requested only now, so creating the factory never opens the database.
   */
  @Override
  public HeadspaceRoomDatabase get() {
    return provideRoomDatabase(module, applicationProvider.get());
  }

  public static DatabaseModule_ProvideRoomDatabaseFactory create(DatabaseModule module, Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideRoomDatabaseFactory(module, applicationProvider);
  }

  public static HeadspaceRoomDatabase provideRoomDatabase(DatabaseModule instance, Application application) {
    HeadspaceRoomDatabase database = instance.provideRoomDatabase(application);
    // Null is refused before the database leaves this method.
    Preconditions.checkNotNull(database);
    return database;
  }
}
