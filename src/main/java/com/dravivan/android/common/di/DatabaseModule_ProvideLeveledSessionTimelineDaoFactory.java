/*
 * Produces LeveledSessionTimelineDao values on request. Construction only stores a module and a
 * database provider. The database is fetched on each get call and passed, with the module, to the
 * static method, which calls the module's provider method and fails on a null DAO. Since the
 * factory stores no result, whether the same DAO comes back twice depends on the module and the
 * database provider.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.room.dao.LeveledSessionTimelineDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a LeveledSessionTimelineDao by handing the database to DatabaseModule.provideLeveledSessionTimelineDao.
 */
public final class DatabaseModule_ProvideLeveledSessionTimelineDaoFactory implements Factory<LeveledSessionTimelineDao> {
  private final DatabaseModule module;

  /**
   * Read on every get call, never during construction.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideLeveledSessionTimelineDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  /**
   * The database is requested only now, so creating the factory never touches it.
   */
  @Override
  public LeveledSessionTimelineDao get() {
    return provideLeveledSessionTimelineDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideLeveledSessionTimelineDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideLeveledSessionTimelineDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static LeveledSessionTimelineDao provideLeveledSessionTimelineDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    // The DAO comes from the module; a null value from it stops here with an exception instead of
    // reaching the caller.
    LeveledSessionTimelineDao dao = instance.provideLeveledSessionTimelineDao(headspaceRoomDatabase);
    // Null is refused before the DAO leaves this method.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
