/*
 * Builds a RecentlyPlayedDao on request. get() takes the database from its provider and passes it
 * with the module to provideRecentlyPlayedDao, which calls DatabaseModule and rejects a null DAO.
 * Nothing is stored, so each get() repeats the lookup from the start.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.content.database.dao.RecentlyPlayedDao;
import com.dravivan.android.common.database.HeadspaceRoomDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a RecentlyPlayedDao by handing the database to DatabaseModule.provideRecentlyPlayedDao.
 */
public final class DatabaseModule_ProvideRecentlyPlayedDaoFactory implements Factory<RecentlyPlayedDao> {
  private final DatabaseModule module;

  /**
   * Consulted only in get(), so building this factory does not obtain the database.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideRecentlyPlayedDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public RecentlyPlayedDao get() {
    return provideRecentlyPlayedDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideRecentlyPlayedDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideRecentlyPlayedDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  /**
   * Static route for a caller that already holds both the module and the database.
   */
  public static RecentlyPlayedDao provideRecentlyPlayedDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    RecentlyPlayedDao dao = instance.provideRecentlyPlayedDao(headspaceRoomDatabase);
    // If the module yields null, this throws before any caller receives the DAO.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
