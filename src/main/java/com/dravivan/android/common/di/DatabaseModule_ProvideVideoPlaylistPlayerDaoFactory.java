/*
 * Returns a VideoPlaylistPlayerDao whenever get() is called, pairing the stored module with a
 * database fetched from a provider and sending both to a static method that obtains the DAO from
 * the module and verifies it is not null.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.room.dao.VideoPlaylistPlayerDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a VideoPlaylistPlayerDao by handing the database to DatabaseModule.provideVideoPlaylistPlayerDao.
 */
public final class DatabaseModule_ProvideVideoPlaylistPlayerDaoFactory implements Factory<VideoPlaylistPlayerDao> {
  /**
   * The module that holds the DAO-building logic; fixed for the factory's lifetime.
   */
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideVideoPlaylistPlayerDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  /**
   * The database is requested only now, so creating the factory never touches it.
   */
  @Override
  public VideoPlaylistPlayerDao get() {
    return provideVideoPlaylistPlayerDao(module, headspaceRoomDatabaseProvider.get());
  }

  /**
   * Gives the same kind of factory the constructor would; each call builds a new one.
   */
  public static DatabaseModule_ProvideVideoPlaylistPlayerDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideVideoPlaylistPlayerDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static VideoPlaylistPlayerDao provideVideoPlaylistPlayerDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    // Creation is left entirely to the module, and the database argument is forwarded as received.
    VideoPlaylistPlayerDao dao = instance.provideVideoPlaylistPlayerDao(headspaceRoomDatabase);
    // Null is refused before the DAO leaves this method.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
