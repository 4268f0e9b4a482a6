/*
 * Provides an AudioPlayerDualChannelDao by giving the held DatabaseModule's
 * provideAudioPlayerDualChannelDao the database from the provider field, then null-checking the
 * result before returning it. The instance get() and the static helper reach the module the same
 * way; the static one takes the database directly.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.room.dao.AudioPlayerDualChannelDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideAudioPlayerDualChannelDaoFactory implements Factory<AudioPlayerDualChannelDao> {
  private final DatabaseModule module;

  /**
   * It is not read until get() runs, so the database is not needed when this factory is built.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideAudioPlayerDualChannelDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public AudioPlayerDualChannelDao get() {
    return provideAudioPlayerDualChannelDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideAudioPlayerDualChannelDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideAudioPlayerDualChannelDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static AudioPlayerDualChannelDao provideAudioPlayerDualChannelDao(
      DatabaseModule instance, HeadspaceRoomDatabase headspaceRoomDatabase) {
    AudioPlayerDualChannelDao dao = instance.provideAudioPlayerDualChannelDao(headspaceRoomDatabase);
    // A null DAO becomes a NullPointerException at this point.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
