/*
 * Builds a RecentDao on request. get() fetches the database through the provider, then
 * provideRecentDao asks DatabaseModule for the DAO and refuses null. The factory caches nothing,
 * so every get() goes through both steps again.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.mode.modules.featuredrecent.data.room.RecentDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a RecentDao by handing the database to DatabaseModule.provideRecentDao.
 */
public final class DatabaseModule_ProvideRecentDaoFactory implements Factory<RecentDao> {
  private final DatabaseModule module;

  /**
   * The database is only requested when get() runs.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideRecentDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public RecentDao get() {
    return provideRecentDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideRecentDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideRecentDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  /**
   * Static so the DAO can come straight from a module and database without a factory.
   */
  public static RecentDao provideRecentDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    RecentDao dao = instance.provideRecentDao(headspaceRoomDatabase);
    // A null RecentDao from the module throws here rather than being returned.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
