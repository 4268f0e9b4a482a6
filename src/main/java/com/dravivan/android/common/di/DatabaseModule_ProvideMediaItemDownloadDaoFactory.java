/*
 * Creates MediaItemDownloadDao instances for dependency injection. create builds the factory
 * around a module and a database provider. get asks that provider for the database and forwards
 * both to the static method, where the module supplies the DAO and a null result raises an
 * exception. Every get call repeats this chain because the factory keeps nothing between calls.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.core.common.room.dao.MediaItemDownloadDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a MediaItemDownloadDao by handing the database to DatabaseModule.provideMediaItemDownloadDao.
 */
public final class DatabaseModule_ProvideMediaItemDownloadDaoFactory implements Factory<MediaItemDownloadDao> {
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideMediaItemDownloadDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  /**
   * The database is requested only now, so creating the factory never touches it.
   */
  @Override
  public MediaItemDownloadDao get() {
    return provideMediaItemDownloadDao(module, headspaceRoomDatabaseProvider.get());
  }

  /**
   * Same as calling the constructor; neither the module nor the provider is used yet.
   */
  public static DatabaseModule_ProvideMediaItemDownloadDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideMediaItemDownloadDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static MediaItemDownloadDao provideMediaItemDownloadDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    MediaItemDownloadDao dao = instance.provideMediaItemDownloadDao(headspaceRoomDatabase);
    // Null is refused before the DAO leaves this method.
    Preconditions.checkNotNull(dao);
    // Reached only when the DAO is non-null, so callers never receive null from this class.
    return dao;
  }
}
