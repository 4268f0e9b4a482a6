/*
 * Produces a SingleLevelSessionTimelineDao each time get() runs by fetching the database through a
 * provider and leaving construction to the module; the static provide method is the path that
 * get() and outside callers can both use, and it rejects a null result.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.room.dao.SingleLevelSessionTimelineDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a SingleLevelSessionTimelineDao by handing the database to DatabaseModule.provideSingleLevelSessionTimelineDao.
 */
public final class DatabaseModule_ProvideSingleLevelSessionTimelineDaoFactory implements Factory<SingleLevelSessionTimelineDao> {
  /**
   * Module instance supplied once at construction; every get() reuses it.
   */
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideSingleLevelSessionTimelineDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  /**
   * The database is requested only now, so creating the factory never touches it.
   */
  @Override
  public SingleLevelSessionTimelineDao get() {
    return provideSingleLevelSessionTimelineDao(module, headspaceRoomDatabaseProvider.get());
  }

  /**
   * Same result as calling the constructor; the two are interchangeable.
   */
  public static DatabaseModule_ProvideSingleLevelSessionTimelineDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideSingleLevelSessionTimelineDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  /**
   * Callable without a factory instance when the module and database are already at hand.
   */
  public static SingleLevelSessionTimelineDao provideSingleLevelSessionTimelineDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    // Whatever the module returns is returned as is once it passes the null check.
    SingleLevelSessionTimelineDao dao = instance.provideSingleLevelSessionTimelineDao(headspaceRoomDatabase);
    // Null is refused before the DAO leaves this method.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
