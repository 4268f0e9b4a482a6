/*
 * Builds a LayoutDao on request. get() fetches the database through the provider, then
 * provideLayoutServiceDao asks DatabaseModule.provideLayoutServiceDao for the DAO and checks it is
 * not null. No result is kept, so each get() goes back to both the provider and the module.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.common.layoutservice.room.LayoutDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a LayoutDao by handing the database to DatabaseModule.provideLayoutServiceDao.
 */
public final class DatabaseModule_ProvideLayoutServiceDaoFactory implements Factory<LayoutDao> {
  private final DatabaseModule module;

  /**
   * Queried only in get(), which keeps construction of this factory from touching the database.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideLayoutServiceDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public LayoutDao get() {
    return provideLayoutServiceDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideLayoutServiceDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideLayoutServiceDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  /**
   * Static entry point that skips the provider when the caller already has the database.
   */
  public static LayoutDao provideLayoutServiceDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    LayoutDao dao = instance.provideLayoutServiceDao(headspaceRoomDatabase);
    // A null LayoutDao from the module stops here with an exception.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
