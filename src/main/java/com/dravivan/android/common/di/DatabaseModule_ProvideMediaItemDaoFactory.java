/*
 * Builds a MediaItemDao on request. get() takes the database from the provider and passes it, with
 * the module, to provideMediaItemDao, which delegates to DatabaseModule and rejects null. The
 * factory holds no DAO of its own, so each get() repeats the lookup.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.room.dao.MediaItemDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a MediaItemDao by handing the database to DatabaseModule.provideMediaItemDao.
 */
public final class DatabaseModule_ProvideMediaItemDaoFactory implements Factory<MediaItemDao> {
  private final DatabaseModule module;

  /**
   * Asked for the database only when get() runs, not when the factory is built.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideMediaItemDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public MediaItemDao get() {
    return provideMediaItemDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideMediaItemDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideMediaItemDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  /**
   * Static so the DAO can be obtained from a module and database directly, without a factory.
   */
  public static MediaItemDao provideMediaItemDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    MediaItemDao dao = instance.provideMediaItemDao(headspaceRoomDatabase);
    // Null from the module throws here instead of being handed on.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
