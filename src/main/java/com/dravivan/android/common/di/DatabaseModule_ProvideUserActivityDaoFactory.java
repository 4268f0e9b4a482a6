/*
 * Builds a UserActivityDao on request. get() pulls the database from its provider, then
 * provideUserActivityDao asks DatabaseModule for the DAO and refuses a null one. Nothing is cached
 * between calls, so every get() reaches the provider and module afresh.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.room.dao.UserActivityDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a UserActivityDao by handing the database to DatabaseModule.provideUserActivityDao.
 */
public final class DatabaseModule_ProvideUserActivityDaoFactory implements Factory<UserActivityDao> {
  private final DatabaseModule module;

  /**
   * Queried only in get(), so creating the factory leaves the database unrequested.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideUserActivityDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public UserActivityDao get() {
    return provideUserActivityDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideUserActivityDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideUserActivityDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  /**
   * Static so callers with the module and database already at hand need no factory.
   */
  public static UserActivityDao provideUserActivityDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    UserActivityDao dao = instance.provideUserActivityDao(headspaceRoomDatabase);
    // A null UserActivityDao from the module ends in an exception here.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
