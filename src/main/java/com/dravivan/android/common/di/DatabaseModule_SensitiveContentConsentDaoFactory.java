/*
 * Supplies a SensitiveContentConsentDao by passing the HeadspaceRoomDatabase from its provider to
 * DatabaseModule.sensitiveContentConsentDao. get() fetches the database only when called and then
 * delegates to the static method, which null-checks the module's result before returning it.
 * create() wraps the constructor.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.dravivan.android.gdpr.sensitivecontent.SensitiveContentConsentDao;

public final class DatabaseModule_SensitiveContentConsentDaoFactory implements Factory {
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_SensitiveContentConsentDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  /**
   * Each call asks the provider again, so whether the same database and DAO come back depends on
   * how that provider is scoped.
   */
  @Override
  public SensitiveContentConsentDao get() {
    return sensitiveContentConsentDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_SensitiveContentConsentDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_SensitiveContentConsentDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static SensitiveContentConsentDao sensitiveContentConsentDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    SensitiveContentConsentDao dao = instance.sensitiveContentConsentDao(headspaceRoomDatabase);
    // A null DAO from the module stops here with a NullPointerException instead of reaching the
    // injection site.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
