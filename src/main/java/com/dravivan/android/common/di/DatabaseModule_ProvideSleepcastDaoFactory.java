/*
 * Supplies the sleepcast DAO by asking DatabaseModule to derive it from the room database. Each
 * get() call fetches the database from the stored provider and passes it, with the module, to the
 * static provide method, which turns a null result into a NullPointerException.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.content.database.dao.SleepcastDao;
import com.dravivan.android.common.database.HeadspaceRoomDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSleepcastDaoFactory implements Provider<SleepcastDao> {
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideSleepcastDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public SleepcastDao get() {
    return provideSleepcastDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideSleepcastDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideSleepcastDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static SleepcastDao provideSleepcastDao(DatabaseModule module,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    // The static form lets callers holding a database skip the provider; it applies the same null
    // check.
    return Objects.requireNonNull(module.provideSleepcastDao(headspaceRoomDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
