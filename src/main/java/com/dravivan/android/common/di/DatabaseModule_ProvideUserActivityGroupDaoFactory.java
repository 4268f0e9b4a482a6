/*
 * Hands out a UserActivityGroupDao: the factory stores a module and a database provider, and each
 * get() combines them through the static provide method, which delegates to the module and
 * null-checks the DAO before returning it.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.room.dao.UserActivityGroupDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a UserActivityGroupDao by handing the database to DatabaseModule.provideUserActivityGroupDao.
 */
public final class DatabaseModule_ProvideUserActivityGroupDaoFactory implements Factory<UserActivityGroupDao> {
  /**
   * Module used on every call; assigned once and final.
   */
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  /**
   * Only stores its arguments, so building the factory costs nothing and does no validation.
   */
  public DatabaseModule_ProvideUserActivityGroupDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  /**
   * The database is requested only now, so creating the factory never touches it.
   */
  @Override
  public UserActivityGroupDao get() {
    return provideUserActivityGroupDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideUserActivityGroupDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideUserActivityGroupDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  /**
   * Shared by get() and any caller that already holds a module and a database.
   */
  public static UserActivityGroupDao provideUserActivityGroupDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    UserActivityGroupDao dao = instance.provideUserActivityGroupDao(headspaceRoomDatabase);
    // Null is refused before the DAO leaves this method.
    Preconditions.checkNotNull(dao);
    // A null from the module never gets this far.
    return dao;
  }
}
