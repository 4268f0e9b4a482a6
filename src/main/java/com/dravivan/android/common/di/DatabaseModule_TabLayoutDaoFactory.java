/*
 * Produces a TabLayoutDao on demand. get() takes a HeadspaceRoomDatabase from its provider and
 * hands it, with the stored DatabaseModule, to the static tabLayoutDao method. That method asks
 * the module for the DAO and refuses a null result. The static method lets code that already holds
 * the module and database skip the factory instance.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.common.layoutservice.room.TabLayoutDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseModule_TabLayoutDaoFactory implements Factory {
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_TabLayoutDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  /**
   * The database is resolved at this point rather than in the constructor, so building the factory
   * never touches the database.
   */
  @Override
  public TabLayoutDao get() {
    return tabLayoutDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_TabLayoutDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_TabLayoutDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static TabLayoutDao tabLayoutDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    TabLayoutDao dao = instance.tabLayoutDao(headspaceRoomDatabase);
    // A null return from the module raises NullPointerException here.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
