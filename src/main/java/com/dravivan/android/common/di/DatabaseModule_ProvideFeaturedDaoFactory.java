/*
 * Builds a FeaturedDao on request. get() takes the database from the held provider, then the
 * static provideFeaturedDao asks DatabaseModule for the DAO and rejects null. Nothing is cached,
 * so each get() repeats both steps.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.mode.modules.featuredrecent.data.room.FeaturedDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a FeaturedDao by handing the database to DatabaseModule.provideFeaturedDao.
 */
public final class DatabaseModule_ProvideFeaturedDaoFactory implements Factory<FeaturedDao> {
  private final DatabaseModule module;

  /**
   * Read only inside get(), so building the factory does not fetch the database.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideFeaturedDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public FeaturedDao get() {
    return provideFeaturedDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideFeaturedDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideFeaturedDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  /**
   * Static so a caller that already holds the module and the database can get the DAO without a
   * factory.
   */
  public static FeaturedDao provideFeaturedDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    FeaturedDao dao = instance.provideFeaturedDao(headspaceRoomDatabase);
    // A null from the module throws here instead of reaching the code that injected the DAO.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
