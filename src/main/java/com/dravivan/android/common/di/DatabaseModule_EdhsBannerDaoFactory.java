/*
 * Hands out an EdhsBannerDao: get() takes the database from the stored provider and passes it,
 * with the held module, to the static edhsBannerDao. That method calls the module's edhsBannerDao
 * and null-checks the result. create is a static alternative to the constructor and takes the same
 * two arguments.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DatabaseModule_EdhsBannerDaoFactory implements Factory<EdhsBannerDao> {
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_EdhsBannerDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public EdhsBannerDao get() {
    // Each call repeats the provider lookup and the module call; this class keeps no DAO between
    // calls.
    return edhsBannerDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_EdhsBannerDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_EdhsBannerDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static EdhsBannerDao edhsBannerDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    EdhsBannerDao dao = instance.edhsBannerDao(headspaceRoomDatabase);
    // A null from the module ends in a NullPointerException here.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
