/*
 * Builds a SessionCompletionTimelineEntryDao on demand: get() pulls the database from the stored
 * provider and passes it, with the stored module, to the static provide method, which asks the
 * module for the DAO and checks it before returning it.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.profilehost.journey.data.SessionCompletionTimelineEntryDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a SessionCompletionTimelineEntryDao by handing the database to DatabaseModule.provideSessionCompletionTimelineEntryDao.
 */
public final class DatabaseModule_ProvideSessionCompletionTimelineEntryDaoFactory implements Factory<SessionCompletionTimelineEntryDao> {
  private final DatabaseModule module;

  /**
   * Kept unresolved; its get() runs once for every call to this factory's get().
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  /**
   * Neither argument is checked here, so a null module only fails later, when get() reaches the
   * module call.
   */
  public DatabaseModule_ProvideSessionCompletionTimelineEntryDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  /**
   * The database is requested only now, so creating the factory never touches it.
   */
  @Override
  public SessionCompletionTimelineEntryDao get() {
    // Nothing is cached, so repeated calls repeat both the lookup and the module call.
    return provideSessionCompletionTimelineEntryDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideSessionCompletionTimelineEntryDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideSessionCompletionTimelineEntryDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static SessionCompletionTimelineEntryDao provideSessionCompletionTimelineEntryDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    SessionCompletionTimelineEntryDao dao = instance.provideSessionCompletionTimelineEntryDao(headspaceRoomDatabase);
    // Null is refused before the DAO leaves this method.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
