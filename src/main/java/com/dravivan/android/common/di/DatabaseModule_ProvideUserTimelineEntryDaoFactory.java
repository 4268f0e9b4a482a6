/*
 * Provides a UserTimelineEntryDao by resolving the database through a provider at get() time and
 * passing it, with the held module, to a static method that calls the module and rejects a null
 * DAO.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.profilehost.journey.data.UserTimelineEntryDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a UserTimelineEntryDao by handing the database to DatabaseModule.provideUserTimelineEntryDao.
 */
public final class DatabaseModule_ProvideUserTimelineEntryDaoFactory implements Factory<UserTimelineEntryDao> {
  private final DatabaseModule module;

  /**
   * Not resolved in the constructor; each get() asks it for the database anew.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideUserTimelineEntryDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  /**
   * The database is requested only now, so creating the factory never touches it.
   */
  @Override
  public UserTimelineEntryDao get() {
    // The lookup happens first, then the module call; no DAO is kept between calls.
    return provideUserTimelineEntryDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideUserTimelineEntryDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideUserTimelineEntryDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static UserTimelineEntryDao provideUserTimelineEntryDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    // The module builds the DAO from the given database; this method adds only the null check.
    UserTimelineEntryDao dao = instance.provideUserTimelineEntryDao(headspaceRoomDatabase);
    // Null is refused before the DAO leaves this method.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
