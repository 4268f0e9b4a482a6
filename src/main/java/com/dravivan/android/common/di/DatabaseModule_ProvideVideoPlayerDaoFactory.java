/*
 * Builds a VideoPlayerDao on request. get() obtains the database through the provider and gives
 * it, with the module, to provideVideoPlayerDao, which delegates to DatabaseModule and refuses
 * null. The factory caches nothing, so each get() runs the full lookup again.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.room.dao.VideoPlayerDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a VideoPlayerDao by handing the database to DatabaseModule.provideVideoPlayerDao.
 */
public final class DatabaseModule_ProvideVideoPlayerDaoFactory implements Factory<VideoPlayerDao> {
  private final DatabaseModule module;

  /**
   * The database is requested only when get() is called, not at construction.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideVideoPlayerDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public VideoPlayerDao get() {
    return provideVideoPlayerDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideVideoPlayerDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideVideoPlayerDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  /**
   * Static route that needs no factory when the module and database are already available.
   */
  public static VideoPlayerDao provideVideoPlayerDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    VideoPlayerDao dao = instance.provideVideoPlayerDao(headspaceRoomDatabase);
    // Null from the module becomes an exception here rather than reaching the consumer.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
