/*
 * Supplies a ContentCompletionDataDao, obtained from
 * DatabaseModule.provideContentCompletionDataDao using the database from the provider. get() looks
 * up the database and hands off to the static method, which makes the module call and refuses a
 * null result.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.room.dao.ContentCompletionDataDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideContentCompletionDataDaoFactory implements Factory<ContentCompletionDataDao> {
  private final DatabaseModule module;

  /**
   * Held as a provider so the database is obtained only when a DAO is asked for.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideContentCompletionDataDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public ContentCompletionDataDao get() {
    return provideContentCompletionDataDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideContentCompletionDataDaoFactory create(
      DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    // Each call builds a new factory around the given module and provider.
    return new DatabaseModule_ProvideContentCompletionDataDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static ContentCompletionDataDao provideContentCompletionDataDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    ContentCompletionDataDao dao = instance.provideContentCompletionDataDao(headspaceRoomDatabase);
    // A null DAO is never returned; a null from the module throws a NullPointerException here.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
