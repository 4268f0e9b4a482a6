/*
 * Produces PaginationRemoteKeysDao values on demand. A factory holds the module and database
 * provider it was constructed with. Each get call takes a database from the provider and calls the
 * static method, which fetches the DAO from the module and throws if it is null. The factory
 * remembers no DAO, so every get call reaches the module anew.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.core.common.pagination.database.PaginationRemoteKeysDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a PaginationRemoteKeysDao by handing the database to DatabaseModule.providePaginationRemoteKeysDao.
 */
public final class DatabaseModule_ProvidePaginationRemoteKeysDaoFactory implements Factory<PaginationRemoteKeysDao> {
  /**
   * Final and set once in the constructor, so every get call uses the same module object.
   */
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvidePaginationRemoteKeysDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  /**
   * The database is requested only now, so creating the factory never touches it.
   */
  @Override
  public PaginationRemoteKeysDao get() {
    return providePaginationRemoteKeysDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidePaginationRemoteKeysDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvidePaginationRemoteKeysDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static PaginationRemoteKeysDao providePaginationRemoteKeysDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    // Any exception thrown by the module here propagates unchanged out of get.
    PaginationRemoteKeysDao dao = instance.providePaginationRemoteKeysDao(headspaceRoomDatabase);
    // Null is refused before the DAO leaves this method.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
