/*
 * Supplies PlayableAssetConfigDao objects for dependency injection. create or the constructor
 * keeps a module and a database provider. get fetches a database and passes both to the static
 * method, where the module builds the DAO and a null value raises an exception. No result is
 * cached, so each get call repeats both the fetch and the module call.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.room.dao.PlayableAssetConfigDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a PlayableAssetConfigDao by handing the database to DatabaseModule.providePlayableAssetConfigDao.
 */
public final class DatabaseModule_ProvidePlayableAssetConfigDaoFactory implements Factory<PlayableAssetConfigDao> {
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvidePlayableAssetConfigDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  /**
   * The database is requested only now, so creating the factory never touches it.
   */
  @Override
  public PlayableAssetConfigDao get() {
    // The provider is read before the module is called, so a failure in the provider stops get
    // before the module runs.
    return providePlayableAssetConfigDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidePlayableAssetConfigDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvidePlayableAssetConfigDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static PlayableAssetConfigDao providePlayableAssetConfigDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    PlayableAssetConfigDao dao = instance.providePlayableAssetConfigDao(headspaceRoomDatabase);
    // Null is refused before the DAO leaves this method.
    Preconditions.checkNotNull(dao);
    // Returned only after the null check passes.
    return dao;
  }
}
