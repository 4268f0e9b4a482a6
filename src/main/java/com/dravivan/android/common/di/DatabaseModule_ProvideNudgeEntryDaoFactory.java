/*
 * Builds a NudgeEntryDao on request. get() takes the database from the held provider, then the
 * static provideNudgeEntryDao asks DatabaseModule for the DAO and checks it for null. The factory
 * stores nothing, so every get() repeats both calls.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntryDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a NudgeEntryDao by handing the database to DatabaseModule.provideNudgeEntryDao.
 */
public final class DatabaseModule_ProvideNudgeEntryDaoFactory implements Factory<NudgeEntryDao> {
  private final DatabaseModule module;

  /**
   * Only read in get(), so constructing the factory does not fetch the database.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideNudgeEntryDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public NudgeEntryDao get() {
    return provideNudgeEntryDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideNudgeEntryDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideNudgeEntryDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  /**
   * Lets a caller holding the module and database skip the factory entirely.
   */
  public static NudgeEntryDao provideNudgeEntryDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    NudgeEntryDao dao = instance.provideNudgeEntryDao(headspaceRoomDatabase);
    // A null NudgeEntryDao from the module throws here instead of being injected.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
