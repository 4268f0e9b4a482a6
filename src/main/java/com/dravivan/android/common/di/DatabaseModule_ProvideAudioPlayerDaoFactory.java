/*
 * Resolves an AudioPlayerDao from DatabaseModule for injection. The factory stores the module and
 * a database provider; get() reads the provider and defers to the static provideAudioPlayerDao,
 * which calls the module and checks the result.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.room.dao.AudioPlayerDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideAudioPlayerDaoFactory implements Factory<AudioPlayerDao> {
  private final DatabaseModule module;

  /**
   * Source of the database that is passed to the module on every get().
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideAudioPlayerDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public AudioPlayerDao get() {
    return provideAudioPlayerDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideAudioPlayerDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    // Static way to build the factory, taking the same arguments as the constructor.
    return new DatabaseModule_ProvideAudioPlayerDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static AudioPlayerDao provideAudioPlayerDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    AudioPlayerDao dao = instance.provideAudioPlayerDao(headspaceRoomDatabase);
    // If the module returns null, this throws a NullPointerException rather than returning null.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
