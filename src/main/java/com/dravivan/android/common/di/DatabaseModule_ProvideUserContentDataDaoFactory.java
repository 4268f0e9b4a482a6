/*
 * Builds a UserContentDao on request. get() takes the database from the provider and passes it
 * with the module to provideUserContentDataDao, which calls
 * DatabaseModule.provideUserContentDataDao and rejects null. The factory stores no DAO, so each
 * get() performs the whole lookup again.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.room.dao.UserContentDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a UserContentDao by handing the database to DatabaseModule.provideUserContentDataDao.
 */
public final class DatabaseModule_ProvideUserContentDataDaoFactory implements Factory<UserContentDao> {
  private final DatabaseModule module;

  /**
   * Asked for the database only when get() runs.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideUserContentDataDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public UserContentDao get() {
    return provideUserContentDataDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideUserContentDataDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideUserContentDataDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  /**
   * Static variant for a caller that already holds the module and the database, skipping the
   * factory.
   */
  public static UserContentDao provideUserContentDataDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    UserContentDao dao = instance.provideUserContentDataDao(headspaceRoomDatabase);
    // If the module returns null, this throws so no null UserContentDao is handed out.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
