/*
 * Obtains a VideoTimelineEntryViewDao lazily: get() fetches the database from its provider and
 * calls a static helper that asks the module for the DAO, refusing a null result so that callers
 * of get() receive either an instance or an exception.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.profilehost.journey.data.VideoTimelineEntryViewDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a VideoTimelineEntryViewDao by handing the database to DatabaseModule.provideVideoTimelineEntryViewDao.
 */
public final class DatabaseModule_ProvideVideoTimelineEntryViewDaoFactory implements Factory<VideoTimelineEntryViewDao> {
  private final DatabaseModule module;

  /**
   * Consulted once per get(); the factory never keeps the database it returns.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  /**
   * Stores both dependencies without checking or using them.
   */
  public DatabaseModule_ProvideVideoTimelineEntryViewDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  /**
   * The database is requested only now, so creating the factory never touches it.
   */
  @Override
  public VideoTimelineEntryViewDao get() {
    // Because no result is cached, two calls ask the module twice.
    return provideVideoTimelineEntryViewDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideVideoTimelineEntryViewDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideVideoTimelineEntryViewDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static VideoTimelineEntryViewDao provideVideoTimelineEntryViewDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    VideoTimelineEntryViewDao dao = instance.provideVideoTimelineEntryViewDao(headspaceRoomDatabase);
    // Null is refused before the DAO leaves this method.
    Preconditions.checkNotNull(dao);
    // Returned exactly as the module produced it, after the check.
    return dao;
  }
}
