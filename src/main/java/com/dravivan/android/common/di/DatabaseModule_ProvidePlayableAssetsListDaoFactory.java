/*
 * Hands out PlayableAssetsListDao instances on request. The factory stores a module and a database
 * provider. get obtains a database from the provider and runs the static method, which asks the
 * module for the DAO and rejects null with an exception. Because nothing is kept between calls,
 * each get call reaches the provider and the module again.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.room.dao.PlayableAssetsListDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a PlayableAssetsListDao by handing the database to DatabaseModule.providePlayableAssetsListDao.
 */
public final class DatabaseModule_ProvidePlayableAssetsListDaoFactory implements Factory<PlayableAssetsListDao> {
  private final DatabaseModule module;

  /**
   * Final and set only in the constructor; each get call reads a database through it.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvidePlayableAssetsListDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  /**
   * The database is requested only now, so creating the factory never touches it.
   */
  @Override
  public PlayableAssetsListDao get() {
    return providePlayableAssetsListDao(module, headspaceRoomDatabaseProvider.get());
  }

  /**
   * Builds a new factory on every call without using its arguments yet.
   */
  public static DatabaseModule_ProvidePlayableAssetsListDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvidePlayableAssetsListDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static PlayableAssetsListDao providePlayableAssetsListDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    PlayableAssetsListDao dao = instance.providePlayableAssetsListDao(headspaceRoomDatabase);
    // Null is refused before the DAO leaves this method.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
